// The whole class DispatchLambda: every kind is a library internal (Compose layout, text and
// semantics nodes, WorkManager's database work, kotlin-reflect's lazy descriptors and annotation
// loading, kotlinx.serialization's serializer cache, androidx.datastore's file producer, the GL
// texture setup). The app's callbacks of that name are app.ticket.listeners.DispatchLambda.
// Moved here unchanged (file renamed from DispatchLambda.kt); nothing in the app calls it. Not built.
package app.core

import android.content.Context
import android.graphics.Rect
import android.opengl.GLES20
import android.view.KeyEvent
import androidx.collection.MutableScatterSet
import androidx.collection.ScatterSet
import androidx.datastore.dataStoreFile
import androidx.room.RoomDatabase
import androidx.work.impl.WorkDatabase
import annotations.HolderE
import builtins.HolderK
import builtins.HolderK2
import app.coroutines.CoroutineLauncher
import deserialization.ComponentSet
import deserialization.HolderC
import deserialized.HolderJ
import descriptorimpl.ClassHolder
import descriptors.DeclarationKind
import descriptors.Descriptor
import descriptors.FunctionEntry
import descriptors.Instance
import descriptors.ModalityKind
import dimension.Offset
import dimension.SizeValue
import drawing.DrawTarget
import drawing.HolderG
import errors.NoWhenBranchException
import focus.SemanticsNode
import geometry.Bounds
import geometry.ShadowOffsets
import glutil.GlUtil
import jvmtypes.TypeDescriptors
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import listing.HttpResponse
import material.ClosableHolder
import material.CloseBlock
import material.PanelValue
import material.ScopeHolder
import metadata.ClassProto
import metadata.EnumEntryProto
import modifier.NodeLink
import nameresolver.NameTable
import names.ClassId
import names.GenericDeclaration
import node.AggregateNode
import node.LazyNode
import node.LimitHolder
import node.ModifierNodeHolder
import node.NodeLayoutScope
import node.NodeUtils
import node.OwnerLookup
import node.StateScope
import app.getid.handler.TranslationRunnable
import node.TranslationState
import node.TranslationState2
import app.base2.ComposeRoomUtils
import placement.ComposeNode
import app.flow.TextFieldState
import app.dispatch.TouchView
import app.dispatch.TranslationNode
import platform.TranslationValueHolder
import datastore.PreferencesDataStoreProperty
import rects.LoggerHolder
import reflectimpl.LeagueDaoImplError
import reflectimpl.LeagueHolder
import reflectimpl.MemberRenderer
import reflectimpl.SignatureMapper
import resolve.MemberHelper
import resolveutil.ClassIdHelper
import runtime.Collector
import app.image.Lazy
import app.image.MutableState
import scope.LaunchScope
import selection.ListHolder
import selection.MappingHolder
import semantics.SemanticsConfig
import serial.EnumEntries
import serial.EnumHolder
import serial.KotlinTypeHolder
import serialcache.SerializerCache
import serialization.ValueSerializer
import util.keys.StorageManager
import text.KeyValue
import text.KeyValueBuilder
import text.TextRange
import textfield.Kind
import textfield.KeyValueScope
import textfield.LeagueDaoImpl
import textfield.ResultHolder
import textinput.EventHolder
import textinput.EventRequest
import textinput.ValueHolder
import texture.TextureHolder
import typecheck.HolderF
import typecheck.HolderI2
import typemodel.TypeMarker
import types.HolderB0
import types.HolderX
import types.KotlinType
import app.util.SharedUtils
import app.collections2.NodeBuffer
import app.compose.interop.ComposeViewHolder
import workimpl.ProcessorUtils
import workimpl.WorkManagerImpl
import workutils.TranslationRunnable2

/**
 * A zero-argument function object whose invoke runs one of many unrelated bodies, chosen by kind.
 * Each body reads its two inputs from first and second through unchecked casts, so a kind paired
 * with the wrong argument types fails with a ClassCastException only when invoked. Kinds 0 through
 * 28 each have their own branch, and any other value reaches the final branch, which builds a
 * ClassHolder. The super(0) call declares the arity as zero.
 */
class DispatchLambda : Lambda<Any?>, () -> Any? {
    /**
     * Fixed at construction; it picks the branch that invoke runs.
     */
    val kind: Int
    /**
     * Input of the chosen branch, with second as the other input; the types depend on kind, for
     * example a WorkManagerImpl and a UUID for kind 4.
     */
    val first: Any?
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) : super(0) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Shortcut for kind 5: first is the function and second is the database it is later called
     * with.
     */
    constructor(l: (WorkDatabase) -> Any?, database: WorkDatabase) : this(5, l, database)

    override fun invoke(): Any? {
        // f and result are used only by kinds 6 and 16; the other branches return their values
        // directly.
        var f: KeyValue? = null
        var result: Any? = null
        val unit = Unit
        val f1 = second
        val e1 = first
        when (kind) {
            // Kind 0 builds a BaseDialogFragment2 from a lazily produced mapping value and the
            // holder's current visible range.
            0 -> {
                // Reading value forces the lazy; the visible range must already hold an IntRange
                // or the cast throws.
                val value = (e1 as Lazy<*>).value as BankAccountMapLambda
                val l = f1 as LazyHolder
                val value1 = l.state.visibleRange.value as IntRange
                val f0 = HttpResponse(value1, value)
                return BaseDialogFragment2(l, value, f0)
            }

            1 -> {
                // Kind 1 walks a node chain and applies semantics from every node of interest,
                // which bit 8 of kindSet marks; checking the tail's aggregateKindSet first lets
                // the whole walk be skipped when no node in the chain carries that bit.
                val z1 = (e1 as AggregateNode).nodes
                if (((z1.tail as NodeLink).aggregateKindSet and 8 != 0)) {
                    // The outer loop follows child links from the head.
                    var e2: NodeLink? = z1.head
                    while (e2 != null) {
                        if ((e2!!.kindSet and 8 != 0)) {
                            var o: NodeLink? = e2
                            // e is a stack of pending nodes, created only when a delegating node
                            // has two or more matching delegates.
                            var e: NodeBuffer? = null
                            while (o != null) {
                                if (o is LazyNode) {
                                    val w0 = o
                                    val z2 = w0.shouldMergeDescendants()
                                    // m holds one SemanticsConfig shared across the walk, so later
                                    // nodes write into the config that earlier nodes placed there.
                                    val m = f1 as Ref.ObjectRef<Any?>
                                    // Merging puts a fresh config into the ref, replacing any
                                    // earlier one, while clearing only flags whatever config the
                                    // ref already holds.
                                    if (z2) {
                                        val j = SemanticsConfig()
                                        m.element = j
                                        j.isMerging = true
                                    }
                                    if (w0.shouldClearDescendants()) {
                                        (m.element as SemanticsConfig).isClearing = true
                                    }
                                    w0.applySemantics(m.element as SemanticsConfig)
                                } else if (((o!!.kindSet) and 8 != 0) && o is TranslationRunnable) {
                                    // Counts the delegates that carry bit 8.
                                    var r: NodeLink? = (o as TranslationRunnable)!!.delegate
                                    var i1 = 0
                                    while (r != null) {
                                        if ((r!!.kindSet and 8 != 0)) {
                                            i1++
                                            if (i1 == 1) {
                                                o = r
                                            } else {
                                                if (e == null) {
                                                    e = NodeBuffer(arrayOfNulls<NodeLink>(16))
                                                }
                                                if (o != null) {
                                                    e!!.add(o)
                                                    o = null
                                                }
                                                e!!.add(r)
                                            }
                                        }
                                        r = r!!.next
                                    }
                                    // With exactly one match the loop re-examines o, now that
                                    // delegate, without popping.
                                    if (i1 == 1) {
                                        continue
                                    }
                                }
                                // Otherwise, after a LazyNode, after zero matches or after several
                                // matches were pushed, the next node comes from the stack, and the
                                // inner loop ends once this yields null.
                                o = NodeUtils.popNode(e)
                            }
                        }
                        e2 = e2!!.child
                    }
                }
                return unit
            }

            2 -> {
                // Kind 2 places the scope's coordinator at the holder's position, shifted by
                // offsetCorrection, using the holder's zIndex.
                val p = e1 as NodeLayoutScope
                val q1 = p.coordinator().lookaheadState
                // Prefers the lookahead placement scope; otherwise it uses the owner's scope,
                // which requires an attached owner that is a TouchView.
                var l1: ComposeNode? = (q1?.placementScope)
                if (l1 == null) {
                    l1 = (OwnerLookup.requireOwner(p.layoutNode) as TouchView).placementScope
                }
                val n = f1 as ModifierNodeHolder
                val l = n.layerBlock
                // The two branches differ only in the layer block passed to placeAt; both attach
                // the coordinator to the scope before placing it.
                if (l == null) {
                    val o = p.coordinator()
                    val l2 = n.position
                    val f2 = n.zIndex
                    ComposeNode.attach(l1!!, o)
                    o.placeAt(Offset.plus(l2, o.offsetCorrection), f2, null)
                } else {
                    val o = p.coordinator()!!
                    val l2 = n.position
                    val f2 = n.zIndex
                    ComposeNode.attach(l1!!, o)
                    o.placeAt(Offset.plus(l2, o.offsetCorrection), f2, l)
                }
                return unit
            }

            3 -> {
                // Kind 3 runs the element's placement callback, if one exists, with a StateScope
                // that wraps second.
                val l = (e1 as TranslationState).element.placementCallback()
                if (l != null) {
                    val t = f1 as TranslationState2
                    l.invoke(StateScope(t))
                }
                return unit
            }

            4 -> {
                // Kind 4 runs the work-id runnable inside one Room transaction and then schedules.
                val w1 = e1 as WorkManagerImpl
                val c: RoomDatabase = w1.workDatabase
                c.runInTransaction(TranslationRunnable2(w1, f1 as UUID))
                // Scheduling runs only after runInTransaction returns, so schedulers read the
                // committed rows; if the runnable throws, this step is skipped.
                ProcessorUtils.schedule(w1.configuration, w1.workDatabase, w1.schedulers)
                return unit
            }

            // Kind 5 calls the stored function with the database and returns its result.
            5 -> return (e1 as (WorkDatabase) -> Any?).invoke(f1 as WorkDatabase)
            6 -> {
                // Kind 6 returns the known bounds. Without them it returns a rect at the origin
                // sized from the measured size when the node is attached, and null when it is
                // detached.
                val c = e1 as Bounds?
                if (c == null) {
                    var h: LimitHolder? = f1 as LimitHolder
                    if (!h!!.node().isAttached) h = null
                    if (h != null) result = LoggerHolder.rectOf(0L, SharedUtils.toSize(h.measuredSize))
                } else result = c
                return result
            }

            7 -> {
                // Kind 7 forwards the key event to the view and returns the handler's result.
                return (TouchView.handleKeyEvent(e1 as TouchView, f1 as KeyEvent))
            }

            8 -> {
                // Kind 8 detaches an interop view from the views handler.
                val c = e1 as TouchView
                c.`getAndroidViewsHandler$ui_release`().removeViewInLayout(f1 as ComposeViewHolder)
                // The inner remove returns the layout node mapped to the holder, and that node is
                // then removed as a key of the reverse map, so both maps drop the pair together.
                c.`getAndroidViewsHandler$ui_release`().layoutNodeToHolder.remove(
                    c.`getAndroidViewsHandler$ui_release`().holderToLayoutNode.remove(
                        f1 as ComposeViewHolder
                    )
                )
                (f1 as ComposeViewHolder).setImportantForAccessibility(0)
                return unit
            }

            9 -> {
                // Kind 9 reacts to changes in the scroll ranges of one semantics node.
                val a1 = e1 as TranslationValueHolder
                val h1 = a1.horizontalRange
                val i1 = a1.verticalRange
                val f2 = a1.lastHorizontal
                val g = a1.lastVertical
                // Each delta is the range's current value minus the last recorded one, and it is
                // zero when either is null; for example, lastHorizontal 10f with the range now
                // returning 14f gives f3 = 4f.
                val f3: Float =
                    if (h1 == null || f2 == null) 0.0f else ((h1.value as () -> Any?).invoke() as Number).toFloat() - f2
                val f4: Float =
                    if (i1 == null || g == null) 0.0f else ((i1.value as () -> Any?).invoke() as Number).toFloat() - g
                // The accessibility updates run only when at least one axis moved.
                if (f3 != 0.0f || f4 != 0.0f) {
                    val d = a1.nodeId
                    val p = f1 as TextFieldState
                    val v: Int = p.toVirtualViewId(d)
                    // Refreshes the screen bounds of the focused node's info; an
                    // IllegalStateException from computing the bounds is swallowed so the
                    // invalidate and the subtree update still run.
                    val c1 = p.currentNodes().get(p.focusedViewId) as TranslationNode?
                    if (c1 != null) {
                        try {
                            val l1 = p.nodeInfo
                            if (l1 != null) {
                                val rect: Rect =
                                    p.boundsInScreen(c1)
                                l1.info.setBoundsInScreen(rect)
                            }
                        } catch (ignored: IllegalStateException) {
                        }
                    }
                    p.view.invalidate()
                    // For this holder's node, the ranges are stored under its virtual id and a
                    // subtree change is sent, but only when the node's entry has a layout node.
                    val c2: TranslationNode? = p.currentNodes().get(v) as TranslationNode?
                    if (c2 != null) {
                        val a2 = c2.entry
                        if (a2 != null) {
                            val c = a2.layoutNode
                            if (c != null) {
                                if (h1 != null) p.horizontalRanges.set(v, h1)
                                if (i1 != null) p.verticalRanges.set(v, i1)
                                p.sendSubtreeChange(c)
                            }
                        }
                    }
                }
                // The last values are updated on every call, moved or not, so the next delta is
                // measured from this point.
                if (h1 != null) a1.lastHorizontal = (h1.value as () -> Any?).invoke() as Float?
                if (i1 != null) a1.lastVertical = (i1.value as () -> Any?).invoke() as Float?
                return unit
            }

            // Kind 10 calls the cache's factory with the class and wraps the result, even a null
            // serializer, in a KotlinTypeHolder.
            10 -> return KotlinTypeHolder(
                ((e1 as SerializerCache).factory as (KClass<*>) -> Any?)
                    .invoke(f1 as KClass<*>) as ValueSerializer?
            )

            11 -> {
                // Kind 11 builds entry descriptors named by second, with one element per enum
                // constant, in declaration order.
                val z = e1 as EnumHolder
                val b1 = z.values as Array<Enum<*>>
                val length = b1.size
                val s1 = f1 as String

                val c0 = EnumEntries(s1, length)
                for (e2 in b1) {
                    val s3 = e2.name
                    // Each name goes into the slot reached after incrementing lastIndex and is
                    // marked as not optional, with no annotations.
                    c0.lastIndex++
                    val i1 = c0.lastIndex
                    val e3 = c0.names
                    e3.set(i1, s3)
                    c0.optional.set(i1, false)
                    c0.annotations.set(i1, null)
                    // the index map is built once the last name is stored
                    if (i1 == c0.elementCount - 1) {
                        // The map turns a name into its slot index; for example, names A and B
                        // give {A=0, B=1}.
                        val map = HashMap<String, Int>()
                        for (i2 in e3.indices) {
                            map[e3[i2]] = i2
                        }
                        c0.indexByName = map
                    }
                }
                return c0
            }

            12 -> {
                // Kind 12 writes the holder into the state unless the state's current value
                // already has an equal selection and an equal composition.
                val a = e1 as ValueHolder
                val b0 = f1
                val bw =
                    (((b0 as MutableState<*>).value as ValueHolder)).selection
                if (TextRange.rangesEqual(a.selection, bw)) {
                    val c = ((b0 as MutableState<*>).value as ValueHolder)
                        .composition
                    if ((a.composition) == c) return unit
                }
                (b0 as MutableState<Any>).value = (a)
                return unit
            }

            13 -> {
                // Kind 13 produces transformed text and caches it on the holder.
                val r0 = e1 as ResultHolder?
                var c: KeyValue?
                if (r0 != null) {
                    val d = r0.transformations
                    // With no transformations the cached text is reused as it is, even when it is
                    // null.
                    if (d.isEmpty()) {
                        c = r0.cachedText
                    } else {
                        // Otherwise each transformation runs in list order on a builder seeded
                        // with the source, so later ones see the output of earlier ones.
                        val c2 = KeyValueBuilder()
                        c2.append(r0.source)
                        val p0 = KeyValueScope(c2)
                        val size = d.size
                        for (i1 in 0 until size) {
                            (d.get(i1) as (KeyValueScope) -> Any?).invoke(p0)
                        }
                        c = c2.build()
                    }
                    // The result becomes the cache; a null result or a null holder falls back to
                    // the text in second.
                    r0.cachedText = c
                    if (c != null) return c
                }
                return f1 as KeyValue?
            }

            14 -> {
                // Kind 14 passes the IME action, wrapped in an EventRequest, to the onImeAction
                // callback and returns true whatever that callback does.
                val e0 = e1 as LeagueDaoImpl
                val e2 = (f1 as EventHolder).imeAction
                val l = EventRequest(e2)
                e0.onImeAction.invoke(l)
                return true
            }

            15 -> {
                // Kind 15 names the file after the property's name plus ".preferences_pb", so
                // "settings" gives "settings.preferences_pb", and dataStoreFile resolves it inside
                // the context's datastore directory.
                return (e1 as Context).dataStoreFile(
                    (f1 as PreferencesDataStoreProperty).name + ".preferences_pb"
                )
            }

            16 -> {
                // Kind 16 computes the position of a selection handle; a2 is the packed size held
                // in the state passed as second.
                val a2 = (((f1 as MutableState<*>).value) as SizeValue).packed
                val m = e1 as ListHolder
                // Any missing input (no drag position, no or empty text, no handle, no text state
                // or no layout) yields the same NaN-packed result.
                val b1 = m.dragPosition()
                // both coordinates packed as NaN
                if (b1 == null) return ShadowOffsets(9205357640488583168L)
                val d = m.textState
                if (d != null) {
                    f = d.textDelegate.text
                    result = f
                }
                if (result == null || f!!.text.length == 0) return ShadowOffsets(9205357640488583168L)
                val i1: Int

                val value = (m.handleState.value as Kind?)
                // The handle's ordinal goes through the switch table; a null handle gives -1.
                i1 = if (value == null) -1 else MappingHolder.`$EnumSwitchMapping$0`[value.ordinal]
                if (i1 == -1) return ShadowOffsets(9205357640488583168L)
                val l2: Long
                when (i1) {
                    // The selection packs its start in the upper 32 bits and its end in the lower
                    // 32. Cases 1 and 2 take the start and case 3 takes the end, so start 3 and
                    // end 7 give 3 and 7.
                    1, 2 -> {
                        val b3 = m.currentValue().selection
                        val c = TextRange.defaultIndex
                        l2 = b3 shr 32
                    }

                    3 -> {
                        val b3 = m.currentValue().selection
                        val c = TextRange.defaultIndex
                        l2 = b3 and 0xffffffffL
                    }

                    else -> throw NoWhenBranchException(9, false)
                }
                val i2 = l2.toInt()
                val d1 = m.textState
                if (d1 == null) return ShadowOffsets(9205357640488583168L)
                val n0 = d1.layoutResult()
                if (n0 == null) return ShadowOffsets(9205357640488583168L)
                val d2 = m.textState
                if (d2 == null) return ShadowOffsets(9205357640488583168L)
                val a3 = d2.textDelegate.text
                if (a3 == null) return ShadowOffsets(9205357640488583168L)
                // The offset is mapped through offsetMapping and then clamped to the range 0 to
                // the text length.
                val coerceIn = m.offsetMapping.map(i2).coerceIn(0, a3.text.length)
                // d3 is the x coordinate of the drag position in layout-local coordinates.
                val d3 = ShadowOffsets.x(n0.toLocal(b1.packed))
                val a4 = n0.layout
                val e2b = a4.lineForOffset(coerceIn)
                val f2 = a4.lineLeft(e2b)
                val g = a4.lineRight(e2b)
                // The x value is clamped between the two edges of the offset's line; min and max
                // are used because lineLeft may exceed lineRight.
                val coerceIn1 = d3.coerceIn(
                    Math.min(f2, g),
                    Math.max(f2, g)
                )
                // The position is accepted when the size is zero, or when clamping moved x by at
                // most half of the upper 32 bits of the size read as an Int.
                if (SizeValue.isEqual(
                        a2, 0L
                    ) || !(Math.abs(d3 - coerceIn1) > (a2 shr 32).toInt() / 2)
                ) {
                    val bb = a4.paragraphs
                    val d4 = bb.lineTop(e2b)
                    // The result packs the clamped x with the vertical middle of the line; a top
                    // of 10 and a bottom of 30 give 20.
                    return ShadowOffsets(
                        ComposeRoomUtils.packOffset(
                            coerceIn1, (bb.lineBottom(e2b) - d4) / 2 + d4
                        )
                    )
                }
                return ShadowOffsets(9205357640488583168L)

            }

            17 -> {
                // Kind 17 sets the anchored value. When second has an anchor position, the offset
                // also snaps to it, the velocity resets to zero and the drag target is cleared;
                // NaN means there is no anchor, and the value is still set.
                val s = e1 as ScopeHolder
                val m = s.anchoredScope
                val c = s.anchors().positionOf(f1)
                if (!c.isNaN()) {
                    val a2 = m.owner
                    a2.offsetState.update(c)
                    a2.velocityState.update(0.0f)
                    s.setDragTarget(null)
                }
                s.setCurrentValue(f1)
                return unit
            }

            18 -> {
                // Kind 18 closes the panel only if confirmChange accepts Closed, launching a
                // CloseBlock in the scope; it returns true whether or not the close was accepted.
                val u0 = e1 as ClosableHolder
                if (u0.state.confirmChange.invoke(PanelValue.Closed) as Boolean) {
                    val j0 = CloseBlock(u0, null)
                    CoroutineLauncher.launch(
                        f1 as LaunchScope, null, null, j0, 3
                    )
                }
                return true
            }

            19 -> {
                // Kind 19 passes every element of the scatter set to the collector.
                val set: ScatterSet<Any?> = e1 as MutableScatterSet<Any?>
                val objs = set.elements
                val metadata = set.metadata
                // i1 is the index of the last metadata group to scan; metadata shorter than two
                // entries means nothing is scanned.
                val i1 = (metadata.size - 2)
                if (i1 >= 0) {
                    var i2 = 0
                    while (true) {
                        var l1: Long = metadata[i2]
                        // skip metadata groups that hold no full slot
                        if ((l1.inv() shl 7 and l1 and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // i3 is 8 for each group before i1 and 7 for group i1. For example,
                            // with i1 = 2, i2 = 0 gives (-2).inv() = 1, and shifting right by 31
                            // gives 0, so 8 slots; i2 = 2 gives (0).inv() = -1, and shifting gives
                            // 1, so 7 slots.
                            val i3 = 8 - ((i2 - i1).inv() ushr 31)
                            for (i4 in 0 until i3) {
                                // A low byte below 128 marks a full slot at index group*8 plus the
                                // byte position; the shift then brings the next byte down.
                                if ((l1 and 0xffL) < 128L) {
                                    val o2 = objs[(i2 shl 3) + i4]
                                    (f1 as Collector).record(o2)
                                }
                                l1 = l1 shr 8
                            }
                            // Only the last group is short, so the scan ends after it.
                            if (i3 != 8) return unit
                        }
                        if (i2 == i1) return unit
                        i2++
                    }
                }
                return unit
            }

            20 -> {
                // Kind 20 configures the texture bound to the holder's target.
                val b1 = e1 as TextureHolder
                // Storage is allocated, with null pixel data, only when the width, height, format,
                // the internal format from second and the type are all present.
                if (b1.width != null) {
                    val c = b1.height
                    if (c != null) {
                        val d = b1.format
                        if (d != null) {
                            val integer = f1 as Int?
                            if (integer != null) {
                                val e2 = b1.type
                                if (e2 != null) GLES20.glTexImage2D(
                                    b1.target, 0, integer, b1.width!!, c, 0, d, e2, null
                                )
                            }
                        }
                    }
                }
                // The four parameters are set whether or not storage was allocated, and checkError
                // then reports any GL error from these calls.
                val a2 = b1.target
                GLES20.glTexParameterf(a2, 10241, 9728.0f)
                GLES20.glTexParameterf(a2, 10240, 9729.0f)
                GLES20.glTexParameteri(a2, 10242, 33071)
                GLES20.glTexParameteri(a2, 10243, 33071)
                GlUtil.checkError("glTexParameter")
                return unit
            }

            21 -> {
                // Kind 21 loads a class's annotations, resolving names through the context's name
                // table.
                val a2 = (e1 as HolderC).context
                return (a2.components as ComponentSet).annotationLoader
                    .loadClassAnnotations(f1 as ClassProto, a2.nameResolver as NameTable)
            }

            22 -> {
                // Kind 22 loads the annotations of one enum entry and copies them into a list; a
                // null result throws a NullPointerException.
                val j = e1 as HolderJ
                val e2 = (j.context.components as ComponentSet).annotationLoader
                val t = f1 as EnumEntryProto
                return e2.loadEntryAnnotations(j.containerRef, t)!!.toList()
            }

            23 -> {
                // Kind 23 runs the HolderX computation and returns it as a KotlinType; the cast of
                // first only checks its type.
                val d = ((f1 as HolderX).computation as () -> Any?).invoke() as TypeMarker
                e1 as HolderF
                return (d as KotlinType)
            }

            24 -> {
                // Kind 24 refines each supertype with the HolderF in second; a null supertype list
                // gives an empty result.
                val value = ((e1 as HolderI2).supertypes as kotlin.Lazy<*>).value as List<*>?
                val iterable = value ?: emptyList<Any?>()
                val j = iterable.size
                val list = ArrayList<Any?>(j)
                for (b0 in iterable) {
                    list.add((b0 as HolderB0).refine(f1 as HolderF))
                }
                return list
            }

            25 -> {
                // Kind 25 finds the one member of the container whose JVM signature equals the
                // holder's signature.
                val i = e1 as LeagueHolder
                val j = i.container
                val s1 = f1 as String
                val k1 = i.signature
                val collection: Collection<Any?>
                // "<init>" selects constructors; any other name looks up functions by that
                // identifier.
                val set = if (s1 == "<init>") {
                    collection = (j.constructorDescriptors() as Iterable<*>).toList()
                    val list = mutableListOf<Any?>()
                    for (o2 in collection) {
                        val j2: Descriptor = o2 as Descriptor
                        val s3: String
                        if (j2.isPrimary()) {
                            val i1 = j2.containingDeclaration
                            // For the primary constructor of an inline class, the mapped signature
                            // must look like "constructor-impl(...)V". The trailing V is then
                            // replaced by the class's descriptor, so "constructor-impl(I)V"
                            // becomes "constructor-impl(I)" followed by that descriptor.
                            if (MemberHelper.isInlineClass(i1)) {
                                val s4 = SignatureMapper.mapSignature(j2).asString()
                                if (!s4.startsWith("constructor-impl") || !s4.endsWith(")V")
                                ) throw IllegalArgumentException(
                                    ("Invalid signature of $j2: $s4").toString()
                                )
                                val s5 = s4.removeSuffix("V")
                                val i3 = j2.containingDeclaration
                                val b1: ClassId =
                                    ClassIdHelper.classIdOf(i3)!!
                                s3 = s5 + TypeDescriptors.descriptorOf(b1.fqName())
                            } else s3 = SignatureMapper.mapSignature(j2)
                                .asString()
                        } else s3 = SignatureMapper.mapSignature(j2).asString()
                        if (s3 == k1) list.add(o2)
                    }
                    list
                } else {
                    collection = j.functionsByName(
                        GenericDeclaration.identifier(
                            s1
                        )
                    )
                    val list = mutableListOf<Any?>()
                    for (o2 in collection) {
                        if (SignatureMapper.mapSignature(
                                o2 as FunctionEntry
                            ).asString() == k1
                        ) list.add(o2)
                    }
                    list
                }
                // Zero or several matches throw an error that lists every candidate, not only the
                // matches, one per line, or reports " no members found" when the container had
                // none.
                if (set.size != 1) {
                    val s3 = collection.joinToString(
                        "\n", transform = MemberRenderer.INSTANCE
                    )
                    val s4 = "Function '" + s1 + "' (JVM signature: " + k1 + ") not resolved in " + j + ":" + (if (s3.isEmpty()) " no members found" else "\n" + s3)
                    throw LeagueDaoImplError(s4)
                }
                return (set.single() as FunctionEntry)
            }

            // Kind 26 runs the holder's onDraw on the draw target.
            26 -> {
                (e1 as HolderG).onDraw.invoke(f1 as DrawTarget)
                return unit
            }

            27 -> {
                // Kind 27 renders "@", then the canonical name, then the map entries formatted by
                // HolderE, joined by ", " inside parentheses; an empty map on class a.B gives
                // "@a.B()".
                val builder = StringBuilder()
                builder.append('@')
                builder.append((e1 as Class<*>).canonicalName)
                (f1 as Map<*, *>).entries.joinTo(
                    builder,
                    ", ",
                    "(",
                    ")",
                    transform = HolderE.INSTANCE
                )
                val s1 = builder.toString()
                return s1
            }

            28 -> {
                // Kind 28 stores the node's focus properties in the ref.
                val j = (f1 as SemanticsNode).focusProperties()
                (e1 as Ref.ObjectRef<Any?>).element = j
                return unit
            }

            else -> {
                // Any other kind builds an abstract interface ClassHolder named HolderK.className
                // in the container created from the module, with Any as its only supertype.
                val g = e1 as HolderK
                val b3 = g.containerFactory
                val a2 = g.module
                val k = b3.invoke(a2) as Instance
                val gg: GenericDeclaration = HolderK.className
                val z = ModalityKind.ABSTRACT
                val f1k = DeclarationKind.INTERFACE
                val collection = listOf(
                    a2.builtIns.anyType()
                )
                val l = f1 as StorageManager
                val k1: ClassHolder = ClassHolder(k, gg, z, f1k, collection, l)
                // The holder is initialized with a HolderK2 built on the same storage manager, an
                // empty set and null before it is returned.
                k1.initialize(HolderK2(l, k1), emptySet(), null)
                return k1
            }
        }
    }
}
