package com.xt.reader.social.helper;

import com.xt.reader.qz.viewModels.BookDetailViewModel;
import com.xt.reader.qz.viewModels.HomeViewModel;
import com.xt.reader.qz.viewModels.MyFeedbackViewModel;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

/**
 * An RxJava Action1 that hands each emitted value and the shared Function1 to one of four static
 * handlers. The selector fixed at construction picks the handler: 0 goes to the task-list handler,
 * 1 to the reward result, 2 to the home tabs, and any other value to the feedback list.
 */
public final class TasksResultSwitchAction implements Action1 {
    public final int selector;
    public final Function1 function;

    public TasksResultSwitchAction(int selector, Function1 function1) {
        this.selector = selector;
        this.function = function1;
    }

    @Override
    public final void call(Object object) {
        int selector = this.selector;
        Function1 function = this.function;
        switch (selector) {
            case 0:
                AppWelfareTaskHelper.deliverTasksResult(object, function);
                break;

            case 1:
                BookDetailViewModel.dispatchRewardResult(object, function);
                break;

            case 2:
                HomeViewModel.deliverTabs(object, function);
                break;

            // Any selector other than 0, 1 or 2 goes here, and the value is passed uncast.
            default:
                MyFeedbackViewModel.acceptFeedBacks(object, function);
        }
    }
}
