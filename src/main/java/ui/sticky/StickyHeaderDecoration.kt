/*
 * Draws a copy of the nearest header item pinned to the top of a RecyclerView, and pushes it up
 * when the next header reaches it. On every onDrawOver it walks back from the top child to a
 * position that headerPredicate accepts. It then creates and binds a fresh view holder there,
 * measures it off-list, stores it in stickyHolder and draws it on the canvas. The init block
 * attaches a data observer, a layout listener and a touch listener, all built around this
 * instance. The touch listener reads stickyHolder and sets expanded, and updateData rebinds the
 * stored holder.
 */
package ui.sticky

import app.coroutine.result.EventHolderPair
import app.eventlist.EventHeaderViewHolder
import callbacks.EventCallback
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.EventHeaderUI
import be.evvaria.meridianbet.core.modelui.EventUI

/**
 * headerPredicate receives an adapter position and must return a Boolean saying whether that item
 * is a header; onLiveChanged receives the drawn header's isLive flag.
 */
class StickyHeaderDecoration(
    val parent: RecyclerView,
    val onHeaderClick: EventCallback,
    private val headerPredicate: EventCallback,
    val onLiveChanged: EventCallback? = null
) : RecyclerView.ItemDecoration() {

    /** The compiled default-argument form (the live betting screen): the mask is not read. */
    constructor(
        parent: RecyclerView,
        onHeaderClick: EventCallback,
        headerPredicate: EventCallback,
        onLiveChanged: EventCallback?,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ) : this(parent, onHeaderClick, headerPredicate, onLiveChanged)

    // The ViewHolder for the sticky item
    public var stickyHolder: EventHolderPair? = null

    /** The header shown stuck at the top (the home screen clears it on reload). */
    var currentHeader: EventHolderPair?
        get() = stickyHolder
        set(value) {
            stickyHolder = value
        }
    /**
     * With this false, a pushed header is clipped to the header strip; the layer-alpha fade branch
     * in onDrawOver is not taken.
     */
    private val useLayerAlpha = false
    /**
     * The last header matched in updateData; onDrawOver binds it into each newly created sticky
     * holder, so it overrides the adapter's data.
     */
    var currentEvent: EventUI? = null
    /**
     * Chooses the indicator arrow: down when true, right when false; the touch listener sets it to
     * true on a banner click.
     */
    var expanded: Boolean = false

    /**
     * The adapter must be attached before construction, otherwise the data observer is silently
     * not registered.
     */
    init {
        parent.adapter?.registerAdapterDataObserver(StickyDataObserver(this, 0))
        parent.addOnLayoutChangeListener(StickyLayoutListener(this))
        parent.addOnItemTouchListener(StickyHeaderTouchListener(this))
    }

    /**
     * Rebinds the stored sticky holder with every entry whose sportId matches the holder's sport,
     * or with every entry when the holder has no sport; currentEvent ends as the last matching
     * entry.
     */
    fun updateData(list: ArrayList<EventUI>) {
        val holder = stickyHolder?.holder as? EventHeaderViewHolder?
        list.forEach { header ->
            if (holder?.mEventUI?.sportId == null || holder.mEventUI.sportId == (header as EventHeaderUI).sportId) {
                Log.e("updateData ", "sport ${holder?.mEventUI?.sportId}, holder ${holder}")
                holder?.bindHeaderDetails(header)
                currentEvent = header
            }
        }

    }


    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // If no child sits at the top-left padded corner, as in an empty list, nothing is drawn.
        val topChild =
            parent.findChildViewUnder(parent.paddingLeft.toFloat(), parent.paddingTop.toFloat())
                ?: return
        var topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return
        }
        // Walks back to the nearest header at or above the top child. For example, a top child at
        // 7 with headers at 3 and 9 gives 3. If no header exists, the chain yields null and
        // nothing is drawn. A new holder is created and bound on every frame.
        val headerView = (parent.adapter
            ?.takeIf {
                while (!(headerPredicate.invoke(topChildPosition) as Boolean)) {
                    topChildPosition--
                    if (topChildPosition < 0) {
                        topChildPosition = RecyclerView.NO_POSITION
                        return@takeIf false
                    }
                }
                true
            }
            ?.takeIf { topChildPosition != RecyclerView.NO_POSITION }
            ?.let { parent.adapter?.getItemViewType(topChildPosition) }
            ?.let { parent.adapter?.createViewHolder(parent, it) }
            ?.also {
                (parent.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?)
                    ?.onBindViewHolder(it, topChildPosition)
            }
            ?.also {
                // Width is forced to the list width and height is left unspecified, so the header
                // takes its natural height; the child specs subtract the list padding.
                val widthSpec = View.MeasureSpec.makeMeasureSpec(
                    parent.width,
                    View.MeasureSpec.EXACTLY
                )
                val heightSpec = View.MeasureSpec.makeMeasureSpec(
                    parent.height,
                    View.MeasureSpec.UNSPECIFIED
                )
                val childWidth = ViewGroup.getChildMeasureSpec(
                    widthSpec,
                    parent.paddingLeft + parent.paddingRight,
                    it.itemView.layoutParams.width
                )
                val childHeight = ViewGroup.getChildMeasureSpec(
                    heightSpec,
                    parent.paddingTop + parent.paddingBottom,
                    it.itemView.layoutParams.height
                )
                it.itemView.measure(childWidth, childHeight)
                // Laid out at the origin; onDrawOver positions it with canvas translation.
                it.itemView.layout(
                    0,
                    0,
                    it.itemView.measuredWidth,
                    it.itemView.measuredHeight
                )
                // Replaced every frame; the touch listener hit-tests this holder, whose bounds
                // start at 0,0 rather than at the list position.
                stickyHolder = EventHolderPair(topChildPosition, it)

            }
            ?.also { viewHolder ->
                (viewHolder as? EventHeaderViewHolder)?.let { holder ->
                    currentEvent?.let {
                        holder.bindHeaderDetails(it)
                    }
                    // Called on every draw, not only when the live flag changes.
                    onLiveChanged?.invoke(holder.mEventUI.isLive)
                    Log.e("HEADER_LIVE", ((currentEvent as EventHeaderUI?)?.isLive ?: false).toString() + " " + currentEvent)
                }
            }
            ?.itemView) ?: return

        // The child that straddles the line at the header bottom plus top padding; with no such
        // child nothing is drawn.
        val firstView = findFirstView(parent, headerView.bottom + parent.paddingTop) ?: return
        // The header layout must contain indicatorImage, because without it the method returns
        // before drawing.
        headerView.findViewById<ImageView?>(R.id.indicatorImage)?.let {
            it.setImageResource(
                    if(expanded) R.drawable.ic_arrow_down_theme
                else R.drawable.ic_arrow_right_theme)
        } ?: return

        // If the straddling child is itself a header, the sticky copy is pushed up so that its
        // bottom meets that child's top; otherwise it is drawn at the top padding.
        when (headerPredicate.invoke(parent.getChildAdapterPosition(firstView)) as Boolean) {
            false -> {
                val top = parent.paddingTop
                c.save()
                c.translate(0f, top.toFloat())
                headerView.draw(c)
                c.restore()
            }
            true -> {
                val top = parent.paddingTop
                c.save()
                if (!useLayerAlpha) {
                    // Keeps the pushed header inside the strip from the top padding down to the
                    // header height.
                    c.clipRect(0, top, c.width, top + headerView.height)
                } else {
                    val bottom = firstView.top - top
                    val ratio = bottom.toFloat() / firstView.height
                    c.saveLayerAlpha(
                        RectF(
                            0f,
                            0f,
                            c.width.toFloat(),
                            c.height.toFloat()
                        ), (255 * ratio).toInt()
                    )
                }
                // Example: header height 60 and next header top 40 translate by -20, so with zero
                // padding the lower 40 px stay visible.
                c.translate(
                    0f,
                    (firstView.top - headerView.height).toFloat()
                )
                headerView.draw(c)
                // This extra restore balances saveLayerAlpha and is needed only when that layer
                // was saved.
                when (useLayerAlpha) {
                    true -> c.restore()
                    else -> Unit
                }
                c.restore()
            }

        }

    }

    /**
     * Returns the first child whose decorated bounds, margins included, satisfy top <= height <
     * bottom. For example, bounds 50..120 match height 60.
     */
    private fun findFirstView(parent: RecyclerView, height: Int): View? {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val childBottom = Rect()
            parent.getDecoratedBoundsWithMargins(child, childBottom)
            if (childBottom.bottom > height && childBottom.top <= height) {
                return child
            }
        }
        return null
    }

}
