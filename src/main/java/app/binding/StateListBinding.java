/*
 * Abstract binding base that exposes a RecyclerView and a StateLayout as final fields. Its
 * constructor takes the root first and the binding component last, reorders them for
 * ViewDataBinding and observes 0 local fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;

public abstract class StateListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvMyCoupons;
    @NonNull
    public final StateLayout stateLayout;

    public StateListBinding(View _root, RecyclerView recyclerView, StateLayout stateLayout,
            Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.rvMyCoupons = recyclerView;
        this.stateLayout = stateLayout;
    }
}
