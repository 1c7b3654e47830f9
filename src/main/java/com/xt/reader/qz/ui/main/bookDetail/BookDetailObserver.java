/*
 * Adapts a LiveData Observer that passes each changed value to one of three static handlers,
 * picked by an integer fixed at construction. The stored target is the receiving screen or a
 * Function1.
 */
package com.xt.reader.qz.ui.main.bookDetail;

import androidx.lifecycle.Observer;

import com.xt.reader.qz.models.ChannelRes;
import com.xt.reader.qz.ui.main.home.HomeFragment;
import com.xt.reader.qz.ui.main.player.DetailPlayerViewActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

/* Forwards the changed value to the handler selected by {@code which}. */
public final class BookDetailObserver implements Observer {

    public final int which;

    public final Object target;

    /**
     * The target must suit which, because onChanged casts it unchecked: a BookCommentsActivity for
     * 0 and a HomeFragment for 1. For any other value it must be a Function1.
     */
    public BookDetailObserver(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int which = this.which;
        Object target = this.target;
        switch (which) {
            case 0:
                BookCommentsActivity.populateComments((BookCommentsActivity) target, (List) obj);
                return;
            case 1:
                // Here the changed value must be a ChannelRes, not a List as in case 0.
                HomeFragment.bindChannelRes((HomeFragment) target, (ChannelRes) obj);
                return;
            default:
                DetailPlayerViewActivity.acceptForInitView(obj, (Function1) target);
                return;
        }
    }
}
