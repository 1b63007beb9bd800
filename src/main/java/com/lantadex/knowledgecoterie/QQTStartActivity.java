/*
 * Launch screen that takes optional knowledgeId, coterieId and type query parameters from the
 * launching link, then exchanges a stored token for a quick login, or opens LoginActivity when
 * there is no token. A failed or empty response also opens LoginActivity. A successful one hands
 * the user info to saveLoginUserInfo. The saveLoginUserInfoAfter override then waits until at
 * least one second after onCreate, parses the saved strings and opens QQTMainActivity.
 */
package com.lantadex.knowledgecoterie;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.TypeReference;
import com.dalvorio.common.http.JSONObjectResult;
import com.dalvorio.common.http.JSONResultConverter;
import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.common.util.Logger;
import com.dalvorio.util.http.HttpUtil;
import com.dalvorio.util.http.builder.FormBuilder;
import com.lantadex.knowledgecoterie.entity.sys.QQTUserInfo;
import com.lantadex.knowledgecoterie.user.QQTUserBaseActivity;
import com.lantadex.knowledgecoterie.util.DeleteUtil;
import com.umeng.analytics.MobclickAgent;

import org.lantadex.knowledgecoterie.ui.user.LoginActivity;

public class QQTStartActivity extends QQTUserBaseActivity
{
    @BindView(R.id.image)
    protected ImageView image;

    @BindView(R.id.coterie)
    protected TextView coterie;

    @BindView(R.id.company)
    protected TextView company;

    /**
     * Earliest moment, in epoch milliseconds, when the main screen may open: one second after
     * onCreate.
     */
    private long time;

    /**
     * Raw query strings from the link. They stay null when the intent has no data or the parameter
     * is absent, and are parsed only in saveLoginUserInfoAfter.
     */
    private String coterieId;
    private String knowledgeId;
    private String type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        time = System.currentTimeMillis() + 1000;
        setContentView(R.layout.start_activity);
        ButterKnife.bind(this);

        // Cache and file cleanup runs ten seconds later on the UI thread, whatever the login
        // outcome.
        UiThreadExecutor.post(() -> DeleteUtil.clearFileAndCache(QQTStartActivity.this), 10 * 1000);

        Intent intent = getIntent();
        // With no intent or no data the ids stay null, so the main screen later opens with zero
        // ids and type 1.
        if (intent == null)
        {
            return;
        }

        Uri uri = intent.getData();
        if (uri == null)
        {
            return;
        }
        knowledgeId = uri.getQueryParameter("knowledgeId");
        coterieId = uri.getQueryParameter("coterieId");
        type = uri.getQueryParameter("type");
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // This runs on every onStart, so coming back from LoginActivity with a token now stored
        // triggers the quick login.
        if (QQTApplication.getToken() != null)
        {
            request();
        }
        else
        {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * Sends the stored token and apiVer 1.1 as encoded form fields in a GET request; the converted
     * result goes to loginRequestLogin.
     */
    protected void request()
    {
        FormBuilder builder = HttpUtil.newClient().newRequest()
                .url("https://cm.learning-service.example/users/mobile/user/quickLogin.htm").newFormBuilder();
        builder.addEncoded("token", QQTApplication.getToken())
                .addEncoded("apiVer", "1.1");

        builder.get(JSONResultConverter.val).execute(this::loginRequestLogin);
    }

    protected void loginRequestLogin(JSONObjectResult jsonObjectResult)
    {
        // When the result is missing or not successful, LoginActivity opens on top and this screen
        // stays in the stack.
        if (jsonObjectResult == null || !jsonObjectResult.isSuccessful(jsonObjectResult.getMessage()))
        {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // The analytics event is recorded only after a successful quick login.
        MobclickAgent.onEvent(QQTStartActivity.this, "QuickLogin");

        // The anonymous TypeReference subclass keeps the QQTUserInfo type argument so the data can
        // be deserialized into that class.
        saveLoginUserInfo(jsonObjectResult.getData(new TypeReference<QQTUserInfo>()
        {
        }));
    }

    @Override
    protected void saveLoginUserInfoAfter()
    {
        long currentTime = System.currentTimeMillis();
        // keep the start screen visible until the scheduled time has passed
        if (time - currentTime > 0)
        {
            // Re-posts itself for the remaining delay; for example, a response 300 ms after
            // onCreate leads to a second run 700 ms later, which then proceeds.
            UiThreadExecutor.post(this::saveLoginUserInfoAfter, time - currentTime);
            return;
        }

        long coterieId = 0;
        long knowledgeId = 0;
        int type = 0;
        // A malformed number is logged and the values parsed before it are kept; for example, type
        // "2" with coterieId "x" gives type 2 and both ids 0.
        try
        {
            // ids are only read when the link carries a type
            if (this.type != null)
            {
                type = Integer.valueOf(this.type);
                if (this.coterieId != null)
                {
                    coterieId = Long.valueOf(this.coterieId);
                }
                if (this.knowledgeId != null)
                {
                    knowledgeId = Long.valueOf(this.knowledgeId);
                }
            }
        } catch (Exception e)
        {
            Logger.e("TAG", e.getMessage(), e);
        }

        // Type is passed one higher than the link value: a missing type gives 1, and link type 2
        // gives 3.
        QQTMainActivity.start(QQTStartActivity.this, coterieId, knowledgeId, ++type);
    }
}
