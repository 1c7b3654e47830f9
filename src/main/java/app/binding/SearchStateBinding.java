/*
 * Declares the views of a search layout: an input with a clear icon, a title, a result list next
 * to a StateLayout, and a bottom bar. It also holds bindable searchText and clickListener values.
 * Concrete subclasses implement both setters, which decide how these values reach the views.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;

public abstract class SearchStateBinding extends ViewDataBinding {
    
    // variables
    @Bindable
    public String searchText;
    @Bindable
    public View.OnClickListener clickListener;
    
    // views
        @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final ConstraintLayout bottomBar;
    /**
     * Callers pass the six views in exactly this order. The 0 given to ViewDataBinding means no
     * observable fields are tracked.
     */
    public SearchStateBinding(Object _bindingComponent, View _root
        , android.widget.ImageView clearIcon
        , android.widget.TextView titleView
        , android.widget.EditText searchInput
        , androidx.recyclerview.widget.RecyclerView rv
        , com.drake.statelayout.StateLayout stateLayout
        , androidx.constraintlayout.widget.ConstraintLayout bottomBar
        ) {
        super(_bindingComponent, _root, 0);
            this.clearIcon = clearIcon;
            this.titleView = titleView;
            this.searchInput = searchInput;
            this.rv = rv;
            this.stateLayout = stateLayout;
            this.bottomBar = bottomBar;
    }
    
    // setters
    public abstract void setSearchText(@Nullable String SearchText);
    /**
     * Both setters accept null, as their annotations mark.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
