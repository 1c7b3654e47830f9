/*
 * Adapts an Rx Action1 that hands each emitted value and a stored Function1 to one of four static
 * handlers, picked by an integer fixed at construction.
 */
package com.xt.reader.qz.ui.main.player;

import com.xt.reader.qz.viewModels.BookCommentsViewModel;
import com.xt.reader.qz.viewModels.BookPurchaseViewModel;
import com.xt.reader.qz.viewModels.LoginViewModel;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

/* Forwards the emitted value and the callback to the handler selected by {@code which}. */
public final class PlayerActionDispatcher implements Action1 {

    /**
     * 0, 1 and 2 are matched explicitly. 3 or any other value, such as 7 or -1, takes the default
     * branch to LoginViewModel.
     */
    public final int which;

    public final Function1 callback;

    /**
     * The argument order here is (which, callback), the reverse of the Observer classes' (target,
     * which).
     */
    public PlayerActionDispatcher(int which, Function1 callback) {
        this.which = which;
        this.callback = callback;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        int which = this.which;
        Function1 callback = this.callback;
        switch (which) {
            case 0:
                DetailPlayerViewActivity.onSaveReadHistoryNext(obj, callback);
                return;
            case 1:
                BookCommentsViewModel.onSendCommentNext(obj, callback);
                return;
            case 2:
                BookPurchaseViewModel.forwardBuyChapterResult(obj, callback);
                return;
            default:
                LoginViewModel.forwardDeviceLoginNext(obj, callback);
                return;
        }
    }
}
