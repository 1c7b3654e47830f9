/*
 * Wraps a Function1 as an Rx Action1, passing each emitted value straight to it and discarding
 * what it returns.
 */
package com.xt.reader.qz.ui.main.bookDetail.reader;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class AddToShelfAction implements Action1 {

    public final Function1 callback;

    public AddToShelfAction(Function1 callback) {
        this.callback = callback;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        callback.invoke(obj);
    }
}
