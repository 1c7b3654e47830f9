/*
 * Binds a story cover item: the root row's click listener, its visibility, the cover image URL and
 * a hot icon all follow two values, a click listener and an IndexStory. Setting either sets a
 * dirty bit (0x1 for the listener, 0x2 for the story) under the object lock and requests a rebind.
 * executeBindings then updates only the views those bits reach. invalidateAll sets 0x4, which both
 * masks include, so a full pass rebinds everything. A null story hides the row with INVISIBLE, so
 * it still keeps its space.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xt.reader.jz.R;

public final class StoryCoverItemBindingImpl extends StoryItemBinding  {

    /**
     * Slot 3 holds the book cover view; the private constructor never reads it, so it is located
     * but kept in no field.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_bookCover, 3);
    }
    @NonNull
    public final cn.gavinliu.android.lib.shapedimageview.ShapedImageView coverImage;
    @NonNull
    public final android.widget.ImageView hotIcon;

    public StoryCoverItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    /**
     * Slot 0 is the root LinearLayout passed to the parent, and slots 1 and 2 are the cover and
     * hot icon kept here.
     */
    private StoryCoverItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.coverImage = (cn.gavinliu.android.lib.shapedimageview.ShapedImageView) bindings[1];
        this.coverImage.setTag(null);
        this.hotIcon = (android.widget.ImageView) bindings[2];
        this.hotIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Id 55 stores the listener directly, with no setter method, and sets bit 0x1; id 35 goes
     * through setIndexStory. Any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        }
        else if (35 == variableId) {
            setIndexStory((com.xt.reader.qz.models.IndexStory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 reaches visibility, cover and hot icon together through mask 0x6.
     */
    @Override
    public final void setIndexStory(@Nullable com.xt.reader.qz.models.IndexStory IndexStory) {
        this.mIndexStory = IndexStory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are taken and cleared under the lock first, so a change made during binding is
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int indexStoryHotTopIcon = 0;
        java.lang.String indexStoryStoryUrl = null;
        int indexStoryNullViewINVISIBLEViewVISIBLE = 0;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        com.xt.reader.qz.models.IndexStory indexStory = this.mIndexStory;

        boolean indexStoryNull = false;

        // Example: setIndexStory(null) leaves flags at 0x2; the null check gives INVISIBLE, a null
        // URL and an icon of 0, and all three are applied under mask 0x6. A non-null story gives
        // VISIBLE and its getStoryUrl and getHotTopIcon values.
        if ((dirtyFlags & 0x6L) != 0) {

                indexStoryNull = (indexStory) == (null);
            indexStoryNullViewINVISIBLEViewVISIBLE = ((indexStoryNull) ? (View.INVISIBLE) : (View.VISIBLE));
        if((dirtyFlags & 0x6L) != 0) {
            if(indexStoryNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

                indexStoryStoryUrl = ((!(indexStoryNull)) ? (indexStory.getStoryUrl()) : (null));

                indexStoryHotTopIcon = ((!(indexStoryNull)) ? (indexStory.getHotTopIcon()) : (0));
        }
        // Mask 0x5 covers a listener change or a full pass; a story change alone leaves the
        // listener untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.rootLayout.setVisibility(indexStoryNullViewINVISIBLEViewVISIBLE);
            // The same loadImage name takes a String URL for the cover and an int for the hot
            // icon.
            com.belrimex.library.databinding.BindingAdapterKt.loadImage(this.coverImage, indexStoryStoryUrl);
            com.belrimex.library.databinding.BindingAdapterKt.loadImage(this.hotIcon, indexStoryHotTopIcon);
        }
    }
    /**
     * All ones until the constructor's invalidateAll narrows it to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
