/*
 * Abstract binding for a search edit bar. It holds final back-text, keyword-editor and
 * search-button views assigned once in the constructor, and declares no bindable variables.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.widgets.ClearEditTextNew;

public abstract class SearchEditBinding extends ViewDataBinding
{

    @NonNull
    public final TextView backText;
    @NonNull
    public final ClearEditTextNew keywordEdit;
    @NonNull
    public final TextView searchButtonText;

    public SearchEditBinding(Object obj, View view, TextView backText, ClearEditTextNew keywordEdit, TextView searchButtonText)
    {
        super(obj, view, 0);
        this.backText = backText;
        this.keywordEdit = keywordEdit;
        this.searchButtonText = searchButtonText;
    }
}
