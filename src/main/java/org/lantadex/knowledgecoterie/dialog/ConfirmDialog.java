/*
 * Shows a dialog with a title, an HTML body rendered in a WebView, and three text buttons: a
 * generic button, sure and cancel. Views are found by id on first use, after the base dialog has
 * set its layout. The constructor wires each button to a listener field that is read at click
 * time, so the listener can be replaced later. Each button dismisses the dialog by default, and
 * the set...Listener methods wrap a caller's action so that it runs first and the dismiss follows.
 * Link taps in the WebView go to a replaceable callback instead of being loaded.
 */
package org.lantadex.knowledgecoterie.dialog;

import android.content.Context;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lantadex.knowledgecoterie.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.LazyKt;
import kotlin.Unit;

import java.nio.charset.Charset;

public final class ConfirmDialog extends BaseDialog {

    /**
     * Default action for the generic button is only to dismiss. setButtonListener replaces this
     * field entirely: it keeps the dismiss but does not chain onto an earlier listener.
     */
    private Function1<? super ConfirmDialog, Unit> onButtonClickListener =
        new Function1<ConfirmDialog, Unit>() {

            @Override
            public Unit invoke(ConfirmDialog it) {
                ConfirmDialog.this.dismiss();
                return Unit.INSTANCE;
            }
        };

    /**
     * Cancel and sure get the same dismiss-only default. Each action lives in a field so that the
     * click handlers registered in the constructor pick up later replacements.
     */
    private Function1<? super ConfirmDialog, Unit> onCancelClickListener
        = new Function1<ConfirmDialog, Unit>() {
        @Override
        public Unit invoke(ConfirmDialog it) {
            ConfirmDialog.this.dismiss();
            return Unit.INSTANCE;
        }
    };
    private Function1<? super ConfirmDialog, Unit> onSureClickListener
        = new Function1<ConfirmDialog, Unit>() {
        @Override
        public Unit invoke(ConfirmDialog it) {
            ConfirmDialog.this.dismiss();
            return Unit.INSTANCE;
        }
    };

    /**
     * Receives each link request that the WebViewClient below intercepts; the default callback
     * does nothing with it.
     */
    private Function2<? super ConfirmDialog, ? super WebResourceRequest, Unit> shouldOverrideUrlLoadingCallback
        =
        DefaultUrlLoadingCallback.INSTANCE;

    /**
     * Each lazy runs findViewById on first access, so the layout from the base constructor must
     * already be set by then; the casting getters below unwrap these values.
     */
    private final Lazy titleViewLazy = LazyKt.lazy(new Function0<TextView>() {
        @Override
        public TextView invoke() {
            return ConfirmDialog.this.findViewById(R.id.titleView);
        }
    });

    private final Lazy webViewLazy = LazyKt.lazy(new Function0<WebView>() {
        @Override
        public WebView invoke() {
            return ConfirmDialog.this.findViewById(R.id.webView);
        }
    });

    private final Lazy buttonButtonLazy =
        LazyKt.lazy(new Function0<TextView>() {
            @Override
            public TextView invoke() {
                return ConfirmDialog.this.findViewById(R.id.buttonButton);
            }
        });
    private final Lazy sureButtonLazy =
        LazyKt.lazy(new Function0<TextView>() {
            @Override
            public TextView invoke() {
                return ConfirmDialog.this.findViewById(R.id.sureButton);
            }
        });

    private final Lazy cancelButtonLazy =
        LazyKt.lazy(new Function0<TextView>() {
            @Override
            public TextView invoke() {
                return ConfirmDialog.this.findViewById(R.id.cancelButton);
            }
        });

    private TextView getTitleView() {
        return (TextView) titleViewLazy.getValue();
    }

    private WebView getWebView() {
        return (WebView) webViewLazy.getValue();
    }

    private TextView getButtonButton() {
        return (TextView) buttonButtonLazy.getValue();
    }

    private TextView getSureButton() {
        return (TextView) sureButtonLazy.getValue();
    }

    private TextView getCancelButton() {
        return (TextView) cancelButtonLazy.getValue();
    }

    /**
     * 标题
     */
    @Override
    public void setTitle(int id) {
        // Making the view visible here means that calling either title setter shows the title,
        // whatever visibility the layout gives it.
        getTitleView().setVisibility(View.VISIBLE);
        getTitleView().setText(id);
    }

    /**
     * 标题
     */
    @Override
    public void setTitle(CharSequence text) {
        getTitleView().setVisibility(View.VISIBLE);
        getTitleView().setText(text);
    }

    /**
     * 内容
     */
    public void setHtmlContent(String htmlText) {
        // Defaults to UTF-8, which matches the charset meta tags in the template below.
        setHtmlContent(htmlText, Charsets.UTF_8);
    }

    public void setHtmlContent(String htmlText, Charset charset) {
        // Wraps htmlText in a full page whose CSS sets 14px text at 150% line height, indents
        // paragraphs by 2em and colors links. trimIndent strips the leading whitespace that all
        // lines share. Because htmlText is spliced in before that happens, any line breaks inside
        // it add lines to that calculation. The base and history URLs are null, and the charset's
        // name is passed as the encoding.
        getWebView().loadDataWithBaseURL(null,

            StringsKt.trimIndent("\n" +
                "                <!DOCTYPE html>\n" +
                "                <html lang=\"en\">\n" +
                "                    <head>\n" +
                "                        <meta charset=\"UTF-8\">\n" +
                "                        <meta name=\"renderer\" content=\"webkit\">\n" +
                "                        <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge,chrome=1\">\n" +
                "                        <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/>\n" +
                "                        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no\">\n" +
                "                        <title>Title</title>\n" +
                "                        <style type=\"text/css\">\n" +
                "                            * {\n" +
                "                                line-height:150%;\n" +
                "                                font-size: 14px;\n" +
                "                                padding: 0;\n" +
                "                                margin:0; \n" +
                "                            }\n" +
                "                            p { \n" +
                "                                text-indent: 2em; \n" +
                "                            }\n" +
                "                            a { \n" +
                "                                color:#007DFB; \n" +
                "                            }\n" +
                "                        </style>\n" +
                "                    </head>\n" +
                "                    <body>\n" +
                "                        " + htmlText + "\n" +
                "                    </body>\n" +
                "                </html>\n" +
                "            "),
            "text/html",
            charset.name(),
            null
        );
    }

    public ConfirmDialog(Context context) {
        // The base class supplies the layout, which the lazy view getters used just below rely on.
        super(context, R.layout.dialog_confirm_new);
        // Each handler reads its listener field at click time, so set...Listener calls made after
        // construction still take effect.
        getButtonButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClickListener.invoke(ConfirmDialog.this);
            }
        });

        getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClickListener.invoke(ConfirmDialog.this);
            }
        });
        getSureButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSureClickListener.invoke(ConfirmDialog.this);
            }
        });

        // Any failure while configuring the WebView is logged through Timber and construction
        // still completes, with the buttons already wired above.
        try {
            // JavaScript stays off, and wide viewport together with overview mode fits the page to
            // the width of the view.
            getWebView().getSettings().setJavaScriptEnabled(false);
            getWebView().getSettings().setUseWideViewPort(true);
            getWebView().getSettings().setLoadWithOverviewMode(true);
            getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

            //设置支持缩放
            getWebView().getSettings().setSupportZoom(true);
            //设置出现缩放工具
            getWebView().getSettings().setBuiltInZoomControls(true);
            getWebView().getSettings().setDisplayZoomControls(true);

            // A text zoom of 120 percent turns the template's 14px text into about 16.8px.
            getWebView().getSettings().setTextZoom(120);//设置默认字体Size

            //不使用缓存
            getWebView().getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            getWebView().setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Returning true after handing the request to the callback means the WebView
                    // never loads the link itself; any navigation is left to the callback.
                    getShouldOverrideUrlLoadingCallback().invoke(ConfirmDialog.this, request);
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Measuring with UNSPECIFIED on both axes asks the WebView for its
                    // unconstrained content size once the page has loaded.
                    super.onPageFinished(view, url);
                    // 手动测量WebView宽高
                    view.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    );
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Any certificate error cancels the load rather than letting it proceed.
                    handler.cancel();
                }
            });
        } catch (Throwable e) {
            timber.log.Timber.e(e);
        }
    }

    @SuppressWarnings("unchecked")
    public Function2<ConfirmDialog, WebResourceRequest, Unit> getShouldOverrideUrlLoadingCallback() {
        // The cast only narrows the wildcard types: a stored callback that accepts supertypes also
        // accepts a ConfirmDialog and a WebResourceRequest.
        return (Function2<ConfirmDialog, WebResourceRequest, Unit>) shouldOverrideUrlLoadingCallback;
    }

    public void setShouldOverrideUrlLoadingCallback(Function2<? super ConfirmDialog, ? super WebResourceRequest, Unit> shouldOverrideUrlLoadingCallback) {
        this.shouldOverrideUrlLoadingCallback = shouldOverrideUrlLoadingCallback;
    }

    public void setButtonText(int id) {
        // Unlike the sure and cancel text setters, the button text setters also force the generic
        // button visible.
        getButtonButton().setVisibility(View.VISIBLE);
        getButtonButton().setText(id);
    }

    public void setButtonText(CharSequence text) {
        getButtonButton().setVisibility(View.VISIBLE);
        getButtonButton().setText(text);
    }

    public void setButtonListener(final Function1<? super ConfirmDialog, Unit> listener) {
        // The wrapper runs the caller's listener first and then dismisses, so if the listener
        // throws, the dismiss is skipped. Calling this again replaces the previous wrapper.
        this.onButtonClickListener =
            new Function1<ConfirmDialog, Unit>() {

                @Override
                public Unit invoke(ConfirmDialog it) {
                    listener.invoke(it);
                    ConfirmDialog.this.dismiss();
                    return Unit.INSTANCE;
                }
            };
    }

    public void setSureText(int id) {
        getSureButton().setText(id);
    }

    public void setSureText(CharSequence text) {
        getSureButton().setText(text);
    }

    public void setCancelText(int id) {
        getCancelButton().setText(id);
    }

    public void setCancelText(CharSequence text) {
        getCancelButton().setText(text);
    }

    public void setCancelListener(final Function1<? super ConfirmDialog, Unit> listener) {
        // Uses the same listener-then-dismiss wrapper as setButtonListener, and it likewise
        // replaces any earlier listener.
        this.onCancelClickListener =
            new Function1<ConfirmDialog, Unit>() {

                @Override
                public Unit invoke(ConfirmDialog it) {
                    listener.invoke(it);
                    ConfirmDialog.this.dismiss();
                    return Unit.INSTANCE;
                }
            };
    }

    public void setSureListener(final Function1<? super ConfirmDialog, Unit> listener) {
        // Uses the same listener-then-dismiss wrapper as setButtonListener, and it likewise
        // replaces any earlier listener.
        this.onSureClickListener =
            new Function1<ConfirmDialog, Unit>() {

                @Override
                public Unit invoke(ConfirmDialog it) {
                    listener.invoke(it);
                    ConfirmDialog.this.dismiss();
                    return Unit.INSTANCE;
                }
            };
    }
}
