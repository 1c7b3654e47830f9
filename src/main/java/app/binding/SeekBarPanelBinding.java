/*
 * Declares a panel of rows, icons, labels, a divider, a frame, an indicator seek bar and a value
 * text, plus six bindable variables. Subclasses implement the abstract setters and bind the
 * variables into the views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;

public abstract class SeekBarPanelBinding extends ViewDataBinding {
    @Bindable
    public View.OnClickListener clickListener;
    /**
     * Boxed Boolean and Integer variables may be null, and unboxing a null one throws
     * NullPointerException, so binding code must check them first.
     */
    @Bindable
    public Boolean visible;
    @Bindable
    public Boolean selected;
    @Bindable
    public String title;
    @Bindable
    public Boolean checked;
    @Bindable
    public Integer count;
    @NonNull
    public final ConstraintLayout bottomBar;
    @NonNull
    public final LinearLayout rowOne;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final LinearLayout rowTwo;
    @NonNull
    public final LinearLayout rowThree;
    /**
     * Declared as a plain View, so any view type in the layout can fill it.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final LinearLayout rowFour;
    @NonNull
    public final LinearLayout rowFive;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final ImageView iconThree;
    @NonNull
    public final ImageView iconFour;
    @NonNull
    public final ImageView iconFive;
    @NonNull
    public final IndicatorSeekBar seekBar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView valueText;

    /**
     * Eighteen views arrive in a fixed order that subclasses must match. The local field count of
     * 0 means nothing is observed.
     */
    public SeekBarPanelBinding(Object _bindingComponent, View _root, ConstraintLayout bottomBar, LinearLayout rowOne,
            ImageView iconOne, LinearLayout rowTwo, LinearLayout rowThree, View divider, TextView labelOne,
            TextView labelTwo, LinearLayout rowFour, LinearLayout rowFive, FrameLayout frame,
            ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive,
            IndicatorSeekBar seekBar, ConstraintLayout contentLayout, TextView valueText) {
        super(_bindingComponent, _root, 0);
        this.bottomBar = bottomBar;
        this.rowOne = rowOne;
        this.iconOne = iconOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.divider = divider;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.frame = frame;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.seekBar = seekBar;
        this.contentLayout = contentLayout;
        this.valueText = valueText;
    }

    /**
     * These setter names differ from the field names above, so which field each one writes is
     * decided by the subclass.
     */
    public abstract void setOverlayVisible(@Nullable Boolean overlayVisible);

    public abstract void setProgressValue(@Nullable Integer progressValue);

    public abstract void setLocked(@Nullable Boolean locked);

    public abstract void setSwitchOn(@Nullable Boolean switchOn);

    /**
     * resetState takes no argument and has no matching field in this class.
     */
    public abstract void resetState();

    /**
     * Every setter here accepts null, matching the nullable boxed fields.
     */
    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
