/*
 * Concrete binding for a story list item: the constructor unpacks mapped views into
 * StoryHeaderBinding's fields and four of its own, and executeBindings renders the bound Story
 * into them. Assigning the story through setVariable sets bit 1 and invalidateAll sets bit 2.
 * Either bit makes the next pass recompute every value from the story, including a status label
 * read from string resources.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belrimex.library.databinding.BindingAdapterKt;
import com.xt.reader.jz.R;
import com.xt.reader.qz.models.Story;

public final class StoryItemBinding5 extends StoryHeaderBinding {

   @Nullable
   public static final SparseIntArray sViewsWithIds;
   /**
    * These are the views this class owns, in addition to the base's title, container and hint
    * text.
    */
   @NonNull
   public final ShapedImageView bookCover;
   @NonNull
   public final ImageView statusIcon;
   @NonNull
   public final TextView chaseCountText;
   @NonNull
   public final TextView statusText;
   /**
    * Bit 1 marks a new story and bit 2 a full invalidate; the constructor's -1 becomes 2 in
    * invalidateAll.
    */
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.img_bookCoverPrimary, 7);
      sViewsWithIds.put(R.id.constraintLayout, 8);
   }

   public StoryItemBinding5(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // mapBindings fills 9 slots, and slots 0 to 6 are read below, each cast to the view type its
      // field stores.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private StoryItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The base receives the root ConstraintLayout and two TextViews, while slots 1, 2, 5 and 6
      // become this class's own fields.
      super(bindingComponent, root, (TextView)bindings[3], (ConstraintLayout)bindings[0], (TextView)bindings[4]);
      this.mDirtyFlags = -1L;
      super.titleText.setTag(null);
      super.container.setTag(null);
      ShapedImageView cover = (ShapedImageView)bindings[1];
      this.bookCover = cover;
      cover.setTag(null);
      ImageView icon = (ImageView)bindings[2];
      this.statusIcon = icon;
      icon.setTag(null);
      TextView text = (TextView)bindings[5];
      this.chaseCountText = text;
      text.setTag(null);
      text = (TextView)bindings[6];
      this.statusText = text;
      text.setTag(null);
      super.hintText.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Snapshotting and zeroing under the lock keeps a story set during this pass pending for
      // another pass instead of losing it.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      Story story = super.story;
      long changed = dirtyFlags & 3L;
      int recommendStateIcon = 0;
      String storyName = null;
      String chaseBookCount = null;
      String storyRemark = null;
      String storyUrl = null;
      String statusLabel = null;
      if (changed != 0L) {
         int status = 0;
         if (story != null) {
            recommendStateIcon = story.getRecommendStateIcon();
            chaseBookCount = story.getChaseBookCount();
            storyRemark = story.getStoryRemark();
            storyUrl = story.getStoryUrl();
            status = story.getStatus();
            storyName = story.getStoryName();
         }

         // status 0 means the story is still being serialized
         boolean ongoing = status == 0;
         if (changed != 0L) {
            dirtyFlags |= ongoing ? 8L : 4L;
         }

         // A null story leaves status at 0, so the label still resolves to str_lianzaizhon; a
         // nonzero status such as 1 picks str_wanjie.
         statusLabel = this.statusText.getResources().getString(ongoing ? R.string.str_lianzaizhon : R.string.str_wanjie);
      }

      if ((dirtyFlags & 3L) != 0L) {
         TextViewBindingAdapter.setText(super.titleText, storyName);
         BindingAdapterKt.loadImage(this.bookCover, storyUrl);
         // statusIcon draws the recommend-state icon resource, and chaseCountText shows the chase
         // count string as given.
         BindingAdapterKt.loadImage(this.statusIcon, recommendStateIcon);
         TextViewBindingAdapter.setText(this.chaseCountText, chaseBookCount);
         TextViewBindingAdapter.setText(this.statusText, statusLabel);
         TextViewBindingAdapter.setText(super.hintText, storyRemark);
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
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Only id 35 is handled: the story is stored, bit 1 is set, observers are notified and a
      // rebind is requested; other ids return false.
      if (35 == variableId) {
         super.story = (Story)variable;
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(35);
         super.requestRebind();
         return true;
      }
      return false;
   }
}
