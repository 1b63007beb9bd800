/*
 * Holds the state of an answer statistics screen for one knowledge entry, where an id, a time
 * window and a filter drive three loaders. The knowledge loader reads the stored entry, fetches it
 * from the service and copies its title and id into the observables. The subject and person
 * loaders query statistics with the values current when they run, store rows stamped with that id
 * and delete rows by the same id.
 */
package org.lantadex.knowledgecoterie.ui.answer

import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong

import com.dalvorio.util.lang.DateUtil
import com.lantadex.knowledgecoterie.R

import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.databinding.ObservableString
import org.lantadex.knowledgecoterie.databinding.ObservableViewModel
import org.lantadex.knowledgecoterie.entity.AnswerStatisticsPerson
import org.lantadex.knowledgecoterie.entity.AnswerStatisticsSubject
import org.lantadex.knowledgecoterie.entity.KnowledgeInfo
import org.lantadex.knowledgecoterie.loader.DataLoader
import org.lantadex.knowledgecoterie.loader.SourceListLoader
import org.lantadex.knowledgecoterie.loader.SourcePagingLoader
import org.lantadex.knowledgecoterie.model.Paging

class StatisticsAnswerViewModel : ObservableViewModel() {
    /**
     * Read once when the view model is built; both time text getters format with it.
     */
    private val format = App.app.getString(R.string.date_hour_minute_format)

    /**
     * Stays 0 until set, and every loader reads it at call time, so it must be set before loading.
     */
    val knowledgeId: ObservableLong by lazy { ObservableLong(0L) }

    val knowledgeTitle: ObservableString by lazy { ObservableString("") }

    // Defaults to one day before now
    val startTime: ObservableLong by lazy { ObservableLong(DateUtil.getDateOfDay(App.app.now(), -1).time) }

    /**
     * Each time default calls now() separately, on its own first access.
     */
    val endTime: ObservableLong by lazy { ObservableLong(App.app.now()) }

    /**
     * Passed unchanged as the filter argument to both statistics queries.
     */
    val filter: ObservableInt by lazy { ObservableInt(0) }

    val answerPersonCount: ObservableInt by lazy { ObservableInt() }

    /**
     * Not lazy like the other loaders, so it is built with the view model.
     */
    val knowledgeLoader: DataLoader<KnowledgeInfo> =
        object : DataLoader<KnowledgeInfo>(this) {
            override fun source() = App.knowledgeInfoDao.findById(knowledgeId.get())

            override suspend fun load() = App.knowledgeService.getById(knowledgeId.get())

            // Fallback entry that carries only the current id.
            override fun createValue() = KnowledgeInfo().apply {
                id = knowledgeId.get()
            }

            override suspend fun save(data: KnowledgeInfo) {
                App.knowledgeInfoDao.replace(data)
            }

            override fun onDataChanged(data: KnowledgeInfo) {
                knowledgeTitle.set(data.title)
                // Writing the loaded id back changes the key the other loaders query with, if it
                // differs.
                knowledgeId.set(data.id)
            }
        }

    val subjectLoader: SourceListLoader<AnswerStatisticsSubject> by lazy {
        object : SourceListLoader<AnswerStatisticsSubject>(this) {
            override fun source() = App.answerStatisticsSubjectDao.find(knowledgeId.get())

            override suspend fun load() = App.answerService.statisticsSubject(knowledgeId.get(), startTime.get(), endTime.get(), filter.get())

            override suspend fun saveForeach(data: AnswerStatisticsSubject) {
                // Stamped so that source() and delete(), which both go by this id, match the saved
                // rows.
                data.knowledgeId = knowledgeId.get()
                App.answerStatisticsSubjectDao.replace(data)
            }

            override suspend fun delete() {
                App.answerStatisticsSubjectDao.delete(knowledgeId.get())
            }
        }
    }

    val personLoader: SourcePagingLoader<AnswerStatisticsPerson, Paging<AnswerStatisticsPerson>> by lazy {
        object : SourcePagingLoader<AnswerStatisticsPerson, Paging<AnswerStatisticsPerson>>(this) {
            override suspend fun delete() {
                App.answerStatisticsPersonDao.delete(knowledgeId.get())
            }

            override suspend fun load(page: Int, pageSize: Int) = App.answerService.statisticsPerson(knowledgeId.get(), startTime.get(), endTime.get(), filter.get(), page, pageSize)

            override fun source() = App.answerStatisticsPersonDao.find(knowledgeId.get())

            override suspend fun save(list: List<AnswerStatisticsPerson>) {
                // Records the paging total before the rows are saved, so the count shows the total
                // rather than the page size.
                answerPersonCount.set(total)
                super.save(list)
            }

            override suspend fun saveForeach(data: AnswerStatisticsPerson) {
                data.knowledgeId = knowledgeId.get()
                App.answerStatisticsPersonDao.replace(data)
            }
        }
    }

    val startTimeText: String get() = DateUtil.format(startTime.get(), format)

    val endTimeText: String get() = DateUtil.format(endTime.get(), format)

    /**
     * Reads the count on each access, so it follows the latest save.
     */
    val answerPersonCountText: String get() = App.app.getString(R.string.answer_count_num, answerPersonCount.get())
}
