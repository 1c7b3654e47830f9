/*
 * Holds the one bound view of a layout, a SmoothBottomBar; passing 0 to ViewDataBinding means no
 * observable fields are tracked.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class BottomBarBinding extends androidx.databinding.ViewDataBinding  {

    @NonNull
    public final me.ibrahimsn.lib.SmoothBottomBar bottomBar;
    public BottomBarBinding(Object _bindingComponent, View _root
        , me.ibrahimsn.lib.SmoothBottomBar bottomBar
        ) {
        super(_bindingComponent, _root, 0);
        this.bottomBar = bottomBar;
    }
}
