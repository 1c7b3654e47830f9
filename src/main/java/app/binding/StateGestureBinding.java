/*
 * Abstract holder for three views of one layout: a state layout, a gesture overlay and a
 * ViewPager2. It binds no variables, and the 0 passed to the base means no observable fields are
 * tracked.
 */
package app.binding;

import android.gesture.GestureOverlayView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;

public abstract class StateGestureBinding extends ViewDataBinding {
    @NonNull
    public final GestureOverlayView gestureOverlay;
    @NonNull
    public final StateLayout layoutState;
    @NonNull
    public final ViewPager2 viewPager;

    public StateGestureBinding(Object obj, View view, StateLayout stateLayout, GestureOverlayView gestureOverlay, ViewPager2 viewPager) {
        super(obj, view, 0);
        this.layoutState = stateLayout;
        this.gestureOverlay = gestureOverlay;
        this.viewPager = viewPager;
    }
}
