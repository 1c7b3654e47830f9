/*
 * A bottom-anchored dialog fragment with a slide animation that asks the user to turn on
 * notifications. Cancel only closes it. The other button opens this app's system settings page and
 * then closes the dialog.
 */
package com.xt.reader.qz.dialog

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.View
import app.binding.ButtonPairBinding
import com.belrimex.library.base.BaseDialogFragment
import com.xt.reader.jz.R

class EnableNotificationDialog
    : BaseDialogFragment<ButtonPairBinding>(), View.OnClickListener {
    override fun initView(view: View) {
        // Hands this fragment to the binding so clicks on both buttons reach onClick.
        binding.setClickListener(this)
    }

    override fun gravity(): Int = Gravity.BOTTOM

    override fun getTransAnimationStyle(): Int = R.style.dialog_ani_trans_in_out

    override fun getLayoutId(): Int = R.layout.dialog_enable_notification

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_cancel -> {
                dismiss()
            }

            R.id.btn_go_to_open -> {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The "package" scheme with the app's own package name makes the details-settings
                // screen open for this app.
                intent.data = Uri.fromParts("package", requireActivity().packageName, null)
                startActivity(intent)
                dismiss()
            }
        }
    }

}
