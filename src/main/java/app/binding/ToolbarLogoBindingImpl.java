/*
 * Binds the toolbar layout with two inputs, a title and a click handler, each with its own dirty
 * bit (0x1 and 0x2) beside the invalidate-all bit 0x4. Each setter stores its value, sets its bit,
 * notifies property 56 or 55 and requests a rebind. executeBindings takes and clears the flags,
 * then updates only the views whose inputs changed. The title drives logoText, the handler drives
 * the back icon and both side layouts, and auto-mirroring runs only on a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.xt.reader.jz.R;

public final class ToolbarLogoBindingImpl extends ToolbarLogoBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 5);
    // Of the seven slots, slot 0 is a ConstraintLayout, slots 1 to 4 are views found by tag, and
    // slots 5 and 6 come from these ids.
    sViewsWithIds.put(R.id.logo, 6);
  }

  public long mDirtyFlags = -1L;

  public ToolbarLogoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ToolbarLogoBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (ConstraintLayout) bindings[5], (TextView) bindings[2]);
    backIcon.setTag(null);
    leftLayout.setTag(null);
    rightLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    logoText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 56 routes to setTitle and id 55 to setClickHandler; any other id returns false.
    if (56 == variableId) {
      setTitle((String) variable);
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
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
    java.lang.String Title = mTitle;
    android.view.View.OnClickListener ClickHandler = mClickHandler;
    java.lang.String javaLangStringTitleFString = null;
    // Mask 0x5 matches the title bit or a full rebind. A title of "abc" gives "vabc", and a null
    // title gives "vnull" through Java string concatenation.
    if ((dirtyFlags & 0x5L) != 0) {
      if ((dirtyFlags & 0x5L) != 0) {
        javaLangStringTitleFString = (("v") + (Title));
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // All three views share one handler, which receives whichever View was clicked.
      this.backIcon.setOnClickListener(ClickHandler);
      this.leftLayout.setOnClickListener(ClickHandler);
      this.rightLayout.setOnClickListener(ClickHandler);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // This runs only under the invalidate-all bit, because its argument is the constant true and
      // no setter changes it.
      com.xt.reader.qz.utils.BindAdapterKt.setAutoMirror(this.backIcon, true);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logoText, javaLangStringTitleFString);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
