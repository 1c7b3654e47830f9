/*
 * Abstract binding base that adds no view fields or variables to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TodayRecommendBaseBinding extends ViewDataBinding {

   public TodayRecommendBaseBinding(Object bindingComponent, View root) {
      super(bindingComponent, root, 0);
   }
}
