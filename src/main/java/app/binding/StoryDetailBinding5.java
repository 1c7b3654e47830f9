/*
 * Concrete binding for a story detail screen: it unpacks the mapped views into
 * StoryDetailBinding3's fields, then renders a Story and wires one click listener. setStory,
 * setClickListener and invalidateAll each set their own bit in mDirtyFlags and request a rebind.
 * executeBindings snapshots the bits and redoes only the parts that depend on them, so a story
 * change leaves the listeners alone and a listener change leaves the texts and cover alone.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.drake.statelayout.StateLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.button.MaterialButton;
import com.hedgehog.ratingbar.RatingBar;
import com.belrimex.library.databinding.BindingAdapterKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xt.reader.jz.R;
import com.xt.reader.qz.models.Story;
import com.xt.reader.qz.utils.BindAdapterKt;

public final class StoryDetailBinding5 extends StoryDetailBinding3 {

   @Nullable
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bit 1 means the story changed, bit 2 the click listener and bit 4 a full invalidate; the
    * constructor's -1 is replaced by 4 in invalidateAll.
    */
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.toolbar, 8);
      sViewsWithIds.put(R.id.tv_title, 9);
      sViewsWithIds.put(R.id.stateLayout, 10);
      sViewsWithIds.put(R.id.refresh, 11);
      sViewsWithIds.put(R.id.container_bookInfo, 12);
      sViewsWithIds.put(R.id.img_bookInfoBg, 13);
      sViewsWithIds.put(R.id.tv_fss, 14);
      sViewsWithIds.put(R.id.ratingbar, 15);
      sViewsWithIds.put(R.id.tab_comment_type, 16);
      sViewsWithIds.put(R.id.viewPager, 17);
      sViewsWithIds.put(R.id.edit_search, 18);
   }

   public StoryDetailBinding5(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // mapBindings fills 19 slots, with slots 8 to 18 coming from the id table, and the private
      // constructor casts them to the types the base class expects.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 19, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private StoryDetailBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // bindings[0], the root LinearLayout, is not passed to the base; only its tag is cleared
      // below.
      super(bindingComponent, root, (TextView)bindings[3], (ImageView)bindings[1], (LinearLayout)bindings[7], (ShapedImageView)bindings[2], (RatingBar)bindings[15], (SmartRefreshLayout)bindings[11], (StateLayout)bindings[10], (SlidingTabLayout)bindings[16], (ConstraintLayout)bindings[8], (TextView)bindings[5], (TextView)bindings[4], (MaterialButton)bindings[6], (ViewPager)bindings[17]);
      this.mDirtyFlags = -1L;
      super.titleText.setTag(null);
      super.iconView.setTag(null);
      super.containerView.setTag(null);
      super.coverImage.setTag(null);
      ((LinearLayout)bindings[0]).setTag(null);
      super.authorText.setTag(null);
      super.countText.setTag(null);
      super.actionButton.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Taking and zeroing the bits inside the lock means a setter racing with this pass leaves
      // its bit for the next pass instead of losing it.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      Story story = super.story;
      View.OnClickListener clickListener = super.clickListener;
      // Mask 5 is bit 1 or bit 4, so the story values are recomputed on a story change or on a
      // full invalidate.
      long storyChanged = 5L & dirtyFlags;
      String storyName = null;
      String storyUrl = null;
      String scoreText = null;
      String commentCountText = null;
      if (storyChanged != 0L) {
         int evaluateCount = 0;
         int score = 0;
         if (story != null) {
            storyUrl = story.getStoryUrl();
            score = story.getScore();
            storyName = story.getStoryName();
            evaluateCount = story.getEvaluateCount();
         }

         // An evaluateCount of 12 becomes "12" followed by the comment_counts string from
         // authorText's resources. A null story yields "0" for both the score and the count.
         scoreText = String.valueOf(score);
         commentCountText = evaluateCount + super.authorText.getResources().getString(R.string.comment_counts);
      }

      // Mask 6 is bit 2 or bit 4, so listeners are set on a listener change or on a full
      // invalidate.
      long listenerChanged = 6L & dirtyFlags;
      if (storyChanged != 0L) {
         // authorText receives the comment-count text and countText the score.
         TextViewBindingAdapter.setText(super.titleText, storyName);
         BindingAdapterKt.loadImage(super.coverImage, storyUrl);
         TextViewBindingAdapter.setText(super.authorText, commentCountText);
         TextViewBindingAdapter.setText(super.countText, scoreText);
      }

      if (listenerChanged != 0L) {
         // One listener serves the icon, the container and the action button, and a null listener
         // clears all three.
         super.iconView.setOnClickListener(clickListener);
         super.containerView.setOnClickListener(clickListener);
         super.actionButton.setOnClickListener(clickListener);
      }

      // Auto-mirroring of the icon depends on no variable and is applied only on a full
      // invalidate, such as the first bind after construction.
      if ((dirtyFlags & 4L) != 0L) {
         BindAdapterKt.setAutoMirror(super.iconView, true);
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
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Id 35 goes to setStory and id 55 to setClickListener; any other id returns false to signal
      // it was not handled.
      if (35 == variableId) {
         this.setStory((Story)variable);
      } else {
         if (55 != variableId) {
            return false;
         }
         this.setClickListener((View.OnClickListener)variable);
      }

      return true;
   }

   @Override
   public final void setClickListener(@Nullable View.OnClickListener clickListener) {
      super.clickListener = clickListener;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(55);
      super.requestRebind();
   }

   @Override
   public final void setStory(@Nullable Story story) {
      super.story = story;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(35);
      super.requestRebind();
   }
}
