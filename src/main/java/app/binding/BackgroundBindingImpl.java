/*
 * Binds an integer count to the background of one image view inside a linear-layout root.
 * setVariable stores the count and marks it dirty, and invalidateAll marks a full rebind.
 * executeBindings later reads and clears the flags under the object's lock and passes the count to
 * the setBackground adapter. The synchronized flag word is the only state shared between the
 * setters and the rebind pass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BackgroundBindingImpl extends CountBinding  {

    @NonNull
    public final android.widget.ImageView backgroundView;
    
    public BackgroundBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the root for 2 bound views: index 0 is the root layout and index 1 is
        // the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private BackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Clearing the tag that mapBindings matched keeps it from being read as a binding tag
        // again.
        this.backgroundView = (android.widget.ImageView) bindings[1];
        this.backgroundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them; bit 0x2 alone means rebind
                // everything.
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
        // Only id 35 is accepted; any other id returns false and changes nothing.
        if (35 == variableId) {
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = mCount;

        // Mask 0x3 covers both the count bit and the full-rebind bit, so either one reapplies the
        // background; a null count is passed through as is.
        if ((dirtyFlags & 0x3L) != 0) {
                com.xt.reader.qz.utils.BindAdapterKt.setBackground(this.backgroundView, count);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): null
    flag mapping end*/
}
