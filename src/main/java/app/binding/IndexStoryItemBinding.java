/*
 * Binds one story row: a cover image and two text views show a story's cover URL, its name and the
 * value of its hot method. Setting variable 35 stores the story and sets bit 1, and invalidateAll
 * sets bit 2. executeBindings copies and clears the bits under the lock and, when either bit is
 * set, loads the image and writes both texts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belrimex.library.databinding.BindingAdapterKt;
import com.xt.reader.jz.R;
import com.xt.reader.qz.models.IndexStory;

public final class IndexStoryItemBinding extends StoryAvatarBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    /**
     * Shows the story name; taken from slot 2.
     */
    @NonNull
    public final TextView mboundView1;
    /**
     * Shows the value of hot(); taken from slot 3.
     */
    @NonNull
    public final TextView mboundView2;

    static {
        sViewsWithIds.put(R.id.img_status, 4);
        sViewsWithIds.put(R.id.firefill_icon, 5);
    }

    public IndexStoryItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private IndexStoryItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ShapedImageView) objArr[1], (LinearLayout) objArr[0]);
        // -1 marks everything dirty until invalidateAll sets bit 2.
        this.mDirtyFlags = -1;
        this.coverImage.setTag(null);
        this.container.setTag(null);
        this.mboundView1 = (TextView) objArr[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) objArr[3];
        this.mboundView2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        if (35 != variableId) {
            handled = false;
        } else {
            // The story is stored before the bit is set, so the rebind requested below sees the
            // new value.
            this.story = (IndexStory) value;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String storyName;
        String hot;
        String storyUrl;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IndexStory indexStory = this.story;
        // 3 is 1 | 2. A null story leaves all three values null, so loadImage receives a null URL
        // and both texts are cleared rather than left stale.
        if ((dirtyFlags & 3) == 0 || indexStory == null) {
            hot = null;
            storyName = null;
            storyUrl = null;
        } else {
            hot = indexStory.hot();
            storyUrl = indexStory.getStoryUrl();
            storyName = indexStory.getStoryName();
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapterKt.loadImage(this.coverImage, storyUrl);
            TextViewBindingAdapter.setText(this.mboundView1, storyName);
            TextViewBindingAdapter.setText(this.mboundView2, hot);
        }
    }
}
