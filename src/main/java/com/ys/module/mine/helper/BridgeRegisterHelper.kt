/*
 * Sets up a WebView in a few one-call wrappers. register turns on JavaScript and attaches the
 * chrome client, and the web client is attached separately. loadUrl and refresh pass straight to
 * the WebView, which expects these calls on the main thread.
 */
package com.ys.module.mine.helper

import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

object BridgeRegisterHelper {

    fun register(fragment: Fragment, webView: WebView, chromeClient: WebChromeClient) {
        webView.settings.javaScriptEnabled = true
        webView.webChromeClient = chromeClient
    }

    fun setWebViewClient(webView: WebView, client: WebViewClient) {
        webView.webViewClient = client
    }

    fun loadUrl(webView: WebView, url: String, arguments: Bundle?) {
        webView.loadUrl(url)
    }

    fun refresh(webView: WebView) {
        // Reloads whatever the WebView last loaded; no URL is passed in.
        webView.reload()
    }

    /** Nothing in the app starts an activity for a result, so there is nothing to hand on. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
