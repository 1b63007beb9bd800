/*
 * Screen for picking a coterie's type: the caller's current value decides which of two text rows
 * is highlighted. Tapping a row returns that row's id and displayed label to the caller and closes
 * the screen. startForResult sends the current value under "value" and reads the reply through
 * result_id and result_name, the keys the click handlers fill.
 */
package com.lantadex.knowledgecoterie.coterie;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.view.FontTextView;
import com.dalvorio.util.lang.Function;
import com.lantadex.knowledgecoterie.R;

public class QQTCoterieTypeActivity extends BaseActivity {
    public static void startForResult(BaseActivity activity, long typeValue, final Function.F2<Integer, String> resultCallback) {
        activity.startForResult(new Intent(activity, QQTCoterieTypeActivity.class)
                .putExtra("value", typeValue), data -> {
            String typeName = data.getStringExtra(result_name);
            resultCallback.apply(data.getIntExtra(result_id, 0), typeName);
        });
    }

    @BindColor(R.color.color_F1F1F1)
    int checked_color;

    @BindColor(R.color.color_FFFFFF)
    int un_checked_color;

    @BindView(R.id.back)
    protected FontTextView back;

    @BindView(R.id.privateText)
    protected TextView privateText;

    @BindView(R.id.publicText)
    protected TextView publicText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only 1 highlights the public row; 0, a missing extra or any other number highlights the
        // private row.
        long typeValue = getIntent().getLongExtra("value", 0);

        setContentView(R.layout.coterie_type_activity);
        // Binding must follow setContentView; it also fills the two color fields used just below.
        ButterKnife.bind(this);

        // 1 marks a public coterie
        if (typeValue == 1L) {
            publicText.setBackgroundColor(checked_color);
            privateText.setBackgroundColor(un_checked_color);
        } else {
            publicText.setBackgroundColor(un_checked_color);
            privateText.setBackgroundColor(checked_color);
        }
    }

    @Override
    @OnClick(R.id.back)
    public void onBackClicked(View view) {
        super.onBackClicked(view);
    }

    @OnClick(R.id.privateText)
    protected void onPrivateTextClicked() {
        // Private answers id 0, which is also the default startForResult's getIntExtra falls back
        // to, so a reply without the id reads as private.
        Intent data = new Intent().putExtra(result_id, 0);
        data.putExtra(result_name, privateText.getText());
        setResult(RESULT_OK, data);
        finish();
    }

    @OnClick(R.id.publicText)
    protected void onPublicTextClicked() {
        Intent data = new Intent().putExtra(result_id, 1);
        data.putExtra(result_name, publicText.getText());
        setResult(RESULT_OK, data);
        finish();
    }

    private static final String result_id = "result_id";
    private static final String result_name = "result_name";
}
