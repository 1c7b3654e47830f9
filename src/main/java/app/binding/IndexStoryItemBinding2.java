/*
 * Abstract ViewDataBinding base for a row laid out in a LinearLayout. A subclass assigns the story
 * field directly and then binds it into that row, and no observed fields are registered.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.models.IndexStory;

/**
 * Base holding the container and a bindable story. No setter exists here.
 */
public abstract class IndexStoryItemBinding2 extends ViewDataBinding {

   @Bindable
   public IndexStory story;
   @NonNull
   public final LinearLayout container;

   public IndexStoryItemBinding2(Object bindingComponent, View root, LinearLayout container) {
      super(bindingComponent, root, 0);
      this.container = container;
   }
}
