/*
 * Holds the state layout and the ViewPager2 of a paged layout for subclasses. The constructor
 * stores the StateLayout argument in the field layoutState and registers no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;

public abstract class StateViewPagerBinding extends ViewDataBinding {
    @NonNull public final StateLayout layoutState;
    @NonNull public final ViewPager2 viewPager;

    public StateViewPagerBinding(Object _bindingComponent, View _root,
         StateLayout stateLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, 0);
        this.layoutState = stateLayout;
        this.viewPager = viewPager;
    }
}
