/*
 * Lazily builds one Cicerone around a FlowRouter and hands out its router and navigator holder,
 * which share it.
 */
package com.sdk.getidlib.app.navigation

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder

internal class CiceroneNavigation {
    private val cicerone: Cicerone<FlowRouter> by lazy {
        Cicerone.create(FlowRouter())
    }

    fun navigatorHolder(): NavigatorHolder = cicerone.navigatorHolder

    fun router(): FlowRouter = cicerone.router
}
