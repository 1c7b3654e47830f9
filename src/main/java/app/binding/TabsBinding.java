/*
 * Abstract base for a tabbed-screen binding that keeps six view references, including a state
 * layout, a tab layout and a non-scrolling view pager. It also declares a bindable click listener
 * whose setter subclasses implement.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.google.android.material.tabs.TabLayout;
import com.xt.reader.qz.widgets.NoScrollViewPager;

public abstract class TabsBinding extends ViewDataBinding {
    @NonNull
    public final View contentView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final StateLayout layoutState;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final NoScrollViewPager viewPager;
    @Bindable
    public android.view.View.OnClickListener clickListener;
    public TabsBinding(Object _bindingComponent, View _root
        , android.view.View contentView
        , android.widget.ImageView iconView
        , StateLayout stateLayout
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.LinearLayout bottomLayout
        , com.xt.reader.qz.widgets.NoScrollViewPager viewPager
    ) {
        // Local field count 0 means this base tracks no observable objects.
        super(_bindingComponent, _root, 0);
        this.contentView = contentView;
        this.iconView = iconView;
        // The stateLayout parameter is stored in the field named layoutState.
        this.layoutState = stateLayout;
        this.tabLayout = tabLayout;
        this.bottomLayout = bottomLayout;
        this.viewPager = viewPager;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
}
