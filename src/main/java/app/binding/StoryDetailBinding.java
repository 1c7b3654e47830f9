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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xt.reader.qz.models.Story;
import com.xt.reader.qz.models.User;
import com.xt.reader.qz.widgets.ExpandableTextViewQz;
import com.xt.reader.qz.widgets.StrokeTextView;

/**
 * Base for the story detail screen. It exposes every named view and the variables a subclass binds
 * onto them.
 */
public abstract class StoryDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView tagsText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView wordCountText;
    @NonNull
    public final MaterialButton followButton;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final MaterialButton readButton;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ExpandableTextViewQz descriptionText2;
    @NonNull
    public final ConstraintLayout rewardLayout;
    @NonNull
    public final LinearLayout chapterLayout;

    @NonNull
    public final LinearLayout ratingLayout;
    @NonNull
    public final StrokeTextView strokeTitle;
    /**
     * stateLayout and chapterState are separate StateLayouts, one for the screen and one for the
     * chapter area.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final StateLayout chapterState;

    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final LinearLayout footerLayout;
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

    @NonNull
    public final CommonTabLayout tabBar;


    @Bindable
    public Story mStory;
    @Bindable
    public User mUser;
    @Bindable
    public String mSubtitle;
    /**
     * The Boolean variables may be null, which is distinct from false. A subclass decides how null
     * is shown.
     */
    @Bindable
    public Boolean mExpanded;
    @Bindable
    public Boolean mSubscribed;
    @Bindable
    public Boolean mLiked;
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * The parameters are ordered differently from the fields. Callers must follow this list.
     * Swapping two arguments of the same type still compiles but stores the wrong view.
     */
    public StoryDetailBinding(Object _bindingComponent, View _root
        , StrokeTextView strokeTitle
        , LinearLayout bottomLayout
        , LinearLayout headerLayout
        , ImageView coverImage
        , LinearLayout actionLayout
        , TextView nameText
        , MaterialButton followButton
        , ConstraintLayout infoLayout
        , TextView categoryText
        , TextView authorText
        , ImageView shareIcon
        , MaterialButton readButton
        , ImageView avatarImage
        , ConstraintLayout rewardLayout
        , ConstraintLayout commentLayout
        , ImageView badgeImage
        , ImageView arrowImage
        , ImageView likeIcon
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
        , TextView summaryText
        , ExpandableTextViewQz descriptionText2
        , TextView descriptionText
        , TextView tagsText
        , TextView tagText
        , TextView countText
        , TextView priceText
        , TextView wordCountText
    ) {
        // Zero observable fields are watched.
        super(_bindingComponent, _root, 0);
        this.strokeTitle = strokeTitle;
        this.bottomLayout = bottomLayout;
        this.headerLayout = headerLayout;
        this.coverImage = coverImage;
        this.actionLayout = actionLayout;
        this.nameText = nameText;
        this.followButton = followButton;
        this.infoLayout = infoLayout;
        this.categoryText = categoryText;
        this.authorText = authorText;
        this.shareIcon = shareIcon;
        this.readButton = readButton;
        this.avatarImage = avatarImage;
        this.rewardLayout = rewardLayout;
        this.commentLayout = commentLayout;
        this.badgeImage = badgeImage;
        this.arrowImage = arrowImage;
        this.likeIcon = likeIcon;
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
        // The parameter is named tab but is stored as tabBar.
        this.tabBar = tab;
        this.toolbar = toolbar;
        this.summaryText = summaryText;
        // descriptionText2 is the expandable view, while descriptionText is a plain TextView. Both
        // are kept.
        this.descriptionText2 = descriptionText2;
        this.descriptionText = descriptionText;
        this.tagsText = tagsText;
        this.tagText = tagText;
        this.countText = countText;
        this.priceText = priceText;
        this.wordCountText = wordCountText;
    }

    public abstract void setStory(@Nullable Story story);

    public abstract void setUser(@Nullable User user);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setExpanded(@Nullable Boolean expanded);

    public abstract void setSubscribed(@Nullable Boolean subscribed);
    /**
     * Unlike the setters around it, onBindingReset takes no variable.
     */
    public abstract void onBindingReset();
    public abstract void setLiked(@Nullable Boolean liked);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
