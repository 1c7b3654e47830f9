/*
 * Bottom sheet that lets the user tip a story in book coins, either by picking a preset amount
 * from a single-select list or by typing a custom amount in a nested dialog. The story must be
 * supplied through show() before the view is built, because initView reads it. Both paths end in
 * reward(), which posts the story ID and count on an IO thread and reports success or failure on
 * the main thread through a Boolean callback. Balance labels are built from the cached user's
 * money, with the number itself resized and recolored.
 */
package com.xt.reader.qz.dialog

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.belrimex.library.base.BaseDialogFragment
import com.belrimex.library.base.EasyDialog
import com.belrimex.library.utils.onClick
import com.belrimex.library.utils.setOnEditorListener
import com.belrimex.library.utils.setOnTextChange
import com.belrimex.library.utils.toast
import com.belrimex.library.utils.visible
import com.xt.reader.jz.R
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.common.TaskEnum
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.social.helper.AppWelfareTaskHelper
import com.xt.reader.social.helper.UserDataRefreshHelp
import com.xt.reader.qz.models.ChooseNumItem
import com.xt.reader.qz.models.Story
import com.xt.reader.qz.ui.main.mine.pay.RechargeActivity
import app.binding.ActionListBinding
import app.binding.SearchEditBinding
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class RewardDialog : BaseDialogFragment<ActionListBinding>() {
    companion object {
        /** DialogSwitchAction's first case: hands the value to the callback. */
        @JvmStatic
        fun invokeCallback(value: Any?, callback: (Any?) -> Unit) = callback(value)
    }

    /**
     * Built in initView and used both as the adapter's models and to find the custom entry by
     * index, so the list and the adapter positions must stay in the same order.
     */
    lateinit var rewardNums: List<ChooseNumItem>

    override fun getLayoutId(): Int = R.layout.dialog_reward

    override fun getTransAnimationStyle(): Int {
        return R.style.dialog_ani_trans_in_out
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Set only by show(fragmentManager, story); if the dialog is shown another way, reading
     * story.id in a click handler throws UninitializedPropertyAccessException.
     */
    lateinit var story: Story

    fun show(fragmentManager: FragmentManager, story: Story) {
        // Assigned before super.show so that the story is already set when the view is created and
        // the click handlers run.
        this.story = story
        super.show(fragmentManager)
    }

    override fun initView(v: View) {
        // Presets carry the amount both as a display string in title and as the Int value; the
        // custom entry has value 0 and must remain the final element.
        rewardNums = arrayListOf(
            ChooseNumItem(
                title = "100",
                decription = getString(R.string.bookCoin),
                value = 100,
                img = R.mipmap.onehundred_two,
            ),
            ChooseNumItem(
                title = "500",
                decription = getString(R.string.bookCoin),
                value = 500,
                img = R.mipmap.fivehundred_two,

                ),
            ChooseNumItem(
                title = "1500",
                decription = getString(R.string.bookCoin),
                value = 1500,
                img = R.mipmap.onethousandfive_two,

                ),
            ChooseNumItem(
                title = "5000",
                decription = getString(R.string.bookCoin),
                value = 5000,
                img = R.mipmap.fivethousand_two,

                ),
            ChooseNumItem(
                title = "10000",
                decription = getString(R.string.bookCoin),
                value = 10000,
                img = R.mipmap.tenthousand_two,

                ),
            ChooseNumItem(
                title = "自定义",
                decription = "",
                isSelected = false,
                value = 0,
                isCustomNum = true,
                isShowTitle = false,
                img = R.mipmap.thecustom_two,

                ),
        )

        binding.titleView.text = getBalanceSpan(24)

        // The subtitle appears only when the balance is zero or below; the non-null assertion
        // throws if the cached money is null.
        binding.subtitleView.visible(SPStorage.user.money!!.toDouble() <= 0.0)
        binding.recyclerList.setup {
            addType<ChooseNumItem> { R.layout.item_choose_reward_num }

            // Checking one row unchecks the previous one, so getCheckedModels returns at most one
            // item.
            singleMode = true

            // Copies the check state into the model and rebinds the row so its layout can show the
            // highlight.
            onChecked { position, checked, _ ->
                val item = getModel<ChooseNumItem>(position)
                item.isSelected = checked
                notifyItemChanged(position)
            }

            onClick(R.id.item) {
                if (it == R.id.item) {
                    // The last entry opens the dialog for a custom amount
                    if (adapterPosition == this@RewardDialog.rewardNums.size - 1) {
                        EasyDialog<SearchEditBinding>().with(requireContext())
                            .setBindingLayout(R.layout.dialog_custom_reward_num)
                            .setBackgroundDim(0.5f)
                            .onBindData {

                                binding.keywordEdit.apply {
                                    setOnEditorListener { }
                                    setOnTextChange {
                                        // Updates on every keystroke; an empty field is shown as 0
                                        // rather than a blank amount.
                                        this@onBindData.binding.backText.text = "${getString(R.string.reward_author)}：${if (it.isEmpty()) "0" else it}"
                                    }
                                }
                                binding.searchButtonText.text = getBalanceSpan(12)

                            }.bindClick(R.id.btn_close) {
                                dialog.dismiss()
                            }
                            .bindClick(R.id.btn_reward) {
                                val text = binding.keywordEdit.text.toString()
                                val message = when {
                                    text.isEmpty() -> "请输入打赏数量"
                                    // Amounts under 10 are refused: "9" shows this message, while
                                    // "10" goes on to reward().
                                    text.toInt() < 10 -> getString(R.string.reward_num_less_than_10)
                                    else -> {
                                        // Whatever the result, both dialogs close; the tip-success
                                        // dialog appears only when the callback reports true.
                                        reward(
                                            story.id.toString(),
                                            text.toInt()
                                        ) {
                                            this@bindClick.dialog.dismiss()
                                            this@RewardDialog.dismiss()
                                            if (it) requireContext().showDsDialog()
                                        }
                                        // Returns early so the toast below is skipped, because
                                        // reward() shows its own messages on failure.
                                        return@bindClick
                                    }
                                }
                                message.toast()
                            }
                            .build()
                            .show()
                    } else {
                        // Preset rows are only checked here; the custom row never becomes checked,
                        // because its click opens the input dialog instead.
                        setChecked(adapterPosition, true)
                    }
                }
            }
        }.models = rewardNums

        // Preselects the 100-coin preset so the action button works without the user picking
        // first.
        binding.recyclerList.bindingAdapter.setChecked(0,true)

        binding.actionButton.onClick {
            // When the user is not logged in, the tap does nothing.
            if (SPStorage.isLogin) {
                val checked = binding.recyclerList.bindingAdapter.getCheckedModels<Any>()

                if (checked.isEmpty()) {
                    "请选择打赏金额".toast()
                    return@onClick
                }
                // Only preset rows can be checked, so the value sent here is one of the fixed
                // amounts and never the custom entry's 0.
                val selected = checked.first() as ChooseNumItem

                reward(
                    story.id.toString(),
                    selected.value as Int
                ) {
                    // On failure the sheet stays open so the user can try again or top up.
                    if (it) {
                        dismiss()
                        requireContext().showDsDialog()
                    }
                }
            }

        }

        // Opens the recharge screen while leaving this sheet open.
        binding.backImage.onClick {
            startActivity(Intent(requireContext(), RechargeActivity::class.java))
        }

    }

    private fun reward(
        storyId: String,
        count: Int,
        onFinish: ((Boolean) -> Unit)
    ) {

        // The count is sent as a decimal string. The request runs on an IO thread, and results are
        // delivered on the main thread because the callbacks touch views.
        Api.instance.reward(buildRequestBody(hashMapOf("storyID" to storyId, "count" to count.toString())))
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                // A code of 0 means success. The cached user is refreshed so the balance reflects
                // the spend, and the reward welfare task is marked finished.
                if (it.code == 0) {
                    UserDataRefreshHelp.refreshUser()
                    AppWelfareTaskHelper.finishActionTask(TaskEnum.Reward.taskName)
                    // The isAdded checks keep the callback from running after the fragment is
                    // detached, since the callbacks call requireContext() and dismiss().
                    if (isAdded) onFinish.invoke(true)
                } else {
                    if (isAdded) onFinish.invoke(false)
                    // The server's message is shown even when the fragment is no longer added.
                    it.message.toast()
                }
            }, {
                // Network or parsing errors show a generic connection-failure toast, but only
                // while the fragment is still attached.
                if (isAdded) {
                    onFinish.invoke(false)
                    getString(R.string.connectFailed).toast()
                }

            })
    }

    /**
     * Produces "label：money". For a balance of 250 with size 24, only the characters "250" are set
     * to 24 dp and colored, while the label keeps the view's default style.
     */
    private fun getBalanceSpan(balanceTextSize: Int) : SpannableString{
        val title = getString(R.string.money_balance)+ "：" + SPStorage.user.money
        return SpannableString(title).apply {
            // Finds the first occurrence of the money text, so the span covers the first match in
            // the combined string.
            val startIndex = title.indexOf(SPStorage.user.money.toString(), 0)
            val lastIndex = title.indexOf(SPStorage.user.money.toString(), 0) + SPStorage.user.money.toString().length
            // The second argument true makes the size density-independent pixels rather than raw
            // pixels.
            setSpan(
                AbsoluteSizeSpan(balanceTextSize, true), startIndex, lastIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(Color.parseColor("#fffde23d")), startIndex, lastIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
}
