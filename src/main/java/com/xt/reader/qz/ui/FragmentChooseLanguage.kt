/*
 * Language step of the intro flow: the traditional or simplified button saves the matching
 * Language and moves the intro to page 2.
 */
package com.xt.reader.qz.ui

import android.view.View
import app.binding.DualActionBinding
import com.belrimex.library.base.BaseFragment
import com.xt.reader.jz.R
import com.xt.reader.qz.common.Language
import com.xt.reader.qz.common.SPStorage

class FragmentChooseLanguage : BaseFragment<DualActionBinding>() {
    override fun getLayoutId() = R.layout.fragment_guide_choose_language

    override fun initView() {
        binding.setClickHandler(this)
    }

    override fun onClick2(v: View?) {
        // Other views return early without advancing; the host must be IntroActivity, or the cast
        // throws.
        when (v?.id) {
            R.id.btn_traditional -> {
                SPStorage.language = Language.Complex
            }
            R.id.btn_simplify -> {
                SPStorage.language = Language.Simple
            }
            else -> return
        }
        (this.activity as IntroActivity).switchPage(2)
    }
}
