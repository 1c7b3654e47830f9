/*
 * Abstract binding base for a layout showing a User. It holds the avatar, name text, follow
 * button, RecyclerView, StateLayout and ConstraintLayout container, plus a bindable click
 * listener. Subclasses must implement both setClickListener and setUser.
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

import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;
import com.xt.reader.qz.models.User;

public abstract class UserProfileBinding2 extends ViewDataBinding {

   /**
    * Only clickListener is held here. The user is not stored in this class.
    */
   @Bindable
   public View.OnClickListener clickListener;
   @NonNull
   public final ImageView avatar;
   @NonNull
   public final MaterialButton followButton;
   @NonNull
   public final TextView nameText;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final StateLayout stateLayout;
   @NonNull
   public final ConstraintLayout container;

   /**
    * Views arrive in the order avatar, name, follow button, list, state layout, container, and
    * each is stored in the field of the same name.
    */
   public UserProfileBinding2(Object bindingComponent, View root, ImageView avatar, TextView nameText, MaterialButton followButton, RecyclerView recyclerView, StateLayout stateLayout, ConstraintLayout container) {
      super(bindingComponent, root, 0);
      this.avatar = avatar;
      this.nameText = nameText;
      this.followButton = followButton;
      this.recyclerView = recyclerView;
      this.stateLayout = stateLayout;
      this.container = container;
   }

   public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

   public abstract void setUser(@Nullable User user);
}
