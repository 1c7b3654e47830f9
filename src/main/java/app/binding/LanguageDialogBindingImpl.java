/*
 * Wires the language dialog's views: it looks up the radio group and its five radio buttons and
 * passes them to RadioGroupBinding, but binds no values of its own. Its dirty mask has a single
 * bit, 0x1, which invalidateAll sets and executeBindings clears, so hasPendingBindings is true
 * only between those two calls.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.jz.R;
import com.xt.reader.qz.widgets.RadioGroupPlus;

public final class LanguageDialogBindingImpl extends RadioGroupBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Every mapped view sits in slots 1 to 9, leaving slot 0 for the root ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout2, 1);
    sViewsWithIds.put(R.id.tv1, 2);
    sViewsWithIds.put(R.id.btn_close, 3);
    sViewsWithIds.put(R.id.radioGroup_chooseLanguage, 4);
    sViewsWithIds.put(R.id.rd_simpleCn, 5);
    sViewsWithIds.put(R.id.rd_complexCn, 6);
    sViewsWithIds.put(R.id.rd_english, 7);
    sViewsWithIds.put(R.id.rd_thai, 8);
    sViewsWithIds.put(R.id.rd_arab, 9);
  }

  public long mDirtyFlags = -1L;

  public LanguageDialogBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private LanguageDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The group comes from slot 4 and the buttons from slots 9, 6, 7, 5 and 8, in that order.
    // Changing an id's slot above changes which view each superclass field receives.
    super(bindingComponent, root, (RadioGroupPlus) bindings[4]
      , (RadioButton) bindings[9]
      , (RadioButton) bindings[6]
      , (RadioButton) bindings[7]
      , (RadioButton) bindings[5]
      , (RadioButton) bindings[8]
      );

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
    // Clearing the mask is the whole bind, since no view here depends on a variable.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
