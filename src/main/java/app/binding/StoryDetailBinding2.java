/*
 * Fills a story card with its name, remark, hot text and cover image from one story variable.
 * setVariable stores the story, sets dirty bit 1 and requests a rebind, and invalidateAll sets bit
 * 2. executeBindings takes and clears the bits under the lock. If either bit is set, it reads all
 * four values and writes them together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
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

public final class StoryDetailBinding2 extends StoryCardBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The cover image and hot text exist only in this subclass; the title, subtitle and container
     * come from the base class.
     */
    @NonNull
    public final ShapedImageView coverImage;
    @NonNull
    public final TextView hotText;
    public long mDirtyFlags;

    public StoryDetailBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots: the container at 0, the tagged views at 1 to 4, and two id-mapped layouts
        // at 5 and 6.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private StoryDetailBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0, the root layout, is also passed to the base class as its container.
        super(bindingComponent, root, (TextView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[6];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[5];
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.coverImage = (ShapedImageView) bindings[1];
        this.coverImage.setTag(null);
        this.hotText = (TextView) bindings[4];
        this.hotText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_bookCoverPrimary, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        String str;
        String storyRemark;
        String storyName;
        String str2;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        IndexStory indexStory = this.story;
        // Mask 3 covers a new story (1) or a full rebind (2). With flags 0, nothing is written.
        long dirtyFlags5 = dirtyFlags & 3;
        String str3 = null;
        if (dirtyFlags5 != 0) {
            // A null story gives null for all four values, which are then passed as they are to
            // the text views and the image loader.
            if (indexStory != null) {
                str = indexStory.hot();
                storyRemark = indexStory.getStoryRemark();
                // The story URL feeds the cover image loader, not a text view.
                str2 = indexStory.getStoryUrl();
                storyName = indexStory.getStoryName();
            } else {
                str = null;
                storyRemark = null;
                str2 = null;
                storyName = null;
            }
            str3 = str2;
        } else {
            str = null;
            storyRemark = null;
            storyName = null;
        }
        if (dirtyFlags5 != 0) {
            TextViewBindingAdapter.setText(this.titleText, storyName);
            BindingAdapterKt.loadImage(this.coverImage, str3);
            TextViewBindingAdapter.setText(this.hotText, str);
            TextViewBindingAdapter.setText(this.subtitleText, storyRemark);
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 35, the story, is handled. A value that is not an IndexStory throws
        // ClassCastException at the cast.
        if (35 != variableId) {
            return false;
        }
        // The field is set before the dirty bit, so the next executeBindings reads the new story.
        this.story = (IndexStory) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
