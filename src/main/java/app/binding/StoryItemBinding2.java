package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.xt.reader.qz.models.IndexStory;

/**
 * Holds a bindable IndexStory together with an image view and a container.
 */
public abstract class StoryItemBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ShapedImageView imageView;
    @Bindable
    public IndexStory story;

    /**
     * The image comes before the container in the arguments.
     */
    public StoryItemBinding2(Object obj, View view, ShapedImageView shapedImageView, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.imageView = shapedImageView;
        this.container = linearLayout;
    }
}
