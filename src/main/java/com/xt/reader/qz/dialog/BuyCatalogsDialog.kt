/*
 * Bottom-sheet dialog that lets the user buy chapters of a story, either as preset bundles or
 * through a separate chapter picker. The caller uses show, which stores the story and a success
 * callback before display so that initView can build bundles from the story's catalogs. Each
 * bundle's value is a comma-joined list of catalog IDs, and the single checked bundle's value goes
 * to BookPurchaseViewModel.buyChapter when Buy is pressed. The last list entry opens
 * ChooseBookChapterForBuyActivity instead, and onActivityResult reports success and closes the
 * dialog.
 */
package com.xt.reader.qz.dialog

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.belrimex.library.base.BaseDialogFragment
import com.belrimex.library.databinding.ViewModelCallBack
import com.belrimex.library.utils.onClick
import com.belrimex.library.utils.toast
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.models.ChooseNumItem
import com.xt.reader.qz.models.Story
import com.xt.reader.qz.ui.main.bookDetail.ChooseBookChapterForBuyActivity
import com.xt.reader.qz.ui.main.mine.pay.RechargeActivity
import com.xt.reader.qz.viewModels.BookPurchaseViewModel
import app.binding.ListItemBinding

class BuyCatalogsDialog : BaseDialogFragment<ListItemBinding>() {
    companion object {
        /**
         * Matched in onActivityResult to recognise the return from the chapter picker.
         */
        const val REQUEST_CODE_CHOOSE_CHAPTER_FOR_BUY = 100
    }

    lateinit var vm: BookPurchaseViewModel
    lateinit var story: Story
    /**
     * Runs after a completed purchase, either from Buy or from the picker returning RESULT_OK.
     */
    lateinit var onBuySuccess: () -> Unit

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_buy_book
    }

    override fun getTransAnimationStyle(): Int {
        return R.style.dialog_ani_trans_in_out
    }

    override fun initView(v: View) {

        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(App.app)).get(BookPurchaseViewModel::class.java)
        binding.tvMyCoupons.text = SPStorage.user.validatedCouponsAmount.toString() + getString(R.string.coupon)
        binding.tvMyBalance.text = SPStorage.user.money.toString() + getString(R.string.bookCoin)

        val chooeNums = ArrayList<ChooseNumItem>()
        // Bundle sizes offered; the last one is the count of unpaid chapters and is labelled as
        // the whole book.
        val chooseChapterCounts = intArrayOf(1, 5, 10, 30, story.chatalogs.count { !it.isPaid })

        // For each size, walks the catalogs in order, summing price and IDs of chapters that fail
        // checkIsValid while the story is not purchased, until the size is reached. Example: size
        // 5, with qualifying chapters 12 to 16 at 0.5 each, gives "2.50" and value
        // "12,13,14,15,16" once the trailing comma is cut. If fewer chapters qualify, the bundle
        // holds all of them.
        chooseChapterCounts.forEachIndexed { index, count ->
            var price = 0F
            //所有可供购买章节的catalogIDs
            var catalogIDs = ""
            var bundledChapterCount = 0
            for (i in story.chatalogs.indices) {
                //装载catalogIDs、common判断章节是否有效以及是否参与结算
                if (!story.chatalogs[i].checkIsValid() && !story.isPurchased) {
                    catalogIDs += story.chatalogs[i].id.toString() + ","
                    price += story.chatalogs[i].price
                    bundledChapterCount++
                }
                if (bundledChapterCount == count) {
                    break
                }
            }
            // Bundles totalling zero or holding no IDs are dropped, so the list may have fewer
            // than five priced entries.
            if (price != 0F && catalogIDs.isNotEmpty()) {
                chooeNums += ChooseNumItem(
                    if (index == chooseChapterCounts.size - 1) getString(R.string.wholeBook) else "${count}章",
                    String.format("%.2f", price) + getString(R.string.bookCoin),
                    catalogIDs.substring(0, catalogIDs.length - 1)
                )
            }
        }

        val zdzs = getString(R.string.str_zdzs)
        // Always appended last; the click handler finds this entry by its position being count
        // minus one.
        chooeNums += ChooseNumItem(zdzs, "", "", isCustomNum = true)
        binding.rvCatalogPrices.setup {
            addType<ChooseNumItem> { R.layout.item_choose_num_item }
            // With singleMode, at most one entry is checked, so checkedModels.first() at Buy is
            // the only selection.
            singleMode = true
            onChecked { position: Int, checked: Boolean, allChecked: Boolean ->
                val m: ChooseNumItem = getModel(position)
                m.isSelected = checked
                if (checked) {
                    binding.subtitleView.text = m.decription
                }
                notifyItemChanged(position)
            }
            onClick(R.id.item) {
                if (it == R.id.item) {
                    // The last position opens the picker instead of being checked, so it never
                    // becomes the bought selection.
                    if (adapterPosition == chooeNums.count() - 1 /*最后一个自定章数*/) {
                        val intent = Intent(requireContext(), ChooseBookChapterForBuyActivity::class.java)
                        intent.putExtra("story", story)
                        startActivityForResult(intent, REQUEST_CODE_CHOOSE_CHAPTER_FOR_BUY)
                    } else {
                        setChecked(adapterPosition, true)
                    }
                }
            }
        }.models = chooeNums
        // Preselects the first bundle only when a priced bundle exists; with only the custom
        // entry, nothing is checked and Buy shows a toast.
        if (chooeNums.isNotEmpty() && chooeNums.first().title != zdzs) binding.rvCatalogPrices.bindingAdapter.setChecked(0, true)

        binding.run {
            btnClose.onClick { dismiss() }
            tvMyCoupons.onClick { startActivity(Intent(context, RechargeActivity::class.java)) }
            tvMyBalance.onClick { startActivity(Intent(context, RechargeActivity::class.java)) }
            btnBuy.onClick {
                if (binding.rvCatalogPrices.bindingAdapter.checkedModels.isEmpty()) {
                    toast("请选择购买章节")
                } else {
                    showLoading(getString(R.string.buying))
                    // Sends the story ID and the selected bundle's catalog IDs; the lambda runs on
                    // success and closes the dialog.
                    vm.buyChapter(
                        story.id.toString(),
                        (binding.rvCatalogPrices.bindingAdapter.checkedModels.first() as ChooseNumItem).value.toString()
                    ) {
                        onBuySuccess()
                        toast(getString(R.string.buy_success))
                        dismiss()
                    }
                }
            }
        }

        // Lets the view model hide the loading indicator shown before buyChapter.
        vm.callBack = object : ViewModelCallBack() {
            override fun onDismissLoading() {
                dismissLoading()
            }
        }
    }

    /**
     * Use this instead of the base show, since story and onBuySuccess are lateinit and initView
     * reads them.
     */
    fun show(fragmentManager: FragmentManager, story: Story, onSuccess: () -> Unit) {
        this.story = story
        this.onBuySuccess = onSuccess
        super.show(fragmentManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        when (requestCode) {
            REQUEST_CODE_CHOOSE_CHAPTER_FOR_BUY -> {
                if (resultCode == Activity.RESULT_OK) {
                    onBuySuccess()
                }
                // Closes after the picker returns, whatever its result.
                dismiss()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}
