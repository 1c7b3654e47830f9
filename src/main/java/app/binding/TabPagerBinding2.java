/*
 * Holds a tabbed page's back image, state layout, sliding tab strip, container and view pager,
 * with a click listener as its only bindable variable.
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

import com.drake.statelayout.StateLayout;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {
    @Bindable
    public View.OnClickListener clickListener;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * This method is abstract, so a subclass decides which views receive the listener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener chooseChange);

    /**
     * The constructor order is image, state layout, tabs, container, pager, not the field order. A
     * local field count of 0 means nothing is observed.
     */
    public TabPagerBinding2(Object _bindingComponent, View _root, ImageView imageView, StateLayout stateLayout, SlidingTabLayout tabLayout, ConstraintLayout container, ViewPager viewPager) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.stateLayout = stateLayout;
        this.tabLayout = tabLayout;
        this.container = container;
        this.viewPager = viewPager;
    }
}
