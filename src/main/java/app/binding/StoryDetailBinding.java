/*
 * Abstract binding for a story detail screen. It holds the screen's header, info, rating, chapter,
 * comment and related-story views along with the scroll, refresh and tab containers. Subclasses
 * receive every view through a single constructor and store the bindable values through the
 * abstract setters. The views arrive in an order that differs from the field order, so only the
 * constructor's parameter order matters to callers. The zero passed to the superclass means no
 * observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.button.MaterialButton;
import com.hedgehog.ratingbar.RatingBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xt.reader.qz.models.Story;
import com.xt.reader.qz.models.User;
import com.xt.reader.qz.widgets.ExpandableTextViewQz;
import com.xt.reader.qz.widgets.StrokeTextView;

public abstract class StoryDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout addToShelfLayout;
    @NonNull
    public final ImageView mirrorIcon;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout buyLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView wordCountText;
    @NonNull
    public final TextView updateText;
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final MaterialButton followButton;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final MaterialButton readButton;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView bookInfoBg;
    /**
     * Uses the ExpandableTextViewQz type rather than TextView, so callers can reach that widget's
     * own methods.
     */
    @NonNull
    public final ExpandableTextViewQz descriptionText;
    @NonNull
    public final ConstraintLayout rewardLayout;
    @NonNull
    public final LinearLayout chapterLayout;

    @NonNull
    public final LinearLayout ratingLayout;
    @NonNull
    public final StrokeTextView strokeTitle;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The scroll container, the page-wide stateLayout and the separate chapterState are distinct
     * views, so the chapter section can show its own state apart from the whole page.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final StateLayout chapterState;

    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final LinearLayout footerLayout;
    /**
     * Three separate lists for chapters, comments and related stories; each needs its own adapter.
     */
    @NonNull
    public final RecyclerView chapterList;
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final RecyclerView relatedList;
    @NonNull
    public final ConstraintLayout commentLayout;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Set from the constructor parameter named tab, so the field name and the parameter name
     * differ.
     */
    @NonNull
    public final CommonTabLayout tabBar;


    /**
     * These bindable fields are public and can be assigned directly, but only the abstract setters
     * give a subclass the chance to mark them dirty and rebind.
     */
    @Bindable
    public Story story;
    @Bindable
    public User user;
    /**
     * subtitle is a String and expanded, subscribed and liked are boxed Booleans, so each may be
     * null.
     */
    @Bindable
    public String subtitle;
    @Bindable
    public Boolean expanded;
    @Bindable
    public Boolean subscribed;
    @Bindable
    public Boolean liked;
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * Callers must pass views in this exact order, which starts with strokeTitle and ends with
     * summaryText and does not follow the field declarations; swapping two views of the same type
     * compiles but binds the wrong view.
     */
    public StoryDetailBinding(Object _bindingComponent, View _root
        , StrokeTextView strokeTitle
        , LinearLayout addToShelfLayout
        , LinearLayout headerLayout
        , ImageView mirrorIcon
        , LinearLayout buyLayout
        , TextView authorText
        , MaterialButton followButton
        , ConstraintLayout infoLayout
        , TextView countText
        , TextView tagText
        , ImageView shareIcon
        , MaterialButton readButton
        , ImageView likeIcon
        , ConstraintLayout rewardLayout
        , ConstraintLayout commentLayout
        , ImageView avatarImage
        , ImageView bookInfoBg
        , ImageView arrowImage
        , StateLayout stateLayout
        , LinearLayout chapterLayout
        , LinearLayout ratingLayout
        , LinearLayout footerLayout
        , RatingBar ratingBar
        , SmartRefreshLayout refreshLayout
        , RecyclerView chapterList
        , StateLayout chapterState
        , RecyclerView commentList
        , RecyclerView relatedList
        , NestedScrollView scrollView
        , CommonTabLayout tab
        , Toolbar toolbar
        , TextView subtitleText
        , ExpandableTextViewQz descriptionText
        , TextView priceText
        , TextView wordCountText
        , TextView updateText
        , TextView categoryText
        , TextView statusText
        , TextView summaryText
    ) {
        // Zero local observable fields, so field-change callbacks never drive rebinds here.
        super(_bindingComponent, _root, 0);
        this.strokeTitle = strokeTitle;
        this.addToShelfLayout = addToShelfLayout;
        this.headerLayout = headerLayout;
        this.mirrorIcon = mirrorIcon;
        this.buyLayout = buyLayout;
        this.authorText = authorText;
        this.followButton = followButton;
        this.infoLayout = infoLayout;
        this.countText = countText;
        this.tagText = tagText;
        this.shareIcon = shareIcon;
        this.readButton = readButton;
        this.likeIcon = likeIcon;
        this.rewardLayout = rewardLayout;
        this.commentLayout = commentLayout;
        this.avatarImage = avatarImage;
        this.bookInfoBg = bookInfoBg;
        this.arrowImage = arrowImage;
        this.stateLayout = stateLayout;
        this.chapterLayout = chapterLayout;
        this.ratingLayout = ratingLayout;
        this.footerLayout = footerLayout;
        this.ratingBar = ratingBar;
        this.refreshLayout = refreshLayout;
        this.chapterList = chapterList;
        this.chapterState = chapterState;
        this.commentList = commentList;
        this.relatedList = relatedList;
        this.scrollView = scrollView;
        // The only assignment whose field name differs from its parameter name.
        this.tabBar = tab;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        // descriptionText is the expandable view, while priceText is a plain TextView. Both
        // are kept.
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.wordCountText = wordCountText;
        this.updateText = updateText;
        this.categoryText = categoryText;
        this.statusText = statusText;
        this.summaryText = summaryText;
    }

    /**
     * Each setter is left to the subclass, which decides how a new value reaches the views.
     */
    public abstract void setStory(@Nullable Story story);

    public abstract void setUser(@Nullable User user);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setExpanded(@Nullable Boolean expanded);

    public abstract void setSubscribed(@Nullable Boolean subscribed);
    /**
     * Unlike the setters around it, setEditObserver takes no variable.
     */
    public abstract void setEditObserver();
    /**
     * liked is a boxed Boolean, so a subclass must handle null.
     */
    public abstract void setLiked(@Nullable Boolean liked);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
