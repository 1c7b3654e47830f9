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

/**
 * List page with an image, a state layout, a recycler view and a title. The listener field is
 * public, and setClickListener is left to subclasses.
 */
public abstract class RecyclerStateBinding extends ViewDataBinding {

    @Bindable
    public View.OnClickListener clickListener;

    public RecyclerStateBinding(Object component, View root, ImageView imageView, StateLayout stateLayout, RecyclerView recyclerView, ConstraintLayout rootLayout, TextView titleView) {
        // Zero means no fields are observed.
        super(component, root, 0);
        this.imageView = imageView;
        this.stateLayout = stateLayout;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final TextView titleView;

    public abstract void setClickListener(@Nullable View.OnClickListener listener);
}
