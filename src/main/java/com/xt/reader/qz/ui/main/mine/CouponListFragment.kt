/*
 * Lists the coupons passed in the fragment's "data" argument and switches the state layout between
 * empty and content. refreshData later replaces the list on the same adapter. Tapping an item
 * opens MainActivity and sends a "SwitchTab" event with the value 0.
 */
package com.xt.reader.qz.ui.main.mine

import android.content.Intent
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.belrimex.library.base.BaseFragment
import com.xt.reader.jz.R
import com.xt.reader.qz.models.Coupon
import com.xt.reader.qz.ui.main.MainActivity
import app.binding.StateListBinding

class CouponListFragment : BaseFragment<StateListBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_my_coupons_list

    override fun initView() {
        val adapter = binding.rvMyCoupons.setup {
            addType<Coupon> {
                R.layout.item_coupons
            }
            onClick(R.id.item) {
                if (it == R.id.item) {
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    sendEvent(0, "SwitchTab")
                }
            }
        }
        // The "data" argument must be present: a missing value is null and makes this non-null
        // cast throw.
        val data = arguments?.get("data") as ArrayList<Coupon>
        if (data.isEmpty()) {
            binding.stateLayout.showEmpty()
        } else {
            binding.stateLayout.showContent()
        }
        adapter.setModels(data)


    }

    /**
     * Needs initView to have run first, because it reuses the adapter created there; the whole
     * list is then redrawn.
     */
    fun refreshData(data: ArrayList<Coupon>) {
        val adapter = binding.rvMyCoupons.bindingAdapter
        if (data.isEmpty()) {
            binding.stateLayout.showEmpty()
        } else {
            binding.stateLayout.showContent()
        }
        adapter.models = data
        binding.rvMyCoupons.bindingAdapter.notifyDataSetChanged()
    }



}
