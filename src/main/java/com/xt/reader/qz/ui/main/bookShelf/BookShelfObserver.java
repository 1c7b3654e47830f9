/*
 * Adapts a LiveData Observer that passes each changed value to one of two static handlers, picked
 * by an integer fixed at construction. The stored target is the fragment or a Function1.
 */
package com.xt.reader.qz.ui.main.bookShelf;

import androidx.lifecycle.Observer;

import com.xt.reader.qz.ui.main.mine.pay.RechargeActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

/* Forwards the changed value to the handler selected by {@code which}. */
public final class BookShelfObserver implements Observer {

    public final int which;

    public final Object target;

    /**
     * The target must suit which, because onChanged casts it unchecked: a PageBookShelfFragment
     * for 0, and a Function1 for any other value.
     */
    public BookShelfObserver(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int which = this.which;
        Object target = this.target;
        switch (which) {
            case 0:
                PageBookShelfFragment.onBookRacksChanged((PageBookShelfFragment) target, (List) obj);
                return;
            default:
                RechargeActivity.dispatchChange(obj, (Function1) target);
                return;
        }
    }
}
