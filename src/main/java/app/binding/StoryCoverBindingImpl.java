/*
 * Binds one story cover item from an IndexStory: the cover image from the story URL, a state icon
 * from a drawable resource id, and the story name. setVariable stores the story under id 35 and
 * sets bit 0x1, and invalidateAll sets 0x2. executeBindings tests both bits with the 0x3 mask,
 * reads the three values and passes them to the image and text adapters.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belrimex.library.databinding.BindingAdapterKt;
import com.xt.reader.jz.R;
import com.xt.reader.qz.models.IndexStory;

public final class StoryCoverBindingImpl extends IndexStoryItemBinding2  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the book cover id is listed, at slot 4. Slots 1 to 3 are the cover, the state icon and
    // the name views that this class binds.
    sViewsWithIds.put(R.id.img_bookCover, 4);
  }

  public long mDirtyFlags = -1L;

  /**
   * The cover, state icon and name are fields of this class rather than the superclass, taken from
   * slots 1, 2 and 3.
   */
  @NonNull
  public final ShapedImageView cover;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TextView storyName;

  public StoryCoverBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private StoryCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[0]
      );

    LinearLayout rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);

    this.cover = (ShapedImageView) bindings[1];
    this.cover.setTag(null);

    this.stateIcon = (ImageView) bindings[2];
    this.stateIcon.setTag(null);

    this.storyName = (TextView) bindings[3];
    this.storyName.setTag(null);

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
      // If setVariable runs before the first bind, the mask is 0x2|0x1 = 0x3. The copy is taken
      // and the field zeroed under the lock, so later changes start a fresh mask.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IndexStory item = story;
    int iconRes = 0;
    String coverUrl = null;
    String name = null;

    // With a null story the defaults stay in place, so the adapters receive a null URL, resource
    // id 0 and null text instead of the previous story's values.
    if ((dirtyFlags & 0x3L) != 0 && item != null) {
      iconRes = item.getRecommendStateIcon();
      coverUrl = item.getStoryUrl();
      name = item.getStoryName();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapterKt.loadImage(this.cover, coverUrl);
      BindingAdapterKt.loadImage(this.stateIcon, iconRes);
      TextViewBindingAdapter.setText(this.storyName, name);
    }
  }

}
