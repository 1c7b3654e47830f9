/*
 * Abstract binding base for a story cover card. It keeps the title, author and description texts,
 * the shaped cover image and the ConstraintLayout container, plus a bindable IndexStory for a
 * subclass to render.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.xt.reader.qz.models.IndexStory;

public abstract class IndexStoryCoverBinding extends ViewDataBinding {

   @Bindable
   public IndexStory story;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final ShapedImageView cover;
   @NonNull
   public final TextView authorText;
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final TextView descText;

   /**
    * The arguments come in the order title, cover, container, author, description, which differs
    * from the field order, so subclasses must pass views positionally in exactly this sequence.
    */
   public IndexStoryCoverBinding(Object bindingComponent, View root, TextView titleText, ShapedImageView cover, ConstraintLayout container, TextView authorText, TextView descText) {
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.cover = cover;
      this.container = container;
      this.authorText = authorText;
      this.descText = descText;
   }
}
