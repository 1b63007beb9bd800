package org.lantadex.knowledgecoterie.ui.vote

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.databinding.ActivityVoteBinding
import com.lantadex.knowledgecoterie.databinding.ActivityVoteItemBinding
import org.lantadex.knowledgecoterie.context.BaseActivity
import org.lantadex.knowledgecoterie.entity.VoteStatisticsList
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewHolder
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewPagingAdapter

/**
 * 投票统计: the coterie's knowledge ranked by votes inside the vote window.
 */
class VoteActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun start(activity: BaseActivity, coterieId: Long) {
            activity.startActivity(Intent(activity, VoteActivity::class.java).putExtra("coterieId", coterieId))
        }
    }

    private val model by viewModels<VoteViewModel>()
    private lateinit var binding: ActivityVoteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model.coterieId = intent.getLongExtra("coterieId", 0)
        binding = setContentView(R.layout.activity_vote) {
            lifecycleOwner = this@VoteActivity
            model = this@VoteActivity.model
        }
        binding.toolbar.backButton.setOnClickListener { finish() }
        val adapter = object : RecyclerViewPagingAdapter<VoteStatisticsList, ActivityVoteItemBinding>() {
            override val swipeRefreshLayout: SwipeRefreshLayout
                get() = binding.refreshUi

            override fun createViewHolderBinding(inflater: LayoutInflater, parent: ViewGroup) =
                ActivityVoteItemBinding.inflate(inflater, parent, false)

            override fun onBindViewHolder(holder: RecyclerViewHolder<ActivityVoteItemBinding>, info: VoteStatisticsList, position: Int) {
                holder.binding.model = info
            }

            // The vote window and the total arrive with each page, so both are redrawn once a load
            // ends.
            override fun onRefreshCompleteListener() {
                super.onRefreshCompleteListener()
                model.notifyChange()
                binding.knowledgeCountView.text = getString(R.string.num_knowledge_count, model.dataLoader.total)
            }
        }
        binding.listUi.adapter = adapter
        model.dataLoader.bindAdapter(adapter)
    }
}
