/*
 * Abstract base for a main-screen binding that holds six view references and three bindable
 * values: the new-user flag, the VIP flag and a click listener. A concrete subclass supplies the
 * views through the constructor and implements the four setters, including setUser, which has no
 * matching field here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.models.User;

public abstract class MainBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final com.xt.reader.qz.widgets.NoScrollViewPager viewPager;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Bindable
    public Boolean newUserFlag;
    @Bindable
    public Boolean vipFlag;
    @Bindable
    public android.view.View.OnClickListener clickListener;
    public MainBinding(Object _bindingComponent, View _root
        , android.widget.TextView titleView
        , android.widget.ImageView iconView
        , com.xt.reader.qz.widgets.NoScrollViewPager viewPager
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView subtitleView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        // The 0 tells ViewDataBinding there are no observable local fields to track.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
    }
    public abstract void setUser(@Nullable User User);
    public abstract void setNewUserFlag(@Nullable Boolean NewUserFlag);
    public abstract void setVipFlag(@Nullable Boolean VipFlag);
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
}
