/*
 * Base view model that runs coroutines on the main dispatcher under one job, collects Rx
 * subscriptions, and passes loading, done, failed and empty events to an optional callback.
 * onCleared clears the subscriptions and cancels the job, so work started either way stops when
 * the view model is cleared. Each event call does nothing while callBack is null.
 */
package com.belrimex.library.databinding

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

abstract class BaseViewModel: ViewModel(), CoroutineScope {
    
    var callBack: BaseViewModelCallBack? = null
    
    var job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job
    override fun onCleared() {
        subscriptions.clear()
        job.cancel()
    }
    
    private val subscriptions = CompositeSubscription()
    
    fun addSubscription(subscription: Subscription) {
        subscriptions.add(subscription)
    }
    
    fun showLoading(msg: String) {
        callBack?.onShowLoading(msg)
    }
    
    fun dismissLoading() {
        callBack?.onDismissLoading()
    }
    
    fun onDone() {
        callBack?.onDone()
    }
    
    fun onFailed(msg: String = "") {
        callBack?.onFailed(msg)
    }
    
    fun empty() {
        callBack?.onEmpty()
    }
    
    /**
     * Only sets the schedulers. The caller still has to subscribe and pass the result to
     * addSubscription for onCleared to clear it.
     */
    fun <T> subOnIoThread(observable: Observable<T>): Observable<T> {
        return observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
