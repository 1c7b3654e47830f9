/*
 * Abstract holder for four text views of one layout, stored as fields named first to fourth in the
 * order the constructor receives them. It binds no variables and tracks no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextQuadBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView fourthTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;

    public TextQuadBinding(Object obj, View view, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
        super(obj, view, 0);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }
}
