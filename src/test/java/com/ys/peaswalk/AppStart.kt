/*
 * Launches the app under Robolectric with native graphics and dumps the visible view tree to
 * stdout. It then renders the decor view into an ARGB bitmap and saves it as a PNG under target/,
 * relative to the working directory.
 */
package com.ys.peaswalk

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app (see README): launches the launcher activity, prints what the screen shows and
 * writes target/screen.png. Not part of the test suite; run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val activity = launch().get()
        val root = activity.window.decorView
        print(root, "")
        // Sized from the laid-out decor view; launch() has already run setup, so width and height
        // are set.
        val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(screen))
        File("target/screen.png").outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/screen.png")
    }

    private fun print(view: View, indent: String) {
        // Skips both INVISIBLE and GONE views together with their children, so the dump lists only
        // what is visible.
        if (view.visibility != View.VISIBLE) return
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println(indent + view.javaClass.simpleName + text)
        // Each level adds two spaces, so a TextView one level under a FrameLayout prints as "
        // TextView \"text\"".
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
