/*
 * Binds a Story and a click listener to a book header: title, cover image, author label,
 * comment-count label and two clickable views. Either setVariable branch stores its value, raises
 * its dirty bit and schedules a rebind. executeBindings then derives display strings from the
 * story and pushes them to the views. Bit 0x1 marks the story, 0x2 the listener and 0x4 a full
 * rebind; only a full rebind also applies auto-mirroring to the icon.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import com.xt.reader.qz.models.Story;
import com.xt.reader.qz.utils.BindAdapterKt;

public final class BookDetailBinding extends StoryCardBinding2 {

    /**
     * The ten views in slots 7 to 16 are reached only by id; slots 0 to 6 come from tags in the
     * layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.stateLayout, 9);
        sViewsWithIds.put(R.id.refresh, 10);
        sViewsWithIds.put(R.id.container_bookInfo, 11);
        sViewsWithIds.put(R.id.img_bookInfoBg, 12);
        sViewsWithIds.put(R.id.ratingbar, 13);
        sViewsWithIds.put(R.id.tab_comment_type, 14);
        sViewsWithIds.put(R.id.viewPager, 15);
        sViewsWithIds.put(R.id.edit_search, 16);
    }
    /**
     * Overwritten with 4 by the constructor's invalidateAll, so the first pass binds everything.
     */
    public long mDirtyFlags = -1L;

    public BookDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private BookDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[3], (ImageView) bindings[1], (LinearLayout) bindings[6]
                , (ShapedImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[5]);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.container.setTag(null);
        this.coverImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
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
        // No observable fields are registered, so nothing here requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 35 stores the story and id 55 the listener. Each raises its own bit, so
        // executeBindings touches only the views that depend on it. Any other id returns false
        // without storing anything.
        if (35 == variableId) {
            this.story = (Story) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else if (55 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(55);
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
        View.OnClickListener clickListener = this.clickListener;
        String storyName = null;
        String storyUrl = null;
        String authorLabel = null;
        String commentCountLabel = null;

        // 0x5 is the story bit plus the full-rebind bit. With a null story every getter is
        // skipped, so the title and cover get null and the count label reads "共0条评论". The author
        // label is built from a null name, which Java string concatenation turns into "null/著".
        // Example: a story with evaluateCount 12 yields "共12条评论".
        if ((dirtyFlags & 0x5L) != 0) {
            String authorName = null;
            int evaluateCount = 0;
            if (story != null) {
                storyUrl = story.getStoryUrl();
                storyName = story.getStoryName();
                authorName = story.getAuthorName();
                evaluateCount = story.getEvaluateCount();
            }
            authorLabel = authorName + "/著";
            commentCountLabel = "共" + evaluateCount + "条评论";
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, storyName);
            BindingAdapterKt.loadImage(this.coverImage, storyUrl);
            TextViewBindingAdapter.setText(this.subtitleText, authorLabel);
            TextViewBindingAdapter.setText(this.footerText, commentCountLabel);
        }
        // 0x6 covers a listener change or a full rebind; the same listener goes to the icon and
        // the container.
        if ((dirtyFlags & 0x6L) != 0) {
            this.iconImage.setOnClickListener(clickListener);
            this.container.setOnClickListener(clickListener);
        }
        // Only a full rebind sets 0x4, so mirroring is applied once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            BindAdapterKt.setAutoMirror(this.iconImage, true);
        }
    }
}
