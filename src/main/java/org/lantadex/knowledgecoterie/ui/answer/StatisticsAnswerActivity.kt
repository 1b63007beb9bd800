/*
 * Shows answer statistics for one knowledge item as two paged lists, one of subjects and one of
 * people, both limited by a start and end time held in StatisticsAnswerViewModel. onCreate copies
 * the knowledgeId extra into the model, inflates the layout, and attaches the adapters and click
 * handlers. The adapters are bound to the model's loaders only once knowledgeLoader delivers a
 * result. Each time-picker save writes one model field, reloads both lists and calls notifyChange
 * so the data-bound views update. The activity is registered with EventExecutor from onCreate
 * until onDestroy, and a posted AnswerStatisticsSubject reloads both lists.
 */
package org.lantadex.knowledgecoterie.ui.answer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

import com.dalvorio.common.dialog.DateTimeDialog
import com.dalvorio.common.dialog.MenuDialog
import com.dalvorio.util.lang.Function
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.databinding.ActivityStatisticsAnswerBinding
import com.lantadex.knowledgecoterie.databinding.ActivityStatisticsAnswerPersonItemBinding
import com.lantadex.knowledgecoterie.databinding.ActivityStatisticsAnswerSubjectItemBinding

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import org.lantadex.knowledgecoterie.context.BaseActivity
import org.lantadex.knowledgecoterie.entity.AnswerStatisticsPerson
import org.lantadex.knowledgecoterie.entity.AnswerStatisticsSubject
import org.lantadex.knowledgecoterie.service.FileHelper
import org.lantadex.knowledgecoterie.util.thread.EventExecutor
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewHolder
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewPagingAdapter

class StatisticsAnswerActivity : BaseActivity() {

    companion object {
        /**
         * Passes the id under the "knowledgeId" key, which is the same key the knowledgeId
         * property reads, so the two must stay in step.
         */
        fun start(activity: BaseActivity, knowledgeId: Long) {
            val intent = Intent(activity, StatisticsAnswerActivity::class.java)
            intent.putExtra("knowledgeId", knowledgeId)
            activity.startActivity(intent)
        }
    }

    private val model: StatisticsAnswerViewModel by viewModels()
    private lateinit var binding: ActivityStatisticsAnswerBinding
    /**
     * Read lazily from the launching intent on first use; if the extra is absent, getLongExtra
     * returns 0.
     */
    private val knowledgeId by lazy { intent.getLongExtra("knowledgeId", 0) }
    private lateinit var subjectAdapter: RecyclerViewPagingAdapter<AnswerStatisticsSubject, ActivityStatisticsAnswerSubjectItemBinding>
    private lateinit var personAdapter: RecyclerViewPagingAdapter<AnswerStatisticsPerson, ActivityStatisticsAnswerPersonItemBinding>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration must happen before any AnswerStatisticsSubject event is posted, or
        // refreshList will not receive it.
        EventExecutor.register(this)
        // Copies the id into the model before the layout is bound to it and before knowledgeLoader
        // is observed.
        model.knowledgeId.set(knowledgeId)
        binding = setContentView(R.layout.activity_statistics_answer) {
            // The divider uses the list_line drawable only when it resolves; otherwise
            // DividerItemDecoration keeps its default divider.
            subjectListUi.addItemDecoration(DividerItemDecoration(this@StatisticsAnswerActivity, DividerItemDecoration.VERTICAL).apply {
                ContextCompat.getDrawable(
                    this@StatisticsAnswerActivity, R.drawable.list_line
                )?.let { setDrawable(it) }
            })
            personListUi.addItemDecoration(DividerItemDecoration(this@StatisticsAnswerActivity, DividerItemDecoration.VERTICAL).apply {
                ContextCompat.getDrawable(
                    this@StatisticsAnswerActivity, R.drawable.list_line
                )?.let { setDrawable(it) }
            })
            // The person list only scrolls as far as the outer scroll view allows
            personListUi.setCanScrollVerticallyListener {
                scrollUi.canScrollVertically(it)
            }
            // Binds the view model to the layout; later model changes reach the views through
            // notifyChange.
            setModel(model)
        }
        binding.startTimeUi.root.setOnClickListener(::onStartTimeClickListener)
        binding.toolbar.backButton.setOnClickListener(::onBackClickListener)
        binding.endTimeUi.root.setOnClickListener(::onEndTimeClickListener)
        // Subject rows bind the item model directly, and a tap opens ExercisesBrowseActivity for
        // that question.
        subjectAdapter = object : RecyclerViewPagingAdapter<AnswerStatisticsSubject, ActivityStatisticsAnswerSubjectItemBinding>() {
            override fun createViewHolderBinding(inflater: LayoutInflater, parent: ViewGroup): ActivityStatisticsAnswerSubjectItemBinding {
                return ActivityStatisticsAnswerSubjectItemBinding.inflate(inflater, parent, false)
            }

            override fun onBindViewHolder(holder: RecyclerViewHolder<ActivityStatisticsAnswerSubjectItemBinding>, info: AnswerStatisticsSubject, position: Int) {
                holder.binding.setModel(info)
            }

            override fun onItemClickListener(
                holder: RecyclerViewHolder<ActivityStatisticsAnswerSubjectItemBinding>,
                info: AnswerStatisticsSubject,
                position: Int
            ) {
                // Forwards the current time window so the browse screen covers the same range; a
                // null questionId is sent as 0.
                ExercisesBrowseActivity.start(
                    this@StatisticsAnswerActivity,
                    knowledgeId,
                    info.questionId ?: 0,
                    model.startTime.get(),
                    model.endTime.get()
                )
            }
        }
        binding.subjectListUi.adapter = subjectAdapter

        personAdapter = object : RecyclerViewPagingAdapter<AnswerStatisticsPerson, ActivityStatisticsAnswerPersonItemBinding>() {
            override fun createViewHolderBinding(inflater: LayoutInflater, parent: ViewGroup): ActivityStatisticsAnswerPersonItemBinding {
                return ActivityStatisticsAnswerPersonItemBinding.inflate(inflater, parent, false)
            }

            override fun onBindViewHolder(holder: RecyclerViewHolder<ActivityStatisticsAnswerPersonItemBinding>, info: AnswerStatisticsPerson, position: Int) {
                // Loads the avatar from cloudId and headUrl, with default_user_head as the
                // fallback image.
                FileHelper.setImageResource(holder.binding.userHead, info.cloudId, info.headUrl, R.drawable.default_user_head)
                holder.binding.setModel(info)
            }

            override fun onItemClickListener(
                holder: RecyclerViewHolder<ActivityStatisticsAnswerPersonItemBinding>,
                info: AnswerStatisticsPerson,
                position: Int
            ) {
                // Opens ExercisesCorrectActivity for the tapped person; a null userId is sent as
                // 0.
                ExercisesCorrectActivity.start(
                    this@StatisticsAnswerActivity,
                    knowledgeId,
                    info.userId ?: 0
                )
            }
        }
        binding.personListUi.adapter = personAdapter
        // Paging adapters are bound to their loaders only inside this observer, so neither list is
        // attached until knowledgeLoader emits for this lifecycle owner.
        model.knowledgeLoader.bindLifecycleOwner(this).observe {
            model.subjectLoader.bindAdapter(subjectAdapter)
            model.personLoader.bindAdapter(personAdapter)
            model.notifyChange()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in onCreate so the event bus stops delivering to a destroyed
        // activity.
        EventExecutor.unregister(this)
    }

    /**
     * The dialog opens on the current endTime; on save, the chosen value's time is stored, or 0
     * when the dialog returns null.
     */
    private fun onEndTimeClickListener(v: View) {
        val dateTimeDialog = DateTimeDialog(this)
        dateTimeDialog.setText(R.string.end_time)
        dateTimeDialog.setDate(model.endTime.get())
        dateTimeDialog.setSaveClickListener(Function.F1 {
            model.endTime.set(it?.time ?: 0)
            // Both lists are reloaded with the new window, and notifyChange updates the displayed
            // end time.
            model.subjectLoader.refresh()
            model.personLoader.refresh()
            model.notifyChange()
        })
        dateTimeDialog.show()
    }

    /**
     * Mirrors the end-time handler but writes startTime; a null pick likewise stores 0.
     */
    private fun onStartTimeClickListener(v: View) {
        val dateTimeDialog = DateTimeDialog(this)
        dateTimeDialog.setText(R.string.start_time)
        dateTimeDialog.setDate(model.startTime.get())
        dateTimeDialog.setSaveClickListener(Function.F1 {
            model.startTime.set(it?.time ?: 0)
            model.subjectLoader.refresh()
            model.personLoader.refresh()
            model.notifyChange()
        })
        dateTimeDialog.show()
    }

    override fun onBackClickListener(v: View) {
        // The toolbar back button just closes the screen.
        this.finish()
    }

    /**
     * EventBus calls this on the main thread for any posted AnswerStatisticsSubject. The payload
     * is ignored, and both lists are reloaded without calling notifyChange.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(info: AnswerStatisticsSubject) {
        model.subjectLoader.refresh()
        model.personLoader.refresh()
    }

    /**
     * The menu is anchored to the tapped view. Its two entries set filter to 0 for all or 1 for
     * members, then reload both lists and notify the binding, the same sequence the time pickers
     * use.
     */
    private fun onFilterClickListener(it: View) {
        val menuDialog = MenuDialog(this)
        menuDialog.addData(MenuDialog.MenuBean().apply {
            setName(getString(R.string.all))
            setListener {
                model.filter.set(0)
                model.subjectLoader.refresh()
                model.personLoader.refresh()
                model.notifyChange()
            }
        })
        menuDialog.addData(MenuDialog.MenuBean().apply {
            setName(getString(R.string.member))
            setListener {
                model.filter.set(1)
                model.subjectLoader.refresh()
                model.personLoader.refresh()
                model.notifyChange()
            }
        })
        menuDialog.setView(it).show()
    }
}
