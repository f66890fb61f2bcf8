/*
 * Configures the bridged WebViews that the pages use, builds their URLs and passes activity
 * results into the page's JavaScript. registerWebView records the WebView that later receives
 * onActivityResult, so results go only to the most recently registered page.
 */
package com.ys.module.mine.helper

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import org.json.JSONObject
import java.lang.ref.WeakReference
import wendu.webviewjavascriptbridge.WVJBWebView

/**
 * Sets up the pages' bridged WebViews and hands activity results to the registered page.
 */
object BridgeRegisterHelper {

    /**
     * A weak reference, so the helper never keeps a destroyed page's WebView alive; once it is
     * cleared, results are dropped.
     */
    private var page: WeakReference<WVJBWebView>? = null

    fun registerWebView(fragment: Fragment, webView: WVJBWebView, chromeClient: WebChromeClient) {
        webView.settings.javaScriptEnabled = true
        webView.webChromeClient = chromeClient
        page = WeakReference(webView)
    }

    fun setWebViewClient(webView: WVJBWebView, client: WebViewClient) {
        webView.webViewClient = client
    }

    /**
     * Loads url with each of args' values added as a query parameter.
     */
    fun loadUrl(webView: WVJBWebView, url: String, args: Bundle?) {
        val uri = Uri.parse(url).buildUpon()
        // Worked example: the examine page's address with args no_bar=true becomes
        // "…/drink/examine?no_bar=true". A null value is appended as the text "null".
        args?.keySet()?.forEach { uri.appendQueryParameter(it, args.get(it).toString()) }
        webView.loadUrl(uri.build().toString())
    }

    fun reload(webView: WVJBWebView) = webView.reload()

    /**
     * Calls the registered page's "onActivityResult" handler with the result.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // org.json drops a key that is put with null, so "data" is absent when there is no intent
        // or it has no data URI.
        val result = JSONObject()
            .put("requestCode", requestCode)
            .put("resultCode", resultCode)
            .put("data", data?.dataString)
        page?.get()?.callHandler<Any>("onActivityResult", result, null)
    }
}
