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
import com.google.android.material.card.MaterialCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xt.reader.qz.models.IndexStory;
import com.youth.banner.Banner;

/**
 * Abstract index page binding: a banner, seven included sub-bindings, two RecyclerViews, a refresh
 * layout and a StateLayout.
 */
public abstract class IndexPageBinding extends ViewDataBinding {
    @Bindable
    public IndexStory story;
    @Bindable
    public View.OnClickListener clickListener;
    @NonNull
    public final Banner banner;
    @NonNull
    public final IndexHeaderBinding headerLayout;
    @NonNull
    public final IndexEntryBinding entryLayout;
    @NonNull
    public final IndexRankBinding rankLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final IndexCardBinding cardLayout;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final IndexSectionBinding firstSection;
    @NonNull
    public final IndexFooterBinding footerLayout;
    @NonNull
    public final LinearLayout sectionLayout;
    @NonNull
    public final IndexSectionBinding secondSection;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView topList;
    @NonNull
    public final RecyclerView bottomList;

    /**
     * Takes seventeen views, all required. The included ones are passed as child bindings, not as
     * their root views.
     */
    public IndexPageBinding(Object _bindingComponent, View _root, Banner banner, IndexHeaderBinding headerLayout,
            IndexEntryBinding entryLayout, IndexRankBinding rankLayout, TextView titleText, TextView moreText,
            IndexCardBinding cardLayout, MaterialCardView cardView, StateLayout stateLayout, LinearLayout contentLayout,
            IndexSectionBinding firstSection, IndexFooterBinding footerLayout, LinearLayout sectionLayout,
            IndexSectionBinding secondSection, SmartRefreshLayout refreshLayout, RecyclerView topList,
            RecyclerView bottomList) {
        // seven included layouts are observed as local fields
        super(_bindingComponent, _root, 7);
        this.banner = banner;
        this.headerLayout = headerLayout;
        this.entryLayout = entryLayout;
        this.rankLayout = rankLayout;
        this.titleText = titleText;
        this.moreText = moreText;
        this.cardLayout = cardLayout;
        this.cardView = cardView;
        this.stateLayout = stateLayout;
        this.contentLayout = contentLayout;
        this.firstSection = firstSection;
        this.footerLayout = footerLayout;
        this.sectionLayout = sectionLayout;
        this.secondSection = secondSection;
        this.refreshLayout = refreshLayout;
        this.topList = topList;
        this.bottomList = bottomList;
    }

    /**
     * bindHeader and bindSections take no arguments; subclasses decide what they bind.
     */
    public abstract void bindHeader();

    /**
     * This class has no title field, so the title value is not stored here.
     */
    public abstract void setTitle(@Nullable String title);

    /**
     * Story and click listener are bindable fields here, and their setters accept null.
     */
    public abstract void setStory(@Nullable IndexStory story);

    public abstract void bindSections();

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
