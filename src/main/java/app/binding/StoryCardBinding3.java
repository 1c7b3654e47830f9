/*
 * Declares the base for a story card. It keeps final references to the name, status, remark and
 * type texts, a ShapedImageView cover and the root container, plus a bindable Story for a subclass
 * to render.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.xt.reader.qz.models.Story;

public abstract class StoryCardBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @Bindable
    public Story story;
    @NonNull
    public final ShapedImageView coverImage;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView typeText;

    public StoryCardBinding3(Object _bindingComponent, View _root, TextView nameText, ShapedImageView coverImage, ConstraintLayout container, TextView statusText, TextView remarkText, TextView typeText) {
        // The 0 means ViewDataBinding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
        this.coverImage = coverImage;
        this.container = container;
        this.statusText = statusText;
        this.remarkText = remarkText;
        this.typeText = typeText;
    }

}
