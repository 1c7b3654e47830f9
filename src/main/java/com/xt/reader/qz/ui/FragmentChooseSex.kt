/*
 * Sex step of the intro flow: the boy or girl button stores that Sex type code and sends
 * IntroActivity on to the main screen.
 */
package com.xt.reader.qz.ui

import android.view.View
import app.binding.ClickableLayoutBinding2
import com.belrimex.library.base.BaseFragment
import com.xt.reader.jz.R
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.common.Sex

class FragmentChooseSex : BaseFragment<ClickableLayoutBinding2>() {
    override fun getLayoutId() = R.layout.fragment_guide_choose_sex

    override fun initView() {
        binding.setClickListener(this)
    }

    override fun onClick2(v: View?) {
        // Unmatched ids return before the cast, so only these two buttons finish the intro; a host
        // other than IntroActivity makes the cast throw.
        when (v?.id) {
            R.id.btn_boy -> {
                SPStorage.sex = Sex.Boy.type
            }
            R.id.btn_girl -> {
                SPStorage.sex = Sex.Girl.type
            }
            else -> return
        }
        (activity as IntroActivity).gotoMain()
    }
}
