/*
 * Holds the two views of a layout bound to a ChooseNumItem, a container and a number text. Being
 * abstract, it leaves the binding logic to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.models.ChooseNumItem;

public abstract class ChooseNumBinding2 extends ViewDataBinding {
    @Bindable
    public ChooseNumItem chooseNumItem;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView numText;

    /**
     * Stores the given views as they are. The 0 tells ViewDataBinding that no observable fields
     * are tracked.
     */
    public ChooseNumBinding2(Object bindingComponent, View view, ConstraintLayout constraintLayout, TextView textView) {
        super(bindingComponent, view, 0);
        this.container = constraintLayout;
        this.numText = textView;
    }
}
