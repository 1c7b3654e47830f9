/*
 * Holds the single RecyclerView of a list layout for subclasses; the constructor stores it and
 * passes 0 as the local observable field count.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {
    @NonNull public final RecyclerView recyclerView;

    public RecyclerBindingBase(Object _bindingComponent, View _root,
         RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
