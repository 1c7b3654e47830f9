/*
 * Base type for a layout holding one LinearLayout, bound to an IndexStory model and a click
 * handler; implementations supply setIndexStory.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.models.IndexStory;

public abstract class IndexStoryBinding extends ViewDataBinding {
  @Bindable
  public IndexStory mIndexStory;

  @Bindable
  public View.OnClickListener mClickHandler;

  @NonNull
  public final LinearLayout rootLayout;

  public IndexStoryBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout) {
    // Zero means no observable fields are registered with ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  public abstract void setIndexStory(@Nullable IndexStory indexStory);
}
