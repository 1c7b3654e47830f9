package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.models.SectionData;

/**
 * Section heading with one title text. sectionType is a plain field, so setting it does not
 * rebind.
 */
public abstract class SectionTitleBinding extends ViewDataBinding {

    public SectionTitleBinding(Object component, View root, TextView titleText) {
        super(component, root, 0);
        this.titleText = titleText;
    }

    @Bindable
    public SectionData.Type4 sectionType;
    @NonNull
    public final TextView titleText;

}
