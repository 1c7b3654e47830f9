/*
 * Adapts a LiveData Observer that hands each changed value, with a stored Function1, to one static
 * handler on MyFeedBacksActivity.
 */
package com.xt.reader.qz.ui.main.mine;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class FeedbackListObserver implements Observer {

    public final Function1 callback;

    public FeedbackListObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MyFeedBacksActivity.invokeTmp(obj, callback);
    }
}
