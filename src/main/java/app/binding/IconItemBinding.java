/*
 * Binds a single image inside a LinearLayout row from an Integer variable. setVariable stores the
 * value under id 35 and sets bit 0x1, and invalidateAll sets bit 0x2. Whenever either bit is in
 * the snapshot, executeBindings passes the current value to BindingAdapterKt.loadImage.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belrimex.library.databinding.BindingAdapterKt;

public final class IconItemBinding extends CounterBinding {

    // views
    @NonNull
    public final ImageView mboundView1;
    // dirty flags
    public long mDirtyFlags = -1L;

    public IconItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two tagged slots: the LinearLayout root in slot 0 and the image in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private IconItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are handed to the superclass; the image is kept here and the root only has its
        // tag cleared.
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 on its own is enough to trigger a full bind on the next pass.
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
            // The cast accepts null, which is then passed on to loadImage unchanged.
            this.mCount = (java.lang.Integer) variable;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a value set during binding is
            // bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = mCount;

        // Example: setVariable(35, 3) leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so
        // loadImage receives 3.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterKt.loadImage(this.mboundView1, count);
        }
    }
}
