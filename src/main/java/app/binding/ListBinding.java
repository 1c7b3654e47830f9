/*
 * Abstract data-binding base for a list layout. It holds a RecyclerView, a text view named
 * emptyView and a bindable click listener.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
    @Bindable
    public View.OnClickListener clickListener;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RecyclerView rvBooks;

    public ListBinding(Object _bindingComponent, View _root
            , TextView emptyView, RecyclerView rvBooks
    ) {
        super(_bindingComponent, _root, 0);
        this.emptyView = emptyView;
        this.rvBooks = rvBooks;
    }
    /**
     * Left to each concrete binding, which owns the dirty flags that a listener change must raise.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
