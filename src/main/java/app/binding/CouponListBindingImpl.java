/*
 * Binds a layout of a StateLayout and a RecyclerView that has no data variables. The public
 * constructor locates both views through mapBindings and passes them up, then marks the binding
 * dirty. Because executeBindings only clears the flags, a rebind sets nothing on the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.xt.reader.jz.R;

public final class CouponListBindingImpl extends StateListBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView is found by id into slot 1 of the two-slot mapBindings array, and slot 0
    // holds the StateLayout.
    sViewsWithIds.put(R.id.rv_myCoupons, 1);
  }

  /**
   * Any non-zero value means a rebind is pending: invalidateAll sets it to 1 and executeBindings
   * resets it to 0.
   */
  public long mDirtyFlags = -1L;

  public CouponListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private CouponListBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, (RecyclerView) bindings[1], (StateLayout) bindings[0], bindingComponent);
    stateLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
