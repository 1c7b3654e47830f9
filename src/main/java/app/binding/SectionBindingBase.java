/*
 * Base binding holding a list, a subtitle view and a more button, plus a bindable section value
 * that subclasses read when binding. The constructor passes 0 observable fields to
 * ViewDataBinding, so no field change listeners are registered. The titleView argument is stored
 * in btnMore.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xt.reader.qz.models.SectionData;

public abstract class SectionBindingBase extends ViewDataBinding {

    @Bindable
    public SectionData.Type2 section;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView btnMore;

    public SectionBindingBase(Object _bindingComponent, View _root, TextView titleView, RecyclerView recyclerView, TextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.btnMore = titleView;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
    }
}
