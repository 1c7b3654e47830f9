/*
 * Abstract binding base for a layout rooted in a ConstraintLayout. It keeps that view and a
 * bindable chapter field, which a concrete subclass reads and pushes into its views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.models.Story;

public abstract class ChapterItemBinding4 extends ViewDataBinding {

   @Bindable
   public Story.Chapter chapter;
   @NonNull
   public final ConstraintLayout root;

   public ChapterItemBinding4(Object bindingComponent, View rootView, ConstraintLayout root) {
      super(bindingComponent, rootView, 0);
      this.root = root;
   }
}
