/*
 * Lets the user type feedback and submit it through MyFeedbackViewModel, reporting RESULT_OK to
 * whichever screen started it for a result. The companion extension opens the screen with a
 * request code, and onClick2 handles the back and submit buttons.
 */
package com.xt.reader.qz.ui.main.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.SearchBarBinding
import com.drake.statusbar.immersiveDark
import com.xt.reader.jz.R
import com.xt.reader.qz.ui.BsActivity
import com.xt.reader.qz.viewModels.MyFeedbackViewModel

class WriteFeedBackActivity : BsActivity<SearchBarBinding>() {
    val vm by lazy { ViewModelProvider(this)[MyFeedbackViewModel::class.java] }

    companion object {
        fun Activity.startWriteFeedBackActivity(rqcode: Int) {
            startActivityForResult(
                Intent(this, WriteFeedBackActivity::class.java),
                rqcode
            )
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_post_feedback

    override fun initView() {
        immersiveDark(binding.layout, false)
        binding.setOnClickListener(this)
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_back ->this.finish()
            R.id.btn_submit -> {
                // If sending fails, the callback does nothing, so the screen stays open with the
                // typed text. Only a successful send sets RESULT_OK and closes it.
                vm.sendFeedback(binding.childSearch.text.toString()){
                    if(it){
                        this.setResult(RESULT_OK)
                        this.finish()
                    }
                }
            }
        }
    }

}
