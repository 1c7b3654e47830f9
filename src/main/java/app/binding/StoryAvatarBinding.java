/*
 * Holds a story's cover image and its container, with the story as a bindable variable for a
 * subclass to bind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.xt.reader.qz.models.IndexStory;

public abstract class StoryAvatarBinding extends ViewDataBinding {
    @NonNull
    public final ShapedImageView coverImage;
    @NonNull
    public final LinearLayout container;
    @Bindable
    public IndexStory story;

    /**
     * A local field count of 0 means nothing is observed. Subclasses pass the cover image first,
     * then the container.
     */
    public StoryAvatarBinding(Object _bindingComponent, View _root, ShapedImageView coverImage, LinearLayout container) {
        super(_bindingComponent, _root, 0);
        this.coverImage = coverImage;
        this.container = container;
    }
}
