/*
 * Abstract binding that keeps one TextView passed in by a subclass and a bindable answer field of
 * type FeedBackQuestionAnswerItem; it declares no setter or binding logic of its own.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.models.FeedBackQuestionAnswerItem;

public abstract class FeedBackAnswerBinding extends ViewDataBinding {
    @Bindable
    public FeedBackQuestionAnswerItem answer;
    @NonNull
    public final TextView textView;

    public FeedBackAnswerBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }
}
