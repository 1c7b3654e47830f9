/*
 * Shows the app's book, reward, gift, sign-in and update popups as extension functions on Context.
 * Each one builds an EasyDialog through the same chain: attach the context, dim the background to
 * 0.3, inflate a layout, fill the typed binding in onBindData, wire img_close to dismiss, then
 * build and show. The book and sign-in popups build text ending in "+amount" and color only that
 * amount with a foreground span. The update popup appears only when the response reports an
 * update. No state is kept between calls.
 */
package com.xt.reader.qz.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import app.binding.IconTextBinding
import app.binding.SingleTextBinding2
import app.binding.TodayRecommendBaseBinding
import app.binding.TwoTextBinding
import app.binding.TwoTextBinding2
import com.belrimex.library.base.EasyDialog
import com.belrimex.library.utils.toast
import com.xt.reader.jz.R
import com.xt.reader.qz.models.CheckVersionResponse
import com.xt.reader.qz.models.LineTask
import com.xt.reader.qz.utils.launchAppDetail

/**
 * 读书弹层
 */
fun Context.showBookDialog(name: String, securities: Int) {
    EasyDialog<TwoTextBinding>()
        .with(this)
        .setBackgroundDim(0.3f)
        .setBindingLayout(R.layout.dialog_task_book)
        .onBindData { binding ->
            binding.firstText.text = getString(R.string.str_complete) + name
            val contentStr =
                getString(R.string.str_task_content1) +
                        getString(R.string.str_task_content2) + "+" + securities
            val keyStr = "+$securities"
            val spannableString = SpannableString(contentStr)
            // The span range comes from searching the finished text for "+securities". With
            // securities 20, keyStr is "+20", so endIndex is startIndex + 3. indexOf returns the
            // first match, so the amount appended at the end is colored only when the resource
            // text before it does not already contain the same sequence.
            val startIndex = contentStr.indexOf(keyStr)
            val endIndex = (contentStr.indexOf(keyStr) + keyStr.length)
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF5410")),
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.secondText.text = spannableString
        }
        .bindClick(R.id.img_close) { dialog ->
            dialog.dismiss()
        }
        .build()
        .show()
}

/**
 * 打赏弹层
 */
fun Context.showDsDialog() {
    EasyDialog<TodayRecommendBaseBinding>()
        .with(this)
        .setBackgroundDim(0.3f)
        .setBindingLayout(R.layout.dialog_task_give_reward)
        .bindClick(R.id.img_close) { dialog ->
            dialog.dismiss()
        }
        .build()
        .show()
}

/**
 * 礼包弹层
 */
fun Context.showGiftDialog(securities: Int, name: String) {
    EasyDialog<TwoTextBinding2>()
        .with(this)
        .setBackgroundDim(0.3f)
        .setBindingLayout(R.layout.dialog_task_gift)
        .onBindData { binding ->
            binding.firstText.text = getString(R.string.str_task_gift_title) + name
            // Unlike the book and sign-in popups, this amount is plain text with no color span.
            val contentStr = "+ " + securities + " " + getString(R.string.str_task_content2)
            binding.secondText.text = contentStr

        }
        .bindClick(R.id.img_close) { dialog ->
            dialog.dismiss()
        }
        .build()
        .show()
}

/**
 * 签到弹层
 */
fun Context.showSigninDialog(obj: LineTask.Subsets) {
    EasyDialog<SingleTextBinding2>()
        .with(this)
        .setBackgroundDim(0.3f)
        .setBindingLayout(R.layout.dialog_sign)
        .onBindData { binding ->
            val contentStr =
                getString(R.string.str_task_sign_content1) +
                        (obj.index + 1) +
                        getString(R.string.str_task_sign_content2) + "+" + obj.securities
            val keyStr = "+${obj.securities}"
            val spannableString = SpannableString(contentStr)
            val startIndex = contentStr.indexOf(keyStr)
            val endIndex = (contentStr.indexOf(keyStr) + keyStr.length)
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF5410")),
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.textView.text = spannableString
        }
        .bindClick(R.id.img_close) { dialog ->
            dialog.dismiss()
        }
        .build()
        .show()
}

/**
 * 更新弹层
 */
fun Context.showUpdateDialog(bean: CheckVersionResponse, isSilent: Boolean) {
    // When there is no update, isSilent decides whether the user is told. A silent check stays
    // quiet, and any other check toasts that the version is already current.
    if (bean.hasUpdate) {
        EasyDialog<IconTextBinding>()
            .with(this)
            .setBackgroundDim(0.3f)
            .setBindingLayout(R.layout.dialog_checkupdate)
            .onBindData { binding ->
                binding.secondaryText.text = "V ${bean.versionName}"
                val contentStr = getString(R.string.str_checkupdate) + ":\n" +
                        "${bean.updateContent}"
                binding.primaryText.text = contentStr
                if (bean.isForce) {
                    // A forced update hides iconView. INVISIBLE keeps its space in the layout,
                    // unlike GONE.
                    binding.iconView.visibility = View.INVISIBLE
                }
            }
            .bindClick(R.id.btn_go) { dialog ->
                dialog.dismiss()
                // this@showUpdateDialog names the Context the function was called on, rather than
                // anything inside the click lambda. The argument is the Google Play Store package
                // name.
                this@showUpdateDialog.launchAppDetail("com.android.vending")
            }
            .bindClick(R.id.img_close) { dialog ->
                dialog.dismiss()
            }
            .build()
            .show()
    } else if (!isSilent) {
        val message = getString(R.string.already_new_version)
        toast(message)
    }

}
