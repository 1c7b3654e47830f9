/*
 * Binds the product list layout: slot 0 is a LinearLayout, the title and action button are found
 * by tag, and the StateLayout and RecyclerView are found by id. setClickHandler stores the
 * handler, sets dirty bit 0x2 and requests a rebind. executeBindings then attaches that one
 * handler to both the title and the button. A full invalidate uses bit 0x4, so the first rebind
 * after construction also attaches the current handler, even a null one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;
import com.xt.reader.jz.R;
import com.xt.reader.qz.models.User;

public final class ProductListBindingImpl extends ProductListBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stateLayout, 3);
    // Of the five slots, slot 0 is the LinearLayout, slots 1 and 2 are the tagged views, and slots
    // 3 and 4 come from these ids.
    sViewsWithIds.put(R.id.rv_product, 4);
  }

  public long mDirtyFlags = -1L;

  public ProductListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ProductListBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (MaterialButton) bindings[2], (RecyclerView) bindings[4], (StateLayout) bindings[3]);
    titleText.setTag(null);
    actionButton.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the invalidate-all bit, and the 0x6 mask in executeBindings covers it together with
      // the click-handler bit.
      mDirtyFlags = 4L;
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
    // Ids 54 and 55 return true, and any other id returns false.
    if (54 == variableId) {
      variable = (User) variable;
    }
    else if (55 == variableId) {
      setClickHandler((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setUser(@Nullable User User) {
  }

  @Override
  public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of property 55, the same id that setVariable routes here.
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then clearing under the lock means a setter running during this pass marks a
      // fresh bit for the next rebind instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickHandler = mClickHandler;
    if ((dirtyFlags & 0x6L) != 0) {
      this.titleText.setOnClickListener(clickHandler);
      this.actionButton.setOnClickListener(clickHandler);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
