/*
 * Abstract binding for a consume-history row: it holds the title, amount and catalog TextViews and
 * one bindable UserConsumeHistory. Subclasses receive the three views through the constructor, and
 * the zero passed up means no observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.models.UserConsumeHistory;

public abstract class ConsumeHistoryItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView catalogText;

    @Bindable
    public UserConsumeHistory consumeHistory;

    public ConsumeHistoryItemBinding(Object _bindingComponent, View _root
        , TextView titleText
        , TextView amountText
        , TextView catalogText
    ) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.amountText = amountText;
        this.catalogText = catalogText;
    }

}
