/*
 * Shared test helpers: start MainActivity, drain the main looper and read the page shown in
 * main_pager.
 */
package com.ys.peaswalk

import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts the app from its launcher activity, as the tests' common first step. */
fun launch(): ActivityController<MainActivity> =
    Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }

/**
 * Runs the tasks queued on the main looper, such as commits posted by commit(), so the new page is
 * attached before a test checks it.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The page shown in main_pager. */
fun MainActivity.page() = supportFragmentManager.findFragmentById(R.id.main_pager)
