/*
 * Abstract data-binding holder for a card layout that stores the root LinearLayout and the label
 * TextView passed in by a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView label;

    public CardBaseBinding(View root, LinearLayout rootLayout, TextView label, Object bindingComponent) {
        // The 0 is the local field count, so this binding observes no fields.
        super(bindingComponent, root, 0);

        this.rootLayout = rootLayout;
        this.label = label;
    }

}
