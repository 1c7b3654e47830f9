/*
 * Declares the views of a layout with a back icon, title and secondary texts, an action area, a
 * search input, a bottom bar, and three RecyclerViews for header, main and footer lists. It also
 * holds bindable selected, visible and clickListener values. Subclasses implement the three
 * setters and refreshState, which decide how the values reach the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.xt.reader.qz.widgets.ClearEditTextNew;

public abstract class ShelfEditBinding extends ViewDataBinding {
    
    // variables
    @Bindable
    public Boolean selected;
    /**
     * selected and visible are boxed Booleans, so they can be null as well as true or false.
     */
    @Bindable
    public Boolean visible;
    @Bindable
    public View.OnClickListener clickListener;
    
    // views
        @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final ConstraintLayout bottomBar;
    @NonNull
    public final RecyclerView headerList;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final RecyclerView footerList;
    @NonNull
    public final ClearEditTextNew searchInput;
    @NonNull
    public final TextView titleText;
    /**
     * The parameter order differs from the field order. bottomBar and searchInput come before the
     * three lists, and actionLayout and titleText come last, so callers must follow this signature
     * rather than the field list.
     */
    public ShelfEditBinding(Object _bindingComponent, View _root
        , android.widget.ImageView backIcon
        , android.widget.TextView secondaryText
        , android.widget.TextView actionText
        , androidx.constraintlayout.widget.ConstraintLayout bottomBar
        , com.xt.reader.qz.widgets.ClearEditTextNew searchInput
        , androidx.recyclerview.widget.RecyclerView headerList
        , androidx.recyclerview.widget.RecyclerView listView
        , androidx.recyclerview.widget.RecyclerView footerList
        , android.widget.LinearLayout actionLayout
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, 0);
            this.backIcon = backIcon;
            this.secondaryText = secondaryText;
            this.actionText = actionText;
            this.actionLayout = actionLayout;
            this.bottomBar = bottomBar;
            this.headerList = headerList;
            this.listView = listView;
            this.footerList = footerList;
            this.searchInput = searchInput;
            this.titleText = titleText;
    }
    
    // setters
    public abstract void setSelected(@Nullable Boolean Selected);
    public abstract void setVisible(@Nullable Boolean Visible);
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    /**
     * Takes no argument and returns nothing; what it updates is decided by the subclass.
     */
    public abstract void refreshState();
}
