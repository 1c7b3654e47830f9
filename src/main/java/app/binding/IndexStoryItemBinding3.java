/*
 * Abstract binding for an index story item. It holds a final cover image and a LinearLayout
 * container from the constructor, and a bindable IndexStory that stays null until it is set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.xt.reader.qz.models.IndexStory;

public abstract class IndexStoryItemBinding3 extends ViewDataBinding
{

    @NonNull
    public final ShapedImageView coverImage;
    @NonNull
    public final LinearLayout container;
    @Bindable
    public IndexStory indexStory;

    public IndexStoryItemBinding3(Object obj, View view, ShapedImageView coverImage, LinearLayout container)
    {
        super(obj, view, 0);
        this.coverImage = coverImage;
        this.container = container;
    }
}
