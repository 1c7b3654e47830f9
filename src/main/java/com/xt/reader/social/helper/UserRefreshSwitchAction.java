/*
 * An RxJava Action1 that routes each emitted value, by the selector fixed at construction, to one
 * of six static handlers and passes along the shared Function1. Selectors 0 to 4 are result
 * handlers that take the value first. Any other selector is treated as a payment error.
 */
package com.xt.reader.social.helper;

import com.xt.reader.qz.ui.main.mine.OrderHistoryViewModel;
import com.xt.reader.qz.viewModels.BookCommentsViewModel;
import com.xt.reader.qz.viewModels.BookDetailViewModel;
import com.xt.reader.qz.viewModels.HomeViewModel;
import com.xt.reader.qz.viewModels.PayViewModel;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class UserRefreshSwitchAction implements Action1 {
    public final int selector;
    public final Function1 function;

    public UserRefreshSwitchAction(int selector, Function1 function1) {
        this.selector = selector;
        this.function = function1;
    }

    @Override
    public final void call(Object object) {
        int selector = this.selector;
        Function1 function = this.function;
        switch (selector) {
            case 0:
                UserDataRefreshHelp.onRefreshUserResult(object, function);
                break;
            case 1:
                OrderHistoryViewModel.onOrdersNext(object, function);
                break;

            case 2:
                BookCommentsViewModel.onGetSubCommentsNext(object, function);
                break;

            case 3:
                BookDetailViewModel.dispatchRecommendResult(object, function);
                break;

            case 4:
                HomeViewModel.deliverIndexResult(object, function);
                break;

            default:
                // Reached by selector 5 or any other unlisted value. It casts to Throwable and
                // takes the function first, so a value that is not a Throwable throws
                // ClassCastException.
                PayViewModel.dispatchError(function, (Throwable) object);
        }
    }
}
