/*
 * Binds a screen with a toolbar, a title, a state layout that wraps a list, and a clickable image.
 * The only variable is a click listener under id 55; its setter sets bit 0x1 and invalidateAll
 * sets bit 0x2. executeBindings attaches the listener to the image when either bit is set. It
 * applies setAutoMirror only on a full refresh, because that call's argument never changes.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.xt.reader.jz.R;
import com.xt.reader.qz.utils.BindAdapterKt;

public final class IndexStoriesBinding extends RecyclerStateBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar, title, state layout and list are located by resource id into slots 2 to 5;
        // the image in slot 1 is located by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.layoutState, 4);
        sViewsWithIds.put(R.id.rv_indexStories, 5);
    }
    // dirty flags
    public long mDirtyFlags = -1L;

    public IndexStoriesBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private IndexStoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not the slot order: image,
        // state layout, list, toolbar, title.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (StateLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            );
        // Only the image and the root are located by tag, so only their tags are cleared.
        this.mImageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Any id other than 55 is rejected with false.
        if (55 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: after setClickListener the flags are 0x1. Then 0x1 & 0x3 is nonzero, so the
        // listener is set, but 0x1 & 0x2 is zero, so the mirror call is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mImageView.setOnClickListener(clickListener);
        }
        // The constant true only has to be applied on a pass forced by invalidateAll, such as the
        // first one the constructor triggers.
        if ((dirtyFlags & 0x2L) != 0) {
            BindAdapterKt.setAutoMirror(this.mImageView, true);
        }
    }
}
