/*
 * An RxJava Action1 that forwards each emitted value, together with the shared Function1, to one
 * of four static handlers. The handler is chosen by the selector fixed at construction: 0 goes to
 * the welfare task helper, 1 and 2 go to view models, and everything else goes to the
 * send-feedback handler.
 */
package com.xt.reader.social.helper;

import com.xt.reader.qz.viewModels.BookDetailViewModel;
import com.xt.reader.qz.viewModels.BookShelfViewModel;
import com.xt.reader.qz.viewModels.MyFeedbackViewModel;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class TaskResultSwitchAction implements Action1 {
    public final int selector;
    public final Function1 function;

    public TaskResultSwitchAction(int selector, Function1 function1) {
        this.selector = selector;
        this.function = function1;
    }

    @Override
    public final void call(Object object) {
        int selector = this.selector;
        Function1 function = this.function;
        switch (selector) {
            case 0:
                AppWelfareTaskHelper.deliverTaskResult(object, function);
                break;

            case 1:
                BookDetailViewModel.dispatchDelStoryResult(object, function);
                break;

            case 2:
                BookShelfViewModel.acceptDelReadHistory(object, function);
                break;

            // Any selector other than 0, 1 or 2 goes here.
            default:
                MyFeedbackViewModel.acceptSendFeedback(object, function);
        }
    }
}
