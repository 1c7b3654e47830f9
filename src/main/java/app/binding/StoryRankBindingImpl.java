/*
 * Binds one ranked story row from an IndexStory: title, cover image, hot value, remark, and a type
 * label built from the type name. setVariable stores the story under id 35 and sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings re-reads every value whenever either bit is set. All
 * five views are updated together, so changes are not tracked per field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.xt.reader.qz.models.IndexStory;

public final class StoryRankBindingImpl extends IndexStoryCoverBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The three ids listed take slots 6 to 8. Slots 0 to 5 are the root and the five bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout, 6);
    sViewsWithIds.put(R.id.firefill_icon, 7);
    sViewsWithIds.put(R.id.tvscore, 8);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final TextView hotText;

  public StoryRankBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private StoryRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes the title, 1 the cover, 0 the root, 3 the author text and 4 the description
    // text, in the superclass's parameter order. Slot 5 is kept here as hotText.
    super(bindingComponent, root, (TextView) bindings[2]
      , (ShapedImageView) bindings[1]
      , (ConstraintLayout) bindings[0]
      , (TextView) bindings[3]
      , (TextView) bindings[4]
      );

    this.titleText.setTag(null);

    this.cover.setTag(null);

    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);

    this.hotText = (TextView) bindings[5];
    this.hotText.setTag(null);

    this.authorText.setTag(null);

    this.descText.setTag(null);

    this.setRootTag(root);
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
    if (35 == variableId) {
      story = (IndexStory) variable;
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IndexStory item = story;
    String storyName = null;
    String storyRemark = null;
    String storyUrl = null;
    String hot = null;
    String typeLabel = null;

    if ((dirtyFlags & 0x3L) != 0) {
      String typeName = null;
      // A null story leaves every string null, and the adapters then receive null for the title,
      // URL, hot value and remark.
      if (item != null) {
        storyRemark = item.getStoryRemark();
        storyUrl = item.getStoryUrl();
        typeName = item.getTypeName();
        hot = item.hot();
        storyName = item.getStoryName();
      }
      // Type name followed by the "completed" suffix
      typeLabel = typeName + ".完结";
    }
    // Java string concatenation turns a null type name into "null", so a missing story or type
    // shows "null.完结" in the description text rather than an empty view.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, storyName);
      BindingAdapterKt.loadImage(this.cover, storyUrl);
      TextViewBindingAdapter.setText(this.hotText, hot);
      // The remark fills the author text view, and typeLabel fills the description text view.
      TextViewBindingAdapter.setText(this.authorText, storyRemark);
      TextViewBindingAdapter.setText(this.descText, typeLabel);
    }
  }

}
