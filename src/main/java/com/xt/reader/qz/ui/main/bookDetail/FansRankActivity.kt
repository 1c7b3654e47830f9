/*
 * Shows a fan ranking screen built from two FansRanking arrays passed as intent extras. Both are
 * read once in initView: fan ranks fill three single-entry bindings and then a recycler list,
 * while reward ranks fill a second recycler. The back button closes the screen.
 */
package com.xt.reader.qz.ui.main.bookDetail

import android.view.View
import app.binding.RankingPageBinding
import com.drake.brv.utils.setup
import com.drake.statusbar.immersive
import com.xt.reader.jz.R
import com.xt.reader.qz.models.FansRanking
import com.xt.reader.qz.ui.BsActivity

class FansRankActivity : BsActivity<RankingPageBinding>() {
    /**
     * Null when the intent has no such extra; set only in initView.
     */
    var fansRanks: List<FansRanking>? = null
    var rewardRank: List<FansRanking>? = null

    override fun getLayoutResId(): Int = R.layout.activity_fans_rank_jz

    override fun initView() {
        immersive(binding.rootLayout)
        fansRanks = (intent.getSerializableExtra("fansRanks") as Array<FansRanking>?)?.toList()
        rewardRank = (intent.getSerializableExtra("rewardRank") as Array<FansRanking>?)?.toList()

        binding.setClickListener(this)
        binding.setShowEmpty(false)

        fansRanks?.apply {
            binding.setFirstRanking(get(0))
            if (size > 1) binding.setSecondRanking(get(1))
            if (size > 2) binding.setThirdRanking(get(2))
            // With 20 entries the list gets indices 3 to 12; with 5 entries it gets indices 3 and
            // 4.
            if (size > 3) {
                // Top three are shown separately; the list holds at most the next ten
                binding.rankingList.setup {
                    addType<FansRanking>(R.layout.item_fans_rank)
                    onBind {

                    }
                }.setModels(subList(3, if (size > 13) 13 else size))
            }
        }


        rewardRank?.apply {
            if (isNotEmpty()) {
                // The showEmpty flag becomes true only when reward ranks exist.
                binding.setShowEmpty(true)
                binding.secondList.setup {
                    addType<FansRanking>(R.layout.item_recent_reward_rank_jz)
                }.setModels(this)
            }
        }
    }

    /**
     * Only the back button is handled; clicks on other views do nothing.
     */
    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_back -> finish()
        }
    }
}
