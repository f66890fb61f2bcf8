/*
 * Reports whether the device has a connected network, using the Application held in Kue, so
 * App.onCreate must have set Kue.kue first.
 */
package com.mediamain.android.id

import android.content.Context
import android.net.ConnectivityManager
import com.zm.common.Kue

/**
 * The device's network state.
 */
object NetworkUtils {

    /**
     * true when the active network is connected.
     */
    fun isConnected(): Boolean {
        val manager = Kue.kue.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network makes activeNetworkInfo null, which gives false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
