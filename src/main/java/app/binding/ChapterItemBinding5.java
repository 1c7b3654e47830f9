/*
 * Abstract binding for a chapter row that stores a checkbox, the row's ConstraintLayout and the
 * chapter name text, with a bindable Story.Chapter variable, mChapter; the constructor only keeps
 * the views it is given.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.models.Story;

public abstract class ChapterItemBinding5 extends ViewDataBinding {

    // Views
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final ConstraintLayout chapterLayout;
    @NonNull
    public final TextView chapterName;

    // Variables
    @Bindable
    public Story.Chapter mChapter;

    public ChapterItemBinding5(Object bindingComponent, View root, AppCompatCheckBox checkBox, ConstraintLayout chapterLayout, TextView chapterName) {
        // A local field count of 0 means changes inside mChapter are not observed by this base
        // class.
        super(bindingComponent, root, 0);

        this.checkBox = checkBox;
        this.chapterLayout = chapterLayout;
        this.chapterName = chapterName;
    }

}
