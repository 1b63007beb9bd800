/*
 * Shows the user's knowledge history in a paging list backed by MyTrackViewModel's data loader.
 * onCreate inflates the layout binding first, giving it the view model and this activity as its
 * event object, which exposes the public clear and search handlers. It then builds the adapter,
 * attaches it to the list and the loader, and stores it in the lateinit field. Both handlers use
 * that field, so calling either before onCreate finishes throws
 * UninitializedPropertyAccessException.
 */
package org.lantadex.knowledgecoterie.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.databinding.ActivityMyTracksBinding
import com.lantadex.knowledgecoterie.databinding.ActivityMyTracksItemBinding
import org.lantadex.knowledgecoterie.context.BaseActivity
import org.lantadex.knowledgecoterie.entity.KnowledgeHistory
import org.lantadex.knowledgecoterie.service.FileHelper
import org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeInfoActivity
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewHolder
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewPagingAdapter

class MyTrackActivity : BaseActivity() {
  companion object {
    fun start(activity: BaseActivity) {
      activity.startActivity(Intent(activity, MyTrackActivity::class.java))
    }
  }
  private lateinit var adapter: RecyclerViewPagingAdapter<KnowledgeHistory, ActivityMyTracksItemBinding>
  private val model: MyTrackViewModel by viewModels()
  private lateinit var binding: ActivityMyTracksBinding

  /**
   * Empties the keyword and calls notifyChange so bound views show the change, then asks the
   * adapter to reload.
   */
  fun onClearClickListener(view: View) {
    model.keyword.set("")
    model.notifyChange()
    adapter.refresh()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // binding must be set here, because the adapter's swipeRefreshLayout reads
    // binding.refreshUi.
    binding = setContentView(R.layout.activity_my_tracks) {
      lifecycleOwner = this@MyTrackActivity
      this.model = this@MyTrackActivity.model
      event = this@MyTrackActivity
    }

    // Items inflate ActivityMyTracksItemBinding, and a tap opens the knowledge detail screen.
    val trackAdapter = object : RecyclerViewPagingAdapter<KnowledgeHistory, ActivityMyTracksItemBinding>() {
      override fun createViewHolderBinding(inflater: LayoutInflater, parent: ViewGroup): ActivityMyTracksItemBinding {
        return ActivityMyTracksItemBinding.inflate(inflater, parent, false)
      }

      // A getter rather than a stored value, so binding is read on each access and must be set
      // before the adapter uses it.
      override val swipeRefreshLayout: SwipeRefreshLayout get() {
        return binding.refreshUi
      }

      override fun onBindViewHolder(holder: RecyclerViewHolder<ActivityMyTracksItemBinding>, info: KnowledgeHistory, position: Int) {
        // Loads the coterie head into headImage from the cloud id and URL, passing
        // default_coterie_head as the default drawable.
        FileHelper.setImageResource(holder.binding.headImage, info.coterieCloudId, info.coterieHeadUrl, R.drawable.default_coterie_head)
        holder.binding.model = info
      }

      override fun onItemClickListener(holder: RecyclerViewHolder<ActivityMyTracksItemBinding>, info: KnowledgeHistory, position: Int) {
        // A history entry with no coterieId is opened with coterie id 0.
        KnowledgeInfoActivity.start(this@MyTrackActivity, info.coterieId ?: 0, info.knowledgeId)
      }
    }
    binding.tracksList.adapter = trackAdapter
    // Binding the loader to the adapter connects the loaded data to this list.
    model.dataLoader.bindAdapter(trackAdapter)
    adapter = trackAdapter

    binding.toolbar.backButton.setOnClickListener {
      finish()
    }
  }

  /**
   * Unlike the clear handler, this leaves the keyword as it is and calls no notifyChange before
   * reloading.
   */
  fun onSearchClickListener(view: View) {
    adapter.refresh()
  }
}
