/*
 * Declares the views of a story list item (title, cover image, container, author and tag) and a
 * bindable story for a subclass to bind. The constructor only stores the views and passes zero
 * observed local fields.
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

public abstract class StoryItemBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView tagText;

    @Bindable
    public Story story;

    public StoryItemBinding3(Object _bindingComponent, View _root, TextView titleText, ShapedImageView coverImage, ConstraintLayout container, TextView authorText, TextView tagText) {
        super(_bindingComponent, _root,  0);
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.container = container;
        this.authorText = authorText;
        this.tagText = tagText;
    }
  /**
   * Declared after the constructor, but still a final field that the constructor must assign
   * exactly once, as Java requires wherever the field is placed.
   */
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ShapedImageView coverImage;
  @NonNull
  public final ConstraintLayout container;
}
