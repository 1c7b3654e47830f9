/*
 * Binds one click listener to the two layouts of a small clickable layout: setClickListener stores
 * it and sets bit 0x1, and executeBindings later assigns it to both leftLayout and rightLayout.
 * The constructor maps five views, clears their binding tags and forces a first bind through
 * invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.xt.reader.jz.R;

public final class ImageClickBinding extends ClickableLayoutBinding2 {

    /**
     * Slots 3 and 4 are views found only by id; slots 0 to 2 are the root LinearLayout and the two
     * layouts passed to the base class.
     */
    @Nullable
    public static final SparseIntArray sViewIdIndexes = new SparseIntArray();
    static {
        sViewIdIndexes.put(R.id.imageView9, 3);
        sViewIdIndexes.put(R.id.imageView, 4);
    }

    public ImageClickBinding(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIdIndexes));
    }
    /**
     * Slots 2 and 1 become the base class's two layout fields; the root LinearLayout in slot 0
     * only has its tag cleared.
     */
    private ImageClickBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[1]);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, and on its own it passes the 0x3 test in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 55, the click listener, is recognised; any other id returns false and is ignored.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x3 covers a new listener or a full refresh; a null listener clears the click
        // listener on both layouts.
        if ((dirtyFlags & 0x3L) != 0) {
            this.leftLayout.setOnClickListener(clickListener);
            this.rightLayout.setOnClickListener(clickListener);
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
