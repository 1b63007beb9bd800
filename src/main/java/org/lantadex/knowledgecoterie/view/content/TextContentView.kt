/*
 * A LinearLayout that shows one ContentJson item's text in an embedded WebView, either as ready
 * HTML or as plain text that is escaped and has its line breaks turned into <br/>. The init block
 * sets up the WebView with JavaScript off, zoom on and no cache; it cancels loads that hit
 * certificate errors, passes every link navigation to a callback instead of following it, and
 * routes taps and long presses through a TouchDetector to listeners stored on this view.
 * setDataSource registers the view as a lifecycle observer, so the owner's ON_DESTROY destroys the
 * WebView. setTextContent wraps the body in a fixed HTML page with a 14px, double line-height
 * style.
 */
package org.lantadex.knowledgecoterie.view.content

import android.annotation.SuppressLint
import android.content.Context
import android.net.http.SslError
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.dalvorio.common.util.TouchDetector
import com.lantadex.knowledgecoterie.databinding.UiContentTextBinding

import java.nio.charset.Charset

import timber.log.Timber

import org.lantadex.knowledgecoterie.entity.json.ContentJson

@SuppressLint("ClickableViewAccessibility")
class TextContentView constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), LifecycleObserver {

    val binding: UiContentTextBinding =
        UiContentTextBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Called for every navigation the WebView would make; the default does nothing, so tapped
     * links go nowhere until a caller assigns this.
     */
    var shouldOverrideUrlLoadingCallback: (view: WebView, request: WebResourceRequest) -> Unit =
        { _, _ -> }

    init {
        // Params already set by a parent are reused, otherwise new ones are made; either way width
        // is forced to match the parent and height to wrap the content.
        layoutParams = (layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            .apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }

        // Any failure while configuring is logged and swallowed, so the view is still created but
        // may lack the settings, client or touch handling set below.
        try {
            binding.apply {
                val settings = webView.settings

                // 禁用JS
                settings.javaScriptEnabled = false
                // 设置webView 自适应屏幕大小
                settings.useWideViewPort = true
                // 设置webView 智能适配内容大小
                settings.loadWithOverviewMode = true
                // 设置webView 适配布局大小
                settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                // 开启缩放功能
                settings.setSupportZoom(true)
                settings.builtInZoomControls = true
                settings.displayZoomControls = true
                // 设置字体大小
                settings.textZoom = 120
                // 不使用缓存
                settings.cacheMode = WebSettings.LOAD_NO_CACHE

                webView.webViewClient = object : WebViewClient() {

                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                        // Measures the WebView with no size limit once the page has loaded, so its
                        // measured size reflects the loaded content.
                        view.measure(
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        )
                    }

                    override fun onReceivedSslError(
                        view: WebView,
                        handler: SslErrorHandler,
                        error: SslError
                    ) {
                        // 证书错误时不加载该资源
                        handler.cancel()
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        request: WebResourceRequest
                    ): Boolean {
                        // Returning true below means the WebView never navigates by itself; only
                        // this callback reacts to the link.
                        shouldOverrideUrlLoadingCallback.invoke(view, request)
                        return true
                    }

                }

                // The overridden click and long-click hooks pass the WebView as the clicked view
                // to the listeners stored by setOnClickListener and setOnLongClickListener; a null
                // listener is skipped.
                val touch = object : TouchDetector(context, binding.webView) {

                    override fun onTouchClick(event: MotionEvent) {
                        onClickListener?.onClick(binding.webView)
                    }

                    override fun onTouchLongClick(event: MotionEvent) {
                        onLongClickListener?.onLongClick(binding.webView)
                    }

                }

                // The detector's return value decides whether the WebView's own touch handling,
                // such as scrolling and zoom, still gets the event.
                binding.webView.setOnTouchListener { _, event ->
                    touch.onTouchEvent(event)
                }
            }
        }
        catch (t: Throwable) {
            Timber.e(t)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifecyclePause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onLifecycleStop() {

    }

    /**
     * Observed only after setDataSource has added this view to an owner; a failure while
     * destroying is logged, not rethrown.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifecycleDestroy() {
        try {
            binding.webView.destroy()
        }
        catch (t: Throwable) {
            Timber.e(t)
        }
    }

    /**
     * A null isHtml counts as plain text, and null text becomes an empty body.
     */
    fun setDataSource(owner: LifecycleOwner, json: ContentJson) {
        owner.lifecycle.addObserver(this)
        if (json.isHtml == true) {
            setTextContent(json.text ?: "")
        }
        else {
            setTextContent(StringBuilder().apply {
                val length = json.text?.length ?: 0
                // Starts as a space so that a leading '\n' is not taken as the second half of
                // "\r\n".
                var before: Char = ' '
                var i = 0
                while (i < length) {
                    val char = json.text?.get(i) ?: ' '
                    // 如果是换行符
                    if (char == '\r' || char == '\n') {
                        // "\r\n" yields one `<br/>`, while a lone '\r' or '\n' yields one each.
                        // For example, "a\r\nb\n\nc" becomes "a<br/>b<br/><br/>c". Other
                        // characters are appended with HTML special characters escaped.
                        if (before == '\r' && char == '\n') {
                            // "\r\n" 只换行一次
                        }
                        else {
                            // 非 "\r\n"
                            append("<br/>")
                        }
                    }
                    else {
                        // Only these four characters are escaped, so "a<b & c" becomes "a&lt;b
                        // &amp; c"; single quotes and all other characters pass through unchanged.
                        when (char) {
                            '<' -> append("&lt;")
                            '>' -> append("&gt;")
                            '&' -> append("&amp;")
                            '"' -> append("&quot;")
                            else -> append(char)
                        }
                    }
                    // Only the pair in the order '\r' then '\n' is merged, so "\n\r" still yields
                    // two <br/>.
                    before = char
                    i++
                }
            }.toString())
        }
    }

    fun attachedToWindow(json: ContentJson) {
        // Applies the same match-parent width and wrap-content height to the WebView itself as
        // init applies to this layout.
        binding.webView.layoutParams = (binding.webView.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            .apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
    }

    /**
     * The overrides below keep the listeners here without calling super, so clicks arrive only
     * through the touch detector on the WebView, never through this layout's own click handling.
     */
    private var onClickListener: OnClickListener? = null
    private var onLongClickListener: OnLongClickListener? = null

    override fun setOnClickListener(listener: OnClickListener?) {
        onClickListener = listener
    }

    override fun setOnLongClickListener(listener: OnLongClickListener?) {
        onLongClickListener = listener
    }

    fun setTextContent(data: String, charset: Charset = Charsets.UTF_8) {
        // data is placed into the body without escaping, so HTML content is rendered as markup;
        // plain text has already been escaped by setDataSource. The charset name is passed as the
        // encoding, while the meta tags always declare UTF-8. With a null base URL, relative links
        // and resources have no origin to resolve against.
        binding.webView.loadDataWithBaseURL(
            null,
            """
                    <!DOCTYPE html>
                    <html lang="en">
                        <head>
                            <meta charset="UTF-8">
                            <meta name="renderer" content="webkit">
                            <meta http-equiv="X-UA-Compatible" content="IE=edge,chrome=1">
                            <meta http-equiv="Content-Type" content="text/html; charset=utf-8"/>
                            <meta name="viewport" content="width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no">
                            <title>知识圈</title>
                            <style type="text/css">
                                * {
                                    line-height:200%;
                                    font-size: 14px;
                                }
                            </style>
                        </head>
                        <body>
                            $data
                        </body>
                    </html>
                """.trimIndent(),
            "text/html",
            charset.name(),
            null,
        )
    }

}
