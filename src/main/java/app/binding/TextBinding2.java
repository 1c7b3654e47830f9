/*
 * Binds one string to a single TextView inside a LinearLayout root. Setting the string through
 * variable id 35 marks bit 0x1 and requests a rebind. executeBindings takes and clears the bits
 * under the lock and writes the text when the string changed or a full rebind, bit 0x2, is
 * pending.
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

public final class TextBinding2 extends TextBinding  {

    // dirty flags: 0x1 text, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final TextView textView;

    public TextBinding2(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private TextBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class receives no view handles; this class keeps the text view itself, from
        // slot 1 of the two-slot array.
        super(bindingComponent, view);
        ((LinearLayout) bindings[0]).setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(view);
        // Runs after every view is mapped, so the first pass can write the text.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            // The cast needs a String or null; any other type throws ClassCastException.
            this.mText = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = mText;

        if ((dirtyFlags & 0x3L) != 0) {
            // The text is written only on this path, so a pass with no dirty bits leaves the view
            // untouched.
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}
