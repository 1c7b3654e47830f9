/*
 * Binds an IndexStory to a list item: the cover image is loaded from the story URL, and two
 * TextViews show the story name and the hot value. setVariable stores the story and marks bit 1
 * dirty, while invalidateAll marks bit 2. executeBindings takes a snapshot of the flags and writes
 * all three views whenever either bit is set.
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

public final class IndexStoryBinding3 extends IndexStoryBinding2 {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView5;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_status, 4);
        sViewsWithIds.put(R.id.firefill_icon, 5);
    }

    public IndexStoryBinding3(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Six slots: the root LinearLayout at 0, the cover image at 1, the two text views at 2 and
        // 3, and the ID-mapped views at 4 and 5.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings so they can be handed to the base class.
    private IndexStoryBinding3(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(dataBindingComponent, view, (ShapedImageView) mapBindings[1], (LinearLayout) mapBindings[0]);
        this.mDirtyFlags = -1L;
        this.coverImage.setTag(null);
        ((LinearLayout) mapBindings[0]).setTag(null);
        TextView textView = (TextView) mapBindings[2];
        this.mboundView3 = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) mapBindings[3];
        this.mboundView5 = textView2;
        textView2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every ID except 35, so any other variable set on this layout returns false and
        // is ignored.
        if (35 != variableId) {
            return false;
        }
        this.story = (IndexStory) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String str;
        String str2;
        String str3;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        IndexStory indexStory2 = this.story;
        // With no story, or with neither bit set, all three values stay null; on a full refresh
        // with no story, null is then passed to loadImage and to both text views.
        if ((dirtyFlags & 3) == 0 || indexStory2 == null) {
            str = null;
            str2 = null;
            str3 = null;
        } else {
            // hot() and the getters are called only on a non-null story inside the dirty check.
            str = indexStory2.hot();
            str2 = indexStory2.getStoryUrl();
            str3 = indexStory2.getStoryName();
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapterKt.loadImage(this.coverImage, str2);
            TextViewBindingAdapter.setText(this.mboundView3, str3);
            TextViewBindingAdapter.setText(this.mboundView5, str);
        }
    }
}
