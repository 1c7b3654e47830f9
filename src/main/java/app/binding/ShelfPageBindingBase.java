// Written for the missing base of ShelfPageBinding (fragment_bookshelf_qz_new), in the generated form of its siblings.
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.xt.reader.qz.models.IndexStory;

/**
 * Gives the bookshelf page its twelve views and four bindable values: the story shown, edit mode,
 * whether all are checked, and the click listener. The class is abstract, so a subclass supplies
 * the binding work that ViewDataBinding leaves abstract.
 */
public abstract class ShelfPageBindingBase extends androidx.databinding.ViewDataBinding  {

    @NonNull
    public final android.widget.TextView remarkText;
    @NonNull
    public final android.widget.TextView actionOne;
    @NonNull
    public final android.widget.TextView actionTwo;
    @NonNull
    public final android.widget.ImageView actionThree;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actionFour;
    @NonNull
    public final android.widget.TextView actionFive;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actionSix;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actionSeven;
    @NonNull
    public final cn.gavinliu.android.lib.shapedimageview.ShapedImageView coverImage;
    @NonNull
    public final android.widget.TextView selectAllText;
    @NonNull
    public final android.widget.TextView actionEight;
    /**
     * Unlike the sibling bases, these fields have no m prefix and no setters are declared for
     * them. Code therefore writes them directly, and a direct write does not by itself update the
     * views.
     */
    @Bindable
    public IndexStory indexStory;
    /**
     * editMode and allChecked are boxed Booleans, so each can be null as well as true or false.
     * Code that reads them must handle null before unboxing.
     */
    @Bindable
    public Boolean editMode;
    @Bindable
    public Boolean allChecked;
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * Views are stored in parameter order. actionFour, actionSix and actionSeven are
     * ConstraintLayouts and most of the others are TextViews, so mixing up two neighbours of the
     * same type would still compile.
     */
    public ShelfPageBindingBase(Object _bindingComponent, View _root
        , android.widget.TextView remarkText
        , android.widget.TextView actionOne
        , android.widget.TextView actionTwo
        , android.widget.ImageView actionThree
        , androidx.constraintlayout.widget.ConstraintLayout actionFour
        , android.widget.TextView actionFive
        , android.widget.TextView nameText
        , androidx.constraintlayout.widget.ConstraintLayout actionSix
        , androidx.constraintlayout.widget.ConstraintLayout actionSeven
        , cn.gavinliu.android.lib.shapedimageview.ShapedImageView coverImage
        , android.widget.TextView selectAllText
        , android.widget.TextView actionEight
        ) {
        // 0 means this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.remarkText = remarkText;
        this.actionOne = actionOne;
        this.actionTwo = actionTwo;
        this.actionThree = actionThree;
        this.actionFour = actionFour;
        this.actionFive = actionFive;
        this.nameText = nameText;
        this.actionSix = actionSix;
        this.actionSeven = actionSeven;
        this.coverImage = coverImage;
        this.selectAllText = selectAllText;
        this.actionEight = actionEight;
    }
}
