/*
 * Adapts a LiveData Observer that hands each changed value and a stored Function1 to one of two
 * static handlers, picked by an integer fixed at construction.
 */
package com.xt.reader.qz.ui.main.mine;

import androidx.lifecycle.Observer;

import com.xt.reader.qz.ui.main.player.RechargeDialog;

import kotlin.jvm.functions.Function1;

/* Forwards the changed value and the callback to the handler selected by {@code which}. */
public final class MineFeedbackObserver implements Observer {

    /**
     * 0 routes to FeedbackRepliesActivity; any other value, such as 1 or -1, takes the default
     * branch to RechargeDialog.
     */
    public final int which;

    public final Function1 callback;

    public MineFeedbackObserver(int which, Function1 callback) {
        this.which = which;
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int which = this.which;
        Function1 callback = this.callback;
        switch (which) {
            case 0:
                FeedbackRepliesActivity.acceptWith(obj, callback);
                return;
            default:
                RechargeDialog.accept(obj, callback);
                return;
        }
    }
}
