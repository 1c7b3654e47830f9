/*
 * Abstract base binding for a layout whose only exposed view is a RecyclerView. It stores that
 * view and tracks no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerViewBinding(Object comp, View root, RecyclerView recyclerView) {
        super(comp, root, 0);
        this.recyclerView = recyclerView;
    }

}
