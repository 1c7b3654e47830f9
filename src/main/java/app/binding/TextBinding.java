/*
 * Base type for a layout with no view fields that holds one bindable String.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
  public TextBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  @Bindable
  public String mText;
}
