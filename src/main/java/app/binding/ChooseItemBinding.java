/*
 * Declares the view handles and the bindable item variable for a choose-item row, and leaves the
 * binding logic to a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.models.SimpleRvChooseItem;

public abstract class ChooseItemBinding extends ViewDataBinding {
    @Bindable
    public SimpleRvChooseItem chooseItem;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ConstraintLayout itemLayout;

    /**
     * A local field count of 0 means no observable fields are tracked. Subclasses must pass the
     * layout first and the text view second.
     */
    public ChooseItemBinding(Object _bindingComponent, View _root, ConstraintLayout itemLayout, TextView labelText) {
        super(_bindingComponent, _root, 0);
        this.itemLayout = itemLayout;
        this.labelText = labelText;
    }
}
