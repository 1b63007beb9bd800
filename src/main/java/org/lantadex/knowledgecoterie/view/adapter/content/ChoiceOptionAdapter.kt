/*
 * Displays a question's answer options as checkable rows and turns the current selection into a
 * result value. A map from row position to flag is seeded in init from defaultResult. Each toggle
 * updates that map, posts a redraw and calls doOnCheckedChangeListener, which encodes the
 * selection by question type and compares it with referenceResult to give 1, 2 or null. Judgment
 * questions always show two rows whatever optionCount says.
 */
package org.lantadex.knowledgecoterie.view.adapter.content

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.lantadex.knowledgecoterie.databinding.UiQuestionOptionItemBinding
import org.lantadex.knowledgecoterie.entity.json.ContentJson
import org.lantadex.knowledgecoterie.entity.json.QuestionJson
import org.lantadex.knowledgecoterie.util.thread.ThreadExecutor

abstract class ChoiceOptionAdapter(selectFirst: Boolean = false) :
    RecyclerView.Adapter<ChoiceOptionAdapter.QuestionItemViewHolder>() {
    private val checked = mutableMapOf<Int, Boolean>()

    /**
     * For choice types each array element maps to the row with the same index, and non-Boolean
     * elements count as false, so [true, false, true] checks rows 0 and 2.
     */
    init {
        // 初始化默认选项
        when (questionType) {
            in arrayOf(QuestionJson.TYPE_MULTIPLE_CHOICE, QuestionJson.TYPE_SINGLE_CHOICE) -> {
                (defaultResult as? JSONArray)?.forEachIndexed { index, any ->
                    checked[index] = any as? Boolean == true
                }
            }
            QuestionJson.TYPE_JUDGMENT -> {
                // The judgment default is 1-based, so 1 checks row 0 and 2 checks row 1, while any
                // other value or a non-Int checks nothing.
                val index = (defaultResult as? Int)?.minus(1)
                if (index in 0..1) {
                    checked[index!!] = true
                }
            }
        }
        // 直接选中第一个
        if (selectFirst && checked.isEmpty()) {
            // A default array of all false still fills the map with false entries, so selectFirst
            // does not apply in that case.
            checked[0] = true
        }
        doOnCheckedChangeListener()
    }

    /**
     * 题目类型
     */
    abstract val questionType: Int

    /**
     * 选项个数
     */
    abstract val optionCount: Int

    /**
     * 默认结果（可选项）
     */
    open val defaultResult: Any?
        get() = null

    /**
     * 参考结果（可选项）
     * 如果当前选择结果和参考结果相等，则判断结果为 Integer 1，否则为 Integer 2
     * 参考结果为 null 时判断结果为 null
     */
    open val referenceResult: Any?
        get() = null

    /**
     * 选项选中改变事件
     * @param   nowResult   最新的结果
     * @param   result      1（判定对） 2（判定错） null（没有参考结果，无法进行判断）
     */
    open fun onCheckedChangeListener(nowResult: Any?, result: Int?) {}

    private fun doOnCheckedChangeListener() {
        when (questionType) {
            in arrayOf(QuestionJson.TYPE_MULTIPLE_CHOICE, QuestionJson.TYPE_SINGLE_CHOICE) -> {
                // One flag is built per row and converted with fastjson, so four options with row
                // 1 checked give [false, true, false, false]. The reference is compared with ==,
                // so it matches only a value equal to this one.
                val nowResult = JSON.toJSON(BooleanArray(itemCount) {
                    checked[it] ?: false
                })
                val reference = referenceResult
                val result = if (reference != null) {
                    if (reference == nowResult) 1 else 2
                } else {
                    null
                }
                onCheckedChangeListener(nowResult, result)
            }
            QuestionJson.TYPE_JUDGMENT -> {
                // Row 0 encodes as 1 and row 1 as 2, with 0 when neither is checked, so a
                // reference of 1 with row 0 checked yields a result of 1.
                val nowResult = when {
                    checked[0] == true -> 1
                    checked[1] == true -> 2
                    else -> 0
                }
                val reference = referenceResult
                val result = if (reference != null) {
                    if (reference == nowResult) 1 else 2
                } else {
                    null
                }
                onCheckedChangeListener(nowResult, result)
            }
        }
    }

    /**
     * 清空选项
     */
    fun clearChecked(selectFirst: Boolean = false) {
        // Clearing reports only through isModifiedChangeListener and does not call the result
        // callback.
        checked.clear()
        if (selectFirst) checked[0] = true
        postNotifyChanged()
        isModifiedChangeListener()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionItemViewHolder {
        val binding = UiQuestionOptionItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return QuestionItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (questionType == QuestionJson.TYPE_JUDGMENT) 2 else optionCount
    }

    /**
     * 选项被修改时回调
     */
    protected open fun isModifiedChangeListener() {}

    override fun onBindViewHolder(holder: QuestionItemViewHolder, position: Int) {
        holder.binding.textUi.text = QuestionJson.getOptionText(questionType, position)
        // The old listener is removed before isChecked is set, so rebinding a recycled row does
        // not fire the previous row's callback and change the map.
        holder.binding.checkedUi.setOnCheckedChangeListener(null)
        holder.binding.checkedUi.isChecked = checked[position] ?: false
        // 选中状态回调
        holder.binding.checkedUi.setOnCheckedChangeListener { _, isChecked ->
            if (checked[position] == isChecked) return@setOnCheckedChangeListener
            // Checking a row in single choice or judgment clears all the others first, so with row
            // 2 checked, checking row 0 leaves {0: true}. Unchecking a row only stores false.
            if (isChecked && questionType != QuestionJson.TYPE_MULTIPLE_CHOICE) {
                checked.clear()
            }
            checked[position] = isChecked
            isModifiedChangeListener()
            // The redraw is needed so the other rows' boxes show the entries that were just
            // cleared.
            postNotifyChanged()
            doOnCheckedChangeListener()
        }
        // 点击文字时切换选中状态
        holder.binding.textUi.setOnClickListener {
            // performClick toggles the box, which runs the same checked listener.
            holder.binding.checkedUi.performClick()
        }
    }

    fun postNotifyChanged() {
        ThreadExecutor.postUi {
            notifyDataSetChanged()
        }
    }

    /**
     * The holder keeps the ContentJson passed to its own onBindViewHolder, and getItem returns a
     * new empty ContentJson when none has been set.
     */
    class QuestionItemViewHolder(val binding: UiQuestionOptionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private var currentItem: ContentJson? = null

        fun getItem(): ContentJson {
            return currentItem ?: ContentJson()
        }

        fun onBindViewHolder(item: ContentJson): ContentJson {
            currentItem = item
            return item
        }

        val context: Context by lazy {
            binding.root.context
        }
    }
}
