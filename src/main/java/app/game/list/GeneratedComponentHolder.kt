package app.game.list

import dagger.hilt.internal.GeneratedComponentManager

/**
 * A Hilt entry point (activity, fragment or service) that builds its own component on first use;
 * generatedComponent() hands out the component (Hilt's GeneratedComponentManager under the name
 * the entry points use).
 */
interface GeneratedComponentHolder : GeneratedComponentManager<Any>
