package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding exposing three RecyclerViews. The 0 passed to super means no observable fields are
 * tracked.
 */
public abstract class ThreeRecyclerBinding extends ViewDataBinding
{

    public ThreeRecyclerBinding(Object bindingComponent, View view, RecyclerView rvFirst, RecyclerView rvSecond, RecyclerView rvThird)
    {
        super(bindingComponent, view, 0);
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
        this.rvThird = rvThird;
    }

    @NonNull
    public final RecyclerView rvFirst;
    @NonNull
    public final RecyclerView rvSecond;
    @NonNull
    public final RecyclerView rvThird;
}
