/*
 * Abstract data-binding base for a seek-bar settings layout. It holds final references to a label,
 * a container, an included toggle-button binding, two RecyclerViews, an IndicatorSeekBar and four
 * TextViews. It also declares bindable enabled, visible, progress and click-listener slots.
 * Instances come only from a concrete subclass that implements the four abstract setters, and
 * callers change state through those setters.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class SeekBarBinding extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final ToggleButtonBinding toolbarInclude;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView leftList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rightList;
    @NonNull
    public final com.warkiz.widget.IndicatorSeekBar seekBar;
    @NonNull
    public final android.widget.TextView startText;
    @NonNull
    public final android.widget.TextView endText;
    @NonNull
    public final android.widget.TextView minText;
    @NonNull
    public final android.widget.TextView maxText;
    /**
     * Boxed Boolean and Integer types let these slots stay null until set, which keeps them
     * distinct from false or 0.
     */
    @Bindable
    public Boolean mEnabledFlag;
    @Bindable
    public Boolean mVisibleFlag;
    @Bindable
    public Integer mProgressValue;
    @Bindable
    public View.OnClickListener mClickListener;

    public SeekBarBinding(Object _bindingComponent, View _root
        , android.widget.TextView labelText
        , android.widget.LinearLayout container
        , ToggleButtonBinding toolbarInclude
        , androidx.recyclerview.widget.RecyclerView leftList
        , androidx.recyclerview.widget.RecyclerView rightList
        , com.warkiz.widget.IndicatorSeekBar seekBar
        , android.widget.TextView startText
        , android.widget.TextView endText
        , android.widget.TextView minText
        , android.widget.TextView maxText
        ) {
        // A local field count of 1 reserves one slot in ViewDataBinding for observing an object,
        // unlike the other abstract bases here, which pass 0.
        super(_bindingComponent, _root, 1);
        this.labelText = labelText;
        this.container = container;
        // toolbarInclude is the binding of an included layout, not a View, so the included views
        // are reached through it.
        this.toolbarInclude = toolbarInclude;
        this.leftList = leftList;
        this.rightList = rightList;
        this.seekBar = seekBar;
        this.startText = startText;
        this.endText = endText;
        this.minText = minText;
        this.maxText = maxText;
    }
    /**
     * Each setter accepts null, so a null Boolean or Integer is a legal argument; how it is
     * applied is left to the implementing subclass.
     */
    public abstract void setEnabledFlag(@Nullable Boolean enabledFlag);
    public abstract void setVisibleFlag(@Nullable Boolean visibleFlag);
    public abstract void setProgressValue(@Nullable Integer progressValue);
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
