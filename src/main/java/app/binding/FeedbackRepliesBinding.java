/*
 * Abstract binding whose only state is a bindable FeedbackSys value. It holds no view references
 * and tracks no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.ui.main.mine.FeedbackRepliesActivity;

public abstract class FeedbackRepliesBinding extends ViewDataBinding {
    @Bindable
    public FeedbackRepliesActivity.FeedbackSys feedbackSys;

    public FeedbackRepliesBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
