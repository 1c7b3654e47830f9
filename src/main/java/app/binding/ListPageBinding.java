/*
 * Abstract base for a list page binding that holds the container, image, RecyclerView and state
 * layout views handed in by a subclass, plus a bindable listener field. Implementing
 * setClickListener is left to the subclass; the 0 passed to ViewDataBinding means no observable
 * fields are tracked.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListPageBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.drake.statelayout.StateLayout stateLayout;
    @Bindable
    public android.view.View.OnClickListener listener;
    /**
     * Views arrive in a different order from the field declarations, with container last;
     * subclasses must pass them in this parameter order.
     */
    public ListPageBinding(Object _bindingComponent, View _root, android.widget.ImageView imageView, androidx.recyclerview.widget.RecyclerView recyclerView, com.drake.statelayout.StateLayout stateLayout, androidx.constraintlayout.widget.ConstraintLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

}
