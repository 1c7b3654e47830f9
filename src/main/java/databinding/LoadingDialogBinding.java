/*
 * Declares the loading dialog's binding: the message TextView and a bindable message. The
 * implementation supplies setMessage. getMessage returns the last value set, which starts as null.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The library module's binding of layout loading_dialog: a progress view and its message.
 */
public abstract class LoadingDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  @Bindable
  protected String mMessage;

  protected LoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }
}
