/*
 * Adapts an Rx Action1 that hands each emitted value and a stored Function1 to one of four static
 * handlers, picked by an integer fixed at construction.
 */
package com.xt.reader.qz.ui.main.player;

import com.xt.reader.qz.viewModels.BookDetailViewModel;
import com.xt.reader.qz.viewModels.BookShelfViewModel;
import com.xt.reader.qz.viewModels.MyFeedbackViewModel;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

/* Forwards the emitted value and the callback to the handler selected by {@code which}. */
public final class PlayerViewAction implements Action1 {

    /**
     * 0, 1 and 2 are matched explicitly. 3 or any other value, such as 9 or -2, takes the default
     * branch to MyFeedbackViewModel.
     */
    public final int which;

    public final Function1 callback;

    /**
     * The argument order here is (which, callback), the reverse of the Observer classes' (target,
     * which).
     */
    public PlayerViewAction(int which, Function1 callback) {
        this.which = which;
        this.callback = callback;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        int which = this.which;
        Function1 callback = this.callback;
        switch (which) {
            case 0:
                PlayerView.onStoryNext(obj, callback);
                return;
            case 1:
                BookDetailViewModel.dispatchDelSingleStoryResult(obj, callback);
                return;
            case 2:
                BookShelfViewModel.acceptBookRack(obj, callback);
                return;
            default:
                MyFeedbackViewModel.acceptReadFed(obj, callback);
                return;
        }
    }
}
