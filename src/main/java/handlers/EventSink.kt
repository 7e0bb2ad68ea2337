package handlers

/** Where a widget's state events go (DispatchHolder kind 21: the number picker's input state). */
typealias EventSink = (Any?) -> Unit
