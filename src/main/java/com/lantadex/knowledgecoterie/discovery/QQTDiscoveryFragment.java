package com.lantadex.knowledgecoterie.discovery;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.dalvorio.common.view.FontTextView;

/**
 * The older discovery tab: its search field and icon button, bound by QQTDiscoveryFragment_ViewBinding.
 */
public class QQTDiscoveryFragment extends Fragment {
    EditText editText;
    FontTextView iconButton;
}
