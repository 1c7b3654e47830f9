/*
 * Abstract binding for a bottom bar made of two MaterialButtons, a CheckBox, a ConstraintLayout
 * and two TextViews. It holds the view references and the @Bindable variable fields, while each
 * setter is left for a concrete subclass. Passing 0 to ViewDataBinding declares no locally
 * observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.xt.reader.qz.models.Story;

public abstract class ChapterBottomBarBinding extends ViewDataBinding
{

    /**
     * Each view is stored exactly as given. tvChapterName comes before tvBookName in the
     * parameters, so callers must keep that order or the two text views end up swapped.
     */
    public ChapterBottomBarBinding(Object bindingComponent, View view, MaterialButton btnAddShelf, MaterialButton btnRead, CheckBox checkBox, ConstraintLayout layoutBar, TextView tvChapterName, TextView tvBookName)
    {
        super(bindingComponent, view, 0);
        this.btnAddShelf = btnAddShelf;
        this.btnRead = btnRead;
        this.checkBox = checkBox;
        this.layoutBar = layoutBar;
        this.tvChapterName = tvChapterName;
        this.tvBookName = tvBookName;
    }

    public abstract void setBookName(@Nullable String bookName);

    public abstract void setChapterName(@Nullable String chapterName);

    public abstract void setFavorite(@Nullable Boolean favorite);

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setChapter(@Nullable Story.Chapter chapter);

    public abstract void setStory(@Nullable Story story);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public final MaterialButton btnAddShelf;
    @NonNull
    public final MaterialButton btnRead;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ConstraintLayout layoutBar;
    @NonNull
    public final TextView tvBookName;
    @NonNull
    public final TextView tvChapterName;
    /**
     * The Boolean fields are boxed, so null is a third state distinct from false.
     */
    @Bindable
    public Boolean mFavorite;
    @Bindable
    public Story.Chapter mChapter;
    @Bindable
    public String mBookName;
    @Bindable
    public String mChapterName;
    @Bindable
    public Boolean mSelected;
    @Bindable
    public Story mStory;
    @Bindable
    public View.OnClickListener mClickListener;
}
