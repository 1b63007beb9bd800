/*
 * A NumberPicker whose selection divider drawable and height are written straight into
 * NumberPicker's private fields by reflection.
 */
package com.dalvorio.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.lang.reflect.Field;

public class NumPicker extends NumberPicker {
	public NumPicker(Context context) {
		super(context);
	}

	public NumPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NumPicker(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public NumPicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	public void setOnValueChangedListener(OnValueChangeListener onValueChangedListener) {
		super.setOnValueChangedListener(onValueChangedListener);
	}

	/**
	 * Any failure, such as the field being absent on a given platform version, is swallowed and
	 * the call then has no effect.
	 */
	public void setSelectionDivider(Drawable drawable) {
		try {
			Field field = NumberPicker.class.getDeclaredField("mSelectionDivider");
			field.setAccessible(true);
			field.set(this, drawable);

		} catch (Throwable exception) {
		}
	}

	/**
	 * Overrides the platform setter and writes mSelectionDividerHeight directly instead of calling
	 * super; errors are likewise swallowed.
	 */
	@Override
	public void setSelectionDividerHeight(int height) {
		try {
			Field field = NumberPicker.class.getDeclaredField("mSelectionDividerHeight");
			field.setAccessible(true);
			field.set(this, height);

		} catch (Throwable exception) {
		}
	}
}
