/*
 * Shared base for the pages. It fires a one-time hook on the first resume, offers toast and
 * snackbar helpers, and gives each page a Router. The Router resolves an ARouter path to a
 * Fragment class and swaps it into this page's own container on the back stack, and back() pops
 * that stack.
 */
package com.zm.common

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.snackbar.Snackbar

/**
 * Base of the app's pages: a hook for the first time a page is shown, the router between pages,
 * and the messages that pages show.
 */
open class BaseFragment : Fragment() {

    /**
     * Per instance, so a page that is replaced and created anew fires the hook again.
     */
    private var firstVisible = true

    val router = Router()

    val rootView: View
        get() = requireView()

    /**
     * Called once per instance, on its first resume, before the subclass's own onResume body.
     */
    open fun onFragmentFirstVisible() {}

    override fun onResume() {
        super.onResume()
        if (firstVisible) {
            firstVisible = false
            onFragmentFirstVisible()
        }
    }

    /**
     * true when the page has consumed the back key; false lets the activity handle it.
     */
    open fun onBackPressed(): Boolean = false

    fun toast(resId: Int) = Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()

    fun View.snackbar(message: String) = Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()

    inner class Router {
        /**
         * Shows the fragment that ARouter finds for path in place of this page, on the back stack.
         */
        fun push(path: String) {
            val postcard = ARouter.getInstance().build(path)
            // Fills in the postcard's destination class and extras from the route groups
            // registered in App. Without that, destination stays unset.
            LogisticsCenter.completion(postcard)
            // The destination needs a public no-argument constructor, since it is created by
            // reflection.
            val page = postcard.destination.getConstructor().newInstance() as Fragment
            page.arguments = postcard.extras
            // id is the id of the container this page sits in, so the new page takes this page's
            // place in the same container. The path serves as the back-stack entry name.
            requireFragmentManager().beginTransaction()
                .replace(id, page)
                .addToBackStack(path)
                .commit()
        }

        /**
         * Returns to the previous page; with none stacked, closes the activity.
         */
        fun back() {
            // popBackStackImmediate returns false when nothing is stacked. Only then does back()
            // close the activity.
            if (!requireFragmentManager().popBackStackImmediate()) requireActivity().finish()
        }
    }
}
