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

/**
 * Base binding holding the search text, a click listener and the views of the search layout. The
 * concrete subclass supplies the setters and the dirty tracking.
 */
public abstract class SearchStateBinding extends ViewDataBinding {
    
    // variables
    @Bindable
    public String mSearchText;
    @Bindable
    public View.OnClickListener mClickListener;
    
    // views
        @NonNull
    public final ImageView capsuleView;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final RecyclerView bookList;
    @NonNull
    public final StateLayout searchState;
    @NonNull
    public final ConstraintLayout bottomBar;
    public SearchStateBinding(Object _bindingComponent, View _root
        , android.widget.ImageView capsuleView
        , android.widget.TextView cancelView
        , android.widget.EditText searchEdit
        , androidx.recyclerview.widget.RecyclerView bookList
        , com.drake.statelayout.StateLayout searchState
        , androidx.constraintlayout.widget.ConstraintLayout bottomBar
        ) {
        // The 0 means the layout declares no observable fields, so no property listeners are
        // registered.
        super(_bindingComponent, _root, 0);
            this.capsuleView = capsuleView;
            this.cancelView = cancelView;
            this.searchEdit = searchEdit;
            this.bookList = bookList;
            this.searchState = searchState;
            this.bottomBar = bottomBar;
    }
    
    // setters
    public abstract void setSearchText(@Nullable String SearchText);
    /**
     * Concrete subclasses implement this to store the listener and schedule a rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
