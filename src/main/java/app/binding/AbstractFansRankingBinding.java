/*
 * Abstract binding for the fans ranking screen. It holds the back image, the top image and the
 * ranking RecyclerView that a subclass passes in, plus the click listener and content-visibility
 * value that the subclass reads when it binds.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractFansRankingBinding extends ViewDataBinding {

  @Bindable
  public View.OnClickListener clickListener;

  @Bindable
  public Boolean contentVisible;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final RecyclerView rankingList;

  public AbstractFansRankingBinding(Object bindingComponent, View root, ImageView imageBack, ImageView imageTop, RecyclerView rankingList) {
    // The 0 tells ViewDataBinding that no observable local fields are registered.
    super(bindingComponent, root, 0);
    this.imageBack = imageBack;
    this.imageTop = imageTop;
    this.rankingList = rankingList;
  }

}
