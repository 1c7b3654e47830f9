/*
 * Binds one chapter row. setVariable stores a Story.Chapter and marks it dirty, and
 * executeBindings later reads the chapter's selected state to pick the row's background drawable.
 * A long bit mask records what changed: bit 0x1 for a new chapter and 0x2 for a full invalidate.
 * Both bits feed the same 0x3 test, so either one repaints the background.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.xt.reader.jz.R;
import com.xt.reader.qz.models.Story;

public final class ChapterItemBindingImpl extends ChapterItemBinding4  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_chapterName, 2);
    sViewsWithIds.put(R.id.tv_chapterName_two, 3);
    sViewsWithIds.put(R.id.ing_status, 4);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x2 before
   * any binding runs.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout chapterLayout;

  public ChapterItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ChapterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0]
      );

    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);

    this.chapterLayout = (LinearLayout) bindings[1];
    this.chapterLayout.setTag(null);

    this.setRootTag(root);
    // invalidateAll only schedules the first bind, so the row shows no chapter state until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // Only variable id 35 is accepted. Any other id returns false, which tells the caller this
    // layout does not use it.
    if (35 == variableId) {
      chapter = (Story.Chapter) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(35);
      super.requestRebind();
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
    // The mask is read and cleared under one lock, so a setVariable that races with binding leaves
    // its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Story.Chapter item = chapter;
    Drawable background = null;

    if ((dirtyFlags & 0x3L) != 0) {
      boolean selected = false;
      // A null chapter counts as not selected, so the row falls back to the plain background.
      if (item != null) {
        selected = item.isSelect();
      }
      dirtyFlags |= selected ? 0x8L : 0x4L;
      // Selected chapters get the highlighted background
      Context context = this.chapterLayout.getContext();
      background = AppCompatResources.getDrawable(context, selected ? R.drawable.xzkk : R.drawable.btn_bg_white15);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter.setBackground(this.chapterLayout, background);
    }
  }

}
