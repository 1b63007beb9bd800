/*
 * Passes this screen's layout id and an empty callback to BaseActivity's setContentView, and keeps
 * the binding that call returns for later use.
 */
package org.lantadex.knowledgecoterie.activity;

import android.os.Bundle;

import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.databinding.ActivityPlayerVideoBinding;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import org.lantadex.knowledgecoterie.context.BaseActivity;

public final class PlayerVideoActivity extends BaseActivity {

    /**
     * Assigned in onCreate, so it is null before onCreate runs.
     */
    private ActivityPlayerVideoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding needs no further setup once inflated.
        binding = setContentView(R.layout.activity_player_video, new Function1<ActivityPlayerVideoBinding, Unit>() {
            @Override
            public Unit invoke(ActivityPlayerVideoBinding receiver) {
                // A Kotlin Function1 typed to return Unit must give back the Unit singleton.
                return Unit.INSTANCE;
            }


        });


    }
}
