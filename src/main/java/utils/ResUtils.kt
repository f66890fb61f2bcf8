/*
 * Resolves resource ids from bare names such as a layout's file name, without the type prefix, in
 * the context's own package.
 */
package utils

import android.content.Context

/**
 * Looks resources up by name in the app's own package; 0 when there is none.
 */
object ResUtils {

    fun getLayoutRes(context: Context?, name: String) = getRes(context, name, "layout")

    fun getIdRes(context: Context?, name: String) = getRes(context, name, "id")

    fun getBitmapRes(context: Context?, name: String) = getRes(context, name, "drawable")

    /**
     * getIdentifier gives 0 for an unknown name, and a null context also gives 0, so callers must
     * check for 0 before use.
     */
    private fun getRes(context: Context?, name: String, type: String) =
        context?.resources?.getIdentifier(name, type, context.packageName) ?: 0
}
