/*
 * Abstract data binding that holds a title TextView and a RecyclerView, both handed in by a
 * subclass constructor, plus a bindable click listener that a subclass stores and applies through
 * setOnClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BoutiqueBaseBinding extends ViewDataBinding {
    @Bindable
    public View.OnClickListener mOnClickListener;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;

    /**
     * The subclass shown stores the listener in mOnClickListener, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    public BoutiqueBaseBinding(Object obj, View view, TextView textView, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.title = textView;
        this.recyclerView = recyclerView;
    }
}
