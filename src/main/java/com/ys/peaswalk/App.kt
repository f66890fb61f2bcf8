/*
 * Application entry: publishes the Application through Kue and sets up ARouter with the route
 * group that the pages' router resolves paths from.
 */
package com.ys.peaswalk

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$hw_run`
import com.zm.common.Kue

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set before anything else, because NetworkUtils and other code read Kue.kue without a
        // Context.
        Kue.kue = this
        ARouter.init(this)
        // ARouter's own scan of the app's classes finds no route groups here, so the group is
        // registered by hand.
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$hw_run`())
    }
}
