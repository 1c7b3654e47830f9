/*
 * Binds a comment detail screen: a story header (name, cover, author line), one comment (avatar,
 * nickname, time, content, vip badge), a reply-count line and one click listener for two buttons.
 * setVariable stores one of four values, sets that value's bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and writes only the dirty
 * groups into the views. Bit 0x10 comes from invalidateAll and forces every group, including the
 * one-time auto-mirror of the back button.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.drake.statelayout.StateLayout;
import com.hedgehog.ratingbar.RatingBar;
import com.belrimex.library.databinding.BindingAdapterKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xt.reader.jz.R;
import com.xt.reader.qz.models.Comment;
import com.xt.reader.qz.models.Story;
import com.xt.reader.qz.utils.BindAdapterKt;
import com.xt.reader.qz.widgets.ClearEditTextNew;

@SuppressWarnings("unchecked")
public final class CommentDetailBinding extends CommentItemBinding3 {

    /**
     * Maps the ids of untagged layout views to fixed slots 12 to 22 in the array built by
     * mapBindings; slots 0 to 11 hold the tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.stateLayout, 14);
        sViewsWithIds.put(R.id.refresh, 15);
        sViewsWithIds.put(R.id.container_bookInfo, 16);
        sViewsWithIds.put(R.id.img_bookInfoBg, 17);
        sViewsWithIds.put(R.id.ratingbar, 18);
        sViewsWithIds.put(R.id.commentRating, 19);
        sViewsWithIds.put(R.id.rv_subComments, 20);
        sViewsWithIds.put(R.id.container_edit, 21);
        sViewsWithIds.put(R.id.edit_search, 22);
    }

    /**
     * One bit per input: 0x1 text, 0x2 story, 0x4 comment, 0x8 click listener, 0x10 full refresh.
     * The initial -1 marks everything dirty until the constructor's invalidateAll replaces it with
     * 0x10.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ImageView vipIcon;

    public CommentDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 23 is the slot count, one slot for each index from 0 to 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private CommentDetailBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten of the tagged views go to the superclass; slot 0 is the root layout and slot 7 is
        // kept here as vipIcon.
        super(bindingComponent, root, (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[11],
                (ShapedImageView) bindings[2], (ShapedImageView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[6]);
        // the remaining bound views are only type-checked
        RatingBar commentRating = (RatingBar) bindings[19];
        ConstraintLayout bookInfoContainer = (ConstraintLayout) bindings[16];
        LinearLayout editContainer = (LinearLayout) bindings[21];
        ClearEditTextNew editSearch = (ClearEditTextNew) bindings[22];
        ImageView bookInfoBg = (ImageView) bindings[17];
        RatingBar ratingBar = (RatingBar) bindings[18];
        SmartRefreshLayout refresh = (SmartRefreshLayout) bindings[15];
        RecyclerView subComments = (RecyclerView) bindings[20];
        StateLayout stateLayout = (StateLayout) bindings[14];
        ConstraintLayout toolbar = (ConstraintLayout) bindings[12];
        TextView titleView = (TextView) bindings[13];
        // Tagged views lose their binding tags once they are mapped; the root gets this binding
        // attached through setRootTag instead.
        this.storyNameView.setTag(null);
        this.backView.setTag(null);
        this.sendView.setTag(null);
        this.coverView.setTag(null);
        this.userAvatarView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.vipIcon = (ImageView) bindings[7];
        this.vipIcon.setTag(null);
        this.authorView.setTag(null);
        this.allRepliesView.setTag(null);
        this.contentView.setTag(null);
        this.timeView.setTag(null);
        this.nickNameView.setTag(null);
        setRootTag(root);
        // Schedules the first bind with only bit 0x10 set, so every group is written once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than or-ing drops bits set earlier, which loses nothing because
            // 0x10 makes executeBindings write every group.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do; after it runs, the flags
            // read 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Each accepted id stores its value, marks its bit under the lock, notifies listeners of
        // that property and requests a rebind; an unknown id returns false and leaves all state
        // unchanged. Example: id 6 with a Comment sets bit 0x4, so only the comment group is
        // rewritten.
        if (48 == variableId) {
            this.text = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(48);
            super.requestRebind();
        }
        else if (35 == variableId) {
            this.story = (Story) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else if (6 == variableId) {
            this.comment = (Comment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else {
            if (55 != variableId) {
                return false;
            }
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a setVariable on another thread either
            // lands before the snapshot or sets a fresh bit for the next pass; it is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String text = this.text;
        final Story story = this.story;
        final Comment comment = this.comment;
        final View.OnClickListener clickListener = this.clickListener;
        // Computed only when text or a full refresh is dirty: a fixed prefix followed by text. A
        // null text appends the word null, because Java string concatenation turns null into that
        // string.
        final String allRepliesText = (dirtyFlags & 0x11L) != 0 ? "\u5168\u90e8\u56de\u590d " + text : null;
        String storyUrl;
        String storyName;
        String authorText;
        if ((dirtyFlags & 0x12L) != 0) {
            String authorName;
            if (story != null) {
                storyUrl = story.getStoryUrl();
                storyName = story.getStoryName();
                authorName = story.getAuthorName();
            } else {
                authorName = null;
                storyUrl = null;
                storyName = null;
            }
            // A null story or author name still yields a string, the word null followed by the
            // fixed suffix, so the author view never becomes empty while this group is dirty.
            authorText = authorName + "/\u8457";
        } else {
            authorText = null;
            storyUrl = null;
            storyName = null;
        }
        // Comment bit or full refresh. Example: dirtyFlags 0x4 gives 0x4, while 0x8 alone gives 0.
        final long commentFlags = dirtyFlags & 0x14L;
        // Stays VISIBLE only when the comment group is not dirty, and in that case the badge is
        // not touched.
        int vipVisibility = View.VISIBLE;
        String nickName;
        String userIcon;
        String commentTimeText;
        String commentText;
        if (commentFlags != 0) {
            boolean vip;
            if (comment != null) {
                userIcon = comment.getUserIcon();
                commentTimeText = comment.getCreateTime();
                commentText = comment.getContent();
                vip = comment.isVip();
                nickName = comment.getNickName();
            } else {
                nickName = null;
                userIcon = null;
                commentTimeText = null;
                commentText = null;
                vip = false;
            }
            if (commentFlags != 0) {
                dirtyFlags |= vip ? 0x40L : 0x20L;
            }
            if (!vip) {
                // A null comment counts as not vip, so the badge is hidden.
                vipVisibility = View.GONE;
            }
        } else {
            commentText = null;
            commentTimeText = null;
            nickName = null;
            userIcon = null;
        }
        final long clickFlags = dirtyFlags & 0x18L;
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.storyNameView, storyName);
            BindingAdapterKt.loadImage(this.coverView, storyUrl);
            TextViewBindingAdapter.setText(this.authorView, authorText);
        }
        // Both buttons get the same listener; passing null detaches it from both.
        if (clickFlags != 0) {
            this.backView.setOnClickListener(clickListener);
            this.sendView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full refresh, that is after construction or invalidateAll, and not
            // when a variable changes.
            BindAdapterKt.setAutoMirror(this.backView, true);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapterKt.loadImage(this.userAvatarView, userIcon);
            this.vipIcon.setVisibility(vipVisibility);
            TextViewBindingAdapter.setText(this.contentView, commentText);
            TextViewBindingAdapter.setText(this.timeView, commentTimeText);
            TextViewBindingAdapter.setText(this.nickNameView, nickName);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.allRepliesView, allRepliesText);
        }
    }
}
