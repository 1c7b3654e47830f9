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

/**
 * Base for a comment row together with its story. The 0 passed up means no observable fields are
 * tracked.
 */
public abstract class CommentItemBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView nameView;

    @NonNull
    public final ImageView coverView;

    @NonNull
    public final TextView authorView;

    @NonNull
    public final ShapedImageView avatarView;

    @NonNull
    public final ShapedImageView thumbView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView likesView;

    @NonNull
    public final TextView repliesView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView timeView;

    /**
     * These fields are plain public fields, so assigning one directly calls no
     * notifyPropertyChanged and requests no rebind.
     */
    @Bindable
    public Story story;

    @Bindable
    public Comment comment;

    @Bindable
    public View.OnClickListener clickListener;

    @Bindable
    public String text;

    public CommentItemBinding3(Object _bindingComponent, View _root, TextView nameView,
            ImageView coverView, TextView authorView, ShapedImageView avatarView,
            ShapedImageView thumbView, TextView dateView, TextView likesView, TextView repliesView,
            TextView contentView, TextView timeView) {
        super(_bindingComponent, _root, 0);
        this.nameView = nameView;
        this.coverView = coverView;
        this.authorView = authorView;
        this.avatarView = avatarView;
        this.thumbView = thumbView;
        this.dateView = dateView;
        this.likesView = likesView;
        this.repliesView = repliesView;
        this.contentView = contentView;
        this.timeView = timeView;
    }
}
