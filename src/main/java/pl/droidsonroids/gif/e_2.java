/*
 * Holds a view's saved state as one long array per drawable, taken from each b_2 through g.i() and
 * null for any other drawable. writeToParcel stores a count followed by each array in order, and d
 * passes a stored array back through g.r.
 */
package pl.droidsonroids.gif;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class e_2 extends View.BaseSavedState {
	public static final Parcelable.Creator<e_2> CREATOR = new Creator<e_2>() {
		@Override
		public e_2 createFromParcel(Parcel source) {
			return new e_2(source);
		}

		@Override
		public e_2[] newArray(int size) {
			return new e_2[size];
		}
	};
	final long[][] a;

	private e_2(Parcel source) {
		super(source);
		// Reads the count first and then that many arrays, the same order writeToParcel uses; a
		// null entry comes back as null.
		a = new long[source.readInt()][];
		for (int i = 0; i < a.length; i++) {
			a[i] = source.createLongArray();
		}
	}

	e_2(Parcelable superState, Drawable... drawables) {
		super(superState);
		a = new long[drawables.length][];
		for (int i = 0; i < drawables.length; i++) {
			Drawable drawable = drawables[i];
			if (drawable instanceof b_2) {
				a[i] = ((b_2) drawable).g.i();
			} else {
				a[i] = null;
			}

		}
	}

	void d(Drawable drawable, int i) {
		// Nothing is restored when no array was saved at index i or the drawable is not a b_2.
		if (a[i] != null && drawable instanceof b_2) {
			b_2 gifDrawable = (b_2) drawable;
			gifDrawable.i(gifDrawable.g.r(a[i], gifDrawable.f));
		}
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeInt(a.length);
		for (long[] frameState : a) {
			out.writeLongArray(frameState);
		}
	}
}
