/*
 * Abstract binding base that holds one bindable FeedbackRepliesActivity.FeedbackMe value and
 * passes 0 to ViewDataBinding, so it observes no fields itself.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.ui.main.mine.FeedbackRepliesActivity;

public abstract class FeedbackMeBinding extends ViewDataBinding {

    @Bindable
    public FeedbackRepliesActivity.FeedbackMe feedbackMe;

    public FeedbackMeBinding(Object _bindingComponent, View _root
    ) {
        super(_bindingComponent, _root, 0);
    }
}
