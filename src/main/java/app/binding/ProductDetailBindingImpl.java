/*
 * Binds the product detail screen's header. One click listener is attached to the avatar, the name
 * text and the follow button together, and the avatar gets auto-mirroring on a full rebind.
 * setClickListener stores the listener, sets dirty bit 0x2 and requests a rebind, while
 * invalidateAll sets 0x4. executeBindings reads both bits through the 0x6 mask, so either a new
 * listener or a full rebind reattaches the listener to all three views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;
import com.xt.reader.jz.R;
import com.xt.reader.qz.models.User;
import com.xt.reader.qz.utils.BindAdapterKt;

public final class ProductDetailBindingImpl extends UserProfileBinding2  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Only the toolbar and the list are found by id, at slots 4 and 5. Slots 0 to 3 are the state
    // layout root and the three bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.rv_product, 5);
  }

  public long mDirtyFlags = -1L;

  public ProductDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4, mapped from the toolbar id, is cast to ConstraintLayout, so the layout must declare
    // that view with that type.
    super(bindingComponent, root, (ImageView) bindings[1]
      , (TextView) bindings[2]
      , (MaterialButton) bindings[3]
      , (RecyclerView) bindings[5]
      , (StateLayout) bindings[0]
      , (ConstraintLayout) bindings[4]
      );

    this.avatar.setTag(null);

    this.nameText.setTag(null);

    this.followButton.setTag(null);

    StateLayout stateLayout = (StateLayout) bindings[0];
    stateLayout.setTag(null);

    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setUser(@Nullable User user) {
    // The user is not bound to any view in this layout
  }

  @Override
  public final void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // The notification uses id 55, the same id setVariable routes here, so observers of that
    // property are told of the change.
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Id 54 returns true after the cast without setting a dirty bit, so a new user never triggers
    // a rebind.
    boolean variableSet = true;
    if (54 == variableId) {
      User user = (User) variable;
    }
    else if (55 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener listener = clickListener;

    if ((dirtyFlags & 0x6L) != 0) {
      this.avatar.setOnClickListener(listener);
      this.nameText.setOnClickListener(listener);
      this.followButton.setOnClickListener(listener);
    }
    // 0x4 is only set by invalidateAll, so this runs on a full rebind
    if ((dirtyFlags & 0x4L) != 0) {
      BindAdapterKt.setAutoMirror(this.avatar, true);
    }
  }

}
