/*
 * Replacement for the JS-bridge WebView library, which no registry here serves, written from this
 * project's calls. A page registers its handlers on window.WVJBHandlers; callHandler runs one
 * through evaluateJavascript and hands the handler's decoded return value to the callback.
 */
package wendu.webviewjavascriptbridge

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

class WVJBWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    interface WVJBResponseCallback<T> {
        fun onResult(data: T?)
    }

    fun <T> callHandler(name: String, data: Any?, callback: WVJBResponseCallback<T>?) {
        val args = JSONArray().put(data)
        evaluateJavascript("window.WVJBHandlers[${JSONObject.quote(name)}].apply(null, $args)") {
            val reply = JSONTokener(it).nextValue()
            @Suppress("UNCHECKED_CAST")
            callback?.onResult((if (reply == JSONObject.NULL) null else reply) as T?)
        }
    }
}
