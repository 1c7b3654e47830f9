/*
 * Abstract base for a user item binding. It stores eight views of the layout and declares four
 * bindable values: a title, an enabled flag, a User and a click listener. Their setters are
 * abstract, so a concrete subclass decides how each value reaches the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xt.reader.qz.models.User;

public abstract class UserBinding extends ViewDataBinding {

    @Bindable
    public String title;
    @Bindable
    public Boolean enabled;
    @Bindable
    public User user;
    @Bindable
    public View.OnClickListener clickListener;

    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final RecyclerView rvChapters;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView levelView;
    @NonNull
    public final TextView countView;

    public UserBinding(Object comp, View root,
                       ImageView avatarView,
                       TextView nameView,
                       TextView contentView,
                       RecyclerView rvChapters,
                       ConstraintLayout rootLayout,
                       TextView levelView,
                       TextView countView,
                       TextView statusView) {
        // Zero observable local fields are tracked by this base.
        super(comp, root, 0);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.contentView = contentView;
        this.rvChapters = rvChapters;
        this.rootLayout = rootLayout;
        this.levelView = levelView;
        this.countView = countView;
        // statusView is declared after the constructor, but as a final field it must still be
        // assigned here.
        this.statusView = statusView;
    }
    @NonNull
    public final TextView statusView;

    /**
     * Callers can set each bindable through this abstract type without knowing which concrete
     * binding class they hold.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setUser(@Nullable User user);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener) ;

}
