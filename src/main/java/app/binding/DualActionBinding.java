/*
 * Base type for a layout with a left and a right ConstraintLayout button and one bindable click
 * handler, which implementations store through setClickHandler.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DualActionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout leftButton;

  @NonNull
  public final ConstraintLayout rightButton;

  @Bindable
  public View.OnClickListener mClickHandler;

  public DualActionBinding(Object _bindingComponent, View _root,
      ConstraintLayout leftButton, ConstraintLayout rightButton) {
    // The 0 tells ViewDataBinding that this binding registers no observable fields.
    super(_bindingComponent, _root, 0);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
}
