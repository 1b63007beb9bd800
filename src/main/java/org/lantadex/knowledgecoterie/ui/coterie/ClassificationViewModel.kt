/*
 * Keeps a coterie's classification tree in step with the server: add, delete, move and rename each
 * call the classification service through Https.request and, only when the result is
 * Complete.Success, write the same change into the local classification tree DAO and run the
 * caller's complete callback. Any other result is shown to the user with showMessage and leaves
 * local data untouched. The observable coterieId scopes both the add request and the bulk move
 * update, so it must be set before those calls.
 */
package org.lantadex.knowledgecoterie.ui.coterie

import android.content.Context
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.withTransaction
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.launch
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.ClassificationTree
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.loader.TreeSourceLoader
import org.lantadex.knowledgecoterie.model.Complete

class ClassificationViewModel : ViewModel() {
    internal val backRowIds = AtomicLong(-2L)
    val coterieId by lazy { ObservableLong(0L) }
    val currentId by lazy { ObservableLong(0L) }
    val modeType by lazy { ObservableInt(0) }
    /**
     * 分类加载器
     */
    val dataLoader: TreeSourceLoader<ClassificationTree> = ClassificationDataLoader(this, this, false)

    fun add(context: Context, name: String, complete: () -> Unit = {}) = viewModelScope.launch {
        val parent = dataLoader.getParent()
        val response = Https.request(true) {
            // A missing parent, or one whose id is 0 or below, is sent as a null parent id.
            val parentId = parent?.id.takeIf { it != null && it > 0 }
            App.classificationService.add(coterieId.get(), name, parentId)
        }
        val classification = (response as? Complete.Success)?.data
        if (classification != null) {
            // Locally the root is stored as parent id 0 rather than null, so a new top-level row
            // gets 0 here even though the request sent null.
            classification.parentId = parent?.id ?: 0
            classification.sortIndex = 2
            App.classificationTreeDao.replace(classification)
            complete()
        } else {
            response.showMessage(context)
        }
    }


    fun delete(context: Context, info: ClassificationTree, complete: () -> Unit = {}) = viewModelScope.launch {
        val response = Https.request(true) {
            App.classificationService.delete(info.id)
        }
        if (response !is Complete.Success) {
            response.showMessage(context)
        } else {
            // The local row is removed only after the server confirms the delete.
            App.classificationTreeDao.delete(info)
            complete()
        }
    }

    fun move(context: Context, info: ClassificationTree, target: Long?, type: Int, complete: () -> Unit = {}) = viewModelScope.launch {
        val response = Https.request(true) {
            App.classificationService.move(info.id, target, type)
        }
        if (response !is Complete.Success) {
            response.showMessage(context)
        } else {
            // The transaction keeps the local parent update atomic.
            App.db.withTransaction {
                // Type 1 rewrites every row in the coterie whose parent matches info's current
                // parent. Any other type moves only info.
                if (type == 1) {
                    App.classificationTreeDao.updateParentIdByParentId(coterieId.get(), info.parentId ?: 0, target ?: 0)
                } else {
                    info.parentId = target ?: 0
                    App.classificationTreeDao.replace(info)
                }
            }
            complete()
        }
    }

    fun rename(context: Context, info: ClassificationTree, complete: () -> Unit = {}) = viewModelScope.launch {
        val response = Https.request(true) {
            // info must already hold the new name; the local row is replaced with it after
            // success, and a null name is sent as an empty string.
            App.classificationService.rename(info.id, info.name ?: "")
        }
        if (response !is Complete.Success) {
            response.showMessage(context)
        } else {
            App.classificationTreeDao.replace(info)
            complete()
        }
    }
}
