/*
 * Binds an IndexStory to a cover cell: the story's gravity goes to the container layout, its cover
 * URL to the image and its name to the text. setVariable stores the story and marks bit 0x1.
 * executeBindings snapshots and clears the bits, then rewrites all three views whenever the story
 * bit or the full-refresh bit 0x2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belrimex.library.databinding.BindingAdapterKt;
import com.xt.reader.jz.R;
import com.xt.reader.qz.models.IndexStory;

@SuppressWarnings("unchecked")
public final class IndexStoryCoverBinding2 extends IndexStoryBinding7 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The untagged cover frame is found by id and placed in slot 3, after the three tagged
        // views in slots 0 to 2.
        sViewsWithIds.put(R.id.img_bookCover, 3);
    }
    @NonNull
    public final ShapedImageView coverView;
    @NonNull
    public final TextView nameView;

    public long mDirtyFlags = -1L;

    public IndexStoryCoverBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: root container, cover image, name text and the cover frame.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private IndexStoryCoverBinding2(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        // only type-checked, not kept
        ConstraintLayout bookCover = (ConstraintLayout) bindings[3];
        this.container.setTag(null);
        this.coverView = (ShapedImageView) bindings[1];
        this.coverView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces one full write of the story group, even while story is still null.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 35 is accepted; it marks bit 0x1 and requests a rebind, while any other id
        // returns false with no change.
        if (35 == variableId) {
            this.story = (IndexStory) variable;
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
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a bit set by a concurrent setVariable for the next
            // pass.
            mDirtyFlags = 0;
        }
        final IndexStory story = this.story;
        // Mask 0x3 covers both bits. Example: after construction the flags read 0x2, so the views
        // are written once with the null-story defaults.
        final long storyFlags = dirtyFlags & 0x3L;
        String coverUrl;
        int gravity;
        String storyName;
        if (storyFlags != 0 && story != null) {
            coverUrl = story.getStoryUrl();
            gravity = story.getGravity();
            storyName = story.getStoryName();
        } else {
            coverUrl = null;
            // 0 equals Gravity.NO_GRAVITY and is used when no story is set.
            gravity = 0;
            storyName = null;
        }
        if (storyFlags != 0) {
            this.container.setGravity(gravity);
            BindingAdapterKt.loadImage(this.coverView, coverUrl);
            TextViewBindingAdapter.setText(this.nameView, storyName);
        }
    }
}
