/*
 * Abstract data-binding base for a story detail layout. It declares two bindable variables, a
 * Story and a click listener, and thirteen final view references, ranging from text views to a
 * rating bar, refresh layout, tab layout and view pager. Concrete subclasses build the view array
 * and implement the two setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.drake.statelayout.StateLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.button.MaterialButton;
import com.hedgehog.ratingbar.RatingBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xt.reader.qz.models.Story;

public abstract class StoryDetailBinding3 extends ViewDataBinding {
    @Bindable
    public Story story;
    @Bindable
    public View.OnClickListener clickListener;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout containerView;
    @NonNull
    public final ShapedImageView coverImage;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Passes 0 observable fields to ViewDataBinding and stores the thirteen views exactly as
     * passed.
     */
    public StoryDetailBinding3(Object _bindingComponent, View _root
            , TextView titleText, ImageView iconView, LinearLayout containerView
            , ShapedImageView coverImage, RatingBar ratingBar, SmartRefreshLayout refreshLayout
            , StateLayout stateLayout, SlidingTabLayout tabLayout, ConstraintLayout infoLayout
            , TextView authorText, TextView countText, MaterialButton actionButton, ViewPager viewPager
    ) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.iconView = iconView;
        this.containerView = containerView;
        this.coverImage = coverImage;
        this.ratingBar = ratingBar;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
        this.tabLayout = tabLayout;
        this.infoLayout = infoLayout;
        this.authorText = authorText;
        this.countText = countText;
        this.actionButton = actionButton;
        this.viewPager = viewPager;
    }
    /**
     * Subclasses implement this alongside setVariable; the base stores nothing here.
     */
    public abstract void setStory(@Nullable Story story);
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
