/*
 * Backs a paged list of vote statistics for one coterie, cached in a local DAO and reloaded from
 * the vote service. Each page load copies the statistic window's start and end times into
 * observable fields, which the two text getters format.
 */
package org.lantadex.knowledgecoterie.ui.vote

import androidx.databinding.ObservableLong
import com.dalvorio.util.lang.DateUtil
import com.lantadex.knowledgecoterie.R
import java.util.Date
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.databinding.ObservableViewModel
import org.lantadex.knowledgecoterie.entity.VoteStatisticsList
import org.lantadex.knowledgecoterie.loader.SourcePagingLoader
import org.lantadex.knowledgecoterie.model.Results

class VoteViewModel : ObservableViewModel() {

    /**
     * Every loader call reads this value at call time, so it must be set before the first load.
     */
    var coterieId = 0L

    private val format: String = App.app.getString(R.string.date_hour_minute_format)

    val startTime by lazy { ObservableLong() }
    val endTime by lazy { ObservableLong() }

    val dataLoader = object : SourcePagingLoader<VoteStatisticsList, VoteStatisticsList.VoteStatisticsPaging>(this) {
        override fun source() = App.voteStatisticsListDao.find(coterieId)

        override suspend fun delete() {
            App.voteStatisticsListDao.delete(coterieId)
        }

        override suspend fun saveForeach(data: VoteStatisticsList) {
            // Stamps each cached row with the current coterie, the same id that find and delete
            // are given.
            data.coterieId = coterieId
            App.voteStatisticsListDao.replace(arrayOf(data))
        }

        override suspend fun load(page: Int, pageSize: Int): Results<VoteStatisticsList.VoteStatisticsPaging> {
            val results = App.voteService.statistic(coterieId, page, pageSize)
            // Missing data resets both times to 0
            startTime.set(results.data?.startTime ?: 0)
            endTime.set(results.data?.endTime ?: 0)
            return results
        }
    }

    val startTimeText
        get() = if (startTime.get() > 0)
            DateUtil.format(startTime.get(), format)
        else DateUtil.format(DateUtil.getDateOfDay(Date(), -1), format)

    val endTimeText
        get() = if (endTime.get() > 0)
            DateUtil.format(endTime.get(), format)
        else DateUtil.format(Date(), format)

}
