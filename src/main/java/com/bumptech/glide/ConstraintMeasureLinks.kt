package com.bumptech.glide

import constraints.WidgetMeasurer
import layoutnodes.MeasuredChild

/*
 * c_2.r as written out from constraintlayout-compose's measurer: it reads the measurer's widget
 * table and the widgets' companion slots, which are not public API, so this file stays out of the
 * build. Nothing in the tree calls it.
 */
/**
 * Links each measurable to the widget whose id matches its layout id text; a measurable
 * without a matching widget stays unlinked.
 */
fun c_2.Companion.r(measurer: WidgetMeasurer, measurables: List<*>) {
    val size = measurables.size
    for (index in 0 until size) {
        val measurable = measurables[index] as MeasuredChild
        var layoutId: Any? = androidx.compose.ui.layout.a_2.a(measurable)
        if (layoutId == null) {
            measurable.parentData()
            layoutId = androidx.appcompat.widget.r_2(4)
        }
        val widget = measurer.findWidget(layoutId.toString())
        if (widget != null) {
            widget.companionWidget = measurable
            val node = widget.widgetNode
            if (node != null) {
                node.companionItem = measurable
            }
        }
        measurable.parentData()
    }
}
