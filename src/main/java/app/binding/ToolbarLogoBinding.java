/*
 * Base type for a toolbar layout with a back icon, left and right LinearLayouts, the toolbar
 * ConstraintLayout and a logo TextView. Its bindable title and click handler are set through
 * setTitle and setClickHandler.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLogoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView logoText;

  /**
   * This is the raw title; the implementation prefixes it with "v" before putting it in logoText.
   */
  @Bindable
  public String mTitle;

  @Bindable
  public View.OnClickListener mClickHandler;

  /**
   * The implementation fills these parameters from mapBindings slots 1, 3, 4, 5 and 2, in that
   * order.
   */
  public ToolbarLogoBinding(Object _bindingComponent, View _root,
      ImageView backIcon, LinearLayout leftLayout, LinearLayout rightLayout,
      ConstraintLayout toolbar, TextView logoText) {
    super(_bindingComponent, _root, 0);
    this.backIcon = backIcon;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.toolbar = toolbar;
    this.logoText = logoText;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  public abstract void setTitle(@Nullable String title);
}
