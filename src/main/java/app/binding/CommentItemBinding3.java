/*
 * Declares the views and bindable values shared by a comment item: ten view references, the story
 * and comment being shown, a click listener and a text value. Because the class is abstract, a
 * subclass supplies the inflated views through the constructor.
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
import com.xt.reader.qz.models.Story;

public abstract class CommentItemBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView storyNameView;

    @NonNull
    public final ImageView backView;

    @NonNull
    public final TextView sendView;

    @NonNull
    public final ShapedImageView coverView;

    @NonNull
    public final ShapedImageView userAvatarView;

    @NonNull
    public final TextView authorView;

    @NonNull
    public final TextView nickNameView;

    @NonNull
    public final TextView allRepliesView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView timeView;

    /**
     * The bindable values are public and non-final, so they can be assigned directly; assigning
     * one does not by itself update any view.
     */
    @Bindable
    public Story story;

    @Bindable
    public Comment comment;

    @Bindable
    public View.OnClickListener clickListener;

    @Bindable
    public String text;

    /**
     * Passes 0 as the local observable field count, so this binding watches no observable fields.
     * Each view argument is stored unchanged in its matching final field.
     */
    public CommentItemBinding3(Object _bindingComponent, View _root, TextView storyNameView,
            ImageView backView, TextView sendView, ShapedImageView coverView,
            ShapedImageView userAvatarView, TextView authorView, TextView nickNameView, TextView allRepliesView,
            TextView contentView, TextView timeView) {
        super(_bindingComponent, _root, 0);
        this.storyNameView = storyNameView;
        this.backView = backView;
        this.sendView = sendView;
        this.coverView = coverView;
        this.userAvatarView = userAvatarView;
        this.authorView = authorView;
        this.nickNameView = nickNameView;
        this.allRepliesView = allRepliesView;
        this.contentView = contentView;
        this.timeView = timeView;
    }
}
