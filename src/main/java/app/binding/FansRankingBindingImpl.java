/*
 * Binds the fans ranking screen through AbstractFansRankingBinding's fields. The click listener
 * goes on the back image, and contentVisible shows or hides the top image and the ranking list
 * together. setVariable stores each value, sets its dirty bit (0x1 for the listener, 0x4 for
 * visibility) and requests a rebind. executeBindings takes a snapshot of the bits and touches only
 * the views whose bits are set. invalidateAll sets 0x20, which every mask test includes, so a full
 * rebind reapplies everything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xt.reader.jz.R;
import com.xt.reader.qz.models.FansRanking;
import com.xt.reader.qz.utils.BindAdapterKt;

public final class FansRankingBindingImpl extends AbstractFansRankingBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Ids listed here are views without binding expressions, placed at slots 4 to 10. Slots 0 to 3
    // are the root and the three bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideLine2, 4);
    sViewsWithIds.put(R.id.guideLine3, 5);
    sViewsWithIds.put(R.id.img_top, 6);
    sViewsWithIds.put(R.id.img_head2, 7);
    sViewsWithIds.put(R.id.img_head, 8);
    sViewsWithIds.put(R.id.rv_fansRack, 9);
    sViewsWithIds.put(R.id.toolbar, 10);
  }

  public long mDirtyFlags = -1L;

  public FansRankingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private FansRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is the back image, slot 1 the top image and slot 2 the list, passed in the
    // superclass's parameter order.
    super(bindingComponent, root, (ImageView) bindings[3]
      , (ImageView) bindings[1]
      , (RecyclerView) bindings[2]
      );

    this.imageBack.setTag(null);

    this.imageTop.setTag(null);

    FrameLayout rootLayout = (FrameLayout) bindings[0];
    rootLayout.setTag(null);

    this.rankingList.setTag(null);

    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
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
    // A value of the wrong type for any accepted id fails with ClassCastException at its cast,
    // even where the value is then discarded.
    if (55 == variableId) {
      clickListener = (View.OnClickListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(55);
      super.requestRebind();
    }
    else if (51 == variableId) {
      // Accepted, but not bound to any view in this layout
      FansRanking ranking = (FansRanking) variable;
    }
    else if (30 == variableId) {
      contentVisible = (Boolean) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(30);
      super.requestRebind();
    }
    else if (10 == variableId) {
      FansRanking ranking = (FansRanking) variable;
    }
    else if (42 == variableId) {
      FansRanking ranking = (FansRanking) variable;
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
    Boolean visible = contentVisible;
    int visibility = View.VISIBLE;

    if ((dirtyFlags & 0x24L) != 0) {
      // safeUnbox turns a null contentVisible into false, so with no value set the top image and
      // the list are hidden. For example, after only invalidateAll, mask 0x20 matches 0x24 and
      // both views get GONE.
      boolean show = ViewDataBinding.safeUnbox(visible);
      dirtyFlags |= show ? 0x80L : 0x40L;
      if (!show) {
        visibility = View.GONE;
      }
    }
    // A null listener removes the back image's click handler.
    if ((dirtyFlags & 0x21L) != 0) {
      this.imageBack.setOnClickListener(listener);
    }
    // 0x20 is only set by invalidateAll, so this runs on a full rebind
    if ((dirtyFlags & 0x20L) != 0) {
      BindAdapterKt.setAutoMirror(this.imageBack, true);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      this.imageTop.setVisibility(visibility);
      this.rankingList.setVisibility(visibility);
    }
  }

}
