/*
 * Implements every callback event as a no-op, so subclasses override only the events they need.
 */
package com.belrimex.library.databinding

open class ViewModelCallBack: BaseViewModelCallBack {
    
    override fun onShowLoading(msg: String) {
    }
    
    override fun onDismissLoading() {
    }
    
    override fun onDone() {
    }
    
    override fun onFailed(msg: String) {
    }
    
    override fun onEmpty() {
    }
}
