/*
 * Holds a title TextView inside a LinearLayout label and a bindable mTitle string, with no setter
 * declared for it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleItemBinding extends ViewDataBinding {
    
    // variables
    @Bindable
    public String mTitle;
    
    // views
        @NonNull
    public final LinearLayout label;
    @NonNull
    public final TextView title;
    public TitleItemBinding(Object _bindingComponent, View _root
        , android.widget.LinearLayout label
        , android.widget.TextView title
        ) {
        // Passes 0 so ViewDataBinding tracks no observable fields.
        super(_bindingComponent, _root, 0);
            this.label = label;
            this.title = title;
    }
}
