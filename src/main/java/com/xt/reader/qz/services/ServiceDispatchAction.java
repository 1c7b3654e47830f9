/*
 * Adapts an Rx Action1 that hands each emitted value and a stored Function1 to one of two static
 * handlers, picked by an integer fixed at construction.
 */
package com.xt.reader.qz.services;

import com.xt.reader.qz.viewModels.ReaderViewModel;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

/* Forwards the emitted value and the callback to the handler selected by {@code which}. */
public final class ServiceDispatchAction implements Action1 {

    /**
     * 0 routes to deliverStoryResult; any other value, such as 1 or -3, takes the default branch
     * to ReaderViewModel.
     */
    public final int which;

    public final Function1 callback;

    public ServiceDispatchAction(int which, Function1 callback) {
        this.which = which;
        this.callback = callback;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        int which = this.which;
        Function1 callback = this.callback;
        switch (which) {
            case 0:
                MyFirebaseMessagingService.deliverStoryResult(obj, callback);
                return;
            default:
                ReaderViewModel.invokeChapterCallback(obj, callback);
                return;
        }
    }
}
