/*
 * Shows a paged list of a user's coteries in one of two modes chosen by the "filter" intent extra.
 * With filter 0, the default, tapping a row opens that coterie's knowledge list. With filter 1,
 * the screen acts as a picker: tapping a row returns the item as an activity result. The two
 * `start` overloads build these launches. The activity copies the filter and user id into the
 * ViewModel, attaches a paging adapter to the list and binds it to the ViewModel's data loader,
 * which feeds the rows.
 */
package org.lantadex.knowledgecoterie.ui.coterie

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.databinding.ActivityUserCoterieBinding
import com.lantadex.knowledgecoterie.databinding.ActivityUserCoterieItemBinding
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.context.BaseActivity
import org.lantadex.knowledgecoterie.entity.UserCoterieList
import org.lantadex.knowledgecoterie.service.FileHelper
import org.lantadex.knowledgecoterie.ui.knowledge.KnowledgeListActivity
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewHolder
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewPagingAdapter

class UserCoterieActivity : BaseActivity() {
    private lateinit var binding: ActivityUserCoterieBinding
    private val model: UserCoterieViewModel by viewModels()

    private val userName: String? by lazy { intent.getStringExtra("userName") }
    /**
     * A missing extra yields 0.
     */
    private val userId: Long by lazy { intent.getLongExtra("userId", 0) }
    private val filter: Int by lazy { intent.getIntExtra("filter", 0) }


    private val selection by lazy { getString(R.string.selection_coterie) }
    private var pagingDataAdapter: RecyclerViewPagingAdapter<UserCoterieList, ActivityUserCoterieItemBinding>? =
        null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before `setContentView` because the binding block below reads `model.filter` to
        // choose the toolbar title.
        model.filter = filter
        binding = setContentView<ActivityUserCoterieBinding>(R.layout.activity_user_coterie) {
            this@UserCoterieActivity.model.userId = userId
            lifecycleOwner = this@UserCoterieActivity
            model = this@UserCoterieActivity.model
            // Picker mode always uses the fixed selection title; browse mode uses the user's name.
            if (this@UserCoterieActivity.model.filter == 1) {
                toolbar.title = selection
            } else {
                // A null or blank name leaves the layout's own toolbar title in place.
                val name = userName ?: return@setContentView
                if (name.isBlank()) {
                    return@setContentView
                }
                toolbar.title = userName
            }
        }

        pagingDataAdapter =
            object : RecyclerViewPagingAdapter<UserCoterieList, ActivityUserCoterieItemBinding>() {
                override fun createViewHolderBinding(
                    inflater: LayoutInflater,
                    parent: ViewGroup
                ): ActivityUserCoterieItemBinding {
                    return ActivityUserCoterieItemBinding.inflate(inflater, parent, false)
                }

                override fun onBindViewHolder(
                    holder: RecyclerViewHolder<ActivityUserCoterieItemBinding>,
                    info: UserCoterieList, position: Int
                ) {

                    // Loads the coterie head from its cloud id or url, falling back to the default
                    // coterie drawable.
                    FileHelper.setImageResource(
                        holder.binding.headUi,
                        info.cloudId,
                        info.headUrl,
                        R.drawable.default_coterie_head
                    )
                    holder.binding.model = info
                }

                override fun onItemClickListener(
                    holder: RecyclerViewHolder<ActivityUserCoterieItemBinding>,
                    info: UserCoterieList, position: Int
                ) {
                    // Reads the activity's `filter` extra again, rather than the ViewModel copy;
                    // both hold the same value set in `onCreate`.
                    if (filter == 1) {
                        // Returns the tapped item under "result" and closes, which the picker
                        // `start` overload reads back.
                        setResultOkAndFinish(Intent().also {
                            it.putExtra("result", info)
                        })
                    } else {
                        KnowledgeListActivity.start(this@UserCoterieActivity, info.id)
                    }
                }
            }.also {
                binding.coterieList.adapter = it
                // The data loader pushes pages into this adapter, so it must be bound after the
                // adapter exists.
                model.dataLoader.bindAdapter(it)
            }
        binding.toolbar.backButton.setOnClickListener { finish() }
    }

    companion object {
        @JvmStatic
        fun start(activity: BaseActivity, userId: Long, userName: String?) {
            activity.startActivity(Intent(activity, UserCoterieActivity::class.java).also {
                it.putExtra("userName", userName)
                it.putExtra("userId", userId)
            })
        }

        @JvmStatic
        fun start(activity: BaseActivity, callback: (UserCoterieList) -> Unit) {
            activity.startForResult(
                Intent(activity, UserCoterieActivity::class.java).also {
                    it.putExtra("userId", App.app.userId)
                    it.putExtra("filter", 1)
                }) { data, resultCode ->
                if (data != null && resultCode == Activity.RESULT_OK) {
                    (data.getSerializableExtra("result") as UserCoterieList?)?.let {
                        callback(it)
                    }
                }

            }
        }
    }
}
