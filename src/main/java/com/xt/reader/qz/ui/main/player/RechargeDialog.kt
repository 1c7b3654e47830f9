/*
 * Bottom-sheet dialog that loads purchasable products through PayViewModel, lists them for single
 * choice, and starts payment for the chosen one. Entering the state layout's loading state runs
 * initPay, which fetches products and on success builds the list adapter. The productDetails
 * observer fills that adapter and preselects the first item. Checking an item stores its Google
 * product id in the view model, and the pay button hands the checked item to startPay, whose
 * success callback runs onSuccess and dismisses.
 */
package com.xt.reader.qz.ui.main.player

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.belrimex.library.base.BaseDialogFragment
import com.belrimex.library.databinding.ViewModelCallBack
import com.belrimex.library.utils.dip2px
import com.belrimex.library.utils.toast
import com.xt.reader.jz.R
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.models.MySkuDetails
import com.xt.reader.qz.ui.main.mine.MineFeedbackObserver
import com.xt.reader.qz.utils.toastNetError
import com.xt.reader.qz.viewModels.PayViewModel
import app.binding.ProductListBinding
import kotlinx.coroutines.launch

class RechargeDialog(val onSuccess: () -> Unit) : BaseDialogFragment<ProductListBinding>(),
    View.OnClickListener {

    val vm by lazy {
        ViewModelProvider(this).get(PayViewModel::class.java)
    }

    companion object {
        /**
         * Kept while the dialog is shown so repeated show calls reuse one instance; onDismiss
         * clears it.
         */
        private var dialog: RechargeDialog? = null

        /** MineFeedbackObserver's other branch: hands the changed products to the observer's callback. */
        @JvmStatic
        fun accept(obj: Any?, callback: (Any?) -> Unit) = callback(obj)

        /**
         * When an instance already exists, the onSuccess passed here is ignored and the existing
         * dialog keeps its original callback.
         */
        fun show(fragmentManager: FragmentManager, onSuccess: () -> Unit = {}) {
            if (dialog == null) {
                dialog = RechargeDialog(onSuccess)
            }
            dialog?.show(fragmentManager)
        }
    }

    var priceAdapter: BindingAdapter? = null

    override fun getLayoutId(): Int = R.layout.dialog_recharge
    override fun getHeight(): Int = requireContext().dip2px(450f)
    override fun getTransAnimationStyle(): Int = R.style.dialog_ani_trans_in_out

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initView(v: View) {
        binding.setClickHandler(this)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)

        binding.setUser(SPStorage.user)

        // The fetch starts from this loading callback, so both the showLoading call at the end of
        // initView and the btn_retry button run initPay.
        binding.stateLayout.onLoading { _, _ ->
            initPay()
        }
        binding.stateLayout.errorLayout = R.layout.layout_state_error
        binding.stateLayout.loadingLayout = R.layout.layout_state_loading
        binding.stateLayout.setRetryIds(R.id.btn_retry)

        vm.productDetails.observe(
            this,
            MineFeedbackObserver(1) { result: List<MySkuDetails> ->
                priceAdapter?.let { bind ->
                    bind.models = result
                    // Preselects the first product so pay works without a tap; if priceAdapter is
                    // still null the update is skipped, and an empty list leaves nothing checked.
                    if (result.isNotEmpty()) {
                        bind.setChecked(0, true)
                    }
                }
            },
        )

        vm.callBack = object : ViewModelCallBack() {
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
        }
        // Must follow the observer and callback setup, because entering the loading state fires
        // onLoading and starts the product request.
        binding.stateLayout.showLoading()
    }

    private fun initPay() {
        vm.getProducts { success ->
            if (success) {
                initGoodsRv()
                binding.stateLayout.showContent()
            } else {
                binding.stateLayout.showError()
            }
        }
    }

    private fun initGoodsRv() {
        binding.productList.setup {
            addType<MySkuDetails>(R.layout.item_product_booktoken)
            onClick(R.id.item) {
                if (it == R.id.item) {
                    // While payment is unavailable the tap is refused, so the checked item and
                    // curPaidGoogleProductId stay as they were.
                    if (vm.isPayAvailable) {
                        setChecked(modelPosition, true)
                    } else {
                        toastNetError()
                    }
                }
            }
            // In single mode, checking one item also unchecks the previous one through this
            // callback with checked false; the id is stored only for a newly checked item with a
            // non-null googleProductId.
            onChecked { position, checked, _ ->
                val bean = getModel<MySkuDetails>(position)
                bean.isChecked = checked
                val gpID = bean.myProduct?.googleProductId
                if (checked && gpID != null) {
                    vm.curPaidGoogleProductId = gpID
                }
                notifyItemChanged(position)
            }

            singleMode = true
            priceAdapter = this
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                dismiss()
            }

            R.id.btn_pay -> {
                // Single mode leaves at most one checked model; with a null adapter or no
                // selection the button does nothing.
                priceAdapter?.getCheckedModels<Any?>()?.takeUnless { it.isNullOrEmpty() }?.let {
                    vm.startPay(requireActivity(), it.first() as MySkuDetails) {
                        onSuccess()
                        dismiss()
                    }
                }
            }

            R.id.btn_notify -> {
                showLoading(getString(R.string.loading))
                vm.queryNotifyResult()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Qualified with the class name because the parameter named dialog shadows the companion
        // field; clearing it lets the next show build a new instance.
        RechargeDialog.dialog = null
    }
}
