/*
 * Declares the views of an index page: a banner, title texts, a free-books card, a state layout, a
 * refresh layout and two lists. It also declares seven nested bindings for included layouts, and a
 * story and a click listener as bindable variables. All binding behaviour lives in subclasses,
 * through the abstract setters and the two no-argument methods.
 */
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xt.reader.qz.models.IndexStory;
import com.youth.banner.Banner;

public abstract class IndexPageBinding extends ViewDataBinding {
    @Bindable
    public IndexStory story;
    @Bindable
    public View.OnClickListener clickListener;
    @NonNull
    public final Banner banner;
    @NonNull
    public final BoutiqueBaseBinding headerContainer;
    @NonNull
    public final ListBinding toolbarSection;
    @NonNull
    public final ListFooterBinding infoSection;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final FreeBookBindingBase footerSection;
    @NonNull
    public final MaterialCardView freeContainer;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final LinearLayout actionRow;
    @NonNull
    public final IndexStoryBinding tagSectionA;
    @NonNull
    public final StoryItemBinding tagSectionB;
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final IndexStoryBinding tagSectionC;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * A second list separate from recyclerView, so each needs its own adapter and layout manager.
     */
    @NonNull
    public final RecyclerView rankRecyclerView;

    /**
     * The subclass supplies every view and nested binding. Each is stored once in a final field
     * and never reassigned afterwards.
     */
    public IndexPageBinding(Object _bindingComponent, View _root, Banner banner, BoutiqueBaseBinding headerContainer,
            ListBinding toolbarSection, ListFooterBinding infoSection, TextView titleText, TextView subtitleText,
            FreeBookBindingBase footerSection, MaterialCardView freeContainer, StateLayout stateLayout, LinearLayout actionRow,
            IndexStoryBinding tagSectionA, StoryItemBinding tagSectionB, LinearLayout buttonRow,
            IndexStoryBinding tagSectionC, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
            RecyclerView rankRecyclerView) {
        // seven included layouts are observed as local fields
        super(_bindingComponent, _root, 7);
        this.banner = banner;
        this.headerContainer = headerContainer;
        this.toolbarSection = toolbarSection;
        this.infoSection = infoSection;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerSection = footerSection;
        this.freeContainer = freeContainer;
        this.stateLayout = stateLayout;
        this.actionRow = actionRow;
        this.tagSectionA = tagSectionA;
        this.tagSectionB = tagSectionB;
        this.buttonRow = buttonRow;
        this.tagSectionC = tagSectionC;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.rankRecyclerView = rankRecyclerView;
    }

    /**
     * clearContent and loadContent take no arguments; subclasses decide what they bind.
     */
    public abstract void clearContent();

    /**
     * No title field is declared here, so where the title is kept is left to the subclass.
     */
    public abstract void setTitle(@Nullable String title);

    /**
     * Marked nullable, so an implementation must cope with a cleared story.
     */
    public abstract void setStory(@Nullable IndexStory story);

    public abstract void loadContent();

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
