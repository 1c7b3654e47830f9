/*
 * Bottom sheet that asks the user to unlock one paid chapter, showing its 1-based number and its
 * price in coins. A successful unlock may turn on auto-buy, runs the callback and closes the
 * dialog. A failed unlock opens a recharge dialog. That dialog's completion, like a tagged
 * OnPaySuccess event, closes this one only for a VIP user. A companion field holds the open
 * instance, so show() reuses it until onDismiss clears the field.
 */
package com.xt.reader.qz.ui.main.player

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.binding.SelectionBarBinding
import com.drake.channel.receiveTag
import com.belrimex.library.base.BaseDialogFragment
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.models.Story.Chapter
import com.xt.reader.qz.models.pay
import com.xt.reader.qz.ui.main.mine.pay.VipCenterActivity
import com.xt.reader.qz.utils.SignUtils
import com.xt.reader.qz.viewModels.BookDetailViewModel

class PayChapterDialog(chapter: Chapter? = null, val onSuccess: () -> Unit = {}) : BaseDialogFragment<SelectionBarBinding>(), View.OnClickListener {

    init {
        // The chapter is kept in the arguments, so the fragment manager can build the dialog again
        // after a rotation or a restart. The callback is not kept, so a dialog built again only
        // unlocks the chapter on the server.
        chapter?.let { arguments = Bundle().apply { putSerializable("chapter", it) } }
    }

    // requireArguments throws when the dialog was built without a chapter, because the init block
    // then sets no arguments.
    val chapter: Chapter by lazy { requireArguments().getSerializable("chapter") as Chapter }

    override fun gravity(): Int = Gravity.BOTTOM
    override fun getTransAnimationStyle(): Int = R.style.dialog_ani_trans_in_out


    companion object {
        // Only one instance is shown at a time
        private var dialog: PayChapterDialog? = null


        /**
         * While an instance is held, the chapter and callback passed here are ignored and the held
         * dialog is shown again.
         */
        fun show(fragmentManager: FragmentManager, chapter: Chapter, onSuccess: () -> Unit) {
            if (null == dialog) {
                dialog = PayChapterDialog(chapter, onSuccess)
            }

            dialog?.let { dialog ->
                dialog.show(fragmentManager)
            }

        }
    }

    val vm: BookDetailViewModel by lazy { ViewModelProvider(this)[BookDetailViewModel::class.java] }


    override fun getLayoutId(): Int {
        return R.layout.dialog_pay_chapter
    }

    override fun initView(view: View) {
        binding.setClickListener(this)

        binding.setSubtitleText(SignUtils.format("${chapter.index + 1} ${requireActivity().getString(R.string.str_chapter)} ${App.currentActivity.getString(R.string.str_need_to_unlock_for_watch)}"))
        binding.setTitleText(SignUtils.format("${chapter.price.toInt()} ${requireActivity().getString(R.string.bookCoin)}"))
        this.dialog?.setCancelable(true)
        this.dialog?.setCanceledOnTouchOutside(true)
        receiveTag("OnPaySuccess") {
            onPaySuccess()
        }
    }

    // Without VIP status the dialog stays open and the callback does not run.
    internal fun onPaySuccess() {
        if (SPStorage.user.vip) {
            onSuccess.invoke()
            dismiss()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_close -> {
                dismiss()
            }

            R.id.btn_unlock -> {
                chapter.pay { result ->
                    if (result) {
                        // The box can only switch auto-buy on. Leaving it unchecked does not turn
                        // auto-buy off.
                        if (binding.selectCheckBox.isChecked) {
                            SPStorage.isEnableAutoBuy = true
                        }
                        onSuccess.invoke()
                        dismiss()
                    } else {
                        RechargeDialog.show(childFragmentManager) {
                            onPaySuccess()
                        }
                    }
                }
            }

            R.id.btn_buy_vip -> {
                startActivity(
                    Intent(
                        requireContext(), VipCenterActivity::class.java
                    )
                )
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing the held instance lets the next show() build a fresh dialog with the new
        // chapter and callback.
        Companion.dialog = null
    }

}
