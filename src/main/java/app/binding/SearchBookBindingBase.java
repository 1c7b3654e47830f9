/*
 * Abstract binding for a search bar. It holds final icon, title, hint and bar-layout views set in
 * the constructor, and two bindable fields, an enabled flag and a click listener, that a subclass
 * reads when binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBookBindingBase extends ViewDataBinding
{

    /**
     * Boxed, so it may be null as well as true or false.
     */
    @Bindable
    public Boolean isEnabled;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final TextView searchTitleText;
    @NonNull
    public final TextView searchHintText;
    @Bindable
    public View.OnClickListener clickListener;
    @NonNull
    public final ConstraintLayout searchBarLayout;

    public SearchBookBindingBase(Object obj, View view, ImageView searchIcon, TextView searchTitleText, TextView searchHintText, ConstraintLayout searchBarLayout)
    {
        super(obj, view, 0);
        this.searchIcon = searchIcon;
        this.searchTitleText = searchTitleText;
        this.searchHintText = searchHintText;
        this.searchBarLayout = searchBarLayout;
    }
}
