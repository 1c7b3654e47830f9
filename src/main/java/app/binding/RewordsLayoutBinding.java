package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding two lists. It has no observable fields, so super receives 0.
 */
public abstract class RewordsLayoutBinding extends ViewDataBinding {

   @NonNull
   public final RecyclerView rewordsList;
   @NonNull
   public final RecyclerView tickTextList;

   public RewordsLayoutBinding(Object bindingComponent, View root, RecyclerView rewordsList, RecyclerView tickTextList) {
      super(bindingComponent, root, 0);
      this.rewordsList = rewordsList;
      this.tickTextList = tickTextList;
   }
}
