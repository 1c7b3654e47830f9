/*
 * Abstract binding for a comment row. It exposes the badge, avatar, nickname, time, content,
 * like-count and reply-count views as final fields that the constructor sets once, plus a bindable
 * Comment that holds the row's data.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.xt.reader.qz.models.Comment;

public abstract class CommentItemBinding extends ViewDataBinding
{

    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final ShapedImageView avatar;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final TextView replyCountText;
    /**
     * Not set by the constructor, so it stays null until it is assigned after construction.
     */
    @Bindable
    public Comment comment;

    public CommentItemBinding(Object obj, View view, ImageView badgeIcon, ShapedImageView avatar, TextView nickNameText, TextView timeText, TextView contentText, TextView likeCountText, TextView replyCountText)
    {
        super(obj, view, 0);
        this.badgeIcon = badgeIcon;
        this.avatar = avatar;
        this.nickNameText = nickNameText;
        this.timeText = timeText;
        this.contentText = contentText;
        this.likeCountText = likeCountText;
        this.replyCountText = replyCountText;
    }
}
