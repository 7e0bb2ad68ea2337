package ui.compose.routes

import casino.model.GameLaunchEvent

/** A game to open, with the launch data picked for it. */
class OpenGameRoute(@JvmField val data: GameLaunchEvent) : RouteBase()

/** A game to preview, with the launch data picked for it. */
class PreviewGameRoute(@JvmField val data: GameLaunchEvent) : RouteBase()
