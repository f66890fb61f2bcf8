/*
 * Gives code without a Context access to the Application. kue is lateinit, so reading it before
 * App.onCreate sets it throws.
 */
package com.zm.common

import android.app.Application

/**
 * Holds the running application, set when the app starts.
 */
object Kue {
    lateinit var kue: Application
}
