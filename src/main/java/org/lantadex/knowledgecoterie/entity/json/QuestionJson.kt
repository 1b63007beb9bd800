/*
 * Holds one question as deserialized from JSON: its type code, optional sub-questions and a
 * reference answer. The companion helpers turn answer data into display text. Choice answers
 * become option letters, and judgment answers become the localized right or wrong strings.
 * Equality and hashing use the same six fields.
 */
package org.lantadex.knowledgecoterie.entity.json

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.annotation.JSONField
import com.lantadex.knowledgecoterie.R
import timber.log.Timber
import org.lantadex.knowledgecoterie.App
import java.io.Serializable

class QuestionJson : Serializable {
	companion object {
		val CHOOSE_CHAR = arrayOf("A", "B", "C", "D", "E", "F", "G", "H", "I")
		/**
		 * Resolved once, when the companion is initialized, so App.app must already be set up
		 * before any helper here is first used.
		 */
		private val JUDGMENT_CHAR = arrayOf(App.app.getString(R.string.right), App.app.getString(R.string.error_t))
		const val TYPE_SUBJECTS = 0
		const val TYPE_MULTIPLE_CHOICE = 1 // 多选
		const val TYPE_SINGLE_CHOICE = 3 // 单选
		const val TYPE_JUDGMENT = 2 // 判断


		//选择的文本display
		fun getChooseText(result: BooleanArray): String {
			// Each true position adds its letter, so [true, false, true] gives "AC". Positions
			// past the ninth all map to "I".
			return result.mapIndexed { index, b ->
				if (b) CHOOSE_CHAR[index.coerceAtMost(CHOOSE_CHAR.size - 1)]
				else ""
			}.joinToString(separator = "")
		}

		fun getOptionText(questionType: Int, index: Int): String {
			return when (questionType) {
				TYPE_JUDGMENT -> {
					// Only an upper bound is applied, so any index of 1 or more gives the second
					// string.
					JUDGMENT_CHAR[index.coerceAtMost(1)]
				}
				else -> {
					CHOOSE_CHAR[index.coerceAtMost(CHOOSE_CHAR.size - 1)]
				}
			}
		}

		fun getResultText(type: Int, result: Any?): String {
			try {
				return when (type) {
					TYPE_MULTIPLE_CHOICE, TYPE_SINGLE_CHOICE -> {
						// A number counts as chosen only when it equals the Int 1. Anything that
						// isn't a number or a boolean counts as unchosen.
						val r = (result as? JSONArray)?.map {
							when (it) {
								is Number -> it == 1
								is Boolean -> it
								else -> false
							}
						}?.toTypedArray()
						// Letters are paired with their flags and the unchosen ones are dropped,
						// so [1, 0, 1] gives "AC".
						r?.mapIndexed { index, _ -> CHOOSE_CHAR[index.coerceAtMost(CHOOSE_CHAR.size - 1)] }?.filterIndexed { index, _ ->
							r[index]
						}?.joinToString(separator = "")
					}
					TYPE_JUDGMENT -> {
						// The stored value 1 means the first string and 2 the second. Any other
						// value, or a value that isn't an Int, falls through to "".
						when ((result as? Int)) {
							1 -> {
								JUDGMENT_CHAR[0]
							}
							2 -> {
								JUDGMENT_CHAR[1]
							}
							else -> null
						}
					}
					else -> {
						null
					}
				} ?: ""
			} catch (t: Throwable) {
				// Any failure while converting is logged and gives an empty string.
				Timber.e(t)
			}
			return ""
		}
	}

	var questionId = 0
	var questionType = 0//类型  1 多选，2 判断题 ,3 单选, 0,小题
	var answerCount = 0 //答案总计
	@JSONField(name = "typeName")
	var questionName: String = ""
	var groupId: Int = 0
	var subjects: List<ContentJson>? = null //小题
	var reference: AnswerJson? = null  //答案或者文案

	/**
	 * groupId is not compared, and hashCode also leaves it out, so the two stay consistent.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other?.javaClass != javaClass) return false

		other as QuestionJson

		if (questionId != other.questionId) return false
		if (questionName != other.questionName) return false
		if (questionType != other.questionType) return false
		if (answerCount != other.answerCount) return false
		if (subjects != other.subjects) return false
		if (reference != other.reference) return false

		return true
	}

	override fun hashCode(): Int {
		var result = questionId
		result = 31 * result + questionName.hashCode()
		result = 31 * result + questionType
		result = 31 * result + answerCount
		result = 31 * result + (subjects?.hashCode() ?: 0)
		result = 31 * result + (reference?.hashCode() ?: 0)
		return result
	}

	inline fun referenceAttachmentsForeach(action: (ContentJson) -> Unit) {
		// This call changes the object. A missing reference is replaced by an empty one of the
		// same question type, so reference is non-null afterwards even when there are no
		// attachments to visit.
		if (reference == null) {
			reference = AnswerJson()
			reference!!.questionType = questionType
		}
		reference?.attachments?.forEach {
			action(it)
		}
	}

	inline fun subjectsForeach(action: (ContentJson) -> Unit) {
		subjects?.forEach(action)
	}

	override fun toString(): String {
		return "QuestionJson(questionId=$questionId, questionName=$questionName, questionType=$questionType, answerCount=$answerCount, subjects=$subjects, reference=$reference)"
	}


}
