/*
 * Abstract binding for a task row holding one statusText view and a bindable TaskInfo; the zero
 * passed up means no observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.models.TaskInfo;

public abstract class TaskItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView statusText;

    @Bindable
    public TaskInfo taskInfo;

    public TaskItemBinding(Object _bindingComponent, View _root
        , TextView statusText
    ) {
        super(_bindingComponent, _root, 0);
        this.statusText = statusText;
    }

}
