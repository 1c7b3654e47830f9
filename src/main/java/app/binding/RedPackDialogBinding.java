/*
 * Abstract binding for a red-pack dialog. It exposes three RecyclerViews, for the icons, the
 * rewords and the tick texts, as final fields set once by the subclass constructor, and it binds
 * no variables.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RedPackDialogBinding extends ViewDataBinding
{

    @NonNull
    public final RecyclerView rvRedPackIcons;
    @NonNull
    public final RecyclerView rvRewords;
    @NonNull
    public final RecyclerView rvTickTexts;

    public RedPackDialogBinding(Object obj, View view, RecyclerView rvRedPackIcons, RecyclerView rvRewords, RecyclerView rvTickTexts)
    {
        super(obj, view, 0);
        this.rvRedPackIcons = rvRedPackIcons;
        this.rvRewords = rvRewords;
        this.rvTickTexts = rvTickTexts;
    }
}
