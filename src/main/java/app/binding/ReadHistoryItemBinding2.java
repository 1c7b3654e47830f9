/*
 * Concrete binding for a reading-history row: it unpacks the views found by mapBindings, then
 * renders the bound ReadHistory's story into them. Setting the history through setVariable, or
 * calling invalidateAll, marks a bit in mDirtyFlags and asks ViewDataBinding to rebind.
 * executeBindings later snapshots and clears those bits, reads the story's name, cover URL, icons,
 * checked and editor state and chapter index, and pushes them out through binding adapters. A null
 * history or story still runs the pass with default values.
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
import com.xt.reader.qz.models.ReadHistory;
import com.xt.reader.qz.models.Story;
import com.xt.reader.qz.utils.BindAdapterKt;

public final class ReadHistoryItemBinding2 extends ReadHistoryItemBinding {

   @Nullable
   public static final SparseIntArray sViewsWithIds;
   @NonNull
   public final ShapedImageView bookCover;
   /**
    * Bit 1 means readHistory changed and bit 2 means a full invalidate, and executeBindings acts
    * when either is set.
    */
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.img_bookCover, 6);
   }

   public ReadHistoryItemBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // mapBindings walks the root's view tree into a 7-slot array, which the private constructor
      // unpacks into typed view references.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private ReadHistoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, (ImageView)bindings[3], (ImageView)bindings[2], (TextView)bindings[4], (TextView)bindings[5], (ConstraintLayout)bindings[0], bindingComponent);
      this.mDirtyFlags = -1L;
      // Clearing the tags removes the markers the layout used to locate these views, so they don't
      // stay on the views after lookup.
      super.titleText.setTag(null);
      super.coverImage.setTag(null);
      super.deleteIcon.setTag(null);
      super.container.setTag(null);
      ShapedImageView cover = (ShapedImageView)bindings[1];
      this.bookCover = cover;
      cover.setTag(null);
      super.progressText.setTag(null);
      // setRootTag lets the library find this binding from the root view, and invalidateAll then
      // replaces the -1 start value with bit 2 and schedules the first full bind.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Snapshotting and zeroing under the lock means a setter running during this pass sets a
      // fresh bit and triggers another rebind instead of being wiped.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ReadHistory readHistory = super.readHistory;
      long changed = dirtyFlags & 3L;
      String storyName = null;
      boolean editorMode = false;
      boolean hasProgress = false;
      String storyUrl = null;
      int recommendStateIcon = 0;
      int checkIcon = 0;
      int chapterNumber = 0;
      if (changed != 0L) {
         Story story;
         if (readHistory != null) {
            story = readHistory.getStory();
         } else {
            story = null;
         }

         int curChapterIndex = 0;
         boolean checked = false;
         if (story != null) {
            recommendStateIcon = story.getRecommendStateIcon();
            curChapterIndex = story.getCurChapterIndex();
            checked = story.isChecked();
            storyUrl = story.getStoryUrl();
            editorMode = story.isEditorMode();
            storyName = story.getStoryName();
         }

         if (changed != 0L) {
            dirtyFlags |= checked ? 8L : 4L;
         }

         // Index 0 gives chapter 1 and shows the progress text, while index -1 gives 0 and hides
         // it. With no story the index stays 0, so the text shows chapter 1.
         chapterNumber = curChapterIndex + 1;
         hasProgress = curChapterIndex > -1;
         checkIcon = checked ? R.mipmap.yixuanze : R.mipmap.case_pitch;
      }

      if ((dirtyFlags & 3L) != 0L) {
         TextViewBindingAdapter.setText(super.titleText, storyName);
         // coverImage is shown only in editor mode and draws checkIcon, case_pitch when unchecked;
         // deleteIcon draws recommendStateIcon and bookCover loads the story URL.
         BindingAdapterKt.setVisible(super.coverImage, editorMode);
         BindingAdapterKt.loadImage(super.coverImage, checkIcon);
         BindingAdapterKt.loadImage(super.deleteIcon, recommendStateIcon);
         BindingAdapterKt.loadImage(this.bookCover, storyUrl);
         BindingAdapterKt.setVisible(super.progressText, hasProgress);
         BindAdapterKt.setReadingChapterIndexName(super.progressText, chapterNumber);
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
      // Only id 35 is accepted: it stores the history, sets bit 1, notifies observers and
      // schedules a rebind, and every other id returns false.
      if (35 == variableId) {
         this.readHistory = (ReadHistory)variable;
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
