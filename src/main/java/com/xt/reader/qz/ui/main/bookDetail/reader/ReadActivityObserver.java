/*
 * Wraps a Function1 as a LiveData Observer, so that each changed value goes straight to the
 * callback and its return value is discarded.
 */
package com.xt.reader.qz.ui.main.bookDetail.reader;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ReadActivityObserver implements Observer {

    public final Function1 callback;

    public ReadActivityObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        callback.invoke(obj);
    }
}
