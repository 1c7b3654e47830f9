/*
 * Concrete binding for a layout that keeps no view references and binds no data, so its pass only
 * clears mDirtyFlags. invalidateAll sets bit 1 and schedules that pass, which makes
 * hasPendingBindings true only between an invalidation and the next pass.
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

public final class TodayRecommendBinding extends TodayRecommendBaseBinding {

   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.tv_todayRecommend, 1);
      sViewsWithIds.put(R.id.btn_more_todayRecommend, 2);
      sViewsWithIds.put(R.id.rv_newBookPotentiallyHot, 3);
   }

   public TodayRecommendBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // mapBindings walks the tree into 4 slots using the id table, but only slot 0, the root
      // ConstraintLayout, is touched, to clear its tag.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private TodayRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root);
      // The -1 is replaced by 1 when invalidateAll runs below.
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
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
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Every id is reported as handled and the value is discarded.
      return true;
   }
}
