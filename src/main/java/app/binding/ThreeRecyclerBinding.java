/*
 * Abstract binding that only holds three RecyclerViews given by a subclass constructor. It has no
 * bindable variables and observes no local fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ThreeRecyclerBinding extends ViewDataBinding
{

    /**
     * The three lists are stored in the order they are passed.
     */
    public ThreeRecyclerBinding(Object bindingComponent, View view, RecyclerView rvRedPackIcons, RecyclerView rvRewords, RecyclerView rvTickTexts)
    {
        super(bindingComponent, view, 0);
        this.rvRedPackIcons = rvRedPackIcons;
        this.rvRewords = rvRewords;
        this.rvTickTexts = rvTickTexts;
    }

    @NonNull
    public final RecyclerView rvRedPackIcons;
    @NonNull
    public final RecyclerView rvRewords;
    @NonNull
    public final RecyclerView rvTickTexts;
}
