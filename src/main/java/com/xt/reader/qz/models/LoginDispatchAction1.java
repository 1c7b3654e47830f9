/*
 * An RxJava Action1 that hands each emitted value, uncast, together with the stored callback to
 * one of four static handlers picked by the selector given at construction.
 */
package com.xt.reader.qz.models;

import com.xt.reader.qz.viewModels.BookCommentsViewModel;
import com.xt.reader.qz.viewModels.BookDetailViewModel;
import com.xt.reader.qz.viewModels.LoginViewModel;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class LoginDispatchAction1 implements Action1 {
    public final int selector;
    public final Function1 callback;

    public LoginDispatchAction1(int i, Function1 function1) {
        this.selector = i;
        this.callback = function1;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        switch (this.selector) {
            case 0:
                ChapterExKt.onResponse(obj, this.callback);
                break;
            case 1:
                BookCommentsViewModel.onResponse(obj, this.callback);
                break;
            case 2:
                BookDetailViewModel.onResponse(obj, this.callback);
                break;
            // Selector 3, any larger value and any negative value all end up here.
            default:
                LoginViewModel.onResult(obj, this.callback);
                break;
        }
    }
}
