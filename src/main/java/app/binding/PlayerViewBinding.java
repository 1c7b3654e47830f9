/*
 * Abstract binding that wraps one PlayerView and has no bindable variables; the zero passed up
 * means no observable fields are tracked.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.ui.main.player.PlayerView;

public abstract class PlayerViewBinding extends ViewDataBinding {

    @NonNull
    public final PlayerView playerView;

    public PlayerViewBinding(Object _bindingComponent, View _root
        , PlayerView playerView
    ) {
        super(_bindingComponent, _root, 0);
        this.playerView = playerView;
    }

}
