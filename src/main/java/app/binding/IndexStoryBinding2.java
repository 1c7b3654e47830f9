/*
 * Abstract base for a story item binding. It holds a ShapedImageView cover and a LinearLayout
 * container, plus a bindable IndexStory that a concrete subclass reads when it binds.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.xt.reader.qz.models.IndexStory;

public abstract class IndexStoryBinding2 extends ViewDataBinding {

    @Bindable
    public IndexStory story;

    @NonNull
    public final ShapedImageView coverImage;

    public IndexStoryBinding2(Object comp, View root,
                              ShapedImageView coverImage,
                              LinearLayout container) {
        // The 0 is the count of observable local fields, so this base tracks none.
        super(comp, root, 0);
        this.coverImage = coverImage;
        this.container = container;
    }
    @NonNull
    public final LinearLayout container;

}
