/*
 * Base type for a tabbed pager screen with a toolbar ConstraintLayout, a back ImageView, a
 * SlidingTabLayout and a ViewPager, plus a bindable click handler set through setClickHandler.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @Bindable
  public View.OnClickListener mClickHandler;

  /**
   * The parameter order is backImage, pager, tabLayout, toolbar, and the implementation casts its
   * mapBindings slots 1, 4, 3 and 2 to match.
   */
  public TabPagerBinding(Object _bindingComponent, View _root,
      ImageView backImage, ViewPager pager, SlidingTabLayout tabLayout,
      ConstraintLayout toolbar) {
    super(_bindingComponent, _root, 0);
    this.backImage = backImage;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
}
