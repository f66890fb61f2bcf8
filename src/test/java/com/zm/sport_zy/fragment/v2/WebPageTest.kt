/*
 * Exercises the web page (DrinkExamineFragment) through Robolectric shadows. The shadow WebView
 * records loaded URLs, reloads, evaluated scripts and lifecycle calls, and the tests drive its
 * stored clients by hand to fake progress, load errors and script replies. Connectivity is
 * switched through the shadow ConnectivityManager, which NetworkUtils reads. The page's stats
 * events and URL tracking are checked in the captured log.
 */
package com.zm.sport_zy.fragment.v2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mediamain.android.ha.RefreshLiveData
import com.ys.peaswalk.MainActivity
import com.ys.peaswalk.idle
import com.ys.peaswalk.launch
import com.ys.peaswalk.page
import com.zm.sport_zy.R
import configs.H5
import data.UserInfoEntity
import livedata.WxBindStateLiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import wendu.webviewjavascriptbridge.WVJBWebView

@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    /**
     * JUnit makes a new instance for each test, so every test starts from its own freshly launched
     * activity showing the run page.
     */
    private val controller = launch()
    private val activity: MainActivity = controller.get()

    /**
     * Selecting an item runs MainActivity's listener; idle() runs the posted commit.
     */
    private fun select(item: Int) {
        activity.findViewById<BottomNavigationView>(com.ys.peaswalk.R.id.bottom_navigation).selectedItemId = item
        idle()
    }

    /**
     * Opens the web page through the bottom navigation and returns its bridged WebView.
     */
    private fun openWebPage(): WVJBWebView {
        select(com.ys.peaswalk.R.id.nav_drink)
        return activity.findViewById(R.id.webview)
    }

    /**
     * A minimal request for the page's address. Only mainFrame varies: errors on subframe requests
     * leave the page alone.
     */
    private fun request(mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(H5.DRINK_EXAMINE)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * true when any captured log line under tag contains text. StatsReporter writes under "stats".
     */
    private fun logged(tag: String, text: String) = ShadowLog.getLogsForTag(tag).any { text in it.msg }

    /**
     * null when no snackbar is on screen.
     */
    private fun snackbarText() =
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun pageLoadsItsUrlAndShowsProgressUntilDone() {
        val web = openWebPage()
        // The page loads the address unchanged when it has no arguments, and it logs the URL under
        // "h5-urlTrack".
        assertEquals(H5.DRINK_EXAMINE, shadowOf(web).lastLoadedUrl)
        assertTrue(logged("h5-urlTrack", H5.DRINK_EXAMINE))
        assertTrue(web.settings.javaScriptEnabled)
        assertTrue(activity.findViewById<View>(R.id.app_bar).isVisible)
        val progress = activity.findViewById<View>(R.id.progressView)
        // Progress is reported through the chrome client that the page registered. The bar shows
        // below 100 and hides at 100.
        shadowOf(web).webChromeClient.onProgressChanged(web, 40)
        assertTrue(progress.isVisible)
        shadowOf(web).webChromeClient.onProgressChanged(web, 100)
        assertFalse(progress.isVisible)

        // With no_bar set, the page hides its app bar, and the argument is added to the URL as a
        // query parameter.
        val page = DrinkExamineFragment().apply { arguments = bundleOf("no_bar" to true) }
        // commitNow attaches the page at once, so no idle() is needed before the checks.
        activity.supportFragmentManager.beginTransaction().replace(com.ys.peaswalk.R.id.main_pager, page).commitNow()
        assertFalse(activity.findViewById<View>(R.id.app_bar).isVisible)
        assertEquals(H5.DRINK_EXAMINE + "?no_bar=true", shadowOf(activity.findViewById<WVJBWebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun loadErrorShowsTheErrorViewAndItsTapReloadsOnlyOnline() {
        val web = openWebPage()
        val error = activity.findViewById<View>(R.id.clNetError)
        // An error on a subframe request leaves the error view hidden.
        shadowOf(web).webViewClient.onReceivedError(web, request(mainFrame = false), null)
        assertFalse(error.isVisible)
        // An error on the main frame shows it.
        shadowOf(web).webViewClient.onReceivedError(web, request(mainFrame = true), null)
        assertTrue(error.isVisible)
        // The older error callback, which takes an error code, hides the WebView and logs the
        // off_network_page_show event.
        shadowOf(web).webViewClient.onReceivedError(web, -2, "offline", H5.DRINK_EXAMINE)
        assertFalse(web.isVisible)
        assertTrue(logged("stats", "off_network_page_show"))
        // While the error view is up, finishing the load does not show the WebView again.
        shadowOf(web).webChromeClient.onProgressChanged(web, 100)
        assertFalse(web.isVisible)

        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = connectivity.activeNetworkInfo
        // With no active network, NetworkUtils.isConnected is false.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val reloads = shadowOf(web).reloadInvocations
        // Offline, a tap only logs, toasts tip_net_error and keeps the error view. It does not
        // reload.
        error.performClick()
        assertTrue(logged("stats", "off_network_page_click"))
        assertEquals(activity.getString(R.string.tip_net_error), ShadowToast.getTextOfLatestToast())
        assertEquals(reloads, shadowOf(web).reloadInvocations)
        assertTrue(error.isVisible)

        // Online again, a tap reloads once and hides the error view.
        shadowOf(connectivity).setActiveNetworkInfo(online)
        error.performClick()
        assertEquals(reloads + 1, shadowOf(web).reloadInvocations)
        assertFalse(error.isVisible)
        // The WebView comes back only when the reload finishes.
        shadowOf(web).webChromeClient.onProgressChanged(web, 100)
        assertTrue(web.isVisible)
    }

    @Test
    fun backOnTheAppsOwnPagesAsksThePage() {
        val web = openWebPage()
        // On the page's own address, back is handed to the page: the clickBack handler is called
        // through the bridge.
        activity.onBackPressed()
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("\"clickBack\""))
        // Replies come JSON-encoded, as evaluateJavascript gives them. "1" means the page handled
        // back, so the activity stays.
        shadowOf(web).lastEvaluatedJavascriptCallback.onReceiveValue("\"1\"")
        assertFalse(activity.isFinishing)
        // "0" lets back through, and the activity finishes.
        shadowOf(web).lastEvaluatedJavascriptCallback.onReceiveValue("\"0\"")
        assertTrue(activity.isFinishing)

        // On another host, back is not offered to the page.
        web.loadUrl("https://other.example/")
        // Back is left to the activity.
        assertFalse((activity.page() as DrinkExamineFragment).onBackPressed())
        // A WebView has no URL until its first page commits.
        ReflectionHelpers.setField(shadowOf(web), "originalUrl", null)
        assertFalse((activity.page() as DrinkExamineFragment).onBackPressed())
    }

    @Test
    fun refreshSignalReloadsAndFailedBindsShowASnackbarWhileResumed() {
        val web = openWebPage()
        val reloads = shadowOf(web).reloadInvocations
        // Setting the value synchronously on the main thread reaches the page's observer at once:
        // one reload per signal.
        RefreshLiveData.value = true
        assertEquals(reloads + 1, shadowOf(web).reloadInvocations)

        // errorCode 0 is a success and shows no snackbar.
        WxBindStateLiveData.value = UserInfoEntity(0, "bound")
        controller.pause()
        // A failure sent while paused shows nothing, not even once the page resumes.
        WxBindStateLiveData.value = UserInfoEntity(5, "while paused")
        controller.resume()
        idle()
        assertNull(snackbarText())
        // While resumed, a null errorCode counts as a failure, and its message is shown.
        WxBindStateLiveData.value = UserInfoEntity(null, "bind failed")
        idle()
        assertEquals("bind failed", snackbarText())
    }

    @Test
    fun resultsReachThePageAndTheWebViewFollowsTheLifecycle() {
        val web = openWebPage()
        val request = Intent(Intent.ACTION_PICK)
        // Started from the page with request code 7.
        activity.page()!!.startActivityForResult(request, 7)
        // The result travels back to the page, which calls the onActivityResult handler in the
        // WebView with the code.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.parse("content://picked")))
        val script = shadowOf(web).lastEvaluatedJavascript
        assertTrue(script, script.contains("\"onActivityResult\"") && script.contains("\"requestCode\":7"))

        // The WebView is paused and resumed along with the page.
        controller.pause()
        assertTrue(shadowOf(web).wasOnPauseCalled())
        controller.resume()
        assertTrue(shadowOf(web).wasOnResumeCalled())
        // Switching pages destroys this fragment, and with it the WebView.
        select(com.ys.peaswalk.R.id.nav_run)
        assertTrue(shadowOf(web).wasDestroyCalled())
    }
}
