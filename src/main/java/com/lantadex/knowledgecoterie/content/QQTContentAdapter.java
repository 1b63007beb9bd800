/*
 * Shows a list of content items of six kinds as custom row views in a RecyclerView.
 * getItemViewType returns the item's content type, onCreateViewHolder builds the matching view,
 * and onBindViewHolder fills it, wires its clicks and stores the item as the view's tag.
 * onViewAttachedToWindow reads that tag back to size the row and set media aspect ratios, so it
 * does nothing for a row that was never bound. Video and audio rows are filled only after an
 * asynchronous cloud lookup. Clicks go to optional callbacks, one per type, and long presses go to
 * one shared callback.
 */
package com.lantadex.knowledgecoterie.content;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.dalvorio.common.adapter.RecyclerListAdapter;
import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.util.TimeUtil;
import com.dalvorio.util.lang.FileUtil;
import com.dalvorio.util.lang.Function;
import com.dalvorio.util.lang.StringUtil;
import com.lantadex.knowledgecoterie.entity.CloudInfo;
import com.lantadex.knowledgecoterie.entity.content.QQTAudioContent;
import com.lantadex.knowledgecoterie.entity.content.QQTBaseContent;
import com.lantadex.knowledgecoterie.entity.content.QQTFileContent;
import com.lantadex.knowledgecoterie.entity.content.QQTImageContent;
import com.lantadex.knowledgecoterie.entity.content.QQTTextContent;
import com.lantadex.knowledgecoterie.entity.content.QQTVideoContent;
import com.lantadex.knowledgecoterie.entity.content.QQTWritingContent;
import com.lantadex.knowledgecoterie.util.QQTFileUtil;

public class QQTContentAdapter extends RecyclerListAdapter<BaseViewHolder, QQTBaseContent, Long> {

    /**
     * Passed to every video row on bind; setAnswer rebinds all rows so the change reaches them.
     */
    private boolean isAnswer;
    /**
     * Handed only to video rows, like fullPlayView and showExerciseCallback.
     */
    private BaseActivity activity;
    private ConstraintLayout fullPlayView;
    private Function.F2<QQTTextContent, Integer> onTextClickListener;
    private Function.F2<QQTFileContent, Integer> onFileClickListener;
    private Function.F2<QQTAudioContent, Integer> onAudioClickListener;
    private Function.F2<QQTVideoContent, Integer> onVideoClickListener;
    private Function.F2<QQTImageContent, Integer> onImageClickListener;
    private Function.F2<QQTWritingContent, Integer> onWriteClickListener;
    /**
     * Receives the pressed view, its bound item and the motion event of the long press.
     */
    private Function.F3<View, QQTBaseContent, MotionEvent> onLongClickListener;
    private Function.F0 showExerciseCallback;

    public void setOnTextClickListener(Function.F2<QQTTextContent, Integer> onTextClickListener) {
        this.onTextClickListener = onTextClickListener;
    }

    public void setOnFileClickListener(Function.F2<QQTFileContent, Integer> onFileClickListener) {
        this.onFileClickListener = onFileClickListener;
    }

    public void setOnAudioClickListener(Function.F2<QQTAudioContent, Integer> onAudioClickListener) {
        this.onAudioClickListener = onAudioClickListener;
    }

    public void setOnVideoClickListener(Function.F2<QQTVideoContent, Integer> onVideoClickListener) {
        this.onVideoClickListener = onVideoClickListener;
    }

    public void setOnImageClickListener(Function.F2<QQTImageContent, Integer> onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public void setOnWriteClickListener(Function.F2<QQTWritingContent, Integer> onWriteClickListener) {
        this.onWriteClickListener = onWriteClickListener;
    }

    public void setOnLongClickListener(Function.F3<View, QQTBaseContent, MotionEvent> onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public void setShowExerciseCallback(Function.F0 showExerciseCallback) {
        this.showExerciseCallback = showExerciseCallback;
    }

    public void setFullPlayView(ConstraintLayout fullPlayView) {
        this.fullPlayView = fullPlayView;
    }

    public void setAnswer(boolean answer) {
        isAnswer = answer;
        // A full rebind is needed because the flag is only read inside onBindViewHolder.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        QQTBaseContent data = getItemData(position);
        // A null item yields 0, which onCreateViewHolder treats as text.
        return data == null ? 0 : data.getType();
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each check compares against one type constant; a type matching none of them falls
        // through to the text view below.
        ViewGroup view = null;

        // view types: 1 text, 2 video, 3 image, 4 audio, 5 file, 6 writing
        if (viewType == QQTBaseContent.type_text) {
            view = new QQTContentTextUI(parent.getContext());
        }
        if (viewType == QQTBaseContent.type_video) {
            view = new QQTContentVideoUI(parent.getContext());
        }
        if (viewType == QQTBaseContent.type_image) {
            view = new QQTContentImageUI(parent.getContext());
        }
        if (viewType == QQTBaseContent.type_audio) {
            view = new QQTContentAudioUI(parent.getContext());
        }
        if (viewType == QQTBaseContent.type_file) {
            view = new QQTContentFileUI(parent.getContext());
        }

        if (viewType == QQTBaseContent.type_handwriting) {
            view = new QQTContentWritingUI(parent.getContext());
        }

        if (view == null) view = new QQTContentTextUI(parent.getContext());

        return new BaseViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // The tag is the item stored by onBindViewHolder; a row attached before it was bound has
        // no tag and is left as it is.
        QQTBaseContent data = holder.itemView.getTag() != null ? (QQTBaseContent) holder.itemView.getTag() : null;
        if (data == null) return;

        // Each branch needs both the view class and the item class to match; a mismatched pair
        // leaves the row's layout untouched.
        if (holder.itemView instanceof QQTContentWritingUI && data instanceof QQTWritingContent) {
            QQTContentWritingUI itemView = (QQTContentWritingUI) holder.itemView;
            QQTWritingContent content = (QQTWritingContent) data;

            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            if (params == null) return;

            // The row takes the full width and its height follows the content.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            itemView.setLayoutParams(params);

            ConstraintSet set = new ConstraintSet();
            set.clone(itemView.constraintLayout);
            // The ratio string is the thumbnail's width:height, so 640 and 480 give "640:480" and
            // the image keeps the thumbnail's shape at full row width.
            set.setDimensionRatio(itemView.imageView.getId(), content.getThumbWidth() + ":" + content.getThumbHeight());
            set.applyTo(itemView.constraintLayout);
        } else if (holder.itemView instanceof QQTContentImageUI && data instanceof QQTImageContent) {
            QQTContentImageUI itemView = (QQTContentImageUI) holder.itemView;
            QQTImageContent content = (QQTImageContent) data;

            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            if (params == null) return;

            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            itemView.setLayoutParams(params);

            ConstraintSet set = new ConstraintSet();
            set.clone(itemView.constraintLayout);
            set.setDimensionRatio(itemView.imageView.getId(), content.getThumbWidth() + ":" + content.getThumbHeight());
            set.applyTo(itemView.constraintLayout);
        } else if (holder.itemView instanceof QQTContentVideoUI && data instanceof QQTVideoContent) {

            QQTVideoContent content = (QQTVideoContent) data;
            QQTContentVideoUI itemView = (QQTContentVideoUI) holder.itemView;

            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            itemView.setLayoutParams(params);

            ConstraintSet set = new ConstraintSet();
            set.clone(itemView.constraintLayout);
            // For video the ratio goes on the player container rather than on an image view.
            set.setDimensionRatio(itemView.constraintParent.getId(), content.getThumbWidth() + ":" + content.getThumbHeight());
            set.applyTo(itemView.constraintLayout);
        } else if (holder.itemView instanceof QQTContentTextUI) {
            // Text rows are only widened, with no ratio to set.
            QQTContentTextUI itemView = (QQTContentTextUI) holder.itemView;

            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            itemView.setLayoutParams(params);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onBindViewHolder(@NonNull Context context, @NonNull BaseViewHolder holder, int position, QQTBaseContent data) {

        // Branches are chosen by both view class and item class; an item whose class does not
        // match its view gets no content, click or tag, but still gets the long-press handler
        // below.
        if (holder.itemView instanceof QQTContentWritingUI && data instanceof QQTWritingContent) {

            QQTContentWritingUI itemView = (QQTContentWritingUI) holder.itemView;
            QQTWritingContent content = (QQTWritingContent) data;

            // The image is loaded from the item's cloud id and thumbnail URL and size.
            itemView.loadImage(content.getCloudId(), content.getThumbUrl(), content.getThumbWidth(), content.getThumbHeight());

            // The position is captured at bind time and handed to the callback unchanged.
            itemView.setOnClickListener(view -> onWriteClickListener(content, position));

            // This tag is what onViewAttachedToWindow reads to size the row.
            holder.itemView.setTag(content);
        } else if (holder.itemView instanceof QQTContentImageUI && data instanceof QQTImageContent) {
            QQTImageContent content = (QQTImageContent) data;
            QQTContentImageUI itemView = (QQTContentImageUI) holder.itemView;

            itemView.loadImage(content.getCloudId(), content.getThumbUrl(), content.getThumbWidth(), content.getThumbHeight());

            itemView.setOnClickListener(view -> onImageClickListener(content, position));

            holder.itemView.setTag(content);
        } else if (holder.itemView instanceof QQTContentVideoUI && data instanceof QQTVideoContent) {
            QQTVideoContent content = (QQTVideoContent) data;
            QQTContentVideoUI itemView = (QQTContentVideoUI) holder.itemView;

            // The row is configured inside the lookup callback, while the click and tag are set at
            // once. The duration is divided by 1000, so 125000 shows as 125.
            CloudInfo.getByCloud(content.getCloudId(), cloudInfo -> {
                itemView.setAnswer(isAnswer);
                itemView.setActivity(activity);
                itemView.setFullPlayView(fullPlayView);
                itemView.setDuration(content.getDuration() / 1000);
                itemView.setExerciseTime(content.getExerciseTime());
                itemView.setFilePath(cloudInfo, content.getFileUrl());
                itemView.setShowExerciseCallback(showExerciseCallback);
                itemView.loadImage(content.getCloudId(), content.getThumbUrl(), content.getThumbWidth(), content.getThumbHeight());
            });

            itemView.setOnClickListener(view -> onVideoClickListener(content, position));

            holder.itemView.setTag(content);
        } else if (holder.itemView instanceof QQTContentAudioUI && data instanceof QQTAudioContent) {
            QQTAudioContent content = (QQTAudioContent) data;
            QQTContentAudioUI itemView = (QQTContentAudioUI) holder.itemView;

            CloudInfo.getByCloud(content.getCloudId(), cloudInfo -> {

                // Resets the reused row's position display to zero before the new length is set.
                itemView.progressSeekBar.setProgress(0);
                itemView.timeTextView.setText(TimeUtil.format(0L));

                itemView.setDuration(content.getDuration() / 1000);

                itemView.maxTextView.setText(TimeUtil.format(content.getDuration() / 1000));

                // Audio plays from the download URL that the cloud info builds from the stored
                // file URL.
                itemView.setFilePath(cloudInfo.getDownloadUrl(content.getFileUrl()));
            });

            itemView.setOnClickListener(view -> onAudioClickListener(content, position));

            holder.itemView.setTag(content);
        } else if (holder.itemView instanceof QQTContentFileUI && data instanceof QQTFileContent) {
            QQTFileContent content = (QQTFileContent) data;
            QQTContentFileUI itemView = (QQTContentFileUI) holder.itemView;

            // The suffix chooses both the icon glyph and its color.
            String fileType = FileUtil.getSuffix(content.getFileName(), false);

            itemView.fileIcon.setTextColor(QQTFileUtil.getIconFontTextColor(context, fileType));
            // The icon glyph is set as the icon view's text.
            itemView.fileIcon.setText(QQTFileUtil.getIconFontText(fileType));

            itemView.fileTitle.setText(content.getFileName());

            itemView.setOnClickListener(view -> onFileClickListener(content, position));

            holder.itemView.setTag(content);
        } else if (holder.itemView instanceof QQTContentTextUI && data instanceof QQTTextContent) {
            QQTTextContent content = (QQTTextContent) data;
            QQTContentTextUI itemView = (QQTContentTextUI) holder.itemView;
            // Starts as a space so the first character is never taken as the second half of \r\n.
            char before = ' ';

            // Falls back to \n if the system property is missing.
            String lineSeparator = StringUtil.def(System.getProperty("line.separator"), "\n");

            // normalize \r, \n and \r\n to the platform line separator
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < content.getText().length(); i++) {
                char c = content.getText().charAt(i);
                // Only \r followed by \n is merged. "a\r\nb" gives a, one separator, b; "\n\r"
                // gives two separators, and so does "\r\r".
                if (c == '\r' || c == '\n') {
                    if (before != '\r' || c != '\n') {
                        text.append(lineSeparator);
                    }
                } else {
                    text.append(c);
                }
                before = c;
            }

            // HTML content is parsed after the line endings are normalized; plain text is shown as
            // it is.
            itemView.textView.setText(content.isHtml() ? Html.fromHtml(text.toString()) : text.toString());

            itemView.setOnClickListener(view -> onTextClickListener(content, position));

            holder.itemView.setTag(content);
        }

        // A new detector is built on every bind, and only its long-press callback acts.
        GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Passes the item bound at that time, even one whose class matched no branch
                // above.
                onLongClicked(holder.itemView, data, e);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });

        // The listener returns the detector's result, which is false for the down event because
        // onDown returns false, so the view's own click handling still runs.
        holder.itemView.setOnTouchListener((v, e) -> gestureDetector.onTouchEvent(e));
    }

    private boolean onLongClicked(View view, QQTBaseContent content, MotionEvent e) {
        if (onLongClickListener != null) {
            onLongClickListener.apply(view, content, e);
        }
        // The return value is not used by onLongPress.
        return true;
    }

    /**
     * Each wrapper makes its callback optional: when none is set, a click does nothing.
     */
    private void onTextClickListener(QQTTextContent content, int position) {
        if (onTextClickListener != null) {
            onTextClickListener.apply(content, position);
        }
    }

    private void onFileClickListener(QQTFileContent content, int position) {
        if (onFileClickListener != null) {
            onFileClickListener.apply(content, position);
        }
    }

    private void onAudioClickListener(QQTAudioContent content, int position) {
        if (onAudioClickListener != null) {
            onAudioClickListener.apply(content, position);
        }
    }

    private void onVideoClickListener(QQTVideoContent content, int position) {
        if (onVideoClickListener != null) {
            onVideoClickListener.apply(content, position);
        }
    }

    private void onImageClickListener(QQTImageContent content, int position) {
        if (onImageClickListener != null) {
            onImageClickListener.apply(content, position);
        }
    }

    private void onWriteClickListener(QQTWritingContent content, int position) {
        if (onWriteClickListener != null) {
            onWriteClickListener.apply(content, position);
        }
    }

}
