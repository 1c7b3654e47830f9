/*
 * Shows the user's consumption history as a list backed by OrderHistoryViewModel. initView sets up
 * the state layout so that entering loading calls vm.getOrders(). The view model then posts the
 * list to vm.data, which fills the recycler view. It also reports through vm.callBack, which
 * switches the layout to content or error. The callback is set before showLoading, so the first
 * load's outcome is received.
 */
package com.xt.reader.qz.ui.main.mine

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.setup
import com.drake.statusbar.immersiveDark
import com.belrimex.library.databinding.ViewModelCallBack
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.models.UserConsumeHistory
import com.xt.reader.qz.ui.BsActivity
import app.binding.ListPageBinding

class ChapterOrderHistoryActivity : BsActivity<ListPageBinding>() {
    lateinit var vm: OrderHistoryViewModel

    override fun getLayoutResId(): Int {
       return  R.layout.activity_order_history
    }

    override fun initView() {
        immersiveDark(binding.container, false)
        binding.setClickListener(this)
        vm = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(App.app)
        )[OrderHistoryViewModel::class.java]
        // Runs each time the layout enters loading. That includes the showLoading call at the end
        // of initView and retries from the btn_retry view.
        binding.stateLayout.onLoading { vm.getOrders() }
        binding.stateLayout.errorLayout = R.layout.layout_state_error
        binding.stateLayout.loadingLayout = R.layout.layout_state_loading
        binding.stateLayout.emptyLayout = R.layout.layout_state_empty
        binding.stateLayout.setRetryIds(R.id.btn_retry)
        vm.data.observe(this) {
            // setup runs again on every emission, so the single-type adapter is rebuilt before the
            // new list is set.
            binding.recyclerView.setup {
                addType<UserConsumeHistory> { R.layout.item_order_history }
            }.setModels(it)
            if (it.isEmpty()) binding.stateLayout.showEmpty()
        }
        vm.callBack = object : ViewModelCallBack() {
            override fun onDone() {
                binding.stateLayout.showContent()
            }

            override fun onFailed(msg: String) {
                binding.stateLayout.showError()
            }
        }
        binding.stateLayout.showLoading()
    }

    override fun onClick2(view: View?) {
        if (view?.id==R.id.btn_back)onBackPressed()
    }
}
