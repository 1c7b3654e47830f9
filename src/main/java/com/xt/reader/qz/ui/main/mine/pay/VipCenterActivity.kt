/*
 * Shows the VIP purchase screen: it loads purchasable products through PayViewModel, lists them as
 * selectable prices and starts payment for the chosen one. Loading begins when initView puts the
 * state layout into its loading state, which runs initPay, and the price list is built only after
 * the products arrive. The checked row's Google product id is stored in the view model. A
 * successful payment closes the screen with RESULT_OK and broadcasts OnPaySuccess.
 */
package com.xt.reader.qz.ui.main.mine.pay

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.channel.sendTag
import com.drake.statusbar.immersiveDark
import com.belrimex.library.base.BaseActivity
import com.belrimex.library.databinding.ViewModelCallBack
import com.xt.reader.jz.R
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.models.MySkuDetails
import com.xt.reader.qz.ui.main.bookShelf.BookShelfVipObserver
import com.xt.reader.qz.utils.toastNetError
import com.xt.reader.qz.viewModels.PayViewModel
import app.binding.UserProfileBinding

class VipCenterActivity : BaseActivity<UserProfileBinding>() {
    companion object {
        /** BookShelfVipObserver's branch for this screen: hands the changed products to its callback. */
        @JvmStatic
        fun invokeFunction(obj: Any?, callback: (Any?) -> Unit) = callback(obj)
    }

    val vm: PayViewModel by lazy {
        ViewModelProvider(this)[PayViewModel::class.java]
    }

    /**
     * Stays null until initGoodsRv runs after a successful product load, so every use goes through
     * a safe call.
     */
    var priceAdapter: BindingAdapter? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_vip_center
    }

    override fun initView() {
        immersiveDark(binding.toolbar, false)
        binding.setClickHandler(this)
        binding.setUser(SPStorage.user)

        binding.stateLayout.apply {
            // Runs on every switch to the loading state, including retries from btn_retry, so a
            // failed load goes through initPay again.
            onLoading {
                initPay()
            }
            errorLayout = R.layout.layout_state_error
            loadingLayout = R.layout.layout_state_loading
            setRetryIds(R.id.btn_retry)
        }

        // Each emitted list replaces the adapter's rows and checks the first one; lists emitted
        // before the adapter exists are dropped because priceAdapter is still null.
        vm.productDetails.observe(this, BookShelfVipObserver({ it: List<MySkuDetails> ->
            priceAdapter?.run {
                models = it
                if (it.isNotEmpty()) {
                    setChecked(0, true)
                }
            }
        }, 1))

        // Routes view-model progress into the UI: failures show the error state and onDone shows
        // the content.
        vm.callBack = (object : ViewModelCallBack() {
            override fun onFailed(msg: String) {
                binding.stateLayout.showError()
            }

            override fun onShowLoading(msg: String) {
                showLoading(msg)
            }

            override fun onDismissLoading() {
                dismissLoading()
            }

            override fun onDone() {
                binding.stateLayout.showContent()
            }
        })

        // Rebinds the user from SPStorage whenever another screen reports that a user refresh has
        // finished.
        receiveTag("OnUserRefreshComplete") {
            binding.setUser(SPStorage.user)
        }

        // Must come after the onLoading setup above, because this call is what triggers initPay.
        binding.stateLayout.showLoading()
    }

    @Suppress("UNCHECKED_CAST")
    private fun initGoodsRv() {
        binding.priceList.setup {

            onClick(R.id.item) {
                if (it == R.id.item) {
                    // A row can be selected only while payment is available; otherwise the
                    // network-error toast is shown.
                    if (vm.isPayAvailable) {
                        setChecked(modelPosition, true)
                    } else {
                        toastNetError()
                    }
                }
            }

            addType<MySkuDetails>(R.layout.item_product_prices)

            // Keeps the model's flag in step with the adapter. A newly checked row with an id is
            // recorded as the product to pay for, and notifyItemChanged redraws the row.
            onChecked { position, isChecked, _ ->
                val m = getModel<MySkuDetails>(position)
                m.isChecked = isChecked
                val id = m.myProduct?.googleProductId
                if (isChecked && id != null) {
                    vm.curPaidGoogleProductId = id
                }
                notifyItemChanged(position)
            }

            // Checking one row unchecks the previous one, so getCheckedModels returns at most one
            // model.
            singleMode = true
            priceAdapter = this
        }
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                onBackPressed()
            }

            R.id.btn_pay -> {
                // Pays for the single checked product; with nothing checked, the tap does nothing.
                priceAdapter?.getCheckedModels<Any?>()?.let { list ->
                    if (list.isNotEmpty()) {
                        vm.startPay(this, list.first() as MySkuDetails) {
                            setResult(RESULT_OK)
                            this.finish()
                            sendTag("OnPaySuccess")
                        }
                    }
                }
            }

            R.id.btn_notify -> {
                showLoading(getString(R.string.loading))
                vm.queryNotifyResult()
            }
        }
    }

    private fun initPay() {
        // On failure the error layout appears and the price list is never built.
        vm.getProducts(0) { ok ->
            if (ok) {
                initGoodsRv()
                binding.stateLayout.showContent()
            } else {
                binding.stateLayout.showError()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the view model's payment connection when the screen is destroyed.
        vm.endConnection()
    }
}
