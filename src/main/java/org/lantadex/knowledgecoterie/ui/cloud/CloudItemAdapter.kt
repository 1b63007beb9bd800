/*
 * Abstract paged RecyclerView adapter for CloudFileList rows. CloudActivity subclasses it to
 * supply swipeRefreshLayout and item clicks. Each bind pushes edit and check state plus the entry
 * into the row binding. It then chooses between a loaded thumbnail and a fallback icon, and hides
 * the length view for entries with non-positive ids.
 */
package org.lantadex.knowledgecoterie.ui.cloud

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantadex.knowledgecoterie.databinding.FragmentCloudItemBinding
import org.lantadex.knowledgecoterie.entity.CloudFileList
import org.lantadex.knowledgecoterie.service.FileHelper
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewHolder
import org.lantadex.knowledgecoterie.view.adapter.RecyclerViewPagingAdapter

abstract class CloudItemAdapter : RecyclerViewPagingAdapter<CloudFileList, FragmentCloudItemBinding>() {
    final override fun createViewHolderBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): FragmentCloudItemBinding {
        return FragmentCloudItemBinding.inflate(inflater, parent, false)
    }

    final override fun onBindViewHolder(
        holder: RecyclerViewHolder<FragmentCloudItemBinding>,
        info: CloudFileList,
        position: Int,
    ) {
        // The checkbox is only editable for entries with a positive id. The same id <= 0 test
        // hides the length view below.
        holder.binding.isEdit = isEdit() && info.id > 0
        holder.binding.checked = isChecked(info)
        holder.binding.model = info
        // The listener is replaced on every bind so that a recycled row reports changes against
        // the entry it currently shows.
        holder.binding.checkedUi.setOnCheckedChangeListener { _, isChecked ->
            setChecked(info, isChecked)
        }
        // Both views stay hidden until the load callback reports back. With loaded true the image
        // shows, and with false the icon shows instead, for example a file whose thumbnail fails
        // to load.
        if (info.file == 1 && !info.thumb.isNullOrBlank()) {
            holder.binding.imageUi.visibility = View.INVISIBLE
            holder.binding.iconUi.visibility = View.INVISIBLE
            FileHelper.setImageResource(holder.binding.imageUi, info.cloudId, info.thumb) { loaded ->
                holder.binding.imageUi.visibility = if (loaded) View.VISIBLE else View.INVISIBLE
                holder.binding.iconUi.visibility = if (loaded) View.INVISIBLE else View.VISIBLE
            }
        } else {
            holder.binding.imageUi.visibility = View.INVISIBLE
            holder.binding.iconUi.visibility = View.VISIBLE
        }

        // 是否显示长度
        if (info.id <= 0) {
            // GONE instead of INVISIBLE, so the row reserves no space for the length.
            holder.binding.lengthUi.visibility = View.GONE
        } else {
            holder.binding.lengthUi.visibility = View.VISIBLE
        }
    }
}
