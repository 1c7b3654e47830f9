/*
 * Binds the tabbed pager layout: slot 0 is a LinearLayout, slot 1 is the back image found by tag,
 * and slots 2 to 4 are the toolbar, tab strip and pager found by id. Only the back image receives
 * data. setClickHandler stores the handler, sets bit 0x1 and requests a rebind. executeBindings
 * attaches the handler when that bit or the invalidate-all bit 0x2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.xt.reader.jz.R;

public final class TabPagerBindingImpl extends TabPagerBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.tab, 3);
    sViewsWithIds.put(R.id.pager, 4);
  }

  public long mDirtyFlags = -1L;

  public TabPagerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private TabPagerBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (ViewPager) bindings[4], (SlidingTabLayout) bindings[3], (ConstraintLayout) bindings[2]);
    // Only the views located by tag have their binding tag cleared; the id-mapped views are left
    // alone.
    backImage.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // After construction the flags are 2, and 2 & 0x3 is non-zero, so the first pass sets the
      // back image listener even if no handler was ever given.
      mDirtyFlags = 2L;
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
    // Only id 55 is accepted. It goes through setClickHandler so that the dirty bit and the
    // property notification happen too.
    if (55 == variableId) {
      setClickHandler((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener ClickHandler = mClickHandler;
    if ((dirtyFlags & 0x3L) != 0) {
      this.backImage.setOnClickListener(ClickHandler);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
