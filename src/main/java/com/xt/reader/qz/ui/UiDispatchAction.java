/*
 * Adapts an Rx Action1 that hands each emitted value and a stored Function1 to one of three static
 * handlers, picked by an integer fixed at construction.
 */
package com.xt.reader.qz.ui;

import com.xt.reader.qz.viewModels.MyFeedbackViewModel;
import com.xt.reader.qz.viewModels.SignInFragmentViewModel;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

/* Forwards the emitted value and the callback to the handler selected by {@code which}. */
public final class UiDispatchAction implements Action1 {

    /**
     * 0 and 1 are matched explicitly; 2 or any other value, negatives included, takes the default
     * branch.
     */
    public final int which;

    public final Function1 callback;

    public UiDispatchAction(int which, Function1 callback) {
        this.which = which;
        this.callback = callback;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        int which = this.which;
        Function1 callback = this.callback;
        switch (which) {
            case 0:
                BsActivity.deliverUploadResult(obj, callback);
                return;
            case 1:
                // With which 1 the emitted value is cast to Throwable, so that source must emit
                // Throwables or this throws ClassCastException.
                MyFeedbackViewModel.onFedCommunicatesError(callback, (Throwable) obj);
                return;
            default:
                SignInFragmentViewModel.deliverFinishLineTask(obj, callback);
                return;
        }
    }
}
