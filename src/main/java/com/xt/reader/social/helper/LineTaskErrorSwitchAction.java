/*
 * An RxJava Action1 for error and result routing, picked by the selector fixed at construction. It
 * forwards the emitted value and the shared Function1 to one of four static handlers.
 */
package com.xt.reader.social.helper;

import com.xt.reader.qz.ui.main.MainActivity;
import com.xt.reader.qz.utils.AppEventReportUtil;
import com.xt.reader.qz.viewModels.HomeViewModel;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class LineTaskErrorSwitchAction implements Action1 {
    public final int selector;
    public final Function1 function;

    public LineTaskErrorSwitchAction(int selector, Function1 function1) {
        this.selector = selector;
        this.function = function1;
    }

    @Override
    public final void call(Object object) {
        int selector = this.selector;
        Function1 function = this.function;
        // Selectors 0 and 1 and the default branch cast the value to Throwable, so on those paths
        // a value that is not a Throwable throws ClassCastException. Those error handlers take the
        // function first.
        switch (selector) {
            case 0:
                AppWelfareTaskHelper.finishLineTaskFailed(function, (Throwable)object);
                break;

            case 1:
                MainActivity.invokeGetAttributedStoryIdError(function, (Throwable)object);
                break;

            case 2:
                // The only branch that passes the value uncast, with the value first.
                AppEventReportUtil.invokeCallback(object, function);
                break;

            default:
                HomeViewModel.onRecommendError(function, (Throwable)object);
        }
    }
}
