/*
 * A RecyclerView adapter shows a mutable list of ContentJson items. It builds one content view
 * class for each item type: text, video, image, audio, file or handwriting. Each view is bound
 * through setDataSource with the adapter's LifecycleOwner. Subclasses supply the list and can
 * override the per-type click hooks, and a long press can open a menu that moves an item up, moves
 * it down or deletes it. Every list change ends in postNotifyChanged, which posts a full refresh
 * to the UI thread. The holder keeps its bound item so onViewAttachedToWindow can hand it back to
 * the view.
 */
package org.lantadex.knowledgecoterie.view.adapter.content

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.dalvorio.album.ShowImageActivity
import com.dalvorio.common.dialog.MenuDialog
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.activity.QQTBrowserActivity
import com.lantadex.knowledgecoterie.util.QQTFileUtil

import org.lantadex.knowledgecoterie.context.BaseActivity
import org.lantadex.knowledgecoterie.entity.json.ContentJson
import org.lantadex.knowledgecoterie.model.Complete
import org.lantadex.knowledgecoterie.service.ContentAddHelper
import org.lantadex.knowledgecoterie.service.FileHelper
import org.lantadex.knowledgecoterie.util.thread.ThreadExecutor
import org.lantadex.knowledgecoterie.view.content.AudioContentView
import org.lantadex.knowledgecoterie.view.content.FileContentView
import org.lantadex.knowledgecoterie.view.content.ImageContentView
import org.lantadex.knowledgecoterie.view.content.TextContentView
import org.lantadex.knowledgecoterie.view.content.VideoContentView
import org.lantadex.knowledgecoterie.view.content.WritingContentView

/**
 * 描述：内容适配器
 */
abstract class ContentJsonAdapter(
    val owner: LifecycleOwner,
    private val isHandlerLongClick: Boolean = false
) : RecyclerView.Adapter<ContentJsonAdapter.ContentJsonViewHolder>() {


    /**
     * Subclasses supply this list, and the adapter edits it in place for swaps and deletes, so the
     * list must accept set and removeAt.
     */
    abstract val contentJsonList: MutableList<ContentJson>

    /**
     * Replaces one slot and posts a full refresh, so a menu swap posts three refreshes: two from
     * the two setContentJson calls and one from the listener itself.
     */
    protected open fun setContentJson(index: Int, json: ContentJson) {
        contentJsonList[index] = json
        postNotifyChanged()
    }

    /**
     * Removing shifts every later item down by one index, and the refresh makes the rows rebind to
     * their new positions.
     */
    protected open fun removeAt(index: Int) {
        contentJsonList.removeAt(index)
        postNotifyChanged()
    }

    /**
     * The item's raw type value is used as the view type, and onCreateViewHolder maps it back to a
     * view class.
     */
    override fun getItemViewType(position: Int): Int {
        val item = contentJsonList[position]
        return item.type
    }

    /**
     * 视频播放计时回调，默认返回 false
     */
    protected open fun onExercisesPointListener(json: ContentJson, position: Int): Boolean {
        // The second argument is the video's current timing value passed from onPlayingTiming, not
        // a list position. The Boolean result goes back to the VideoContentView.
        return false
    }

    /**
     * This is final, so the row count always equals the size of contentJsonList.
     */
    final override fun getItemCount(): Int {
        return contentJsonList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentJsonViewHolder {
        // An unknown type falls to a plain View, which matches no branch in onBindViewHolder, so
        // it gets only the click listeners.
        val view = when (viewType) {
            ContentJson.TYPE_TEXT -> TextContentView(parent.context)
            ContentJson.TYPE_VIDEO -> VideoContentView(parent.context)
            ContentJson.TYPE_IMAGE -> ImageContentView(parent.context)
            ContentJson.TYPE_AUDIO -> AudioContentView(parent.context)
            ContentJson.TYPE_FILE -> FileContentView(parent.context)
            ContentJson.TYPE_HANDWRITING -> WritingContentView(parent.context)
            else -> View(parent.context)
        }
        return ContentJsonViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun postNotifyChanged() {
        // The refresh is posted rather than called directly, so callers on any thread or inside
        // dialog listeners can change data. notifyDataSetChanged rebinds every visible row.
        ThreadExecutor.postUi {
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ContentJsonViewHolder, position: Int) {
        // The item is captured at bind time, but the listeners below read holder.layoutPosition
        // when the click happens, so the position stays current after moves.
        val contentJson = contentJsonList[position]
        // 用于attachedToWindow使用
        holder.contentJson = contentJson

        holder.itemView.setOnLongClickListener {
            return@setOnLongClickListener onItemLongClickListener(
                holder.itemView,
                contentJson,
                holder.layoutPosition
            )
        }

        holder.itemView.setOnClickListener {
            onItemClickListener(
                holder.itemView,
                contentJson,
                holder.layoutPosition
            )
        }

        when (val itemView = holder.itemView) {
            is TextContentView -> {
                itemView.setDataSource(owner, contentJson)
                // Link taps open QQTBrowserActivity only when the owner is a BaseActivity. A
                // Fragment owner does nothing here.
                itemView.shouldOverrideUrlLoadingCallback = { _, request ->
                    if (owner is BaseActivity) {
                        QQTBrowserActivity.start(
                            owner,
                            request.url.toString(),
                            owner.getString(R.string.coterie)
                        )
                    }
                }
            }
            is VideoContentView -> {
                itemView.setDataSource(owner, contentJson)
                itemView.setPlayerListener(object : VideoContentView.PlayerListener {
                    override fun onPlayingTiming(current: Int): Boolean {
                        // Each bind replaces the listener, so a recycled video view always reports
                        // against its current item.
                        return onExercisesPointListener(contentJson, current)
                    }
                })
            }
            is ImageContentView -> {
                itemView.setDataSource(owner, contentJson)
            }
            is AudioContentView -> {
                itemView.setDataSource(owner, contentJson)
            }
            is FileContentView -> {
                itemView.setDataSource(owner, contentJson)
            }
            is WritingContentView -> {
                itemView.setDataSource(owner, contentJson)
            }
        }
        // Forces a re-measure, because the new content can change the row's height.
        holder.itemView.requestLayout()
    }


    /**
     * This hook runs around menu edits and does nothing by default. Subclasses can override it to
     * record that the list was modified.
     */
    protected open fun isModifiedChangeListener() {
    }

    protected open fun onItemLongClickListener(
        view: View,
        json: ContentJson,
        position: Int
    ): Boolean {
        // When long-click handling is off, returning false leaves the press unconsumed, so normal
        // click handling can still happen.
        if (!isHandlerLongClick) return false

        val activity = getActivity()
        if (activity != null) {
            val dialog = MenuDialog(activity)
            // Move up appears only for items after the first. For example, position 2 swaps slots
            // 1 and 2, so the item lands at 1.
            if (position > 0) {
                val bean = MenuDialog.MenuBean()
                bean.setName(activity.getString(R.string.move_up))
                    .setListener {
                        // The position is the one captured when the menu was built, and the
                        // listener indexes the list with it when tapped.
                        val contentJson1 = contentJsonList[position - 1]
                        val contentJson2 = contentJsonList[position]
                        setContentJson(position - 1, contentJson2)
                        setContentJson(position, contentJson1)

                        isModifiedChangeListener()
                        postNotifyChanged()
                    }
                dialog.addData(bean)
            }
            // Move down is hidden for the last item, because itemCount equals the list size.
            if (position < itemCount - 1) {
                val bean = MenuDialog.MenuBean()
                bean.setName(activity.getString(R.string.move_down))
                    .setListener {
                        val contentJson1 = contentJsonList[position + 1]
                        val contentJson2 = contentJsonList[position]
                        setContentJson(position + 1, contentJson2)
                        setContentJson(position, contentJson1)

                        isModifiedChangeListener()
                        postNotifyChanged()
                    }
                dialog.addData(bean)
            }
            val bean = MenuDialog.MenuBean()
            bean.setName(activity.getString(R.string.delete))
                .setListener {
                    // Delete is offered for every item. Here the modified hook runs before the
                    // removal, while the move entries call it after swapping.
                    isModifiedChangeListener()
                    removeAt(position)
                    postNotifyChanged()
                }
            dialog.addData(bean)

            // Centres the menu on both axes relative to the pressed row view.
            dialog.setModeX(MenuDialog.MenuModeX.CENTER)
            dialog.setModeY(MenuDialog.MenuModeY.CENTER)
            dialog.setView(view)
            dialog.show()
            // Returning true consumes the long press, so no click follows it.
            return true
        }
        // There is no host activity when the owner is neither an AppCompatActivity nor a Fragment,
        // or when a Fragment is detached.
        return false
    }

    /**
     * Routes taps by item type. Text, audio and video handlers are empty by default, and unknown
     * types do nothing.
     */
    protected fun onItemClickListener(view: View, json: ContentJson, position: Int) {
        when (json.type) {
            ContentJson.TYPE_TEXT -> {
                textOnItemClick(view, json, position)
            }
            ContentJson.TYPE_VIDEO -> {
                videoOnItemClick(view, json, position)
            }
            ContentJson.TYPE_IMAGE -> {
                imageOnItemClick(view, json, position)
            }
            ContentJson.TYPE_AUDIO -> {
                audioOnItemClick(view, json, position)
            }
            ContentJson.TYPE_FILE -> {
                fileOnItemClick(view, json, position)
            }
            ContentJson.TYPE_HANDWRITING -> {
                writeOnItemClick(view, json, position)
            }
        }
    }

    protected open fun textOnItemClick(view: View, json: ContentJson, position: Int) {
    }

    /**
     * Opens ShowImageActivity with the file URL, the cloudId (which defaults to 0 when null) and
     * the thumbnail URL, but only under a BaseActivity host.
     */
    protected open fun imageOnItemClick(view: View, json: ContentJson, position: Int) {
        val activity = getActivity()
        if (activity is BaseActivity) {
            ShowImageActivity.getParamData().add(
                json.fileUrl,
                json.cloudId ?: 0L,
                json.thumb?.fileUrl
            )
                .start(activity)
        }
    }

    protected open fun audioOnItemClick(view: View, json: ContentJson, position: Int) {
    }

    /**
     * Downloads through FileHelper in the owner's lifecycleScope context and opens the file only
     * on Complete.Success with non-null data. Any other outcome is ignored.
     */
    protected open fun fileOnItemClick(view: View, json: ContentJson, position: Int) {
        val activity = getActivity()
        if (activity is BaseActivity) {
            FileHelper.download(
                owner.lifecycleScope.coroutineContext,
                json.cloudId,
                json.fileUrl
            ) {
                if (it is Complete.Success) {
                    it.data?.let { file ->
                        QQTFileUtil.openFile(activity, file)
                    }
                }
            }
        }
    }

    /**
     * Handwriting items are passed whole to ContentAddHelper to be opened for reading, but only
     * under a BaseActivity host.
     */
    protected open fun writeOnItemClick(view: View, json: ContentJson, position: Int) {
        val activity = getActivity()
        if (activity is BaseActivity) {
            ContentAddHelper.openWriteFileRead(
                activity,
                json
            )
        }
    }

    protected open fun videoOnItemClick(view: View, json: ContentJson, position: Int) {
    }

    /**
     * The click handlers depend on this to reach an Activity. A Fragment's activity is null while
     * it is detached.
     */
    protected open fun getActivity(): Activity? {
        return when (owner) {
            is AppCompatActivity -> {
                owner
            }
            is Fragment -> {
                owner.activity
            }
            else -> {
                null
            }
        }
    }


    /**
     * Re-passes the last bound item whenever a row comes back on screen. A holder that was never
     * bound has a null item and is skipped.
     */
    override fun onViewAttachedToWindow(holder: ContentJsonViewHolder) {
        super.onViewAttachedToWindow(holder)

        when (val itemView = holder.itemView) {
            is TextContentView -> {
                holder.contentJson?.let {
                    itemView.attachedToWindow(it)
                }
            }
            is VideoContentView -> {
                holder.contentJson?.let {
                    itemView.attachedToWindow(it)
                }
            }
            is ImageContentView -> {
                holder.contentJson?.let {
                    itemView.attachedToWindow(it)
                }
            }
            is AudioContentView -> {
                holder.contentJson?.let {
                    itemView.attachedToWindow(it)
                }
            }
            is FileContentView -> {
                holder.contentJson?.let {
                    itemView.attachedToWindow(it)
                }
            }
            is WritingContentView -> {
                holder.contentJson?.let {
                    itemView.attachedToWindow(it)
                }
            }
        }
    }

    class ContentJsonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This is set in onBindViewHolder and read in onViewAttachedToWindow.
         */
        var contentJson: ContentJson? = null
        /**
         * The context is read from the item view on first use and then cached.
         */
        val context: Context by lazy {
            itemView.context
        }
    }
}
