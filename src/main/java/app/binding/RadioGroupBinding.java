/*
 * Abstract binding base for a layout holding a RadioGroupPlus with five RadioButtons. It only
 * stores the views and declares no bindable variables.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.widgets.RadioGroupPlus;

public abstract class RadioGroupBinding extends ViewDataBinding {

   @NonNull
   public final RadioGroupPlus radioGroup;
   @NonNull
   public final RadioButton radioOne;
   @NonNull
   public final RadioButton radioThree;
   @NonNull
   public final RadioButton radioTwo;
   @NonNull
   public final RadioButton radioFour;
   @NonNull
   public final RadioButton radioFive;

   /**
    * Buttons are taken in numeric order from one to five while the fields are declared in another
    * order, and each argument is assigned to the field of the same name.
    */
   public RadioGroupBinding(Object bindingComponent, View root, RadioGroupPlus radioGroup, RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree, RadioButton radioFour, RadioButton radioFive) {
      super(bindingComponent, root, 0);
      this.radioGroup = radioGroup;
      this.radioOne = radioOne;
      this.radioTwo = radioTwo;
      this.radioThree = radioThree;
      this.radioFour = radioFour;
      this.radioFive = radioFive;
   }
}
