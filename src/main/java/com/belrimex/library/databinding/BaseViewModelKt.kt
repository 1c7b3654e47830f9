/*
 * Extension forms of the BaseViewModel helpers: one registers a Subscription with a view model,
 * and the other subscribes on IO and observes on the main thread.
 */
package com.belrimex.library.databinding

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

fun Subscription.addSubscription(baseViewModel: BaseViewModel) {
    baseViewModel.addSubscription(this)
}

fun <T> Observable<T>.subOnIoThread(): Observable<T> {
    return subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
