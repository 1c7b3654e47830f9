/*
 * Shows the user's coupons in three pager tabs (usable, used, expired), each backed by its own
 * CouponListFragment. The coupons stored in SPStorage.user are sorted into the three groups while
 * the activity is being constructed, and each group is attached to its fragment as the "data"
 * argument. After a login event the same sorting runs again and the new lists go to the existing
 * fragments through refreshData. Pager position, the fragments list and the titles list all follow
 * the same order.
 */
package com.xt.reader.qz.ui.main.mine

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.binding.TabPagerBinding
import com.drake.channel.receiveTag
import com.drake.statusbar.immersiveDark
import com.xt.reader.jz.R
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.models.Coupon
import com.xt.reader.qz.ui.BsActivity

class MyCouponsActivity : BsActivity<TabPagerBinding>() {

    /**
     * Position in this list is the pager position, so it must stay in the same order as titles
     * (unused, used, outdated).
     */
    var fragments = ArrayList<CouponListFragment>()


    var unusedCouponList = CouponListFragment()
    var usedCouponList = CouponListFragment()
    var overdueCouponList = CouponListFragment()

    lateinit var titles: List<String>

    /**
     * Runs during construction, before initView, so each fragment has its arguments before the
     * pager adapter first hands it out.
     */
    init {
        fragments.add(unusedCouponList)
        fragments.add(usedCouponList)
        fragments.add(overdueCouponList)

        val unusedData = mutableListOf<Coupon>()
        val usedData = mutableListOf<Coupon>()
        val overdueData = mutableListOf<Coupon>()

        // Split the user's coupons into used, expired and still usable ones
        SPStorage.user.securities.forEach {
            // Used is checked first, so a coupon that is both used and expired goes only to the
            // used tab. An unused coupon that has not expired but has surplus 0 goes into no list.
            if (it.isused()) {
                usedData.add(it)
            } else {
                if (it.isExpire()) {
                    overdueData.add(it)
                } else if (it.surplus > 0) {
                    unusedData.add(it)
                }
            }
        }

        unusedCouponList.arguments = bundleOf("data" to ArrayList(unusedData))
        usedCouponList.arguments = bundleOf("data" to ArrayList(usedData))
        overdueCouponList.arguments = bundleOf("data" to ArrayList(overdueData))
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_my_coupons
    }

    override fun initView() {
        // getPageTitle reads this list, so it has to be filled before setAdapter is called below.
        titles = arrayListOf(
            getString(R.string.unused),
            getString(R.string.used),
            getString(R.string.outdated)
        )

        immersiveDark(binding.toolbar, false)
        binding.setClickHandler(this@MyCouponsActivity)
        binding.pager.setAdapter(MyPagerAdapter(supportFragmentManager))
        binding.tabLayout.setViewPager(binding.pager, titles.toTypedArray())
        // Rebuild the coupon lists once the user has logged in
        receiveTag("OnUserLoginComplete") {
            // Uses the same grouping rules as init but pushes the results into the existing
            // fragments instead of replacing their arguments.
            val unusedData = arrayListOf<Coupon>()
            val usedData = arrayListOf<Coupon>()
            val overdueData = arrayListOf<Coupon>()

            SPStorage.user.securities?.forEach {
                if (it.isused()) {
                    usedData.add(it)
                } else {
                    if (it.isExpire()) {
                        overdueData.add(it)
                    } else if (it.surplus > 0) {
                        unusedData.add(it)
                    }
                }
            }
            unusedCouponList.refreshData(unusedData)
            usedCouponList.refreshData(usedData)
            overdueCouponList.refreshData(overdueData)
        }
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_back -> onBackPressed()
        }
    }

    /**
     * Returns the prebuilt fragment instances by position, so getCount is 3 and position 0 is
     * always the usable tab.
     */
    inner class MyPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(pos: Int): Fragment {
            return fragments[pos]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }
}
