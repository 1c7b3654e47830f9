/*
 * Binds one index-page story entry to a cover image and four text views. setVariable stores the
 * story and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears the flags under
 * lock, reads the story's remark, URL, type name, hot() value and name, builds the status string,
 * and writes all five views. Five views come from the superclass, while storyHot is declared here
 * and taken from slot 5.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xt.reader.jz.R;

public final class IndexStoryItemBindingImpl extends StoryItemBinding8  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three id-only views occupy slots 6 to 8 of the 9-entry bindings array; slots 0 to 5 are
        // found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.firefill_icon, 7);
        sViewsWithIds.put(R.id.tvscore, 8);
    }
    @NonNull
    public final android.widget.TextView storyHot;
    
    public IndexStoryItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private IndexStoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (cn.gavinliu.android.lib.shapedimageview.ShapedImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.authorText.setTag(null);
        this.coverImage.setTag(null);
        this.storyLayout.setTag(null);
        // storyHot belongs only to this class, so it is assigned here instead of through super.
        this.storyHot = (android.widget.TextView) bindings[5];
        this.storyHot.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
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
        // Only id 35 is accepted, and the cast requires an IndexStory or null.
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
        // Nothing observable is registered, so field changes are never handled here.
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
        java.lang.String storyCd = null;
        com.xt.reader.qz.models.IndexStory story = this.story;
        java.lang.String storyRemark = null;
        java.lang.String storyTitle = null;
        java.lang.String storyTypeStoryCountFinish = null;
        java.lang.String storyStoryCount = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null story every value stays null. The suffix concatenation below then
                // yields the text "null" followed by the suffix, since Java string concatenation
                // turns a null reference into "null". For a non-null type name "X", the status
                // reads "X" plus the same suffix.
                if (story != null) {
                    // read story.storyRemark
                    storyRemark = story.getStoryRemark();
                    // read story.storyUrl
                    storyCd = story.getStoryUrl();
                    // read story.typeName
                    storyTypeStoryCountFinish = story.getTypeName();
                    // read story.hot()
                    storyStoryCount = story.hot();
                    // read story.storyName
                    storyTitle = story.getStoryName();
                }
                // (story.typeName) + (".完结")
                storyTypeStoryCountFinish = storyTypeStoryCountFinish + ".\u5b8c\u7ed3";
        }
        // Mask 0x3 makes any story change or full invalidation rewrite all five views together.
        if ((dirtyFlags & 0x3L) != 0) {
            // The story name feeds authorText and the remark feeds nameText, while loadImage
            // receives the story URL for the cover.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, storyTitle);
            com.belrimex.library.databinding.BindingAdapterKt.loadImage(this.coverImage, storyCd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storyHot, storyStoryCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, storyRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, storyTypeStoryCountFinish);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): story
        flag 1 (0x2L): null
    flag mapping end*/
}
