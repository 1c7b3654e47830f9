// Replacement for drake BRV's settings: the data-binding variable id each item binding receives its model under.
package com.drake.brv.utils

object BRV {
    /** The BR id BindingAdapter passes to ViewDataBinding.setVariable for each model; 0 binds nothing. */
    var modelId: Int = 0
}
