/*
 * Shows a bottom-anchored purchase sheet for a whole Story, filled from the cached user's coupons
 * and balance and from the story's price. Callers open it through show(fragmentManager, story,
 * onSuccess), which stores the story and callback before the dialog appears. initView reads both,
 * so showing the dialog any other way leaves them unset and reading them throws. Tapping buy shows
 * a loading state and asks BookPurchaseViewModel to buy by story id; on success the dialog runs
 * onBuySuccess, toasts and closes.
 */
package com.xt.reader.qz.dialog

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.binding.CatalogPurchaseBindingBase
import com.belrimex.library.base.BaseDialogFragment
import com.belrimex.library.databinding.ViewModelCallBack
import com.belrimex.library.utils.onClick
import com.belrimex.library.utils.toast
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.models.Story
import com.xt.reader.qz.ui.main.mine.pay.RechargeActivity
import com.xt.reader.qz.viewModels.BookPurchaseViewModel

class BuyWholeBookDialog: BaseDialogFragment<CatalogPurchaseBindingBase>() {

    companion object {
        const val REQUEST_CODE_CHOOSE_CHAPTER_FOR_BUY = 100
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_buy_whole_book
    }
    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getTransAnimationStyle(): Int {
        return R.style.dialog_ani_trans_in_out
    }

    lateinit var story:Story
    lateinit var onBuySuccess: () -> Unit

    lateinit var vm: BookPurchaseViewModel

    override fun initView(v: View) {
        // The view model is scoped to this dialog and built with the application-wide factory from
        // App.app.
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(App.app)).get(BookPurchaseViewModel::class.java)

        binding.tvMyCoupons.text = "${SPStorage.user.validatedCouponsAmount}${getString(R.string.coupon)}"
        binding.tvMyBalance.text = "${SPStorage.user.money}${getString(R.string.bookCoin)}"
        // Book price and pay amount get the same text; for example, a price of 50 becomes "50"
        // followed by the book-coin string.
        val buyPriceText = "${story.price}${getString(R.string.bookCoin)}"
        binding.tvBookPrice.text = buyPriceText
        binding.tvPayAmount.text = buyPriceText
        binding.btnClose.onClick {
            dismiss()
        }
        binding.tvMyCoupons.onClick {
            startActivity(Intent(context, RechargeActivity::class.java))
        }
        binding.tvMyBalance.onClick {
            startActivity(Intent(context, RechargeActivity::class.java))
        }
        binding.btnBuy.onClick {
            showLoading(getString(R.string.buying))
            vm.buyWholeBook(story.id.toString()) {
                onBuySuccess()
                toast(getString(R.string.buy_success))
                dismiss()
            }

        }
        // The success lambda never hides the loading state; that is left to the view model calling
        // onDismissLoading on this callback.
        vm.callBack = object : ViewModelCallBack() {
            override fun onDismissLoading() {
                dismissLoading()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes pass straight to super; for this one the dialog closes whether or
        // not the result was OK.
        if (requestCode == REQUEST_CODE_CHOOSE_CHAPTER_FOR_BUY) {
            if (resultCode == Activity.RESULT_OK) {
                onBuySuccess()
            }
            dismiss()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun show(fragmentManager: FragmentManager, story: Story, onSuccess: () -> Unit) {
        this.story = story
        this.onBuySuccess = onSuccess
        super.show(fragmentManager)
    }
}
