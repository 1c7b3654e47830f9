/*
 * Abstract binding base that exposes the layout's DetailPlayerView as a final field and passes 0
 * local observable fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.ui.main.player.DetailPlayerView;

public abstract class DetailPlayerBinding extends ViewDataBinding {
    @NonNull
    public final DetailPlayerView playerView;

    public DetailPlayerBinding(Object _bindingComponent, View _root, DetailPlayerView playerView) {
        super(_bindingComponent, _root, 0);
        this.playerView = playerView;
    }
}
