/*
 * Exposes one coterie's membership rights to bound views by wrapping a remote loader of
 * CoterieInfo. Most properties read and write the loader's current value, turn null fields into
 * defaults and call notifyChange only when the stored value really changes. Setting coterieId
 * refreshes the loader, which fetches through the coterie service, saves into the local DAO for
 * the current user and reads back from that DAO. RightsObserver turns each change into a success
 * or failure callback, and applyJoin sends a join request and writes the returned state back to
 * the local store.
 */
package org.lantadex.knowledgecoterie.service

import android.content.Context
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.lantadex.knowledgecoterie.R
import kotlinx.coroutines.launch
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.dialog.ToastDialog
import org.lantadex.knowledgecoterie.entity.CoterieInfo
import org.lantadex.knowledgecoterie.http.Https
import org.lantadex.knowledgecoterie.loader.RemoteDataLoader
import org.lantadex.knowledgecoterie.model.Complete

abstract class CoterieRightsViewModel: UploadContentViewModel() {

    /**
     * The result parameter is ignored; the check reads the model's properties instead. Since &&
     * binds tighter than ||, the case with groupId 5, groupIdentity 0 and identity 2 fails, and so
     * does any identity of 0.
     */
    abstract class RightsObserver(private val model: CoterieRightsViewModel,
                                  private val context: Context): Observer<CoterieInfo> {

        final override fun onChanged(result: CoterieInfo) {
            //群组圈子没有群访问权限，或者没有身份时，提示没有圈子权限
            if (model.isGroupCoterie && !model.isReadGroup || model.identity == 0) {
                // onFail is called only from the callback passed to the error toast, not directly
                // here.
                ToastDialog(context).error(R.string.no_coterie_rights, model.coterieName) {
                    onFail()
                }
            } else {
                onSuccess()
            }
        }

        open fun onSuccess() {

        }
        open fun onFail() {

        }
    }

    /**
     * A null groupId reads as 0, which makes isGroupCoterie false and skips the group-access
     * check.
     */
    var groupId: Long
        get() = rightsLoader.value.groupId ?: 0
        set(value) {
            if (rightsLoader.value.groupId != value) {
                rightsLoader.value.groupId = value

                notifyChange()
            }
        }

    var groupIdentity: Int
        get() = rightsLoader.value.groupIdentity ?: 0
        set(value) {
            if (rightsLoader.value.groupIdentity != value) {
                rightsLoader.value.groupIdentity = value

                notifyChange()
            }
        }

    /**
     * Unlike the other properties, the id is kept in a field of its own. Setting the same id again
     * does not reload, and no notifyChange is called.
     */
    var coterieId: Long = 0
        set(value) {
            if (field != value) {
                field = value

                rightsLoader.refresh()
            }
        }

    /**
     * The lambdas read coterieId each time they run, so they use whichever id is current when
     * loading or reading from the DAO.
     */
    val rightsLoader by lazy {
        object: RemoteDataLoader<CoterieInfo>(this@CoterieRightsViewModel) {
            override fun createValue() = CoterieInfo().apply {
                userId = App.app.userId
                id = coterieId
            }
            override suspend fun load() = App.coterieService.getById(coterieId)
            override suspend fun save(data: CoterieInfo) {
                data.userId = App.app.userId
                // When a local row exists, its top value replaces the fetched one before the row
                // is replaced.
                App.coterieInfoDao.findById(data.id, data.userId)?.let {
                    data.top = it.top
                }
                App.coterieInfoDao.replace(data)
            }
            override fun source() = App.coterieInfoDao.find(coterieId, App.app.userId)
        }
    }

    var coterieName: String
        get() = rightsLoader.value.name ?: ""
        set(value) {
            if (rightsLoader.value.name != value) {
                rightsLoader.value.name = value

                notifyChange()
            }
        }

    val isGroupCoterie: Boolean
        get() = groupId > 0

    val isReadGroup: Boolean
        get() = groupIdentity > 0

    /**
     * equals(1) on a nullable Int maps null and any value other than 1 to false. The setter stores
     * only 1 or 0.
     */
    var isAdmin: Boolean
        get() = rightsLoader.value.admin?.equals(1) ?: false
        set(value) {
            if ((rightsLoader.value.admin?.equals(1) ?: false) != value) {
                rightsLoader.value.admin = if (value) 1 else 0

                notifyChange()
            }
        }
    /**
     * A null identity reads as 1, not 0. An unloaded value therefore passes the identity == 0
     * check in RightsObserver.
     */
    var identity: Int
        get() = rightsLoader.value.identity ?: 1
        set(value) {
            if (rightsLoader.value.identity != value) {
                rightsLoader.value.identity = value

                notifyChange()
            }
        }
    var isApply: Boolean
        get() = rightsLoader.value.apply?.equals(1) ?: false
        set(value) {
            if ((rightsLoader.value.apply?.equals(1) ?: false) != value) {
                rightsLoader.value.apply = if (value) 1 else 0

                notifyChange()
            }
        }
    var isVip: Boolean
        get() = rightsLoader.value.vip?.equals(1) ?: false
        set(value) {
            if ((rightsLoader.value.vip?.equals(1) ?: false) != value) {
                rightsLoader.value.vip = if (value) 1 else 0

                notifyChange()
            }
        }
    var isOwner: Boolean
        get() = rightsLoader.value.owner?.equals(1) ?: false
        set(value) {
            if ((rightsLoader.value.owner?.equals(1) ?: false) != value) {
                rightsLoader.value.owner = if (value) 1 else 0

                notifyChange()
            }
        }
    var isMemberUpload: Boolean
        get() = rightsLoader.value.memberUpload?.equals(1) ?: false
        set(value) {
            if ((rightsLoader.value.memberUpload?.equals(1) ?: false) != value) {
                rightsLoader.value.memberUpload = if (value) 1 else 0

                notifyChange()
            }
        }
    var openVote: Boolean
        get() = rightsLoader.value.openVote?.equals(1) ?: false
        set(value) {
            if ((rightsLoader.value.openVote?.equals(1) ?: false) != value) {
                rightsLoader.value.openVote = if (value) 1 else 0

                notifyChange()
            }
        }
    /**
     * Both bounds are inclusive. With voteStart 100 and voteEnd 200, a now of 200 still allows
     * voting. The zero defaults make this false.
     */
    val coterieCanVote: Boolean
        get() = openVote && voteStart <= App.app.now() && voteEnd >= App.app.now()
    var voteStart: Long
        get() = rightsLoader.value.voteStart ?: 0
        set(value) {
            if (rightsLoader.value.voteStart != value) {
                rightsLoader.value.voteStart = value

                notifyChange()
            }
        }
    var voteEnd: Long
        get() = rightsLoader.value.voteEnd ?: 0
        set(value) {
            if (rightsLoader.value.voteEnd != value) {
                rightsLoader.value.voteEnd = value

                notifyChange()
            }
        }

    /**
     * The fields are written straight into the loader value without notifyChange, and the whole
     * value is replaced in the DAO. On failure, complete(false) runs only through the callback
     * given to showMessage.
     */
    fun applyJoin(context: Context, message: String? = null, complete: (Boolean) -> Unit = {}) = viewModelScope.launch {
        Https.request(true) {
            App.memberService.applyJoin(coterieId, message)
        }.apply {
            if (this is Complete.Success && this.data != null) {
                rightsLoader.value.identity = this.data.identity
                rightsLoader.value.apply = this.data.apply

                App.coterieInfoDao.replace(rightsLoader.value)

                complete(true)
            } else {
                this.showMessage(context) {
                    complete(false)
                }
            }
        }
    }

    /**
     * Uses the identity getter, so a null identity counts as 1 in this comparison.
     */
    val isTourist: Boolean
        get() = identity == CoterieInfo.IDENTITY_TOURIST
    val isFans: Boolean
        get() = identity == CoterieInfo.IDENTITY_FANS
}
