/*
 * Looks up the views of a popup message layout and binds no variables. It accepts any variable id
 * without storing it, and executeBindings only clears the dirty bits. Of the looked-up views, only
 * the message text view is kept, by passing it to the base class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;

public final class PopupMessageBinding extends SingleTextBinding2 {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public PopupMessageBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots: the root constraint layout at 0 and six id-mapped views at 1 to 6.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PopupMessageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // This base constructor takes the root, then the message view, then the binding component.
        super(root, (TextView) bindings[5], bindingComponent);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[3];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[1];
        ImageView imageView = (ImageView) bindings[6];
        ImageView imageView2 = (ImageView) bindings[2];
        TextView textView = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is resolved through a different R class from the other five ids.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(com.xt.reader.jz.R.id.img_top, 2);
        sViewsWithIds.put(com.xt.reader.jz.R.id.bottom_content, 3);
        sViewsWithIds.put(com.xt.reader.jz.R.id.tv_content, 4);
        sViewsWithIds.put(com.xt.reader.jz.R.id.tv_message, 5);
        sViewsWithIds.put(com.xt.reader.jz.R.id.img_close, 6);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // There are no variables, so a rebind has nothing to push to the views.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 makes hasPendingBindings report true until the next executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
