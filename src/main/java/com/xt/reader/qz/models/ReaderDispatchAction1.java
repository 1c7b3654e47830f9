package com.xt.reader.qz.models;

import com.xt.reader.qz.viewModels.ReaderViewModel;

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
        // Selector 0 is the error path and requires obj to be a Throwable; every other value
        // passes obj to ReaderViewModel.onResult.
        switch (this.selector) {
            case 0:
                ChapterExKt.onError(this.callback, (Throwable) obj);
                break;
            default:
                ReaderViewModel.onResult(obj, this.callback);
                break;
        }
    }
}
