/*
 * Abstract binding base that keeps two RecyclerViews from its layout, rvRedPackIcons and
 * rvTickTexts. It registers no observed fields, so subclasses decide what each rebind does.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RewordsLayoutBinding extends ViewDataBinding {

   @NonNull
   public final RecyclerView rvRedPackIcons;
   @NonNull
   public final RecyclerView rvTickTexts;

   public RewordsLayoutBinding(Object bindingComponent, View root, RecyclerView rvRedPackIcons, RecyclerView rvTickTexts) {
      super(bindingComponent, root, 0);
      this.rvRedPackIcons = rvRedPackIcons;
      this.rvTickTexts = rvTickTexts;
   }
}
