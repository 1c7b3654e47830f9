package com.xt.reader.qz.models

import android.text.SpannableString
import com.android.billingclient.api.SkuDetails

/**
 * A Play product joined with the server's product of the same id, when one was given.
 */
class MySkuDetails(val sku: SkuDetails, val myProduct: SellProduct? = null) {
    var isChecked = false

    val productName: String
        get() = myProduct?.name ?: ""

    /**
     * The Play price text, e.g. "$4.99".
     */
    val price: SpannableString
        get() = SpannableString(sku.price)

    /**
     * The plain amount from Play's micros, e.g. 4990000 gives "4.99".
     */
    val oprice: String
        get() = (sku.priceAmountMicros / 1_000_000.0).toString()
}

val SkuDetails.productId: String
    get() = sku
