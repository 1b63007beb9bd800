/*
 * Built through Builder. textView must be set before builder(), because init dereferences it at
 * once, while the listener is read only when a link is clicked. init installs LinkMovementMethod
 * so that spans receive taps, then rebuilds the text with every URLSpan swapped for an
 * HtmlClickable that passes the URL to the listener instead of opening it.
 */
package com.dalvorio.common.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

/**
 * 将TextView中的URLSpan替换为ClickableSpan，实现URL的点击事件
 */
public final class HtmlTextView {

	public static Builder newBuilder(Context context) {
		return new Builder(context);
	}

	private ClickableListener listener;
	private TextView textView;

	private HtmlTextView(Context context) {

	}

	private HtmlTextView init() {
		textView.setMovementMethod(LinkMovementMethod.getInstance());

		// Text that is not spannable is left unchanged, but the movement method is still set.
		if (textView.getText() instanceof Spannable) {
			Spannable spannable = (Spannable) textView.getText();
			URLSpan[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);

			SpannableStringBuilder stringBuilder = new SpannableStringBuilder(spannable);
			// clearSpans drops every copied span, not only the links, so any other styling in the
			// text is removed before the replacements are attached.
			stringBuilder.clearSpans();
			for (URLSpan span : spans) {
				int start = spannable.getSpanStart(span);
				int end = spannable.getSpanEnd(span);

				stringBuilder.setSpan(new HtmlClickable(span.getURL()), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			}

			textView.setText(stringBuilder);
		}
		return this;
	}

	private class HtmlClickable extends ClickableSpan {
		private final String url;

		private HtmlClickable(String url) {
			this.url = url;
		}

		@Override
		public void onClick(View view) {
			// With no listener set, clicks do nothing.
			if (listener != null) {
				listener.onClick(view, url);
			}
		}
	}

	public interface ClickableListener {
		void onClick(View view, String url);
	}

	public static class Builder {

		private final HtmlTextView ui;

		private Builder(Context context) {
			ui = new HtmlTextView(context);
		}

		public HtmlTextView builder() {
			return ui.init();
		}

		public Builder clickableListener(ClickableListener listener) {
			ui.listener = listener;
			return this;
		}

		public Builder textView(TextView textView) {
			ui.textView = textView;
			return this;
		}
	}
}
