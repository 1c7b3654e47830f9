/*
 * An RxJava Action1 that routes each emitted value to one of five static result handlers, chosen
 * by the selector fixed at construction. Every handler takes the value first and the shared
 * Function1 second, and no branch casts the value.
 */
package com.xt.reader.social.helper;

import com.xt.reader.qz.ui.main.MainActivity;
import com.xt.reader.qz.ui.main.mine.MineFragment;
import com.xt.reader.qz.viewModels.BookDetailViewModel;
import com.xt.reader.qz.viewModels.HomeViewModel;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class LineTaskSwitchAction implements Action1 {
    public final int selector;
    public final Function1 function;

    public LineTaskSwitchAction(int selector, Function1 function1) {
        this.selector = selector;
        this.function = function1;
    }

    @Override
    public final void call(Object object) {
        int selector = this.selector;
        Function1 function = this.function;
        switch (selector) {
            case 0:
                AppWelfareTaskHelper.deliverLineTaskResult(object, function);
                break;

            case 1:
                MainActivity.invokeGetAttributedStoryIdCallback(object, function);
                break;

            case 2:
                MineFragment.invokeCallback(object, function);
                break;

            case 3:
                BookDetailViewModel.dispatchAddStoryResult(object, function);
                break;

            // Handles selector 4 and any other value outside 0 to 3, including negatives.
            default:
                HomeViewModel.deliverRecommendStories(object, function);
        }
    }
}
