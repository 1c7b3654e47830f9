/*
 * Adapts a LiveData Observer that passes each changed value to one of two static handlers, picked
 * by an integer fixed at construction. The stored target is either the receiving activity or a
 * Function1.
 */
package com.xt.reader.qz.ui.main.bookDetail;

import androidx.lifecycle.Observer;

import com.xt.reader.qz.ui.main.home.IndexStoriesListActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

/* Forwards the changed value to the handler selected by {@code which}. */
public final class BookDetailListObserver implements Observer {

    public final int which;

    public final Object target;

    /**
     * The target must suit which, because onChanged casts it unchecked: a BookDetailActivity for
     * 0, and a Function1 for any other value.
     */
    public BookDetailListObserver(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int which = this.which;
        Object target = this.target;
        switch (which) {
            case 0:
                BookDetailActivity.bindComments((BookDetailActivity) target, (List) obj);
                return;
            default:
                IndexStoriesListActivity.accept(obj, (Function1) target);
                return;
        }
    }
}
