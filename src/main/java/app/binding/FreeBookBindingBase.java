/*
 * Base binding for a layout with a list inside a content container. It holds the two views and a
 * bindable keyword, and leaves the keyword and click listener setters to a subclass. The
 * constructor passes 0 observable fields to ViewDataBinding, so no field change listeners are
 * registered and subclasses rebind only through their setters.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FreeBookBindingBase extends ViewDataBinding {

    public abstract void setKeyword(@Nullable String keyword);

    @Bindable
    public String keyword;

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);


    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout freeContent;

    public FreeBookBindingBase(Object _bindingComponent, View _root, ConstraintLayout freeContent, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.freeContent = freeContent;
        this.recyclerView = recyclerView;
    }
}
