/*
 * Binds a story cover row: a cover image loaded from the story URL, a hot icon from a resource id,
 * and a click listener on the root layout. The click handler and the story each have their own
 * dirty bit, 0x1 and 0x2, and 0x4 means a full rebind. executeBindings therefore reapplies only
 * what changed: the listener for 0x1 or 0x4, and the visibility and both images for 0x2 or 0x4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belrimex.library.databinding.BindingAdapterKt;
import com.xt.reader.jz.R;
import com.xt.reader.qz.models.IndexStory;

public final class StoryCoverBinding extends IndexStoryBinding  {

    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        // The cover id gets slot 3 of the four-slot array; the constructor reads only slots 0 to
        // 2.
        viewIndexMap.put(R.id.img_bookCover, 3);
    }
    // dirty flags: 0x1 click handler, 0x2 story, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final ShapedImageView coverImage;
    @NonNull
    public final ImageView hotIcon;

    public StoryCoverBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIndexMap));
    }

    private StoryCoverBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.coverImage = (ShapedImageView) bindings[1];
        this.coverImage.setTag(null);
        this.hotIcon = (ImageView) bindings[2];
        this.hotIcon.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full rebind is 0x4 here because 0x1 and 0x2 belong to the two variables.
                mDirtyFlags = 0x4L;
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
        // Variable id 55 sets the click handler inline and id 35 goes through setIndexStory; any
        // other id returns false.
        if (55 == variableId) {
            this.mClickHandler = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        }
        else if (35 == variableId) {
            setIndexStory((IndexStory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setIndexStory(@Nullable IndexStory indexStory) {
        this.mIndexStory = indexStory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A bit that a setter sets after this snapshot is kept for the next pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = mClickHandler;
        IndexStory indexStory = mIndexStory;
        long storyFlags = dirtyFlags & 0x6L;
        // Starts as View.VISIBLE so only the null-story case below has to change it.
        int indexStoryVisibility = View.VISIBLE;
        String indexStoryStoryUrl = null;
        int indexStoryHotTopIcon;

        if (storyFlags != 0) {
                // read indexStory == null
                boolean indexStoryNull = indexStory == null;
            if (storyFlags != 0) {
                if (indexStoryNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Without a story, the URL stays null and the icon id stays 0, and both are still
                // passed to loadImage.
                if (indexStory != null) {
                    // read indexStory.storyUrl
                    indexStoryStoryUrl = indexStory.getStoryUrl();
                    // read indexStory.hotTopIcon
                    indexStoryHotTopIcon = indexStory.getHotTopIcon();
                }
                else {
                    indexStoryHotTopIcon = 0;
                }
                // read indexStory == null ? View.INVISIBLE : View.VISIBLE
                if (indexStoryNull) {
                    // With no story the row is hidden but keeps its space. Otherwise it stays
                    // View.VISIBLE.
                    indexStoryVisibility = View.INVISIBLE;
                }
        }
        else {
            indexStoryHotTopIcon = 0;
        }

        // Setting just the click handler marks 0x1. This test catches it but the 0x6 test below
        // does not, so the images are not reloaded for a listener change.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(clickHandler);
        }
        // Example: setIndexStory with a story marks 0x2, so the row is made visible and both
        // images are loaded, while the listener stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setVisibility(indexStoryVisibility);
            BindingAdapterKt.loadImage(this.coverImage, indexStoryStoryUrl);
            BindingAdapterKt.loadImage(this.hotIcon, indexStoryHotTopIcon);
        }
    }
}
