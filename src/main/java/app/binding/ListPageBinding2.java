/*
 * Abstract binding for a list page that stores an icon, title and subtitle texts, a container
 * ConstraintLayout and three RecyclerViews, with a bindable click listener that subclasses set
 * through setClickListener.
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

public abstract class ListPageBinding2 extends ViewDataBinding {

    // Views
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final RecyclerView thirdList;

    // Variables
    @Bindable
    public View.OnClickListener clickListener;

    public ListPageBinding2(Object bindingComponent, View root, ImageView icon, TextView subtitleText, TextView titleText, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList, ConstraintLayout container) {
        // A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);

        this.icon = icon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        // The container is the last constructor argument, after the three lists, so callers must
        // follow the parameter order rather than the order the fields are declared in.
        this.container = container;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
