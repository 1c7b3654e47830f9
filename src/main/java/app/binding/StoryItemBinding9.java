/*
 * Abstract binding that holds a ShapedImageView and a LinearLayout container as final fields, with
 * a bindable Story for a subclass to bind; the constructor registers no observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.xt.reader.qz.models.Story;

public abstract class StoryItemBinding9 extends ViewDataBinding {

    public StoryItemBinding9(Object component, View root, ShapedImageView avatar, LinearLayout container) {
        super(component, root, 0);
        this.avatar = avatar;
        this.container = container;
    }

    @NonNull
    public final ShapedImageView avatar;
    @NonNull
    public final LinearLayout container;
    @Bindable
    public Story mStory;

}
