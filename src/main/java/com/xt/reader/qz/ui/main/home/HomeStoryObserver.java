/*
 * Adapts a LiveData Observer that passes each changed value to one of three static handlers,
 * picked by an integer fixed at construction. The stored target is a Function1 or an activity.
 */
package com.xt.reader.qz.ui.main.home;

import androidx.lifecycle.Observer;

import com.xt.reader.qz.models.Story;
import com.xt.reader.qz.ui.main.bookDetail.BookDetailActivity;
import com.xt.reader.qz.ui.main.player.PlayerMenuDialog;

import kotlin.jvm.functions.Function1;

/* Forwards the changed value to the handler selected by {@code which}. */
public final class HomeStoryObserver implements Observer {

    public final int which;

    public final Object target;

    /**
     * Unlike its sibling observers, here 0 and 1 need a Function1 target. The default branch,
     * taken for 2 or any other value, needs a BookDetailActivity and a Story value.
     */
    public HomeStoryObserver(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int which = this.which;
        Object target = this.target;
        switch (which) {
            case 0:
                HomeFragmentQz.accept(obj, (Function1) target);
                return;
            case 1:
                PlayerMenuDialog.callWith(obj, (Function1) target);
                return;
            default:
                BookDetailActivity.bindStoryInfo((BookDetailActivity) target, (Story) obj);
                return;
        }
    }
}
