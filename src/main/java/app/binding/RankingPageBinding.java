/*
 * Abstract binding for a ranking page. It has final views for the banner, close icon, two lists,
 * root, title, subtitle and empty text, plus five bindable variables: a click listener, an
 * empty-state flag and three FansRanking values. The constructor sets only the views. The
 * variables are meant to be written through the abstract setters that a subclass supplies.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xt.reader.qz.models.FansRanking;

public abstract class RankingPageBinding extends ViewDataBinding {

    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public FansRanking mFirstRanking;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    @Bindable
    public Boolean mShowEmpty;
    @Bindable
    public FansRanking mSecondRanking;
    @Bindable
    public FansRanking mThirdRanking;
    @NonNull
    public final ImageView topBanner;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final RecyclerView rankingList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView emptyText;

    public RankingPageBinding(Object obj, View view, ImageView topBanner, ImageView closeIcon, RecyclerView rankingList, RecyclerView secondList, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, TextView emptyText)
    {
        // Passing 0 registers no locally observed fields.
        super(obj, view, 0);
        this.topBanner = topBanner;
        this.closeIcon = closeIcon;
        this.rankingList = rankingList;
        this.secondList = secondList;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
    }

    /**
     * Each setter takes a nullable value, and the implementing class decides what it redraws.
     */
    public abstract void setFirstRanking(@Nullable FansRanking firstRanking);

    public abstract void setShowEmpty(@Nullable Boolean showEmpty);

    public abstract void setSecondRanking(@Nullable FansRanking secondRanking);

    public abstract void setThirdRanking(@Nullable FansRanking thirdRanking);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
