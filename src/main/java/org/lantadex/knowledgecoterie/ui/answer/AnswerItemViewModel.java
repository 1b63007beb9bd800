/*
 * Backs a single question in the answer screen. init copies a question and an optional earlier
 * answer into observable fields and lists that are created lazily, and the getShow and color
 * getters derive visibility and colors from those values plus the mode. In ANSWER mode the user
 * sees options or an attachment adder and no reference answer. The other modes reveal the
 * reference answer, and CORRECT mode also lets attachments be added and offers judging buttons for
 * answers not yet judged. The derived getters are plain computed methods, so they reflect only
 * what init has already stored.
 */
package org.lantadex.knowledgecoterie.ui.answer;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lantadex.knowledgecoterie.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import org.lantadex.knowledgecoterie.App;
import org.lantadex.knowledgecoterie.databinding.ObservableString;
import org.lantadex.knowledgecoterie.databinding.ObservableViewModel;
import org.lantadex.knowledgecoterie.entity.AnswerInfo;
import org.lantadex.knowledgecoterie.entity.json.AnswerJson;
import org.lantadex.knowledgecoterie.entity.json.ContentJson;
import org.lantadex.knowledgecoterie.entity.json.QuestionJson;

public final class AnswerItemViewModel extends ObservableViewModel {
    /**
     * Stays ANSWER until init replaces it, so the visibility getters act as in answer mode before
     * then.
     */
    private AnswerItemFragment.ModeType modeType = AnswerItemFragment.ModeType.ANSWER;
    /**
     * Each holder below is built by a Kotlin lazy delegate on first access through its getter. The
     * getters therefore return one instance per view model, and init fills that instance in place
     * instead of replacing it.
     */
    private final Lazy questionIdDelegate = LazyKt.lazy(new Function0<ObservableInt>() {
        @Override
        public final ObservableInt invoke() {
            return new ObservableInt(0);
        }
    });
    private final Lazy questionNameDelegate = LazyKt.lazy(new Function0<ObservableString>() {
        @Override
        public final ObservableString invoke() {
            return new ObservableString();
        }
    });
    private final Lazy questionTypeDelegate = LazyKt.lazy(new Function0<ObservableInt>() {
        @Override
        public final ObservableInt invoke() {
            return new ObservableInt(0);
        }
    });
    private final Lazy answerCountDelegate = LazyKt.lazy(new Function0<ObservableInt>() {
        @Override
        public final ObservableInt invoke() {
            return new ObservableInt(0);
        }
    });
    private final Lazy subjectsDelegate = LazyKt.lazy(new Function0<List<ContentJson>>() {
        @Override
        public final List<ContentJson> invoke() {
            return new ArrayList<ContentJson>();
        }
    });
    private final Lazy referenceAttachmentsDelegate = LazyKt.lazy(new Function0<List<ContentJson>>() {
        @Override
        public final List<ContentJson> invoke() {
            return new ArrayList<ContentJson>();
        }
    });
    private final Lazy referenceResultDelegate = LazyKt.lazy(new Function0<ObservableField<Object>>() {
        @Override
        public final ObservableField<Object> invoke() {
            return new ObservableField<Object>();
        }
    });
    private final Lazy groupIdDelegate = LazyKt.lazy(new Function0<ObservableInt>() {
        @Override
        public final ObservableInt invoke() {
            return new ObservableInt(0);
        }
    });
    private final Lazy answerAttachmentsDelegate = LazyKt.lazy(new Function0<List<ContentJson>>() {
        @Override
        public final List<ContentJson> invoke() {
            return new ArrayList<ContentJson>();
        }
    });
    private final Lazy answerResultDelegate = LazyKt.lazy(new Function0<ObservableField<Object>>() {
        @Override
        public final ObservableField<Object> invoke() {
            return new ObservableField<Object>();
        }
    });
    private final Lazy answerRightDelegate = LazyKt.lazy(new Function0<ObservableInt>() {
        @Override
        public final ObservableInt invoke() {
            return new ObservableInt(0);
        }
    });

    public final List<ContentJson> getAnswerAttachments() {
        return (List<ContentJson>) answerAttachmentsDelegate.getValue();
    }

    public final ObservableInt getAnswerCount() {
        return (ObservableInt) answerCountDelegate.getValue();
    }

    public final ObservableField<Object> getAnswerResult() {
        return (ObservableField<Object>) answerResultDelegate.getValue();
    }

    public final String getAnswerResultText() {
        // Passes the question type and the raw stored answer object to QuestionJson's formatter,
        // the same way the reference text does.
        return QuestionJson.Companion.getResultText(this.getQuestionType().get(), this.getAnswerResult().get());
    }

    public final ObservableInt getAnswerRight() {
        return (ObservableInt) answerRightDelegate.getValue();
    }

    public final ObservableInt getGroupId() {
        return (ObservableInt) groupIdDelegate.getValue();
    }

    public final ObservableInt getQuestionId() {
        return (ObservableInt) questionIdDelegate.getValue();
    }

    public final ObservableString getQuestionName() {
        return (ObservableString) questionNameDelegate.getValue();
    }

    public final ObservableInt getQuestionType() {
        return (ObservableInt) questionTypeDelegate.getValue();
    }

    public final List<ContentJson> getReferenceAttachments() {
        return (List<ContentJson>) referenceAttachmentsDelegate.getValue();
    }

    public final ObservableField<Object> getReferenceResult() {
        return (ObservableField<Object>) referenceResultDelegate.getValue();
    }

    public final String getReferenceResultText() {
        return QuestionJson.Companion.getResultText(this.getQuestionType().get(), this.getReferenceResult().get());
    }

    public final int getRightButtonColor() {
        App ctx;
        int colorRes;
        // The value 1 means marked right and uses color_FF0000. Any other value, including the
        // default 0, uses color_999999.
        if (this.getAnswerRight().get() == 1) {
            ctx = App.Companion.getApp();
            colorRes = R.color.color_FF0000;
        } else {
            ctx = App.Companion.getApp();
            colorRes = R.color.color_999999;
        }

        return ContextCompat.getColor(ctx, colorRes);
    }

    public final boolean getShowAnswerAttachment() {
        // Questions of type TYPE_SUBJECTS are answered with attachments, so every option and
        // result getter below checks this first.
        return this.getQuestionType().get() == QuestionJson.TYPE_SUBJECTS;
    }

    public final boolean getShowAnswerAttachmentAdd() {
        // The add control appears only for TYPE_SUBJECTS questions in ANSWER or CORRECT mode. In
        // any other mode such a question shows its attachments with no way to add more.
        return this.getShowAnswerAttachment()
                ? this.modeType == AnswerItemFragment.ModeType.ANSWER || this.modeType == AnswerItemFragment.ModeType.CORRECT
                : false;
    }

    public final boolean getShowAnswerOption() {
        // Options are editable only while answering. In every other mode the stored result is
        // shown in their place.
        return !this.getShowAnswerAttachment() && this.modeType == AnswerItemFragment.ModeType.ANSWER;
    }

    public final boolean getShowAnswerResult() {
        return !this.getShowAnswerAttachment() && this.modeType != AnswerItemFragment.ModeType.ANSWER;
    }

    public final boolean getShowReference() {
        return this.modeType != AnswerItemFragment.ModeType.ANSWER;
    }

    public final boolean getShowReferenceAttachments() {
        // Requires a mode other than ANSWER and at least one reference attachment copied in by
        // init.
        return this.getShowReference() && !this.getReferenceAttachments().isEmpty();
    }

    public final boolean getShowReferenceResult() {
        return this.getShowReference() && this.getQuestionType().get() != QuestionJson.TYPE_SUBJECTS;
    }

    // Shown when already marked right, or while correcting an answer that is not yet judged.
    public final boolean getShowRightButton() {
        // Returns true exactly when the mode is not ANSWER and answerRight is 1, or the mode is
        // CORRECT and answerRight is outside 1..2. For example, CORRECT with 0 passes both checks
        // and shows the button. ANSWER with 1 returns false at the mode check, and CORRECT with 2
        // returns false at the range check.
        if (this.modeType == AnswerItemFragment.ModeType.ANSWER || this.getAnswerRight().get() != 1) {
            if (this.modeType != AnswerItemFragment.ModeType.CORRECT) {
                return false;
            }

            int value = this.getAnswerRight().get();
            if (1 <= value && value <= 2) {
                return false;
            }
        }
        return true;
    }

    // Shown when already marked wrong, or while correcting an answer that is not yet judged.
    public final boolean getShowWrongButton() {
        // Mirrors the right button with 2 in place of 1. CORRECT with 2 skips the block and
        // returns true, while CORRECT with 1 falls through to the range check and returns false.
        if (this.modeType == AnswerItemFragment.ModeType.ANSWER || this.getAnswerRight().get() != 2) {
            if (this.modeType != AnswerItemFragment.ModeType.CORRECT) {
                return false;
            }

            int value = this.getAnswerRight().get();
            if (1 <= value && value <= 2) {
                return false;
            }
        }
        return true;
    }

    public final String getSubjectTitle() {
        // The question id and then the question name are passed as the two format arguments of
        // answer_page_title.
        return App.Companion.getApp()
                .getString(R.string.answer_page_title, getQuestionId().get(), this.getQuestionName().get());
    }

    public final List<ContentJson> getSubjects() {
        return (List<ContentJson>) subjectsDelegate.getValue();
    }

    public final int getWrongButtonColor() {
        App ctx;
        int colorRes;
        if (this.getAnswerRight().get() == 2) {
            ctx = App.Companion.getApp();
            colorRes = R.color.color_FF0000;
        } else {
            ctx = App.Companion.getApp();
            colorRes = R.color.color_999999;
        }

        return ContextCompat.getColor(ctx, colorRes);
    }

    public final void init(AnswerItemFragment.ModeType modeType, QuestionJson questionJson, AnswerInfo info) {
        this.modeType = modeType;
        // Keeps the answer count at 2 or more, so a question reporting 0 or 1 is shown with 2,
        // while 4 stays 4.
        this.getAnswerCount().set(Math.max(questionJson.getAnswerCount(), 2));
        this.getQuestionName().set(questionJson.getQuestionName());
        this.getQuestionType().set(questionJson.getQuestionType());
        this.getQuestionId().set(questionJson.getQuestionId());
        List<ContentJson> subjects = questionJson.getSubjects();
        // A null list leaves earlier contents alone. Otherwise clear followed by addAll replaces
        // the contents, so calling init again does not pile up duplicates.
        if (subjects != null) {
            this.getSubjects().clear();
            this.getSubjects().addAll(subjects);
        }

        AnswerJson ref = questionJson.getReference();
        List<ContentJson> attachments;
        // Reference attachments are copied only when the question has a reference with a non-null
        // attachment list.
        if (ref != null
                && (attachments = ref.getAttachments()) != null) {
            this.getReferenceAttachments().clear();
            this.getReferenceAttachments().addAll(attachments);
        }

        AnswerJson reference = questionJson.getReference();
        Object result;
        // A null reference result keeps whatever value the field already held instead of clearing
        // it.
        if (reference != null
                && (result = reference.getResult()) != null) {
            this.getReferenceResult().set(result);
        }

        // Answer fields are filled only when both the info and its answer JSON exist. Otherwise
        // they keep their defaults, which leaves answerRight at 0 (not judged).
        if (info != null) {
            AnswerJson aj = info.getAnswerJson();
            if (aj != null) {
                // Set even when the result is null, unlike the reference result above, so an empty
                // answer clears any earlier value.
                this.getAnswerResult().set(aj.getResult());
                this.getAnswerRight().set(info.getRight());
                attachments = aj.getAttachments();
                if (attachments != null) {
                    this.getAnswerAttachments().clear();
                    this.getAnswerAttachments().addAll(attachments);
                }
            }
        }

    }
}
