package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the red-pack dialog and its three lists. It declares no bindable variables.
 */
public abstract class RedPackDialogBinding extends ViewDataBinding
{

    @NonNull
    public final RecyclerView redPackIconsList;
    @NonNull
    public final RecyclerView rewordsList;
    @NonNull
    public final RecyclerView tickTextsList;

    public RedPackDialogBinding(Object obj, View view, RecyclerView redPackIconsList, RecyclerView rewordsList, RecyclerView tickTextsList)
    {
        // 0 local field observers, because nothing in this layout is observed.
        super(obj, view, 0);
        this.redPackIconsList = redPackIconsList;
        this.rewordsList = rewordsList;
        this.tickTextsList = tickTextsList;
    }
}
