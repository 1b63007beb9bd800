/*
 * A TextView that renders text with the iconfont.ttf asset. The Typeface is loaded on the first
 * construction and kept in a static field that every later instance shares.
 */
package com.dalvorio.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FontTextView extends AppCompatTextView {
	private static Typeface iconFont;

	public FontTextView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.textViewStyle);
	}

	public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		if (iconFont == null) {
			iconFont = Typeface.createFromAsset(context.getAssets(), "iconfont.ttf");
		}

		setTypeface(iconFont);
	}
}
