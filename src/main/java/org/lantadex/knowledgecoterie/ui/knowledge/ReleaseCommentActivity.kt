/*
 * Screen for writing comment content on a knowledge item. The knowledge, coterie and optional
 * group ids from the starting intent are copied onto ReleaseCommentViewModel, and a
 * ContentJsonAdapter renders model.content directly. Edits and additions from ContentAddHelper
 * change that list and refresh the adapter. The toolbar text button submits through the model and
 * finishes the screen in its callback.
 */
package org.lantadex.knowledgecoterie.ui.knowledge

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lantadex.knowledgecoterie.R
import com.lantadex.knowledgecoterie.databinding.ActivityReleaseCommentBinding
import logging.console.Logger
import org.lantadex.knowledgecoterie.context.BaseActivity
import org.lantadex.knowledgecoterie.entity.json.ContentJson
import org.lantadex.knowledgecoterie.service.ContentAddHelper
import org.lantadex.knowledgecoterie.view.adapter.content.ContentJsonAdapter

class ReleaseCommentActivity : BaseActivity() {

	companion object {
		fun start(activity: BaseActivity, knowledgeId: Long, coterieId: Long, groupId: Long? = null) {
			val intent = Intent(activity, ReleaseCommentActivity::class.java)
			intent.putExtra("knowledgeId", knowledgeId)
			intent.putExtra("coterieId", coterieId)
			// A null groupId leaves the extra null, which getLongExtra below reads back as 0.
			intent.putExtra("groupId", groupId)
			activity.startActivity(intent)
		}
	}

	private lateinit var binding: ActivityReleaseCommentBinding

	private val model: ReleaseCommentViewModel by viewModels()

	/**
	 * Each id is read from the intent on first use, and a missing extra yields 0.
	 */
	private val knowledgeId: Long by lazy {
		intent.getLongExtra("knowledgeId", 0)
	}

	private val coterieId: Long by lazy {
		intent.getLongExtra("coterieId", 0)
	}

	private val groupId: Long by lazy {
		intent.getLongExtra("groupId", 0)
	}

	private lateinit var contentAdapter: ContentJsonAdapter

	private var isModified: Boolean = false

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The ids are copied onto the model before the layout is bound and before any submit can
		// run.
		model.knowledgeId = knowledgeId
		model.coterieId = coterieId
		model.groupId = groupId
		binding = setContentView(R.layout.activity_release_comment) {
			model = this@ReleaseCommentActivity.model
		}
		val adapter = object : ContentJsonAdapter(this@ReleaseCommentActivity, true) {
			// This is a getter, so the adapter always reads the model's current list rather than a
			// snapshot.
			override val contentJsonList: MutableList<ContentJson> get() {
				return model.content
			}

			override fun writeOnItemClick(view: View, json: ContentJson, position: Int) {
				ContentAddHelper.openWriteFileEdit(this@ReleaseCommentActivity, json) {
					isModified = true
					// The edited item replaces the entry at the clicked position, so the list size
					// stays the same.
					model.content[position] = it
					postNotifyChanged()
				}
			}
		}
		binding.contentListUi.adapter = adapter
		contentAdapter = adapter
		// groupId is passed as a lambda, and each added item goes to the end of the list.
		ContentAddHelper.bindContentAddAndBottomButtonListener(this@ReleaseCommentActivity, binding.contentAddUi, binding.bottomBar, { groupId }, { it ->
			Logger.log(it.toString())
			model.content.add(it)
			isModified = true
			contentAdapter.postNotifyChanged()
		})
		binding.toolbar.backButton.setOnClickListener {
			finish()
		}
		binding.toolbar.textButton.setOnClickListener {
			model.submit(this@ReleaseCommentActivity) {
				finish()
			}
		}
	}
}
