/*
 * Holds a BaseActivity subclass in the protected activity field, and onDestroy clears it to null
 * so no reference outlives the fragment.
 */
package com.dalvorio.common.context;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment<T extends BaseActivity> extends Fragment {
    protected T activity;

    @Override
    public void onDestroy() {
        super.onDestroy();
        activity = null;
    }
}
