/*
 * Concrete binding for a story cover item that shows an IndexStory's name, cover image and hot
 * text. setVariable stores the story and sets bit 0x1, invalidateAll sets 0x2, and each requests a
 * rebind. executeBindings snapshots and clears the flags, reads the three values when either bit
 * is set and writes them to titleView, coverImage and hotText. Two more views are found by id but
 * are neither kept nor bound here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belrimex.library.databinding.BindingAdapterKt;
import com.xt.reader.jz.R;
import com.xt.reader.qz.models.IndexStory;

public final class StoryCoverBinding2 extends IndexStoryItemBinding7  {

    /**
     * Maps the ids of untagged views to slots 4 and 5 so that mapBindings places them; nothing
     * else in this class reads those slots.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.img_bookCoverPrimary, 4);
        viewIndexMap.put(R.id.constraintLayout, 5);
    }

    // views
    @NonNull
    public final ShapedImageView coverImage;
    @NonNull
    public final TextView hotText;

    public StoryCoverBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: 0 the root ConstraintLayout passed up as container, 1 the cover image, 2 the
        // title TextView passed up as titleView, 3 the hot text, and 4 and 5 from viewIndexMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }
    private StoryCoverBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Tags are cleared only on the four tagged views: title, container, cover and hot text.
        this.titleView.setTag(null);
        this.container.setTag(null);
        this.coverImage = (ShapedImageView) bindings[1];
        this.coverImage.setTag(null);
        this.hotText = (TextView) bindings[3];
        this.hotText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate-all bit, so hasPendingBindings is true and the next pass
                // rewrites all three views.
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
        // 35 is the binding id of the story variable
        if (35 == variableId) {
            this.story = (IndexStory) variable;
            synchronized(this) {
                // Sets the variable bit; for example, flags 0 become 0x1, which the 0x3 mask in
                // executeBindings accepts.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else {
            // Any other id returns false, and neither the story nor the flags change.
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
            // Reading and zeroing the flags under the lock keeps a concurrent setVariable from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndexStory currentStory = story;

        java.lang.String storyHot = null;
        java.lang.String storyUrl = null;
        java.lang.String storyStoryName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null story, all three values stay null, so both TextViews receive null
                // and loadImage is handed a null URL.
                if (currentStory != null) {
                    // read story.hot
                    storyHot = currentStory.hot();
                    // read story.storyUrl
                    storyUrl = currentStory.getStoryUrl();
                    // read story.storyName
                    storyStoryName = currentStory.getStoryName();
                }
        }
        // This uses the same mask as the read block above; for example, after setVariable 0x1 &
        // 0x3 = 0x1, so the title, cover and hot text are all rewritten together even when only
        // one value changed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, storyStoryName);
            BindingAdapterKt.loadImage(this.coverImage, storyUrl);
            TextViewBindingAdapter.setText(this.hotText, storyHot);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
