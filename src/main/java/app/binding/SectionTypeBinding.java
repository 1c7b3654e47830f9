/*
 * Abstract binding base for a section with a title, a more button and a RecyclerView, plus a
 * bindable SectionData.Type5 value; it observes no fields, so a subclass decides how the section
 * value reaches these views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xt.reader.qz.models.SectionData;

public abstract class SectionTypeBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnMore;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView titleText;
    @Bindable
    public SectionData.Type5 sectionType;

    public SectionTypeBinding(Object _bindingComponent, View _root
        , TextView btnMore, RecyclerView rv, TextView titleText
    ) {
        super(_bindingComponent, _root, 0);
        this.btnMore = btnMore;
        this.rv = rv;
        this.titleText = titleText;
    }
}
