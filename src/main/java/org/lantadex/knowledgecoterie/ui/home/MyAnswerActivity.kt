package org.lantadex.knowledgecoterie.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.databinding.ActivityMyAnswerBinding
import com.lantadex.knowledgecoterie.databinding.ActivityMyAnswerItemBinding
import org.lantadex.knowledgecoterie.context.BaseActivity
import org.lantadex.knowledgecoterie.entity.AnswerHistory
import org.lantadex.knowledgecoterie.service.FileHelper
import org.lantadex.knowledgecoterie.ui.answer.ExercisesMyAnswerActivity
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewHolder
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewPagingAdapter

class MyAnswerActivity : BaseActivity() {
  companion object {
    fun start(activity: BaseActivity) {
      activity.startActivity(Intent(activity, MyAnswerActivity::class.java))
    }
  }
  private lateinit var adapter: RecyclerViewPagingAdapter<AnswerHistory, ActivityMyAnswerItemBinding>
  private val model: MyAnswerViewModel by viewModels()
  private lateinit var binding: ActivityMyAnswerBinding

  fun onClearClickListener(view: View) {
    model.keyword.set("")
    model.notifyChange()
    adapter.refresh()
  }

  fun onSearchClickListener(view: View) {
    adapter.refresh()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = setContentView(R.layout.activity_my_answer) {
      lifecycleOwner = this@MyAnswerActivity
      this.model = this@MyAnswerActivity.model
      event = this@MyAnswerActivity
    }

    adapter = object : RecyclerViewPagingAdapter<AnswerHistory, ActivityMyAnswerItemBinding>() {
      override fun createViewHolderBinding(inflater: LayoutInflater, parent: ViewGroup): ActivityMyAnswerItemBinding {
        return ActivityMyAnswerItemBinding.inflate(inflater, parent, false)
      }

      override val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.refreshUi

      override fun onBindViewHolder(holder: RecyclerViewHolder<ActivityMyAnswerItemBinding>, info: AnswerHistory, position: Int) {
        FileHelper.setImageResource(holder.binding.headImage, info.coterieCloudId, info.coterieHeadUrl, R.drawable.default_coterie_head)
        holder.binding.model = info
      }

      // Opens the answers given to this knowledge item.
      override fun onItemClickListener(holder: RecyclerViewHolder<ActivityMyAnswerItemBinding>, info: AnswerHistory, position: Int) {
        ExercisesMyAnswerActivity.start(this@MyAnswerActivity, info.knowledgeId)
      }
    }
    binding.answerList.adapter = adapter
    model.dataLoader.bindAdapter(adapter)

    binding.toolbar.backButton.setOnClickListener {
      finish()
    }
  }
}
