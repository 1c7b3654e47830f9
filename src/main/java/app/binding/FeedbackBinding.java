/*
 * Base type for a feedback layout that exposes its content text, submit text and list container,
 * plus a bindable Feedback model for implementations to read.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.models.Feedback;

public abstract class FeedbackBinding extends ViewDataBinding {
  @Bindable
  public Feedback mFeedback;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout feedbackList;

  @NonNull
  public final TextView submitText;

  /**
   * Unlike the other bindings here, the root comes first and the binding component last, so
   * callers must keep this order.
   */
  public FeedbackBinding(View _root, LinearLayout feedbackList, TextView contentText,
      TextView submitText, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.contentText = contentText;
    this.feedbackList = feedbackList;
    this.submitText = submitText;
  }
}
