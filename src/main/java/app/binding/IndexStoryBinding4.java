/*
 * Binds an index story entry. Variable 35 holds the story, whose name, gravity and image URL drive
 * a name label, the container's gravity and a shaped image. Setting the story raises 0x1 and
 * invalidateAll raises 0x2. executeBindings snapshots and clears the flags under the lock, reads
 * all three values, and writes them together when either bit is set. No id table is used, so
 * mapBindings gets null ids and three slots: the root container at 0, the image at 1 and the name
 * at 2.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

public final class IndexStoryBinding4 extends StoryItemBinding2 {
    @NonNull
    public final TextView nameText;

    public IndexStoryBinding4(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private IndexStoryBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShapedImageView) bindings[1]
            , (LinearLayout) bindings[0]
        );
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes the first executeBindings run even before any story is set.
                // That pass writes a null URL, gravity 0 and a null name.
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
                this.story = (com.xt.reader.qz.models.IndexStory) variable;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storyStoryName = null;
        // 0 is the fallback when story is null, and in Android it equals Gravity.NO_GRAVITY.
        int storyGravity = 0;
        java.lang.String storyStoryUrl = null;
        com.xt.reader.qz.models.IndexStory story = this.story;

        if ((dirtyFlags & 0x3L) != 0) {



                if (story != null) {
                    // read story.storyName
                    storyStoryName = story.getStoryName();
                    // read story.gravity
                    storyGravity = story.getGravity();
                    // read story.storyUrl
                    storyStoryUrl = story.getStoryUrl();
                }
        }
        // Both masks are 0x3, so a story change or a full invalidation rewrites all three views at
        // once. No single view is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {

            com.belrimex.library.databinding.BindingAdapterKt.loadImage(this.imageView, storyStoryUrl);
            this.container.setGravity(storyGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, storyStoryName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): story
        flag 1 (0x2L): null
    flag mapping end*/
}
