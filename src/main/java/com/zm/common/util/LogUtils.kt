/*
 * Wraps android.util.Log so the tag is given once. Each tag call makes a new Logger, and i returns
 * Log.i's result.
 */
package com.zm.common.util

import android.util.Log

/**
 * Writes to the Android log under a tag: LogUtils.tag(tag).i(message).
 */
object LogUtils {

    fun tag(tag: String) = Logger(tag)

    class Logger(private val tag: String) {
        fun i(message: String) = Log.i(tag, message)
    }
}
