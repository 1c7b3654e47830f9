/*
 * An RxJava Action1 that routes by the selector fixed at construction. Selector 0 treats the value
 * as an error from the user-data refresh. Selector 1 and every other value pass the raw value on
 * to story callbacks.
 */
package com.xt.reader.social.helper;

import com.xt.reader.qz.ui.main.MainActivity;
import com.xt.reader.qz.viewModels.ReaderViewModel;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class UserRefreshErrorSwitchAction implements Action1 {
    public final int selector;
    public final Function1 function;

    public UserRefreshErrorSwitchAction(int selector, Function1 function1) {
        this.selector = selector;
        this.function = function1;
    }

    @Override
    public final void call(Object object) {
        int selector = this.selector;
        Function1 function = this.function;
        switch (selector) {
            case 0:
                // Casts to Throwable, so a value that is not a Throwable throws ClassCastException
                // here.
                UserDataRefreshHelp.onRefreshUserError(function, (Throwable)object);
                break;

            case 1:
                // Called through MainActivity's Companion object instead of directly on the class.
                MainActivity.Companion.invokeStartStoryDetailCallback(object, function);
                break;

            default:
                ReaderViewModel.invokeStoryInfoCallback(object, function);
        }
    }
}
