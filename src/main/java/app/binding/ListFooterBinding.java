/*
 * Abstract binding that holds a title TextView and a RecyclerView passed to its constructor, plus
 * a bindable click listener whose setter each concrete subclass must supply.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFooterBinding extends ViewDataBinding {

  @Bindable
  public View.OnClickListener clickListener;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView listView;

  public ListFooterBinding(Object bindingComponent, View view, TextView bookTitle, RecyclerView rvReadingList) {
    // No observable local fields are registered.
    super(bindingComponent, view, 0);
    titleText = bookTitle;
    listView = rvReadingList;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
