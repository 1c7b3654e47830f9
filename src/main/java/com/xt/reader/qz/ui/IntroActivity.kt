package com.xt.reader.qz.ui

import android.content.Intent
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.binding.NoScrollPagerBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.xt.reader.jz.R
import com.xt.reader.qz.ui.main.MainActivity

class IntroActivity : BsActivity<NoScrollPagerBinding>() {
    /**
     * Finishing here means Back from MainActivity does not return to the intro.
     */
    fun gotoMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
    override fun getLayoutResId(): Int = R.layout.activity_intro

    override fun initView() {
        with(ImmersionBar.with(this)) {
            hideBar(BarHide.FLAG_HIDE_BAR)
            init()
        }
        binding.setClickListener(this)
        // The pages come only from the fragments list, which holds one fragment.
        binding.viewPager.adapter = FragmentAdapter(supportFragmentManager)
    }

    inner class FragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int = fragments.size

        override fun getItem(position: Int): Fragment = fragments[position]
    }
    val fragments: List<Fragment> = arrayListOf(FragmentChooseSex())
    /**
     * Left empty, so a back press does nothing on the intro.
     */
    override fun onBackPressed() {
    }
    fun switchPage(position: Int) {
        binding.viewPager.setCurrentItem(position, true)
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key. Other keys get the default handling.
        return if (keyCode === KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }


}
