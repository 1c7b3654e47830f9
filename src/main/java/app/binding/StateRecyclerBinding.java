package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;

public abstract class StateRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSection;
    @NonNull
    public final StateLayout layoutState;

    /**
     * Here the root view comes first and the binding component last, unlike the sibling bindings.
     */
    public StateRecyclerBinding(View view, RecyclerView recyclerView, StateLayout stateLayout, Object obj) {
        super(obj, view, 0);
        this.layoutState = stateLayout;
        this.rvSection = recyclerView;
    }
}
