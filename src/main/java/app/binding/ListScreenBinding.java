/*
 * Declares the view handles of a list screen (an icon, a title, a RecyclerView, a state layout and
 * the root layout) plus a bindable click listener. Subclasses must store and apply that listener.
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

import com.drake.statelayout.StateLayout;

public abstract class ListScreenBinding extends ViewDataBinding {

    // variables
    @Bindable
    public View.OnClickListener clickListener;
    // views
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ListScreenBinding(Object bindingComponent, View root
        , ImageView iconImage
        , TextView titleView
        , RecyclerView rv
        , StateLayout stateLayout
        , ConstraintLayout rootLayout
        ) {
        // Zero locally observed fields: changes arrive only through setters, not through
        // observable fields.
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.titleView = titleView;
        this.rv = rv;
        this.stateLayout = stateLayout;
        this.rootLayout = rootLayout;
    }
    /**
     * Subclasses supply the setter for the bindable listener field above.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
