/*
 * Abstract binding that holds one title TextView and a bindable SectionData.Type4 value and
 * registers no observed fields; a subclass supplies the binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.models.SectionData;

public abstract class SectionTitleBinding extends ViewDataBinding {

    public SectionTitleBinding(Object component, View root, TextView mTitleText) {
        super(component, root, 0);
        this.mTitleText = mTitleText;
    }

    @Bindable
    public SectionData.Type4 mSectionType;
    @NonNull
    public final TextView mTitleText;

}
