/*
 * Shows a help screen of fixed question-and-answer items split across three lists, each bound to
 * its own RecyclerView through BRV with the same item layout. The three item lists are fields, so
 * they exist before initView hands them to the adapters as models. Tapping an item's fold button
 * flips that item's isFold flag and redraws its list. The back button closes the screen, and the
 * write-feedback button opens the user's feedback page.
 */
package com.xt.reader.qz.ui.main.mine

import android.view.View
import com.drake.brv.utils.setup
import com.drake.statusbar.immersiveDark
import com.xt.reader.jz.R
import com.xt.reader.qz.models.FeedBackQuestionAnswerItem
import com.xt.reader.qz.ui.BsActivity
import com.xt.reader.qz.ui.main.mine.MyFeedBacksActivity.Companion.startMyFeedBacksActivity
import app.binding.ListPageBinding2

/**
 * The layout comes from getLayoutResId. The binding takes this activity as its click listener, and
 * onClick2 handles the back and write-feedback ids.
 */
class FeedBackCenter : BsActivity<ListPageBinding2>() {

    override fun getLayoutResId(): Int =R.layout.activity_feed_back


    /**
     * Becomes the models of firstList. The only item leaves every constructor argument not named
     * here at its default.
     */
    val otherQuestionAnswer =
      arrayListOf (
        FeedBackQuestionAnswerItem(
            question = "怎么评论和打赏？",
            answer = "亲爱的读者，您可以到书籍详情页，下拉页面，点击右上角的“写评论”，就可以发表评论。点击右上角的打赏图标，选择打赏作者。"
        )
      )

    /**
     * Becomes the models of thirdList. The first item passes false as its first constructor
     * argument by position, while the other items keep that argument's default.
     */
    val rechargeAndConsumptionQuestionAnswer =
        arrayListOf(
        FeedBackQuestionAnswerItem(
            false,
            "如何收费？为什么每章节扣的书币不一样？",
            "亲爱的读者，我们是按照字数来收费的哦。每个章节字数并不是相同的，所以每章消费的书币是不一样的。"
        ),
        FeedBackQuestionAnswerItem(
            question = "书币、书券有什么区别？",
            answer = "亲爱的读者，书券是PageLeaf各项促销优惠活动赠送的虚拟货币，书币、书券和都可用于订阅付费章节。\n" +
                    "除此之外，书币永久有效，书券有一定的有效期，请在有效期限内完成使用，否则将过期失效，请你留意。\n" +
                    "当您在订阅一部作品时，如有该作品可使用的书券，系统将优先选择扣除书券，其次扣除书币。"
        ),
        FeedBackQuestionAnswerItem(
            question = "如何充值？",
            answer = "亲爱的读者，目前仅支持谷歌支付方式。"
        ),FeedBackQuestionAnswerItem(
            question = "充值后账户无余额怎么办？",
            answer = "亲爱的读者，如果您使用的是Google play支付，点选个人中心的充值页面右上方的“恢复购买的按钮”，提示购买成功后，则表示充值已经到账，请您按照步骤操作哦。"
        ),FeedBackQuestionAnswerItem(
            question = "已经付费的章节重新阅读还会付费扣币吗？",
            answer = "亲爱的读者，如果您之前已经使用书币或者书券阅读过并扣费，那再次阅读是不会重复扣费的哦。"
        ),FeedBackQuestionAnswerItem(
            question = "为什么登录app，之前的余额不见了？",
            answer = "亲爱的读者，由于网站支持多种登录方式，每种登录方式都是不同的账号哦。可能是您登录方式不对，您可以到app个人中心切换登录方式查看一下。"
        )
    )

    /**
     * Becomes the models of secondList.
     */
    val readAndContentQuestionAnswer = arrayListOf(
        FeedBackQuestionAnswerItem(
            question = "为什么连载的小说没有更新？",
            answer = "亲爱的读者，连载中的小说更新时间取决于作者，一般作品每周都会有更新。如果遇到作者一星期以上没有更新，请点击反馈按钮进行反馈，感谢亲的支持。"
        ),
        FeedBackQuestionAnswerItem(
            question = "如何查看最近阅读过和收藏过的小说？",
            answer = "亲爱的读者，点击底部导航“书架”，点击“阅读记录”，即可查看全部读过的小说。"
        ),
        FeedBackQuestionAnswerItem(
            question = "怎么调整字体大小和繁体切换？",
            answer = "亲爱的读者，进入小说阅读页面后，点击手机屏幕中间，页面会浮现出阅读设置选项，选择设置字体大小和切换繁体。"
        ), FeedBackQuestionAnswerItem(
            question = "如何找到自己喜欢的书？",
            answer = "亲爱的读者，点击底部导航“书城”，进入书城页面，本页面推荐都是精品小说，选择喜欢小说即可。您还可以通过点击${"PageLeaf"}顶部放大镜的图标，进入搜索页面，搜索您想阅读的小说。"
        )
    )

    override fun initView() {
        immersiveDark(binding.container)
        binding.setClickListener(this)

        // The three setup blocks are identical apart from the target list and its model list. A
        // change to the fold behaviour has to be made in all three.
        binding.thirdList.setup {
            addType<FeedBackQuestionAnswerItem>(R.layout.item_feed_question_answer)
            // Only btnFold is registered for clicks, so the when below has one branch. Taps
            // elsewhere on a row do nothing.
            onClick(R.id.btnFold) {
                when (it) {
                    R.id.btnFold -> {
                        val model = getModel<FeedBackQuestionAnswerItem>()
                        // The change is made on the same object held in the field list. The fold
                        // state therefore lasts for the life of this activity, and it is lost when
                        // the screen is rebuilt.
                        model.isFold = !model.isFold
                        // Rebinds every row in this list, not just the tapped one. The lists are
                        // short, so the cost stays small.
                        notifyDataSetChanged()
                    }
                }
            }
        }.models = rechargeAndConsumptionQuestionAnswer

        binding.secondList.setup {
            addType<FeedBackQuestionAnswerItem>(R.layout.item_feed_question_answer)
            onClick(R.id.btnFold) {
                when (it) {
                    R.id.btnFold -> {
                        val model = getModel<FeedBackQuestionAnswerItem>()
                        model.isFold = !model.isFold
                        notifyDataSetChanged()
                    }
                }
            }
        }.models = readAndContentQuestionAnswer

        binding.firstList.setup {
            addType<FeedBackQuestionAnswerItem>(R.layout.item_feed_question_answer)
            onClick(R.id.btnFold) {
                when (it) {
                    R.id.btnFold -> {
                        val model = getModel<FeedBackQuestionAnswerItem>()
                        model.isFold = !model.isFold
                        notifyDataSetChanged()
                    }
                }
            }
        }.models = otherQuestionAnswer

    }

    override fun onClick2(v: View?) {
       // If v is null, its id is null too. A null id matches no branch, so the click is ignored.
       when(v?.id){
           R.id.btn_back -> finish()
           R.id.btn_writeFeedback -> {
               startMyFeedBacksActivity()
           }
        }
    }
}
