/*
 * Binding for a message dialog layout that binds no data. It resolves the layout's views, clears
 * the root's binding tag and keeps only a one-bit dirty mask. invalidateAll sets 0x1 and
 * executeBindings clears it, so any rebind request simply marks the binding clean.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.jz.R;

public final class MessageDialogBindingImpl extends TodayRecommendBaseBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // These five views have ids but no expressions. They take slots 1 to 5 of the six-slot array,
    // and only the root at slot 0 is read back.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_top, 1);
    sViewsWithIds.put(R.id.bottom_content, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.tv_message, 4);
    sViewsWithIds.put(R.id.img_close, 5);
  }

  public long mDirtyFlags = -1L;

  public MessageDialogBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private MessageDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // None of the looked-up views is passed to the superclass, which receives only the component
    // and the root.
    super(bindingComponent, root );

    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);

    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
