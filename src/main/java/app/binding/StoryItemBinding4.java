/*
 * Binds a Story to a list item showing title, cover, remark, type name, chaseBookCount and a
 * status label. Only setVariable with id 35 accepts input; it stores the story, raises bit 0x1 and
 * schedules a rebind. executeBindings reads every displayed field in one pass and turns the
 * numeric status into a label. It then writes all six texts and the cover together whenever the
 * story bit or a full rebind (0x2) is pending.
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
import com.xt.reader.qz.models.Story;

public final class StoryItemBinding4 extends StoryItemBinding3 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 7);
        sViewsWithIds.put(R.id.firefill_icon, 8);
    }
    /**
     * Slots 4 and 6 are not passed to the superclass constructor, so this binding holds them to
     * show chaseBookCount and the status label.
     */
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView6;
    /**
     * Replaced with 2 (a full rebind) by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public StoryItemBinding4(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private StoryItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[2], (ShapedImageView) bindings[1], (ConstraintLayout) bindings[0]
                , (TextView) bindings[3], (TextView) bindings[5]);
        titleText.setTag(null);
        coverImage.setTag(null);
        container.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        authorText.setTag(null);
        tagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 35 is accepted; any other id returns false and leaves the story unchanged.
        if (35 == variableId) {
            this.story = (Story) variable;
            synchronized (this) {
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
            mDirtyFlags = 0L;
        }
        Story story = this.story;
        String storyName = null;
        String storyRemark = null;
        String storyUrl = null;
        String typeName = null;
        String chaseBookCount = null;
        String statusText = null;

        // 0x3 is the story bit or a full rebind; with a null story every string stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            int status = 0;
            if (story != null) {
                chaseBookCount = story.getChaseBookCount();
                storyRemark = story.getStoryRemark();
                storyUrl = story.getStoryUrl();
                typeName = story.getTypeName();
                status = story.getStatus();
                storyName = story.getStoryName();
            }
            // status 0 means the story is still being serialized
            boolean ongoing = status == 0;
            // Bits 0x8 and 0x4 record ongoing versus finished in the local copy only; mDirtyFlags
            // is not touched.
            if (ongoing) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
            // Example: status 0 gives "连载中", and any other value, such as 1 or -1, gives "完结". A
            // null story leaves status at 0, so an empty item shows "连载中".
            statusText = ongoing ? "连载中" : "完结";
        }
        // authorText is filled from storyRemark and tagText from typeName; all six updates share
        // the one mask.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, storyName);
            BindingAdapterKt.loadImage(this.coverImage, storyUrl);
            TextViewBindingAdapter.setText(this.mboundView4, chaseBookCount);
            TextViewBindingAdapter.setText(this.mboundView6, statusText);
            TextViewBindingAdapter.setText(this.authorText, storyRemark);
            TextViewBindingAdapter.setText(this.tagText, typeName);
        }
    }
}
