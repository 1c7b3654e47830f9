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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Refreshable list inside a state layout, with an empty-state text. The title, load-more, refresh
 * flag and click handler are bindable.
 */
public abstract class RefreshListBinding extends ViewDataBinding {
  @Bindable
  public String title;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * A boxed Boolean, so it may be null as well as true or false.
   */
  @Bindable
  public Boolean loadMore;

  @Bindable
  public View.OnClickListener clickHandler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  /**
   * Also a boxed Boolean that may be null.
   */
  @Bindable
  public Boolean refreshEnabled;

  public RefreshListBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout, StateLayout stateLayout, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, TextView emptyText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setLoadMore(@Nullable Boolean loadMore);

  public abstract void setRefreshEnabled(@Nullable Boolean refreshEnabled);

  /**
   * Takes no arguments, so what gets reloaded is decided by the implementing class.
   */
  public abstract void refresh();

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
}
