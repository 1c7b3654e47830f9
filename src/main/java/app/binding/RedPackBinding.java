/*
 * Concrete binding for a layout with no bound variables. It locates views through an id table,
 * hands two RecyclerViews to RewordsLayoutBinding and clears the root's tag, and its bind pass
 * only resets the dirty state. invalidateAll sets the single flag bit and schedules that pass, so
 * hasPendingBindings is true only until the pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.xt.reader.jz.R;

/**
 * rvRedPackIcons is filled from rv_redPackIcons at slot 3 and rvTickTexts from rv_tick_texts at slot
 * 4. rv_rewords at slot 1 is not passed on.
 */
public final class RedPackBinding extends RewordsLayoutBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * The -1 start value is replaced by 1 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.rv_rewords, 1);
    sViewsWithIds.put(R.id.guideLine, 2);
    sViewsWithIds.put(R.id.rv_redPackIcons, 3);
    sViewsWithIds.put(R.id.rv_tick_texts, 4);
  }
  
  public RedPackBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings fills a 5-slot array in which slot 0 is the root ConstraintLayout and slots 1 to
    // 4 come from the id table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private RedPackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[3], (RecyclerView) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id without storing the value.
    return true;
  }
}
