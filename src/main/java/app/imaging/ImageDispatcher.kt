package app.imaging

import android.os.Handler

/**
 * The image loader's dispatcher as its network receiver sees it: the handler on which network
 * changes (message 9, the active NetworkInfo) and airplane-mode changes (message 10, arg1 1 on,
 * 0 off) are posted.
 */
class ImageDispatcher(@JvmField val handler: Handler)
