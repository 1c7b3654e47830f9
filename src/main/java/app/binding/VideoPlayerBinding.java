/*
 * Declares the binding for the view_player layout. It holds a PlayerView, play, previous and next
 * buttons, and text views for elapsed time, duration, speed, quality and caption. It also carries
 * bindable playback state, a title and a click listener. Subclasses implement a setter for each
 * bindable value, and inflate builds an instance through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.xt.reader.jz.R;

public abstract class VideoPlayerBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final ImageView prevButton;

    @NonNull
    public final ImageView nextButton;

    @NonNull
    public final PlayerView playerView;

    @Bindable
    public View.OnClickListener clickListener;

    @Bindable
    public Boolean playing;

    @Bindable
    public Boolean muted;

    @Bindable
    public Boolean fullscreen;

    @Bindable
    public Boolean controlsVisible;

    @Bindable
    public String title;

    @NonNull
    public final TextView elapsedText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView speedText;

    @NonNull
    public final TextView qualityText;

    @NonNull
    public final TextView captionText;

    public VideoPlayerBinding(Object _bindingComponent, View _root, ImageView playButton, ImageView prevButton, ImageView nextButton, PlayerView playerView, TextView elapsedText, TextView durationText, TextView speedText, TextView qualityText, TextView captionText) {
        super(_bindingComponent, _root,  0);
        this.playButton = playButton;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.playerView = playerView;
        this.elapsedText = elapsedText;
        this.durationText = durationText;
        this.speedText = speedText;
        this.qualityText = qualityText;
        this.captionText = captionText;
    }

    public abstract void setPlaying(@Nullable Boolean playing);

    public abstract void setMuted(@Nullable Boolean muted);

    public abstract void setFullscreen(@Nullable Boolean fullscreen);

    public abstract void setControlsVisible(@Nullable Boolean controlsVisible);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the binding class registered for R.layout.view_player. With
        // attachToRoot false and a non-null root, the root only supplies layout parameters and the
        // inflated view is not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.view_player, root, attachToRoot);
    }
}
