/*
 * Keeps the current user's joined groups in step between the remote user group service and the
 * local group list DAO, and sends join and leave requests. The loader supplies four hooks to
 * SourceListLoader: fetching the list, saving one entry, deleting the user's rows, and the DAO
 * query used as the list source. Both requests launch in viewModelScope and end in the caller's
 * complete callback.
 */
package org.lantadex.knowledgecoterie.ui.home

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.databinding.ObservableViewModel
import org.lantadex.knowledgecoterie.entity.GroupList
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.loader.SourceListLoader

class MyGroupViewModel : ObservableViewModel() {
  val hasContent by lazy { ObservableBoolean(false) }
  val dataLoader = object : SourceListLoader<GroupList>(this@MyGroupViewModel) {
    override suspend fun load() = App.userGroupService.list()
    override suspend fun saveForeach(entry: GroupList) {
      // Stamping the current user id makes saved rows match the user-scoped findByUserId source
      // and delete queries.
      entry.userId = App.app.userId
      App.groupListDao.replace(entry)
    }

    override suspend fun delete() {
      App.groupListDao.delete(App.app.userId)
    }

    override fun source() = App.groupListDao.findByUserId(App.app.userId)
  }

  /**
   * 加入圈子
   */
  fun bind(context: Context, groupId: Long?, complete: () -> Unit = {}): Job {
    // Unlike unbind, binding writes nothing to the group DAO here.
    return viewModelScope.launch {
      Https.request(context, { App.userGroupService.bind(groupId) }, complete = {
        complete()
      })
    }
  }

  /**
   * 移除圈子
   */
  fun unbind(context: Context, groupId: Long?, complete: () -> Unit = {}): Job {
    return viewModelScope.launch {
      Https.request(context, { App.userGroupService.unbind(groupId) }, complete = {
        App.groupListDao.deleteById(App.app.userId, groupId ?: 0)
        complete()
      })
    }
  }
}
