/*
 * Base type for a product list screen with a title, an action button, a RecyclerView, a
 * StateLayout and a bindable click handler; implementations supply setUser and setClickHandler.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;
import com.xt.reader.qz.models.User;

public abstract class ProductListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Written by setClickHandler and read by executeBindings in the implementation.
   */
  @Bindable
  public View.OnClickListener mClickHandler;

  /**
   * Order matters, because the implementation casts each mapBindings slot to the type found at
   * that position here.
   */
  public ProductListBinding(Object _bindingComponent, View _root,
      TextView titleText, MaterialButton actionButton, RecyclerView productList,
      StateLayout stateLayout) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.productList = productList;
    this.stateLayout = stateLayout;
  }

  public abstract void setUser(@Nullable User user);

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
}
