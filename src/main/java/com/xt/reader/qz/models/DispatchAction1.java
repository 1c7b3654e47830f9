/*
 * An RxJava Action1 whose selector, fixed at construction, picks which static handler gets each
 * emitted value together with the stored callback. Selectors 0, 2, 3 and the default branch pass
 * obj on uncast.
 */
package com.xt.reader.qz.models;

import com.xt.reader.qz.ui.main.MainActivity;
import com.xt.reader.qz.viewModels.BookCommentsViewModel;
import com.xt.reader.qz.viewModels.BookDetailViewModel;
import com.xt.reader.qz.viewModels.HomeViewModel;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

/* Routes a subscription callback to one of several handlers chosen by the selector. */
public final class DispatchAction1 implements Action1 {
    public final int selector;
    public final Function1 callback;

    public DispatchAction1(int i, Function1 function1) {
        this.selector = i;
        this.callback = function1;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        switch (this.selector) {
            case 0:
                ChapterExKt.onResult(obj, this.callback);
                break;
            case 1:
                // Only this branch casts obj to Throwable, so selector 1 must be attached where
                // errors arrive; any other object throws ClassCastException here.
                MainActivity.Companion.onError(this.callback, (Throwable) obj);
                break;
            case 2:
                BookCommentsViewModel.onResult(obj, this.callback);
                break;
            case 3:
                BookDetailViewModel.onResult(obj, this.callback);
                break;
            // Any selector other than 0 to 3, negatives included, lands here.
            default:
                HomeViewModel.onResult(obj, this.callback);
                break;
        }
    }
}
