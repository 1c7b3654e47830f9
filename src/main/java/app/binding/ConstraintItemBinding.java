/*
 * Abstract binding base that keeps only the layout's ConstraintLayout root. The 0 passed to
 * ViewDataBinding means it registers no observed local fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintItemBinding extends ViewDataBinding {

   @NonNull
   public final ConstraintLayout root;

   public ConstraintItemBinding(Object bindingComponent, View rootView, ConstraintLayout root) {
      super(bindingComponent, rootView, 0);
      this.root = root;
   }
}
