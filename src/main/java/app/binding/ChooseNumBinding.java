/*
 * Abstract binding for a layout with a ConstraintLayout root and two TextViews, stored as final
 * fields, plus a bindable ChooseNumItem. The constructor stores the three views and registers no
 * observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.models.ChooseNumItem;

public abstract class ChooseNumBinding extends ViewDataBinding {

    public ChooseNumBinding(Object component, View root, ConstraintLayout rootLayout, TextView valueText, TextView unitText) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.valueText = valueText;
        this.unitText = unitText;
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView unitText;
    @Bindable
    public ChooseNumItem mChooseNumItem;
    @NonNull
    public final TextView valueText;

}
