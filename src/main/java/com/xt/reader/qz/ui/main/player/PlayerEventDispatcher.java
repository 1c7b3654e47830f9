package com.xt.reader.qz.ui.main.player;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import com.xt.reader.qz.viewModels.BookDetailViewModel;
import com.xt.reader.qz.viewModels.BookShelfViewModel;
import com.xt.reader.qz.viewModels.MyFeedbackViewModel;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

/*
 * Serves both as an Rx action, forwarding to the handler selected by {@code which},
 * and as a player listener event, where {@code target} holds the player state.
 */
public final class PlayerEventDispatcher implements Action1, ListenerSet.Event {

    public final int which;

    public final Object target;

    /**
     * The meaning of target depends on the use: a Function1 when the instance serves as an Rx
     * action, and a SimpleBasePlayer.State when it serves as a listener event. One instance fits
     * only one of these uses.
     */
    public PlayerEventDispatcher(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        int which = this.which;
        Object target = this.target;
        // Selectors 0 to 2 pick one handler each, and 3 and any other value go to the feedback
        // handler. Every branch casts target to Function1.
        switch (which) {
            case 0:
                PlayerView.onSaveHistoryNext(obj, (Function1) target);
                return;
            case 1:
                BookDetailViewModel.dispatchRankingResult(obj, (Function1) target);
                return;
            case 2:
                BookShelfViewModel.acceptHistoryRead(obj, (Function1) target);
                return;
            default:
                MyFeedbackViewModel.acceptFedCommunicates(obj, (Function1) target);
                return;
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // This method ignores which. An instance built with a Function1 target throws here, just
        // as call fails on one built with a State. SimpleBasePlayer.State is protected, so its
        // public playbackState field is read reflectively.
        int playbackState;
        try {
            playbackState = this.target.getClass().getField("playbackState").getInt(this.target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ((Player.Listener) obj).onPlaybackStateChanged(playbackState);
    }
}
