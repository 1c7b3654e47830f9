/*
 * Builds a welfare screen from two view-model streams: line tasks drive the weekly sign-in bar and
 * the reading-progress bar, and task info drives four action-task buttons and the video reward
 * bar. initView creates the view model, registers the observers, pull-to-refresh, channel tags and
 * a result callback, and then enters the loading state, which starts the first getTasks. Every
 * reload ends in the callback, which stops the refresh, hides the loading dialog and swaps to the
 * content or error layout. The sign-in button finishes one unfinished day and reloads, so the bars
 * and button are redrawn from fresh data. A task list shared across observer calls keeps the
 * video-reward placeholders between emissions.
 */
package com.xt.reader.qz.ui.main.signIn

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.RewardSignInBinding
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.statusbar.darkMode
import com.belrimex.library.base.BaseFragment
import com.belrimex.library.databinding.ViewModelCallBack
import com.belrimex.library.utils.visible
import com.xt.reader.qz.App
import com.xt.reader.qz.common.TaskEnum
import com.xt.reader.qz.dialog.showSigninDialog
import com.xt.reader.social.helper.AppWelfareTaskHelper
import com.xt.reader.qz.models.LineTask
import com.xt.reader.qz.models.TaskInfo
import com.xt.reader.qz.ui.main.MainActivity
import com.xt.reader.qz.ui.main.mine.pay.RechargeActivity
import com.xt.reader.qz.utils.checkNotificationEnable
import com.xt.reader.qz.utils.enableNotification
import com.xt.reader.qz.utils.setBackground
import com.xt.reader.qz.viewModels.SignInFragmentViewModel
import com.xt.reader.jz.R
import java.text.SimpleDateFormat
import java.util.Date
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class WelfareFragment : BaseFragment<RewardSignInBinding>() {
    /**
     * Time in milliseconds of the last pull-to-refresh that reloaded. Starting at 0 means the
     * first pull always reloads.
     */
    private var lastRefreshTime: Long = 0

    /**
     * Assigned in initView. Reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var vm: SignInFragmentViewModel

    companion object {
        val TAG: String = "WelfareFragment"
    }

    /**
     * Receives clicks from the bound layout, wired by binding.setClickListener(this). Only sign-in
     * calls the view model; the other buttons start an activity or post a channel event.
     */
    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_signIn -> {
                showLoading(getString(R.string.loading))
                // The latest line tasks cached by the view model. If nothing has loaded yet this
                // is null and no sign-in request is sent.
                val tasks = vm.lineTasks.value
                tasks?.forEach { t ->
                    if (t.type == "week_sign") {
                        // Sign in the first unfinished day of the week
                        for (subset in t.subsets) {
                            if (!subset.finish) {
                                // Finishes the subset using its own id and its parent task id. On
                                // completion the tasks are fetched again, which redraws the week
                                // bar and the button, and a dialog for that subset is shown. The
                                // break leaves the loop after the first unfinished day, so one
                                // click signs at most one day for each week_sign task.
                                vm.finishLineTask(subset.id, t.id) {
                                    vm.getTasks()
                                    requireContext().showSigninDialog(subset)
                                }
                                break
                            }
                        }
                    }
                }
            }
            R.id.to_grant_btn,
            R.id.to_daily_subscribe_btn -> {
                // Posts the value 1 under the tag "SwitchTab" for whoever receives that tag.
                sendEvent(1, "SwitchTab")
            }
            R.id.to_recharge_btn -> {
                startActivity(Intent(requireContext(), RechargeActivity::class.java))
            }
            R.id.to_share_btn -> {
                (requireActivity() as AppCompatActivity).enableNotification()
            }
            R.id.btn_watchAd -> {

            }
            R.id.btn_gotoRead -> {
                // Opens MainActivity and then posts the same SwitchTab event as the grant buttons.
                startActivity(Intent(requireContext(), MainActivity::class.java))
                sendEvent(1, "SwitchTab")
            }
        }
    }

    /**
     * Showing or hiding the fragment with a transaction does not call onResume, so the status bar
     * mode is applied again here when it becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            activity?.darkMode(false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            activity?.darkMode(false)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sign_in
    }

    override fun initView() {
        binding.watchVideoView.visible(false)
        // The factory creates the instance directly instead of going through this fragment's
        // ViewModelProvider, so each initView call makes a new view model that the fragment's
        // store does not keep.
        vm = ViewModelProvider.AndroidViewModelFactory.getInstance(App.app).create(SignInFragmentViewModel::class.java)
        binding.setClickListener(this)
        // Runs whenever the state layout enters loading: the showLoading at the end of initView
        // and any retry from btn_retry.
        binding.layoutState.onLoading {
            vm.getTasks()
        }
        binding.layoutState.errorLayout = R.layout.layout_state_error
        binding.layoutState.loadingLayout = R.layout.layout_state_loading
        binding.layoutState.setRetryIds(R.id.btn_retry)
        // Throttles reloads. With a last reload at 8000 ms, a pull at 10000 ms gives 2000 ≤ 3000,
        // so the refresh ends at once with no request. A pull at 12000 ms gives 4000 and reloads,
        // and the view-model callback ends that refresh.
        binding.refreshLayout.setOnRefreshListener(OnRefreshListener {
            // Reload at most once every 3 seconds, otherwise just end the refresh
            if (System.currentTimeMillis() - lastRefreshTime > 3000) {
                lastRefreshTime = System.currentTimeMillis()
                vm.getTasks()
            }
            else
                it.finishRefresh()
        })
        // Owned by the observer for the fragment's lifetime, so entries built on the first
        // emission are reused by later ones.
        val taskList = ArrayList<TaskInfo>()
        vm.tasksInfo.observe(this, SignInDataObserver(this, taskList))

        // Each line task is sent to its view by type; types other than week_sign and redtime are
        // ignored.
        vm.lineTasks.observe(this) { tasks ->
            tasks.forEach {
                if (it.type == "week_sign")
                    setWeekSignInData(it)
                else if (it.type == "redtime") {
                    setReadTaskSeekbar(it)
                }
            }
        }
        // Both outcomes stop the pull refresh and dismiss the loading dialog. They differ only in
        // showing the content layout or the error layout.
        vm.callBack = (object : ViewModelCallBack() {
            override fun onDone() {
                binding.refreshLayout.finishRefresh()
                binding.layoutState.showContent()
                dismissLoading()
            }

            override fun onFailed(msg: String) {
                binding.refreshLayout.finishRefresh()
                binding.layoutState.showError()
                dismissLoading()
            }
        })
        // Lets other screens request a reload through channel tags without a reference to this
        // fragment.
        receiveTag("onRefresh_welfare") {
            vm.getTasks()
        }
        receiveTag("OnUserRefreshComplete") {
            vm.getTasks()
        }
        // Enters the loading state, which runs the onLoading block and so issues the first
        // getTasks.
        binding.layoutState.showLoading(refresh = false)
    }

    /**
     * Draws three stacked rows for the reading task: reward backgrounds, icons and labels. Each
     * row is a grid with one column per subset, so items line up by position. An empty subsets
     * list gives a span count of 0, which GridLayoutManager rejects.
     */
    private fun setReadTaskSeekbar(t: LineTask) {
        binding.readTaskLayout.rvRewords.layoutManager = GridLayoutManager(requireContext(), t.subsets.size)
        binding.readTaskLayout.rvRewords.setup {
            addType<LineTask.Subsets>(R.layout.item_reword_tick_texts)
            onBind {
                val item = getModel<LineTask.Subsets>(adapterPosition)
                // A finished subset uses the pre image and the last unfinished one uses ic_twenty.
                // For example, 4 subsets with the first two finished show pre, pre, five, twenty.
                if (item.finish)
                    setBackground(findView<ImageView>(R.id.img_bg), R.mipmap.ic_five_pre)
                else if (modelPosition == t.subsets.size - 1)
                    setBackground(findView<ImageView>(R.id.img_bg), R.mipmap.ic_twenty)
                else
                    setBackground(findView<ImageView>(R.id.img_bg), R.mipmap.ic_five)
            }
        }.models = t.subsets

        binding.readTaskLayout.rvRedPackIcons.layoutManager = GridLayoutManager(requireContext(), t.subsets.size)
        binding.readTaskLayout.rvRedPackIcons.setup {
            addType<Int>(R.layout.item_red_pack_icons_qz)
        }.models = t.subsets.map {
            // Each icon follows the finish flag of the subset in the same position.
            if (it.finish) R.mipmap.ic_read_pre else R.mipmap.ic_read
        }

        binding.readTaskLayout.rvTickTexts.layoutManager = GridLayoutManager(requireContext(), t.subsets.size)
        binding.readTaskLayout.rvTickTexts.setup {
            addType<String>(R.layout.item_tick_texts)
        }.models = t.subsets.map {
            it.aliasName
        }
    }

    /**
     * Runs on every start, so returning from the system settings after enableNotification reports
     * the notification task once notifications are on.
     */
    override fun onStart() {
        super.onStart()
        val isOpen = requireContext().checkNotificationEnable()
        if (isOpen) {
            AppWelfareTaskHelper.finishActionTask(TaskEnum.Notification.taskName)
        }
    }


    /**
     * Same three-row scheme for the weekly sign-in. For example, 7 days with 3 finished show
     * sign_pre three times, then sign three times, then sign_gift.
     */
    private fun setSignInSeekBar(t: LineTask) {
        binding.watchVideoReward.rvRedPackIcons.layoutManager = GridLayoutManager(requireContext(), t.subsets.size)
        binding.watchVideoReward.rvRedPackIcons.setup {
            addType<Int>(R.layout.item_red_pack_icons)
        }.models = t.subsets.mapIndexed { index, it ->
            if (it.finish) R.mipmap.ic_sign_pre
            else if (index == t.subsets.size - 1) R.mipmap.ic_sign_gift
            else R.mipmap.ic_sign
        }

        binding.watchVideoReward.rvTickTexts.layoutManager = GridLayoutManager(requireContext(), t.subsets.size)
        binding.watchVideoReward.rvTickTexts.setup {
            addType<String>(R.layout.item_tick_texts)
        }.models = t.subsets.map {
            it.aliasName
        }

    }

    private fun setWeekSignInData(t: LineTask) {
        setSignInSeekBar(t)
        // Resets the button to enabled with the sign-in text first, so each emission starts from
        // the same state.
        binding.btnSignIn.isEnabled = true
        binding.btnSignIn.text = getString(R.string.str_qd)
        // Formatting both times to yyyy-MM-dd in the default time zone compares calendar days.
        // finishTime is read as epoch milliseconds.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        // The button is disabled only when today's entry is already signed
        t.subsets.forEach {
            if (it.finishTime != null) {
                if (simpleDateFormat.format(Date(it.finishTime.toLong())) == simpleDateFormat.format(Date())) {
                    if (it.finish) {
                        binding.btnSignIn.text = getString(R.string.str_yqd)
                        binding.btnSignIn.isEnabled = false
                    }
                    // Stops at the first subset whose finishTime falls today, whether or not it is
                    // finished, so later subsets are not checked.
                    return
                }
            }
        }
        t.subsets.forEach {
            if (!it.finish) {
            }
        }
    }

    /**
     * The four action tasks share one pattern. A button is enabled only when finish is not 1, and
     * its background, text colour and label follow that state. Its reward label reads "+" followed
     * by securities and the coupon string. Actions that match no branch are ignored.
     */
    private fun onTasksUpdated(taskList: ArrayList<TaskInfo>, listTasks: List<TaskInfo>) {
        listTasks.forEach { task ->
            when (task.action) {
                TaskEnum.Comment.taskName -> {
                    binding.btnCommentTask.isEnabled = task.finish != 1
                    binding.btnCommentTask.setBackgroundResource(
                        if (binding.btnCommentTask.isEnabled) R.mipmap.btn_dotask else R.mipmap.btn_dotask_pre
                    )
                    binding.btnCommentTask.setTextColor(
                        if (binding.btnCommentTask.isEnabled) Color.parseColor("#01CFA3") else Color.parseColor("#FFFFFF")
                    )
                    binding.btnCommentTask.text = if (binding.btnCommentTask.isEnabled) getString(R.string.str_go_to_do) else getString(R.string.str_complete)
                    binding.tvCommentReward.text = "+${task.securities}${getString(R.string.coupon)}"
                }
                TaskEnum.Notification.taskName -> {
                    binding.btnNotificationTask.isEnabled = task.finish != 1
                    binding.btnNotificationTask.setBackgroundResource(
                        if (binding.btnNotificationTask.isEnabled) R.mipmap.btn_dotask else R.mipmap.btn_dotask_pre
                    )
                    binding.btnNotificationTask.setTextColor(
                        if (binding.btnNotificationTask.isEnabled) Color.parseColor("#01CFA3") else Color.parseColor("#FFFFFF")
                    )
                    binding.btnNotificationTask.text = if (binding.btnNotificationTask.isEnabled) getString(R.string.str_go_to_do) else getString(R.string.str_complete)
                    binding.tvNotificationReward.text = "+${task.securities}${getString(R.string.coupon)}"
                }
                TaskEnum.Subscribe.taskName -> {
                    binding.btnSubscribeTask.isEnabled = task.finish != 1
                    binding.btnSubscribeTask.setBackgroundResource(
                        if (binding.btnSubscribeTask.isEnabled) R.mipmap.btn_dotask else R.mipmap.btn_dotask_pre
                    )
                    binding.btnSubscribeTask.setTextColor(
                        if (binding.btnSubscribeTask.isEnabled) Color.parseColor("#01CFA3") else Color.parseColor("#FFFFFF")
                    )
                    binding.btnSubscribeTask.text = if (binding.btnSubscribeTask.isEnabled) getString(R.string.str_go_to_do) else getString(R.string.str_complete)
                    binding.tvSubscribeReward.text = "+${task.securities}${getString(R.string.coupon)}"
                }
                TaskEnum.Recharge.taskName -> {
                    binding.btnRechargeTask.isEnabled = task.finish != 1
                    binding.btnRechargeTask.setBackgroundResource(
                        if (binding.btnRechargeTask.isEnabled) R.mipmap.btn_dotask else R.mipmap.btn_dotask_pre
                    )
                    binding.btnRechargeTask.setTextColor(
                        if (binding.btnRechargeTask.isEnabled) Color.parseColor("#01CFA3") else Color.parseColor("#FFFFFF")
                    )
                    binding.btnRechargeTask.text = if (binding.btnRechargeTask.isEnabled) getString(R.string.str_go_to_do) else getString(R.string.str_complete)
                    binding.tvRechargeReward.text =
                        "+${task.securities}${getString(R.string.coupon)}"
                }
                "welfare" -> {
                    // One placeholder entry per reward step, built only once
                    if (taskList.size == 0) {
                        // finishCount sets the number of reward steps. Once the list is filled,
                        // later emissions keep its size even if finishCount changes. A finishCount
                        // of 0 or less leaves it empty, which gives a grid span count of 0.
                        for (i in 1..task.finishCount) {
                            val ta = TaskInfo()
                            ta.securities = task.securities
                            taskList.add(ta)
                        }
                    }
                    // Marks the first task.finish entries complete by 1-based position. For
                    // example, finish 2 with 4 entries gives true, true, false, false.
                    var i = 0
                    taskList.forEach {
                        i++
                        it.isComplete = i <= task.finish
                    }
                    binding.videoTaskLayout.rvRewords.layoutManager =
                        GridLayoutManager(requireContext(), taskList.size)
                    binding.videoTaskLayout.rvRewords.setup {
                        addType<TaskInfo>(R.layout.item_reword_tick_texts_video)
                        onBind {
                            val item = getModel<TaskInfo>(adapterPosition)
                            if (item.isComplete) {
                                setBackground(findView<ImageView>(R.id.img_bg), R.mipmap.ic_five_pre)
                            } else {
                                setBackground(findView<ImageView>(R.id.img_bg), R.mipmap.ic_five)
                            }
                        }
                    }.models = taskList

                    binding.videoTaskLayout.rvRedPackIcons.layoutManager =
                        GridLayoutManager(requireContext(), taskList.size)
                    binding.videoTaskLayout.rvRedPackIcons.setup {
                        addType<Int>(R.layout.item_red_pack_icons_qz)
                    }.models = taskList.map {
                        if (it.isComplete) R.mipmap.ic_read_pre else R.mipmap.ic_read
                    }

                    binding.videoTaskLayout.rvTickTexts.layoutManager =
                        GridLayoutManager(requireContext(), taskList.size)
                    binding.videoTaskLayout.rvTickTexts.setup {
                        addType<String>(R.layout.item_tick_texts)
                    }.models = taskList.map {
                        "${it.securities}${getString(R.string.str_sq)}"
                    }

                    // Shows the describe text of the welfare task under the bar.
                    binding.tvWelfareDescribe.text = task.describe
                }
            }
        }
    }

    /**
     * Forwards each task-info emission, together with the shared list, to the fragment. It is
     * registered with the fragment as lifecycle owner in initView.
     */
    private class SignInDataObserver(val fragment: WelfareFragment, val taskList: ArrayList<TaskInfo>) : Observer<List<TaskInfo>> {
        override fun onChanged(value: List<TaskInfo>) {
            fragment.onTasksUpdated(taskList, value)
        }
    }
}
