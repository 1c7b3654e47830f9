package com.xt.reader.qz.models;

import com.xt.reader.qz.viewModels.ReaderViewModel;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class ReaderErrorAction1 implements Action1 {
    public final int selector;
    public final Function1 callback;

    public ReaderErrorAction1(int i, Function1 function1) {
        this.selector = i;
        this.callback = function1;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        // Selector 0 casts obj to Throwable for ChapterExKt.onFailure; every other value hands obj
        // to ReaderViewModel.onResponse unchanged.
        switch (this.selector) {
            case 0:
                ChapterExKt.onFailure(this.callback, (Throwable) obj);
                break;
            default:
                ReaderViewModel.onResponse(obj, this.callback);
                break;
        }
    }
}
