/*
 * Stand-in for the app's statistics service, which cannot be had here: it only logs each event
 * that the pages report.
 */
package com.mediamain.android.fa

import android.util.Log

object StatsReporter {

    fun report(event: String, values: List<String>) {
        Log.i("stats", "$event $values")
    }
}
