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

/**
 * Abstract panel binding: a top bar, four icon rows, a seek bar and a bottom bar, driven by six
 * bindable inputs.
 */
public abstract class SeekBarPanelBinding extends ViewDataBinding {
    @Bindable
    public View.OnClickListener clickListener;
    /**
     * The flags are boxed, so each may be null as well as true or false.
     */
    @Bindable
    public Boolean showBar;
    @Bindable
    public Boolean showMenu;
    @Bindable
    public String title;
    @Bindable
    public Boolean showTitle;
    /**
     * Starts as null, not 0, like every bindable field in this class.
     */
    @Bindable
    public Integer progress;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout topBar;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView startText;
    @NonNull
    public final TextView endText;
    @NonNull
    public final LinearLayout thirdRow;
    @NonNull
    public final LinearLayout fourthRow;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final ImageView fourthIcon;
    @NonNull
    public final IndicatorSeekBar seekBar;
    @NonNull
    public final ConstraintLayout bottomBar;
    @NonNull
    public final TextView titleText;

    public SeekBarPanelBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, LinearLayout topBar,
            ImageView backIcon, LinearLayout firstRow, LinearLayout secondRow, View divider, TextView startText,
            TextView endText, LinearLayout thirdRow, LinearLayout fourthRow, FrameLayout frameContainer,
            ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon,
            IndicatorSeekBar seekBar, ConstraintLayout bottomBar, TextView titleText) {
        // No observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.topBar = topBar;
        this.backIcon = backIcon;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.divider = divider;
        this.startText = startText;
        this.endText = endText;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.frameContainer = frameContainer;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.seekBar = seekBar;
        this.bottomBar = bottomBar;
        this.titleText = titleText;
    }

    public abstract void setShowBar(@Nullable Boolean showBar);

    /**
     * Setters accept null, matching the boxed field types.
     */
    public abstract void setProgress(@Nullable Integer progress);

    public abstract void setShowMenu(@Nullable Boolean showMenu);

    public abstract void setShowTitle(@Nullable Boolean showTitle);

    /**
     * bindSettings takes no argument and has no matching field in this class.
     */
    public abstract void bindSettings();

    public abstract void setTitle(@Nullable String title);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
