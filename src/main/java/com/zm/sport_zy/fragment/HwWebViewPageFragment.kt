/*
 * Hosts a routed web page in a WebView with an app bar and an offline error panel.
 * onFragmentFirstVisible runs setup in order: live-data observers, WebView configuration through
 * BridgeRegisterHelper, an error-reporting WebViewClient, loading url with the fragment arguments,
 * then click handlers. Load errors hide the WebView and show clNetError. refreshWebView hides the
 * panel and reloads, and ProgressChromeClient shows the WebView again only when a load finishes.
 * Back presses on matching pages go to the page's "clickBack" handler.
 */
package com.zm.sport_zy.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bravavik.android.fh.h
import com.bravavik.android.xd.b
import com.ys.module.mine.helper.BridgeRegisterHelper
import com.zm.common.BaseFragment
import com.zm.common.util.LogUtils
import com.zm.sport_zy.R
import data.UserInfoEntity
import kotlinx.android.synthetic.main.fragment_task_hw_back.*
import livedata.WxBindStateLiveData
import wendu.webviewjavascriptbridge.WVJBWebView

/**
 * 带有导航功能的webview了页面
 *
 */
@Route(path = "/sport_zy/backpage")
class HwWebViewPageFragment : BaseFragment() {

    /**
     * 加载的url地址
     */
    @Autowired
    @JvmField
    var url: String = ""

    /**
     * The error panel logs a click event and then either reloads or shows a toast, depending on
     * h.F(). The back icon pops the fragment through router.
     */
    private fun initClicks() {
        clNetError.setOnClickListener {
            b.a.a("user_action",
                listOf("null", "off_network_page_click", "null", "null")
            )
            if (h.F()) {
                refreshWebView()
            } else toast(R.string.tip_net_error)
        }
        ivBack.setOnClickListener {
            LogUtils.tag("ivBack").d("ivBack onclick")
            router.back()
        }
    }

    private fun initWebView() {
        // Returns without configuring anything when the fragment is detached.
        if (context == null) {
            return
        }
        with(webview) {

            // ProgressChromeClient is handed to the helper here, and it is what updates
            // progressView and brings the WebView back after an error.
            BridgeRegisterHelper.register(
                this@HwWebViewPageFragment,
                this,
                ProgressChromeClient()
            )

            with(settings) {
                allowFileAccess = true
                setAppCacheEnabled(true)
                // LOAD_DEFAULT uses cached responses while they are valid and otherwise goes to
                // the network.
                cacheMode = WebSettings.LOAD_DEFAULT
            }
        }
    }

    private fun showErrorView() {
        b.a.a("user_action",
            listOf("null", "off_network_page_show", "null", "null")
        )
        clNetError.visibility = View.VISIBLE
        // Hiding the WebView is what ProgressChromeClient later checks before it shows the page
        // again.
        webview.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results so that activities started by the bridge can deliver their answers.
        BridgeRegisterHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed(): Boolean {
        val url = webview.url
        // A null url fails this test, so the method returns false and the default back handling
        // applies.
        if (url?.startsWith("https://h5-app.example") == true) {
            webview.callHandler("clickBack",
                null, object : WVJBWebView.WVJBResponseCallback<Any?> {
                    override fun onResult(data: Any?) {
                        // Returning true above consumes the back press right away. The fragment is
                        // popped only if the page answers "0"; any other reply leaves the page to
                        // handle back itself.
                        if (data == "0") {
                            router.back()
                        }
                    }
                })
            return true
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_task_hw_back, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webview.destroy()
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // Each Boolean delivered to this observer reloads the page, whatever its value.
        com.bravavik.android.zd.a.a.a(this, Observer<Boolean> {
            refreshWebView()
        })
        WxBindStateLiveData.observe(this, Observer<UserInfoEntity> {
            // Errors appear as a snackbar only while the fragment is resumed, so emissions that
            // arrive while it is paused are dropped. An errorCode of 0 shows nothing.
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (it.errorCode != 0) {
                    snackbar(rootView, it.errorMessage)
                }
            }
        })
        val arguments = arguments
        initWebView()
        // Installed after initWebView and before loadUrl, so errors in the first load are already
        // reported.
        BridgeRegisterHelper.setWebViewClient(
            webview,
            object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // A null request, or a main-frame request, shows the error view; failures of
                    // subresources such as images are ignored.
                    if (request?.isForMainFrame != false) showErrorView()
                }
                override fun onReceivedError(
                    view: WebView?, errorCode: Int, description: String?, failingUrl: String?
                ) {
                    // The older callback has no request to check, so every error it reports shows
                    // the error view.
                    showErrorView()
                }
            })
        LogUtils.tag("h5-urlTrack").i(url)
        BridgeRegisterHelper.loadUrl(
            webview,
            url,
            arguments
        )
        if (arguments != null) {
            // A "no_bar" argument set to true hides the app bar; when it is missing, the bar stays
            // visible.
            if (arguments.getBoolean("no_bar", false)) {
                app_bar.visibility = View.GONE
            }
        }
        initClicks()
    }

    override fun onPause() {
        super.onPause()
        // Pauses and resumes the WebView in step with the fragment.
        webview.onPause()
    }

    override fun onResume() {
        super.onResume()
        webview.onResume()
    }

    fun refreshWebView() {
        // The WebView stays GONE after this; ProgressChromeClient reveals it once the reload
        // reaches 100.
        clNetError.visibility = View.GONE
        progressView?.visibility = View.VISIBLE
        BridgeRegisterHelper.refresh(webview)
    }

    inner class ProgressChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // At 100 the bar is hidden; any lower value just moves the bar.
            if (newProgress == 100) {
                progressView?.visibility =
                    View.GONE
            } else {
                progressView?.setProgress(newProgress)
            }
            // The page comes back only after an error (WebView GONE), once refreshWebView has
            // hidden the panel, and when the load is complete. For example, after a refresh,
            // progress 40 keeps it hidden and 100 shows it.
            if (webview != null) {
                if (webview.visibility == View.GONE) {
                    if (clNetError.visibility == View.GONE) {
                        if (newProgress == 100) {
                            webview.visibility = View.VISIBLE
                        }
                    }
                }
            }
            super.onProgressChanged(view, newProgress)
        }
    }

}
