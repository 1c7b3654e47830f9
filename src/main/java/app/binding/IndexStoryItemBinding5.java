/*
 * Holds a bindable indexStory field and the two views it pairs with: a cover image and a
 * LinearLayout container. No setter is declared here, so subclasses decide how the value reaches
 * the views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.xt.reader.qz.models.IndexStory;

public abstract class IndexStoryItemBinding5 extends ViewDataBinding {
    
    // variables
    @Bindable
    public IndexStory indexStory;
    
    // views
        @NonNull
    public final ShapedImageView coverImage;
    @NonNull
    public final LinearLayout container;
    public IndexStoryItemBinding5(Object _bindingComponent, View _root
        , cn.gavinliu.android.lib.shapedimageview.ShapedImageView coverImage
        , android.widget.LinearLayout container
        ) {
        // Passing 0 tells ViewDataBinding that no observable fields are tracked.
        super(_bindingComponent, _root, 0);
            this.coverImage = coverImage;
            this.container = container;
    }
}
