/*
 * Adapts a LiveData Observer that hands each changed value, with a stored Function1, to one static
 * handler on SectionFragment.
 */
package com.xt.reader.qz.ui.main.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class SectionObserver implements Observer {

    public final Function1 callback;

    public SectionObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SectionFragment.dispatchChange(obj, callback);
    }
}
