/*
 * Base type for a layout with one title TextView, bound to a LineTask.Subsets entry held in a
 * bindable field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.models.LineTask;

public abstract class LineTaskBinding extends ViewDataBinding {
  @Bindable
  public LineTask.Subsets mSubsets;

  @NonNull
  public final TextView titleText;

  public LineTaskBinding(Object _bindingComponent, View _root,
      TextView titleText) {
    // No observable fields are registered.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
  }
}
