/*
 * Holds the display state of one exercise question for data binding. The question id, name, type
 * and answer count are observable values, the subjects and reference attachments are mutable
 * lists, and the reference result is an observable field. initQuestionJson copies a QuestionJson
 * into that state. The derived getters for page title, answer-count visibility and option
 * visibility read the state back, so they reflect whatever the last call stored.
 */
package org.lantadex.knowledgecoterie.ui.knowledge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lantadex.knowledgecoterie.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.databinding.ObservableString;
import org.lantadex.knowledgecoterie.databinding.ObservableViewModel;
import org.lantadex.knowledgecoterie.entity.json.AnswerJson;
import org.lantadex.knowledgecoterie.entity.json.ContentJson;
import org.lantadex.knowledgecoterie.entity.json.QuestionJson;

public final class ReleaseExercisesViewModel extends ObservableViewModel {

	/**
	 * Each Lazy runs its shared initializer on the first getValue and returns that same instance
	 * afterward, so the bound views and initQuestionJson always work on one object per property.
	 */
	private final Lazy questionId = LazyKt.lazy(QuestionIdInitializer.INSTANCE);
	private final Lazy answerCount = LazyKt.lazy(AnswerCountInitializer.INSTANCE);

	private final Lazy questionName = LazyKt.lazy(QuestionNameInitializer.INSTANCE);
	private final Lazy questionType = LazyKt.lazy(QuestionTypeInitializer.INSTANCE);

	private final Lazy subject = LazyKt.lazy(SubjectInitializer.INSTANCE);
	private final Lazy referenceAttachments = LazyKt.lazy(ReferenceAttachmentsInitializer.INSTANCE);
	private final Lazy referenceResult = LazyKt.lazy(ReferenceResultInitializer.INSTANCE);

	public final ObservableInt getAnswerCount() {
		return (ObservableInt) this.answerCount.getValue();
	}

	/**
	 * Formats the localized answer_page_title resource with the current id and name as its two
	 * arguments, in that order. For example, id 3 and name "Ohm" are passed as 3 and "Ohm".
	 */
	public final String getPageTitle() {
		String title = App.Companion.getApp().getString(R.string.answer_page_title,
				Integer.valueOf(this.getQuestionId().get()), this.getQuestionName().get());
		Intrinsics.checkNotNullExpressionValue(title, "App.app.getString(\n     \u2026stionName.get()\n        )");
		return title;
	}

	public final ObservableInt getQuestionId() {
		return (ObservableInt) this.questionId.getValue();
	}

	public final ObservableString getQuestionName() {
		return (ObservableString) this.questionName.getValue();
	}

	public final ObservableInt getQuestionType() {
		return (ObservableInt) this.questionType.getValue();
	}

	@NonNull
	public final List<ContentJson> getReferenceAttachments() {
		return (List) this.referenceAttachments.getValue();
	}

	public final ObservableField<Object> getReferenceResult() {
		return (ObservableField<Object>) this.referenceResult.getValue();
	}

	/**
	 * Returns true only for the single-choice and multiple-choice types. Judgment questions get a
	 * fixed count of 2 in initQuestionJson but still return false here.
	 */
	public final boolean getShowAnswerCount() {
		return ArraysKt.contains(new Integer[]{QuestionJson.TYPE_SINGLE_CHOICE, QuestionJson.TYPE_MULTIPLE_CHOICE}, this.getQuestionType().get());
	}

	/**
	 * Returns false only for the subjects type, so every other type value, including ones not
	 * named here, shows the answer options.
	 */
	public final boolean getShowAnswerOption() {
		return this.getQuestionType().get() != QuestionJson.TYPE_SUBJECTS;
	}

	@NonNull
	public final List<ContentJson> getSubject() {
		return (List) this.subject.getValue();
	}

	@Nullable
	public final Boolean initQuestionJson(@Nullable QuestionJson json) {
		Boolean added = null;

		if (json != null) {
			this.getQuestionName().set(json.getQuestionName());
			this.getQuestionType().set(json.getQuestionType());
			this.getQuestionId().set(json.getQuestionId());

			int count;
			// Choice questions get at least two answers: a stored count of 0 or 1 becomes 2, while
			// a count of 5 stays 5. Types other than choice and judgment leave the previous count
			// unchanged.
			if (ArraysKt.contains(new Integer[]{QuestionJson.TYPE_SINGLE_CHOICE, QuestionJson.TYPE_MULTIPLE_CHOICE}, json.getQuestionType())) {
				count = Math.max(2, json.getAnswerCount());
				this.getAnswerCount().set(count);
			} else if (json.getQuestionType() == QuestionJson.TYPE_JUDGMENT) {
				count = 2;
				this.getAnswerCount().set(count);
			}

			// Attachments are replaced only when the reference supplies a list. A null reference
			// or a null list keeps the earlier contents.
			AnswerJson answerJson = json.getReference();
			if (answerJson != null) {
				List attachments = answerJson.getAttachments();
				if (attachments != null) {
					this.getReferenceAttachments().clear();
					this.getReferenceAttachments().addAll(attachments);
				}
			}

			answerJson = json.getReference();
			if (answerJson != null) {
				// A null result leaves any previously stored result in place.
				Object result = answerJson.getResult();
				if (result != null) {
					this.getReferenceResult().set(result);
				}
			}

			// Subjects are appended without clearing the list first, so a second call adds to what
			// the first call stored.
			List subjects = json.getSubjects();
			if (subjects != null) {
				added = this.getSubject().addAll(subjects);
			}
		}
		return added;
	}
}
