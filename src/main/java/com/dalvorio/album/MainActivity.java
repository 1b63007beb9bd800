/*
 * Activity with no behavior beyond BaseActivity's onCreate.
 */
package com.dalvorio.album;

import android.os.Bundle;

import com.dalvorio.common.context.BaseActivity;

public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
