/*
 * Abstract binding that only exposes one LinearLayout from its layout and tracks no observable
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout;

    public LinearBindingBase(Object bindingComponent, View view, LinearLayout linearLayout) {
        super(bindingComponent, view, 0);
        this.linearLayout = linearLayout;
    }
}
