/*
 * Lists the edit actions a list screen can offer, each giving the string resource for its button
 * label and whether it counts as editing. NONE is the only constant whose isEdit returns false.
 * getText and getColor take a count of checked items and use it to pick the color and to add a
 * number to the label. Both read resources through the application returned by
 * App.Companion.getApp().
 */
package org.lantadex.knowledgecoterie.view.adapter;

import androidx.core.content.ContextCompat;

import com.lantadex.knowledgecoterie.R;

import org.lantadex.knowledgecoterie.App;

public enum EditMode {
    UPDATE_CLASSIFICATION {
        @Override
        public int getResId() {
            return R.string.update_classify;
        }
        @Override
        public boolean isEdit() {
            return true;
        }
    },
    CANCEL_PUBLIC {
        @Override
        public int getResId() {
            return R.string.cancel_public;
        }
        @Override
        public boolean isEdit() {
            return true;
        }
    },
    SET_PUBLIC {
        @Override
        public int getResId() {
            return R.string.set_to_public;
        }
        @Override
        public boolean isEdit() {
            return true;
        }
    },
    /**
     * The three OPEN_STATE constants all use R.string.sure, so their labels cannot be told apart
     * by text alone.
     */
    OPEN_STATE_ALL {
        @Override
        public int getResId() {
            return R.string.sure;
        }
        @Override
        public boolean isEdit() {
            return true;
        }
    },
    OPEN_STATE_FANS {
        @Override
        public int getResId() {
            return R.string.sure;
        }
        @Override
        public boolean isEdit() {
            return true;
        }
    },
    OPEN_STATE_MEMBER {
        @Override
        public int getResId() {
            return R.string.sure;
        }
        @Override
        public boolean isEdit() {
            return true;
        }
    },
    DELETE {
        @Override
        public int getResId() {
            return R.string.delete;
        }
        @Override
        public boolean isEdit() {
            return true;
        }
    },
    EDIT {
        @Override
        public int getResId() {
            return R.string.edit;
        }
        @Override
        public boolean isEdit() {
            return true;
        }
    },
    SEND_MESSAGE {
        @Override
        public int getResId() {
            return R.string.send;
        }
        @Override
        public boolean isEdit() {
            return true;
        }
    },
    /**
     * This is the idle state: it has the blank label and isEdit is false.
     */
    NONE {
        @Override
        public int getResId() {
            return R.string.blank;
        }
        @Override
        public boolean isEdit() {
            return false;
        }
    };

    /**
     * Each constant overrides this to name its label's string resource, which getText then
     * resolves.
     */
    public abstract int getResId();

    public abstract boolean isEdit();

    /**
     * A count above zero selects R.color.color_FFFFFF and zero or a negative count selects
     * R.color.color_999999, resolved against the application context.
     */
    public final int getColor(int checked) {
        return ContextCompat.getColor(
                App.Companion.getApp(),
                checked > 0 ? R.color.color_FFFFFF : R.color.color_999999);
    }

    /**
     * The count is added only when it is positive; for example a count of 3 gives the label
     * followed by "(3)", while 0 gives the bare label.
     */
    public final String getText(int checked) {
        final String text = App.Companion.getApp().getString(getResId());
        return checked > 0 ? text + "(" + checked + ")" : text;
    }
}
