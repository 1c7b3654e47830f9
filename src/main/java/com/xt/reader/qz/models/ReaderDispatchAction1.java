package com.xt.reader.qz.models;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class ReaderDispatchAction1 implements Action1 {
    public final int selector;
    public final Function1 callback;

    public ReaderDispatchAction1(int i, Function1 function1) {
        this.selector = i;
        this.callback = function1;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        // Selector 0 is the error path, where obj is a Throwable; every value is handed to the
        // callback.
        switch (this.selector) {
            case 0:
                this.callback.invoke(obj);
                break;
            default:
                this.callback.invoke(obj);
                break;
        }
    }
}
