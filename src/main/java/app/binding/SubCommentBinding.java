/*
 * Holds a sub-comment row's avatar, name, time and content views plus a bindable SubComment.
 * Filling them is left to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.xt.reader.qz.models.SubComment;

public abstract class SubCommentBinding extends ViewDataBinding {
    @NonNull
    public final ShapedImageView avatar;
    @Bindable
    public SubComment subComment;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView nameText;

    /**
     * Arguments arrive as avatar, name, time, content, which is not the field declaration order,
     * so callers must keep this sequence.
     */
    public SubCommentBinding(Object bindingComponent, View view, ShapedImageView ImageView, TextView nameText, TextView timeText, TextView contentText) {
        super(bindingComponent, view, 0);
        this.avatar = ImageView;
        this.nameText = nameText;
        this.timeText = timeText;
        this.contentText = contentText;
    }
}
