/*
 * Binds an IndexStory model to a ConstraintLayout list item with a cover image and five text
 * views. setVariable id 35 stores the story, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock. When either
 * bit is set, it reads name, cover URL, remark, type name, hot value and status. It turns the
 * status into one of two fixed labels and writes everything to the views in one pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.jz.R;

public final class IndexStoryBinding9 extends IndexStoryBinding8 {

    /**
     * Maps two ids without binding expressions to slots 7 and 8, placed after the seven tagged
     * views in slots 0 to 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView hotText;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.constraintLayout, 7);
        sViewsWithIds.put(R.id.firefill_icon, 8);
    }

    public IndexStoryBinding9(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nine slots: 0 container, 1 cover, 2 title, 3 author, 4 hot, 5 count, 6 status, 7 and 8
        // from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private IndexStoryBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives five of the views; hotText and statusText are fields of this
        // class, assigned below.
        super(bindingComponent, root
                , (android.widget.TextView) bindings[2]
                , (cn.gavinliu.android.lib.shapedimageview.ShapedImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        android.widget.ImageView firefillIcon = (android.widget.ImageView) bindings[8];
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.coverImage.setTag(null);
        this.itemContainer.setTag(null);
        this.hotText = (android.widget.TextView) bindings[4];
        this.hotText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[6];
        this.statusText.setTag(null);
        this.authorText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is the invalidate-all bit 0x2; bit 0x1 belongs to the story variable.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            // The cast happens before the flag update, so a wrong type throws without marking
            // anything dirty.
            this.indexStory = (com.xt.reader.qz.models.IndexStory) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together lets a concurrent setVariable schedule a
            // further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xt.reader.qz.models.IndexStory indexStory = this.indexStory;
        java.lang.String indexStoryStoryNamestatus6Android = null;
        java.lang.String indexStoryStoryRemark = null;

        java.lang.String indexStoryStoryName = null;

        java.lang.String indexStoryHot = null;

        java.lang.String statusStr = null;
        java.lang.String indexStoryStoryUrl = null;
        java.lang.String indexStoryTypeName = null;
        java.lang.Integer indexStoryStatus = null;
        boolean inverseIndexStoryStatus = false;

        // Mask 0x3 means a new story or a full invalidation recomputes all six values.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null story every read value stays null, including the Integer status.
            if (indexStory != null) {
                // read indexStory.storyRemark
                indexStoryStoryRemark = indexStory.getStoryRemark();
                // read indexStory.storyUrl
                indexStoryStoryUrl = indexStory.getStoryUrl();
                // read indexStory.typeName
                indexStoryTypeName = indexStory.getTypeName();
                // read indexStory.hot()
                indexStoryHot = indexStory.hot();
                // read indexStory.status
                indexStoryStatus = indexStory.getStatus();
                // read indexStory.storyName
                indexStoryStoryName = indexStory.getStoryName();
            }

            // safeUnbox turns a null status into 0, so a missing status or a null story gets the
            // first label, as status 0 does; status 1 gets the second label.
            if ((dirtyFlags & 0x3L) != 0) {
                    // status 0 means the story is still being serialized
            inverseIndexStoryStatus = androidx.databinding.ViewDataBinding.safeUnbox(indexStoryStatus) == 0;
                    // read statusStr
            statusStr = ((inverseIndexStoryStatus) ? ("连载中") : ("完结"));
                // Records the branch in the local copy only; mDirtyFlags is already cleared.
                if (inverseIndexStoryStatus) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read statusStr
            indexStoryStoryNamestatus6Android = statusStr;
        }
        // The title shows the story name, authorText shows storyRemark and countText shows
        // typeName. The cover loads storyUrl, hotText shows hot() and statusText shows the
        // computed label.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, indexStoryStoryName);
            com.belrimex.library.databinding.BindingAdapterKt.loadImage(this.coverImage, indexStoryStoryUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotText, indexStoryHot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, indexStoryStoryNamestatus6Android);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, indexStoryStoryRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, indexStoryTypeName);
        }
    }
}
