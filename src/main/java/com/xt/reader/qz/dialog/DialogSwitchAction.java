/*
 * An RxJava Action1 that sends each emitted value to one of four static handlers, using the
 * selector fixed at construction, and passes every handler the same Function1 so the handler can
 * forward its result. Selector 0 goes to RewardDialog, selectors 1 and 2 go to view-model
 * handlers, and any other value goes to the feedback-reply handler.
 */
package com.xt.reader.qz.dialog;

import com.xt.reader.qz.viewModels.BookDetailViewModel;
import com.xt.reader.qz.viewModels.BookShelfViewModel;
import com.xt.reader.qz.viewModels.MyFeedbackViewModel;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class DialogSwitchAction implements Action1 {
    public final int selector;
    public final Function1 function;

    public DialogSwitchAction(int selector, Function1 function1) {
        this.selector = selector;
        this.function = function1;
    }

    @Override
    public final void call(Object object) {
        int selector = this.selector;
        Function1 function = this.function;
        switch (selector) {
            case 0:
                RewardDialog.invokeCallback(object, function);
                break;

            case 1:
                BookDetailViewModel.dispatchStoryPraiseResult(object, function);
                break;

            case 2:
                BookShelfViewModel.acceptDelStoryToBookRack(object, function);
                break;

            // Any selector other than 0, 1 or 2, including negatives, ends up here.
            default:
                MyFeedbackViewModel.acceptFeedbackReply(object, function);
        }
    }
}
