/*
 * Hosts a bridged web page in a WVJBWebView and loads h5Url with the fragment arguments through
 * BridgeRegisterHelper. On first visibility it subscribes to refresh and bind-state events, sets
 * up the web view and its error handling, loads the page and wires the retry tap. A main-frame
 * load error swaps the web view for a network error panel. A retry hides that panel, shows
 * progress and reloads, and ProgressChromeClient shows the web view again once progress reaches
 * 100. Pause, resume, destroy, back presses and activity results are passed on to the web view or
 * the helper.
 */
package com.zm.sport_zy.fragment.v2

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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.google.android.material.appbar.AppBarLayout
import com.mediamain.android.fa.StatsReporter
import com.mediamain.android.ha.RefreshLiveData
import com.mediamain.android.id.NetworkUtils
import com.ys.module.mine.component.ProgressView
import com.ys.module.mine.helper.BridgeRegisterHelper
import com.zm.common.BaseFragment
import com.zm.common.util.LogUtils
import com.zm.sport_zy.R
import configs.H5
import data.UserInfoEntity
import kotlin.jvm.JvmField
import livedata.WxBindStateLiveData
import wendu.webviewjavascriptbridge.WVJBWebView

class DrinkExamineFragment : BaseFragment() {

    @JvmField
    @Autowired
    var h5Url = H5.DRINK_EXAMINE


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_web_view, container, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, whatever its requestCode, is passed to the helper unfiltered.
        BridgeRegisterHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()

        // Any emitted value triggers a reload, and the Boolean itself is ignored.
        RefreshLiveData.observe(this, Observer<Boolean> {
            refreshWebView()
        })

        WxBindStateLiveData.observe(this, Observer<UserInfoEntity> {
            // Errors show only while resumed, so a fragment in the background stays silent. A null
            // or non-zero errorCode counts as a failure.
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (it.errorCode == null || it.errorCode != 0) {
                    rootView.snackbar(it.errorMessage)
                }
            }
        })

        val args = arguments

        // This runs before the client is set and the URL is loaded, so the settings apply to the
        // first load.
        initWebView()

        val webview = requireView().findViewById<WVJBWebView>(R.id.webview)

        // Both overloads are overridden: the request-based one for newer platforms and the
        // deprecated one for older ones. The request-based one is also reported for failed
        // sub-resources, so only a failed main frame shows the error view.
        BridgeRegisterHelper.setWebViewClient(webview, object : WebViewClient() {

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                if (request?.isForMainFrame == true) showErrorView()
            }

            @Suppress("DEPRECATION")
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                showErrorView()
            }
        })

        // log
        LogUtils.tag("h5-urlTrack").i(h5Url)
        // The arguments bundle goes along with the URL, even when it is null.
        BridgeRegisterHelper.loadUrl(webview, h5Url, args)

        // A "no_bar" flag in the arguments hides the app bar. Missing arguments or a missing flag
        // keep it.
        if (args != null && args.getBoolean("no_bar", false)) {
            requireView().findViewById<AppBarLayout>(R.id.app_bar).visibility = View.GONE
        }

        initClicks()
    }

    override fun onPause() {
        super.onPause()
        // The web view is paused and resumed together with the fragment, so page activity stops
        // while the fragment is paused.
        requireView().findViewById<WVJBWebView>(R.id.webview).onPause()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<WVJBWebView>(R.id.webview).onResume()
    }

    /**
     * 初始化点击事件
     */
    private fun initClicks() {
        requireView().findViewById<ConstraintLayout>(R.id.clNetError).setOnClickListener {
            StatsReporter.report(
                "user_action",
                listOf(
                    "null",
                    "off_network_page_click",
                    "null",
                    "null"
                )
            )
            // Reload only when the network is connected. Otherwise the error view stays up and only
            // a toast is shown.
            if (NetworkUtils.isConnected()) {
                refreshWebView()
            } else {
                toast(R.string.tip_net_error)
            }
        }
    }

    /**
     * 刷新webView
     */
    fun refreshWebView() {
        // The web view itself is not shown here. ProgressChromeClient does that once progress
        // reaches 100 and the error panel is still gone.
        requireView().findViewById<ConstraintLayout>(R.id.clNetError).visibility = View.GONE
        requireView().findViewById<ProgressView>(R.id.progressView)
            ?.isVisible = true
        BridgeRegisterHelper.reload(requireView().findViewById<WVJBWebView>(R.id.webview))
    }

    /**
     * 初始化webView
     */
    private fun initWebView() {
        // Without a context nothing is registered and the settings keep their defaults, but the
        // caller still goes on to set the client and load the URL.
        if (context == null) return
        val webView: WVJBWebView = requireView().findViewById(R.id.webview)
        BridgeRegisterHelper.registerWebView(
            this@DrinkExamineFragment,
            webView,
            ProgressChromeClient()
        )
        with(webView.settings) {
            setAllowFileAccess(true)
            setAppCacheEnabled(true)
            // LOAD_DEFAULT uses cached content while it is valid and the network otherwise.
            cacheMode = WebSettings.LOAD_DEFAULT
        }
    }

    /**
     * webView加载网络错误界面
     */
    private fun showErrorView() {
        StatsReporter.report(
            "user_action",
            listOf(
                "null",
                "off_network_page_show",
                "null",
                "null"
            )
        )
        requireView().findViewById<ConstraintLayout>(R.id.clNetError).visibility = View.VISIBLE
        // The web view is only hidden, not cleared, so a later reload reuses it.
        requireView().findViewById<WVJBWebView>(R.id.webview).visibility = View.GONE
    }

    /**
     * JS获取是否有返回层(用户点击返回键时使用)
     * true=拦截返回
     * false=不拦截(Activity默认返回界面)
     * @return Boolean
     */
    override fun onBackPressed(): Boolean {
        // Back is consumed while the page URL has this prefix, and the page's clickBack handler
        // decides. Before a page has committed the URL is null and back is not consumed. Only the
        // reply "0" pops this fragment. Returning false leaves back handling to the activity.
        val webView = requireView().findViewById<WVJBWebView>(R.id.webview)
        val url = webView.url
        if (url?.startsWith("https://pages.example") == true) {
            webView.callHandler("clickBack", null, object : WVJBWebView.WVJBResponseCallback<Any> {
                override fun onResult(data: Any?) {
                    if (data == "0") {
                        router.back()
                    }
                }
            })
            return true
        }
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This releases the web view's resources. It is the last call made on it.
        requireView().findViewById<WVJBWebView>(R.id.webview).destroy()
    }

    /**
     * 自定义WebChromeClient
     * 用于监听网页加载进度
     */
    inner class ProgressChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            val progressView = this@DrinkExamineFragment.view?.findViewById<ProgressView>(R.id.progressView)
            // At 100 the bar is hidden, and below 100 it takes the value. refreshWebView makes the
            // bar visible again for the next load.
            if (newProgress == 100) progressView?.isVisible = false else progressView?.setProgress(
                newProgress
            )
            val webView = this@DrinkExamineFragment.view?.findViewById<WVJBWebView>(R.id.webview)
            // The web view is shown only after a full load while it is hidden and the error panel
            // is not showing, which is the case after a retry. If an error raised the panel during
            // the load, the view stays hidden.
            if (webView != null
                && webView.isGone
                && requireView().findViewById<ConstraintLayout>(R.id.clNetError).isGone
                && newProgress == 100
            )
                webView.isVisible = true
            super.onProgressChanged(view, newProgress)
        }
    }

}
