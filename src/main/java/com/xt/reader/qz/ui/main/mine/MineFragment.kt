// Written for the missing personal centre tab (layout fragment_mine_qz): profile, balance, VIP state and the entries its rows name.
package com.xt.reader.qz.ui.main.mine

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.RadioGroupBinding
import app.binding.TextQuadBinding
import app.binding.UserProfileBinding3
import com.drake.channel.receiveTag
import com.facebook.login.LoginManager
import com.belrimex.library.base.BaseFragment
import com.belrimex.library.base.EasyDialog
import com.belrimex.library.databinding.ViewModelCallBack
import com.belrimex.library.databinding.subOnIoThread
import com.belrimex.library.utils.toast
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.Language
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.qz.dialog.LoginDialog
import com.xt.reader.qz.dialog.showUpdateDialog
import com.xt.reader.qz.models.User
import com.xt.reader.qz.ui.main.mine.appInfo.AboutUsActivity
import com.xt.reader.qz.ui.main.mine.pay.RechargeActivity
import com.xt.reader.qz.ui.main.mine.pay.VipCenterActivity
import com.xt.reader.qz.utils.openFacebookMessagerChat
import com.xt.reader.qz.viewModels.MineViewModel
import com.xt.reader.social.helper.GoogleLoginHelper

/**
 * Binds the stored user from SPStorage.user into the profile layout and keeps it current. A pull
 * to refresh asks the view model to refresh, and so does showing or resuming the tab while logged
 * in. The view model's LiveData and the two channel tags all redraw through showUser.
 */
class MineFragment : BaseFragment<UserProfileBinding3>() {

    /** For LineTaskSwitchAction: hands the value to the callback. */
    companion object {
        /**
         * JvmStatic lets Java call MineFragment.invokeCallback(value, callback) directly, without
         * going through Companion.
         */
        @JvmStatic
        fun invokeCallback(value: Any?, callback: (Any?) -> Unit) = callback(value)
    }

    /**
     * Built on first access, which is initView, and scoped to this fragment, so every later access
     * returns the same MineViewModel.
     */
    val vm by lazy {
        ViewModelProvider(this)[MineViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.fragment_mine_qz

    /**
     * showUser runs before any refresh is started, so the layout holds the stored user before the
     * network answers.
     */
    override fun initView() {
        binding.setClickListener(this)
        showUser()
        // The posted value is not used: showUser rereads SPStorage each time.
        vm.userLiveData.observe(this) { showUser() }
        // Success and failure both stop the pull-to-refresh spinner. onFailed does not show its
        // message.
        vm.callBack = object : ViewModelCallBack() {
            override fun onDone() {
                binding.refreshLayout.finishRefresh()
            }

            override fun onFailed(msg: String) {
                binding.refreshLayout.finishRefresh()
            }
        }
        binding.refreshLayout.setOnRefreshListener { vm.refreshUser() }
        // Either tag triggers the same redraw from SPStorage.
        receiveTag("OnUserRefreshComplete", "OnUserLoginComplete") { showUser() }
    }

    /**
     * The binding's two flags are crossed: setBlockState sets the field that shows the nickname (an account
     * login, not a guest), setFollowState the one that hides logout and feedback (no login at all).
     */
    private fun showUser() {
        binding.setUser(SPStorage.user)
        // Traced: with no login, blockState is false and followState true. A guest login gives
        // false and false, and an account login gives true and false.
        binding.setBlockState(SPStorage.isLogin && !SPStorage.isGuestLogin)
        binding.setFollowState(!SPStorage.isLogin)
    }

    /**
     * This covers switches done with show and hide. onResume covers the activity coming back, and
     * both refresh only while logged in.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The tab is shown again: its data is fetched anew.
        if (!hidden && SPStorage.isLogin) vm.refreshUser()
    }

    override fun onResume() {
        super.onResume()
        // A hidden tab still resumes with its activity, so isHidden keeps it from refreshing until
        // onHiddenChanged reports it shown.
        if (!isHidden && SPStorage.isLogin) vm.refreshUser()
    }

    /**
     * A null view or an unlisted id does nothing.
     */
    override fun onClick2(v: View?) {
        when (v?.id) {
            // Guests also get the login dialog so they can sign into an account. A tap on an
            // account login does nothing.
            R.id.cl_account -> if (!SPStorage.isLogin || SPStorage.isGuestLogin) {
                LoginDialog.getInstance().show(parentFragmentManager)
            }
            R.id.btn_recharge -> startActivity(Intent(requireContext(), RechargeActivity::class.java))
            R.id.btn_myCoupons -> startActivity(Intent(requireContext(), MyCouponsActivity::class.java))
            // Both VIP buttons open the same screen.
            R.id.btn_buy_vip, R.id.btn_enrollVip -> startActivity(Intent(requireContext(), VipCenterActivity::class.java))
            R.id.ll_xfjl -> startActivity(Intent(requireContext(), ChapterOrderHistoryActivity::class.java))
            R.id.btn_checkUpdate -> checkUpdate()
            R.id.btn_language -> showLanguageDialog()
            R.id.btn_contactCustom -> requireContext().openFacebookMessagerChat()
            R.id.btn_my_feedbacks -> startActivity(Intent(requireContext(), FeedBackCenter::class.java))
            R.id.btn_aboutUd -> startActivity(Intent(requireContext(), AboutUsActivity::class.java))
            R.id.btn_logout -> showLogoutDialog()
        }
    }

    /** Asks the server about a newer version; the answer shows the update dialog, or says this one is the latest. */
    private fun checkUpdate() {
        // The installed versionCode is sent as a decimal string, for example 42 as "42".
        val versionCode = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionCode
        // Code 0 with non-null data shows the update dialog, and code 0 with null data does
        // nothing. Any other code toasts the server message, and a transport error toasts
        // connectFailed.
        Api.getInstance().checkUpdate(versionCode.toString()).subOnIoThread().subscribe({
            if (it.code == 0) it.data?.let { bean -> requireContext().showUpdateDialog(bean, false) } else toast(it.message)
        }, {
            toast(getString(R.string.connectFailed))
        })
    }

    private fun showLanguageDialog() {
        // Each radio id is paired with its Language and the list is searched both ways: the stored
        // language picks the button, and the checked id picks the language.
        val languages = listOf(
            R.id.rd_simpleCn to Language.Simple, R.id.rd_complexCn to Language.Complex,
            R.id.rd_english to Language.ENGLISH, R.id.rd_thai to Language.THAI, R.id.rd_arab to Language.ARAB
        )
        EasyDialog<RadioGroupBinding>().with(requireContext())
            .setBackgroundDim(0.5F)
            .setBindingLayout(R.layout.dialog_choose_language)
            .onBindData {
                // The stored language must be one of these five, since first throws otherwise. The
                // check happens before the listener is attached, so it is not taken as a choice.
                binding.radioGroup.check(languages.first { it.second == SPStorage.language }.first)
                binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
                    val language = languages.first { it.first == checkedId }.second
                    dialog.dismiss()
                    // Picking the language already stored only closes the dialog. A different one
                    // is saved first, and only then is restartApp called.
                    if (language != SPStorage.language) {
                        SPStorage.language = language
                        App.restartApp()
                    }
                }
            }
            .bindClick(R.id.btn_close) { dialog.dismiss() }
            .build().show()
    }

    private fun showLogoutDialog() {
        EasyDialog<TextQuadBinding>().with(requireContext())
            .setBackgroundDim(0.5F)
            .setBindingLayout(R.layout.dialog_sure_msg)
            .onBindData {
                binding.fourthTextView.text = getString(R.string.str_logout)
                binding.thirdTextView.text = getString(R.string.str_logout)
                binding.secondTextView.text = getString(R.string.str_sure)
            }
            .bindClick(R.id.btn_sure) {
                // The dialog closes before the request starts, so it never stays open while the
                // request is pending or after it fails.
                dialog.dismiss()
                // Only code 0 clears the local session: it signs out of the Facebook and Google
                // logins, clears isLogin, stores an empty User and restarts the app. Any other
                // code or a transport error only toasts, and the login is kept.
                Api.getInstance().delUserByUserName(buildRequestBody()).subOnIoThread().subscribe({
                    if (it.code == 0) {
                        LoginManager.getInstance().logOut()
                        GoogleLoginHelper.getGoogleSignInClient(requireActivity()).signOut()
                        SPStorage.isLogin = false
                        SPStorage.user = User()
                        App.restartApp()
                    } else {
                        toast(it.message)
                    }
                }, {
                    toast(getString(R.string.connectFailed))
                })
            }
            .bindClick(R.id.btn_cancel) { dialog.dismiss() }
            .build().show()
    }
}
