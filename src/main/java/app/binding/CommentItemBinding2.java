/*
 * Binds a Comment to a comment row: avatar, nickname, VIP badge, time, content, reply and like
 * counts, and a thumb icon for the like state. setVariable stores the comment and sets dirty bit
 * 1, and invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock,
 * rebuilds every value from the comment, and writes all views when either bit is set. The
 * sub-comment image and the divider are mapped but never bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import com.xt.reader.qz.models.Comment;

public final class CommentItemBinding2 extends CommentItemBinding
{

    /**
     * Slots 9 and 10 are found by view id. The constructor clears tags on the views in slots 0 to
     * 8.
     */
    @Nullable
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    static
    {
        viewIdIndices.put(R.id.img_subComments, 9);
        viewIdIndices.put(R.id.divider1, 10);
    }

    public CommentItemBinding2(@NonNull View view, @Nullable DataBindingComponent component)
    {
        // 11 is the size of the bindings array, slots 0 to 10.
        this(view, component, ViewDataBinding.mapBindings(component, view, 11, null, viewIdIndices));
    }

    // Views are mapped once and then handed to the superclass.
    private CommentItemBinding2(View view, DataBindingComponent component, Object bindings[])
    {
        // ivVip in slot 3 is not passed up; this class keeps it in its own field.
        super(component, view, (ImageView)bindings[7], (ShapedImageView)bindings[1], (TextView)bindings[8], (TextView)bindings[4], (TextView)bindings[6], (TextView)bindings[5], (TextView)bindings[2]);
        dirtyFlags = -1L;
        // The divider and the sub-comment image are only held in these locals and cannot be
        // reached after construction.
        View divider = (View)bindings[10];
        ImageView subCommentsImage = (ImageView)bindings[9];
        badgeIcon.setTag(null);
        avatar.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        ivVip = (ImageView)bindings[3];
        ivVip.setTag(null);
        likeCountText.setTag(null);
        contentText.setTag(null);
        replyCountText.setTag(null);
        timeText.setTag(null);
        nickNameText.setTag(null);
        setRootTag(view);
        // Replaces the -1 set above with 2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        long dirty;
        synchronized (this) {
            // The snapshot and the reset happen in one locked block. A setVariable that arrives
            // during the pass therefore sets bit 1 again and causes another pass instead of being
            // lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The field is read once, so the whole pass uses the same comment even if setVariable
        // replaces it meanwhile.
        Comment comment = this.comment;
        // Bit 0: the comment variable changed, bit 1: invalidateAll.
        long commentDirty = dirty & 3L;
        // content is the one value left null outside the branches, so a null comment or a clean
        // pass leaves it null.
        String content = null;
        Object icon;
        String nickName;
        String subCountString;
        String praiseCountString;
        String createTime;
        boolean vip;
        boolean praised;
        if (commentDirty != 0L)
        {
            int praiseCount;
            int subCount;
            int praiseId;
            // With a null comment the texts are null and the counts are 0, so both count views
            // show "0".
            if (comment != null)
            {
                icon = comment.getIcon();
                nickName = comment.getNickName();
                praiseId = comment.getPraiseId();
                subCount = comment.getSubCount();
                praiseCount = comment.getPraiseCount();
                vip = comment.isVip();
                createTime = comment.getCreateTime();
                content = comment.getContent();
            } else
            {
                icon = null;
                nickName = null;
                createTime = null;
                praiseId = 0;
                subCount = 0;
                praiseCount = 0;
                vip = false;
            }
            // Any praiseId above 0 counts as praised; 0 or a negative id does not.
            praised = praiseId > 0;
            // For example, a subCount of 12 becomes "12".
            subCountString = String.valueOf(subCount);
            praiseCountString = String.valueOf(praiseCount);
            if (commentDirty != 0L)
            {
                // This records bit 0x20 (praised) or 0x10 (not praised) in the local snapshot
                // only. The inner check repeats the outer one.
                dirty |= praised ? 0x20L : 0x10L;
            }
        } else
        {
            praiseCountString = null;
            nickName = null;
            createTime = null;
            icon = null;
            subCountString = null;
            praised = false;
            vip = false;
        }
        // A praised comment shows the pressed thumb only while its praise state is 0.
        long praisedDirty = dirty & 0x20L;
        int likeIcon;
        if (praisedDirty != 0L)
        {
            // A null comment yields praise state 0, which counts as the default state.
            boolean defaultPraiseState = (comment != null ? comment.getPraiseState() : 0) == 0;
            if (praisedDirty != 0L)
            {
                dirty |= defaultPraiseState ? 8L : 4L;
            }
            // Example: praiseId 5 with praiseState 0 gives ic_thumb_pre, and with praiseState 1 it
            // gives not_like_thumb_up_icon.
            likeIcon = defaultPraiseState ? R.mipmap.ic_thumb_pre : R.mipmap.not_like_thumb_up_icon;
        } else
        {
            likeIcon = 0;
        }
        // The bits added above do not overlap mask 3, so this equals commentDirty.
        long bindDirty = dirty & 3L;
        if (bindDirty != 0L)
        {
            // When the comment is not praised, bit 0x20 was never set and likeIcon was 0, so this
            // supplies the unpraised icon. A praised comment keeps the icon chosen from its praise
            // state.
            if (!praised)
            {
                likeIcon = R.mipmap.not_like_thumb_up_icon;
            }
        } else
        {
            // With no dirty bit, likeIcon is reset and the view updates below are skipped.
            likeIcon = 0;
        }
        if (bindDirty != 0L)
        {
            // The thumb icon is loaded as a resource id, and the avatar from whatever object
            // getIcon returned.
            BindingAdapterKt.loadImage(badgeIcon, likeIcon);
            BindingAdapterKt.loadImage(avatar, icon);
            BindingAdapterKt.setVisible(ivVip, vip);
            TextViewBindingAdapter.setText(likeCountText, praiseCountString);
            TextViewBindingAdapter.setText(contentText, content);
            TextViewBindingAdapter.setText(replyCountText, subCountString);
            TextViewBindingAdapter.setText(timeText, createTime);
            TextViewBindingAdapter.setText(nickNameText, nickName);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean flag;
        if (35 == variableId)
        {
            // The value is cast before it is stored; an object of another type throws
            // ClassCastException, and null is accepted and bound as an empty row.
            comment = (Comment)variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            // Observers of this binding are notified, then a rebind pass is requested that runs
            // executeBindings.
            notifyPropertyChanged(35);
            super.requestRebind();
            flag = true;
        } else
        {
            flag = false;
        }
        // false tells the caller that this binding has no variable with that id.
        return flag;
    }

    /**
     * Assigned from slot 3 in the constructor and shown or hidden by the comment's VIP flag.
     */
    @NonNull
    public final ImageView ivVip;
    public long dirtyFlags;
}
