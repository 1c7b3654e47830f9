/*
 * Binds the comment-detail screen. Four setters store their variable, mark a bit in dirtyFlags,
 * notify the property id and request a rebind. executeBindings then turns a snapshot of those bits
 * into view updates. The comment supplies the avatar, the VIP icon visibility and three texts;
 * textHint is appended to a fixed caption; textTitle goes straight to a text view; and the
 * listener is attached to the back image and the submit button. The constructor resolves views
 * from a 17-slot array and ends with invalidateAll.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;
import com.hedgehog.ratingbar.RatingBar;
import com.belrimex.library.databinding.BindingAdapterKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xt.reader.jz.R;
import com.xt.reader.qz.models.Comment;
import com.xt.reader.qz.models.Story;
import com.xt.reader.qz.utils.BindAdapterKt;
import com.xt.reader.qz.widgets.ClearEditTextNew;

/**
 * Bits of dirtyFlags are 0x1 textHint, 0x2 textTitle, 0x8 comment, 0x10 clickListener and 0x20
 * full rebind. Every write-group mask in executeBindings includes 0x20.
 */
public final class CommentListBinding extends CommentEditBinding {
    @Override
    public final void setComment(@Nullable Comment comment) {
        this.comment = comment;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setStory(@Nullable Story story) {}

    @Override
    public final void setTextHint(@Nullable String textHint) {
        this.textHint = textHint;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public final void setTextTitle(@Nullable String textTitle) {
        this.textTitle = textTitle;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Dispatches by variable id to the matching setter. Unknown ids return false, and a value of
     * the wrong type fails at the cast.
     */
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (48 == variableId) {
            this.setTextHint((String) variable);
        } else if (49 == variableId) {
            this.setTextTitle((String) variable);
        } else if (35 == variableId) {
            this.setStory((Story) variable);
        } else if (6 == variableId) {
            this.setComment((Comment) variable);
        } else {
            if (55 != variableId) {
                return false;
            }
            this.setClickListener((View.OnClickListener) variable);
        }

        return true;
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Leaves only 0x20 set, which every write group accepts, so the next pass rebinds all views
     * and applies auto-mirroring.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    /**
     * Returns false for every field change, so rebinds come from the setters and invalidateAll.
     */
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * mapBindings fills 17 slots: tagged views by their tag index 0-9, and the untagged ids in
     * viewsWithIds at 10-16.
     */
    public CommentListBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, null, viewsWithIds));
    }

    @Override
    public final void executeBindings() {
        long dirtySnapshot;
        // Snapshots and clears the flags under the lock, so bits set by a setter during this pass
        // wait for the next one instead of being erased.
        synchronized (this) {
            dirtySnapshot = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bits 0x1, 0x2, 0x8 and 0x10 mark changed variables, 0x20 requests a full rebind.
        String textHint = this.textHint;
        String textTitle = this.textTitle;
        Comment comment = this.comment;
        View.OnClickListener clickListener = this.clickListener;
        String content = null;
        Object icon = null;
        // Example: textHint "12" gives the fixed prefix followed by "12". A null hint yields the
        // prefix plus "null" through string concatenation.
        String captions = (0x21L & dirtySnapshot) != 0L ? "全部回复 " + textHint : null;
        long commentDirty = dirtySnapshot & 0x28L;
        int vipVisibility = View.VISIBLE;
        String commentDate;
        String nickName;
        // Reads the comment only when it or a full rebind changed. Otherwise the locals stay null,
        // but they are not written, because their group uses the same 0x28 mask.
        if (commentDirty != 0L) {
            boolean isVip;
            if (comment != null) {
                commentDate = comment.getCreateTime();
                content = comment.getContent();
                isVip = comment.isVip();
                nickName = comment.getNickName();
                icon = comment.getIcon();
            } else {
                commentDate = null;
                nickName = null;
                isVip = false;
            }

            if (commentDirty != 0L) {
                if (isVip) {
                    dirtySnapshot |= 0x80L;
                } else {
                    dirtySnapshot |= 0x40L;
                }
            }

            // A VIP comment keeps View.VISIBLE.
            if (!isVip) {
                vipVisibility = View.GONE;
            }
        } else {
            nickName = null;
            commentDate = null;
        }

        // Runs when the listener changed or on a full rebind (0x30). A null listener is passed
        // through to both views.
        if ((0x30L & dirtySnapshot) != 0L) {
            backImage.setOnClickListener(clickListener);
            submitButton.setOnClickListener(clickListener);
        }

        // Mirroring depends on no variable, so it is applied only on a full rebind.
        if ((0x20L & dirtySnapshot) != 0L) {
            BindAdapterKt.setAutoMirror(backImage, true);
        }

        // Writes all comment-derived values together: the icon goes to loadImage, the content to
        // countText, the creation time to nameText and the nick name to dateText.
        if ((0x28L & dirtySnapshot) != 0L) {
            BindingAdapterKt.loadImage(avatarView, icon);
            vipIcon.setVisibility(vipVisibility);
            TextViewBindingAdapter.setText(countText, content);
            TextViewBindingAdapter.setText(nameText, commentDate);
            TextViewBindingAdapter.setText(dateText, nickName);
        }

        if ((0x21L & dirtySnapshot) != 0L) {
            TextViewBindingAdapter.setText(titleText, captions);
        }

        if ((dirtySnapshot & 0x22L) != 0L) {
            TextViewBindingAdapter.setText(statusText, textTitle);
        }

    }

    /**
     * Held by this class, taken from bindings[5] and switched between VISIBLE and GONE by the
     * comment's VIP flag.
     */
    @NonNull
    public final ImageView vipIcon;
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces it with 0x20.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.toolbar, 10);
        viewsWithIds.put(R.id.stateLayout, 11);
        viewsWithIds.put(R.id.refresh, 12);
        viewsWithIds.put(R.id.commentRating, 13);
        viewsWithIds.put(R.id.rv_subComments, 14);
        viewsWithIds.put(R.id.container_edit, 15);
        viewsWithIds.put(R.id.edit_search, 16);
    }

    /**
     * Casts array slots to the superclass's view parameters, keeps vipIcon itself and clears the
     * binding tags on the bound views, including the root LinearLayout at slot 0.
     */
    private CommentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (MaterialButton) bindings[9], (RatingBar) bindings[13], (ClearEditTextNew) bindings[16], (ShapedImageView) bindings[3], (SmartRefreshLayout) bindings[12], (RecyclerView) bindings[14], (StateLayout) bindings[11], (ConstraintLayout) bindings[10], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[4]);

        this.backImage.setTag(null);
        this.submitButton.setTag(null);
        this.avatarView.setTag(null);
        ((LinearLayout)bindings[0]).setTag(null);

        this.vipIcon = (ImageView) bindings[5];
        this.vipIcon.setTag(null);

        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.dateText.setTag(null);
        // Registers this binding on the root view, then schedules the first full pass.
        this.setRootTag(root);
        this.invalidateAll();
    }
}
