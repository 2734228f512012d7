/*
 * Starts the application by storing itself as the shared context in Kue, then starting ARouter,
 * then adding the three route groups so that routed paths resolve to fragments.
 */
package com.jby.jxmb

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$hw_run`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$sport_zy`
import com.zm.common.Kue

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // This runs first because Kue.kue is lateinit, and helpers such as ScreenUtils and h.F
        // would throw if they read it before it was set.
        Kue.kue = this
        // ARouter.getInstance fails until init has run, so init must come before the addRouteGroup
        // calls.
        ARouter.init(this)
        // ARouter's dex scan finds no route classes here, so the groups are registered by hand.
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$hw_run`())
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$sport_zy`())
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
    }
}
