package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the six views of one list layout as final fields, each set once here. Passing zero up
 * means this binding observes no local fields of its own.
 */
public abstract class ListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView detailView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView titleView;

    public ListItemBinding(Object obj, View view, TextView titleView, ImageView iconView, RecyclerView listView, TextView subtitleView, TextView detailView, TextView timeView) {
        super(obj, view, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.listView = listView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.timeView = timeView;
    }
}
