/*
 * An activity that only runs BaseActivity's onCreate and adds no state or views of its own.
 */
package org.lantadex.knowledgecoterie.activity;

import android.os.Bundle;

import org.lantadex.knowledgecoterie.context.BaseActivity;

public final class PlayerVideoViewModel extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }
}
