/*
 * Binds one story cell: a cover image loaded from a URL, a state icon loaded from an int, and the
 * story name. setVariable stores an IndexStory under id 35 and sets bit 0x1, and invalidateAll
 * sets bit 0x2. When either bit is present, executeBindings reads the three story values once and
 * pushes all of them to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class IndexStoryItemBinding6 extends IndexStoryBinding6 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The book cover container is found by id into slot 4; slots 0 to 3 are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_bookCover, 4);
    }
    // views
    @NonNull
    public final ShapedImageView mboundView1;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final TextView mNameView;
    // dirty flags
    public long mDirtyFlags = -1L;

    public IndexStoryItemBinding6(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private IndexStoryItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The LinearLayout root in slot 0 becomes the superclass's container.
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            );
        ConstraintLayout bookCover = (ConstraintLayout) bindings[4];
        this.container.setTag(null);
        this.mboundView1 = (ShapedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mNameView = (TextView) bindings[3];
        this.mNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit, so the pass that the constructor triggers binds the cell even
                // before a story is set, using the default empty values.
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
            // Only the reference is stored. A later change inside the same IndexStory object sets
            // no bit, because onFieldChange reports nothing, so it reaches the views only after
            // setVariable or invalidateAll runs again.
            this.mIndexStory = (IndexStory) variable;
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
        // The bits are taken and cleared under the lock, so a story set during binding is picked
        // up on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndexStory indexStory = mIndexStory;
        int indexStoryRecommendStateIcon = 0;
        java.lang.String indexStoryStoryUrl = null;
        java.lang.String indexStoryStoryName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null story leaves the URL and the name null and the icon 0, and these defaults
                // are still sent to the views below.
                if (indexStory != null) {
                    // read indexStory.recommendStateIcon
                    indexStoryRecommendStateIcon = indexStory.getRecommendStateIcon();
                    // read indexStory.storyUrl
                    indexStoryStoryUrl = indexStory.getStoryUrl();
                    // read indexStory.storyName
                    indexStoryStoryName = indexStory.getStoryName();
                }
        }
        // All three writes share one condition because they all come from the single story
        // variable. Example: flags of 0x1 or 0x2 are nonzero under the 0x3 mask, so all three
        // views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterKt.loadImage(this.mboundView1, indexStoryStoryUrl);
            BindingAdapterKt.loadImage(this.mboundView2, indexStoryRecommendStateIcon);
            TextViewBindingAdapter.setText(this.mNameView, indexStoryStoryName);
        }
    }
}
