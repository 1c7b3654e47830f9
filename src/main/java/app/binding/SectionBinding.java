/*
 * Abstract binding for a section block that stores three included item bindings (an
 * IndexStoryBinding first and last, a StoryItemBinding in the middle), a "more" text and the
 * section LinearLayout, with bindable sectionData and story variables.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.models.IndexStory;
import com.xt.reader.qz.models.SectionData;

public abstract class SectionBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final IndexStoryBinding firstItem;
    @NonNull
    public final IndexStoryBinding lastItem;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final LinearLayout sectionLayout;
    @NonNull
    public final StoryItemBinding middleItem;

    // Variables
    @Bindable
    public SectionData.Type3 sectionData;
    @Bindable
    public IndexStory story;

    public SectionBinding(Object bindingComponent, View root, LinearLayout sectionLayout, IndexStoryBinding firstItem, StoryItemBinding middleItem, IndexStoryBinding lastItem, TextView moreText) {
        // Reserves three observable local-field slots in the base class, while the other bindings
        // shown here reserve none.
        super(bindingComponent, root, 3);

        this.firstItem = firstItem;
        this.middleItem = middleItem;
        this.lastItem = lastItem;
        this.moreText = moreText;
        this.sectionLayout = sectionLayout;
    }

}
