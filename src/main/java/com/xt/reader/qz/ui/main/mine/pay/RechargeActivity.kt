/*
 * Lists purchasable products from PayViewModel as single-choice items and starts a payment for the
 * chosen one. Loading goes through the state layout: showLoading triggers onLoading, which fetches
 * products and then either builds the list and shows content or shows the error layout, whose
 * retry button loads again. Product updates observed from the view model replace the list and
 * preselect its first item. A successful payment sets RESULT_OK, finishes and broadcasts
 * OnPaySuccess, and onDestroy ends the billing connection.
 */
package com.xt.reader.qz.ui.main.mine.pay

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.UserProfileBinding2
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.channel.sendTag
import com.drake.statusbar.immersive
import com.belrimex.library.databinding.ViewModelCallBack
import com.belrimex.library.utils.toast
import com.xt.reader.jz.R
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.models.MySkuDetails
import com.xt.reader.qz.ui.BsActivity
import com.xt.reader.qz.ui.main.bookShelf.BookShelfObserver
import com.xt.reader.qz.utils.toastNetError
import com.xt.reader.qz.viewModels.PayViewModel
import kotlinx.coroutines.launch

class RechargeActivity : BsActivity<UserProfileBinding2>() {
    companion object {
        /** BookShelfObserver's branch for this screen: hands the changed products to its callback. */
        @JvmStatic
        fun dispatchChange(obj: Any?, callback: (Any?) -> Unit) = callback(obj)
    }

    /**
     * Stays null until products load successfully; the product observer and the pay button both do
     * nothing while it is null.
     */
    var priceAdapter: BindingAdapter? = null

    val vm by lazy { ViewModelProvider(this)[PayViewModel::class.java] }
    private fun initGoodsRv() {
        binding.recyclerView.setup {
            addType<MySkuDetails> { R.layout.item_product_booktoken }
            // With singleMode set, the previously checked item also arrives here with
            // checked=false. Only a newly checked item records its Google product id as the one to
            // pay for.
            onChecked { position, checked, _ ->
                val item = getModel<MySkuDetails>(position)
                item.isChecked = checked
                item.myProduct?.googleProductId?.let {
                    if (checked)
                        vm.curPaidGoogleProductId = it
                }
                notifyItemChanged(position)
            }
            // An item can be selected only while payment is available; otherwise a network-error
            // toast appears and the selection is left unchanged.
            onClick(R.id.item) {
                vm
                    .isPayAvailable
                    .takeIf { it }
                    ?.apply {
                        setChecked(modelPosition, true)
                    } ?: toastNetError()
            }
            singleMode = true
            priceAdapter = this
        }
    }

    private fun initPay() {
        vm.getProducts {
            if (it) {
                initGoodsRv()
                binding.stateLayout.showContent()
            } else binding.stateLayout.showError()
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_recharge_qz

    override fun initView() {
        immersive(binding.container)
        binding.setClickListener(this)
        binding.setUser(SPStorage.user)

        binding.stateLayout.apply {
            onLoading {
                initPay()
            }
            errorLayout = R.layout.layout_state_error
            loadingLayout = R.layout.layout_state_loading
            setRetryIds(R.id.btn_retry)
        }

        // Each new list replaces the adapter models and checks position 0. An empty list leaves
        // nothing checked, so the pay button then does nothing.
        vm.productDetails.observe(this, BookShelfObserver({ data: List<MySkuDetails> ->
            priceAdapter?.let {
                it.models = data
                if (data.isNotEmpty()) it.setChecked(0, true)
            }
        }, 1))

        vm.callBack = (object : ViewModelCallBack() {
            override fun onShowLoading(msg: String) {
                showLoading(msg)
            }

            override fun onDismissLoading() {
                dismissLoading()
            }

            override fun onFailed(msg: String) {
                launch {
                    toast(msg)
                    binding.stateLayout.showError()
                }
            }

            override fun onDone() {
                binding.stateLayout.showContent()
            }

        })

        receiveTag("OnUserRefreshComplete") {
            binding.setUser(SPStorage.user)
        }
        // This call must come after onLoading is registered, because it is what triggers initPay.
        binding.stateLayout.showLoading()
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_back -> this.onBackPressed()
            R.id.btn_pay -> {
                priceAdapter?.checkedModels?.takeIf { it.isNotEmpty() }?.let {
                    vm.startPay(this, it.first() as MySkuDetails) {
                        setResult(RESULT_OK)
                        finish()
                        sendTag("OnPaySuccess")
                    }
                }
            }
            R.id.btn_notify -> {
                this.showLoading(getString(R.string.loading))
                vm.queryNotifyResult()
            }
            else -> {}
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        vm.endConnection()
    }
}
