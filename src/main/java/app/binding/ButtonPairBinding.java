/*
 * Declares the views and the bindable click listener of a two-button layout. Concrete subclasses
 * implement setClickListener and decide how the listener reaches negativeButton and
 * positiveButton.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends ViewDataBinding {
    
    // variables
    @Bindable
    public View.OnClickListener clickListener;
    
    // views
        @NonNull
    public final TextView negativeButton;
    @NonNull
    public final TextView positiveButton;
    public ButtonPairBinding(Object _bindingComponent, View _root
        , android.widget.TextView negativeButton
        , android.widget.TextView positiveButton
        ) {
        // The final 0 tells ViewDataBinding that this layout observes no observable fields.
        super(_bindingComponent, _root, 0);
            this.negativeButton = negativeButton;
            this.positiveButton = positiveButton;
    }
    
    // setters
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
