/*
 * Binds one String, title, to a TextView inside a LinearLayout root. setVariable with ID 35 stores
 * the string and sets dirty bit 1, while invalidateAll sets bit 2. executeBindings copies title
 * into the TextView when either bit is set.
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

public final class SingleTextBinding3 extends StringBindingBase {
    public long mDirtyFlags;
    @NonNull
    public final TextView textView;

    public SingleTextBinding3(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view);
        this.mDirtyFlags = -1L;
        // Two slots: the LinearLayout root at 0 and the TextView at 1. Mapping happens after the
        // super call, so textView is assigned here rather than by the base class.
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null);
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        linearLayout.setTag(null);
        TextView textView = (TextView) mapBindings[1];
        this.textView = textView;
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (35 != variableId) {
            return false;
        }
        // The cast throws ClassCastException for a non-String value; null is accepted and is
        // passed to the TextView on the next pass.
        this.title = (String) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str2 = this.title;
        // Mask 3 catches both a new title and a full refresh; for example, right after
        // construction the flags are 2, so the still-null title is written.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, str2);
        }
    }
}
