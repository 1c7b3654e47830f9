/*
 * Declares the events a BaseViewModel passes on: loading shown or dismissed, done, failed and
 * empty.
 */
package com.belrimex.library.databinding

interface BaseViewModelCallBack {
    
    fun onShowLoading(msg: String)
    
    fun onDismissLoading()
    
    fun onDone()
    
    fun onFailed(msg: String = "")
    
    fun onEmpty()
}
