/*
 * Base type for a refreshable list screen: a title area, a StateLayout, a SmartRefreshLayout, a
 * RecyclerView and an empty-state text. Its bindable title, load-more, refresh-enabled and
 * click-handler values are set by implementations through the abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
  @Bindable
  public String title;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final StateLayout layoutState;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  public Boolean loadMore;

  @Bindable
  public View.OnClickListener clickHandler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMyBookShelf;

  @NonNull
  public final TextView emptyText;

  @Bindable
  public Boolean refreshEnabled;

  /**
   * The parameters land in differently named fields: rootLayout becomes titleLayout, stateLayout
   * becomes layoutState and recyclerView becomes rvMyBookShelf.
   */
  public RefreshListBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout, StateLayout stateLayout, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, TextView emptyText) {
    super(_bindingComponent, _root, 0);
    this.titleLayout = rootLayout;
    this.layoutState = stateLayout;
    this.refreshLayout = refreshLayout;
    this.rvMyBookShelf = recyclerView;
    this.emptyText = emptyText;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setLoadMore(@Nullable Boolean loadMore);

  public abstract void setRefreshEnabled(@Nullable Boolean refreshEnabled);

  /**
   * This takes a Boolean like setLoadMore and setRefreshEnabled, but the class declares no
   * matching field for it.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
}
