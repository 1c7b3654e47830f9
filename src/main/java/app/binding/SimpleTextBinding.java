/*
 * Concrete binding that shows one title string in a TextView inside a LinearLayout. setVariable
 * with id 35 stores the title and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings
 * takes and clears the flags under the instance lock, then writes the title when either bit is
 * set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SimpleTextBinding extends TitleItemBinding {

    public long dirtyFlags = -1L;

    public SimpleTextBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots and no id map: slot 0 is the root LinearLayout and slot 1 is the title
        // TextView.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private SimpleTextBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {

        super(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((TextView) bindings[1]).setTag(null);

        setRootTag(root);

        // Setting the flags to 2 makes the first pass write the title, which is null if none was
        // set.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            this.mTitle = (String) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.mTitle;

        // Mask 3 is 1 combined with 2. For example, flags of 1 after setVariable give 1 & 3 = 1,
        // so the text is set.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.title, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Nothing observable is registered, so no field change causes a rebind.
        return false;
    }

}
