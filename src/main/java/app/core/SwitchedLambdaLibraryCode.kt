// The whole class SwitchedLambda: every kind is a library internal (Compose paging, dialogs,
// focus and key input, coroutine completion handlers, androidx.core's font loading, Compose text
// edit commands, kotlin-reflect's name registry).
// Moved here unchanged (file renamed from SwitchedLambda.kt); nothing in the app calls it. Not built.
package app.core

import app.actions.ActionHelpers
import app.actions.ActionKeys
import app.actions.ActionRegistry
import app.actions.LabeledAction
import app.annotation.AnnotationDescriptor
import app.bucket.Bucket
import app.builtins.BuiltinNames
import app.builtins.KnownAnnotations
import app.cache.FontResultCache
import app.components.Config
import app.casino.limits.AppConfigHolder
import app.coroutine.result.EventHolderPair
import app.coroutine.result.UnitValue
import app.data.AnyHolder
import app.cache.sql.ApkFileRepository
import app.data.RegistryHolder
import app.deferred.LazyHolder
import app.descriptor.SourceMarker
import app.edit.CommitCommand
import app.edit.ComposingRegionCommand
import app.edit.DeleteAllCommand
import app.edit.DeleteCodePointsCommand
import app.edit.DeleteSurroundingCommand
import app.edit.EditCommand
import app.edit.FinishComposingCommand
import app.edit.Pending
import app.edit.SelectionCommand
import app.edit.SetComposingCommand
import app.effect.DisposableAction
import app.effect.SetHolder
import app.focus.FocusRoot
import app.font.CachedFont
import app.font.FontLoader
import app.font.FontQuery
import app.font.PlainFontFamily
import app.font.SlantStyle
import app.font.TextWeight
import app.game.list.GameListUtils
import app.handler.Handlers
import app.holder.Holder
import app.holder.HolderEntry
import app.holder.Source
import app.input.ScopeOwner
import app.interaction.EventStream
import app.job.Cancellable
import app.job.CoroutineScopeHolder
import app.keyevent.KeyEventWrapper
import app.keyevent.PainterResources
import app.layout.LayerBlock
import app.layout.Node
import app.layout.Offsets
import app.layout.ScopeHolder
import app.member.MemberEntry
import app.menu.DrawHolder
import app.menu.MenuHolder
import app.module.DeferredValue
import app.module.ModuleHolder
import app.names.FqNameHolder
import app.nullability.AnnotationArguments
import app.nullability.ApplicabilityKind
import app.params.ValueParam
import app.platform.Callback
import app.platform.ClipHolder
import app.platform.ConfigurationCallbacks
import app.platform.FrameHolder
import app.platform.HostView
import app.platform.LazyContextResult
import app.platform.ListHolder
import app.platform.ResourceCallbacks
import app.platform.SoftKeyboard
import app.pointer.ReleaseHandle
import app.push2.FlagProvider
import app.qualifier.Entry
import app.qualifier.IndexedMap
import app.qualifier.NullableHolder
import app.qualifier.OwnerHolder
import app.queue.ClosedToken
import app.queue.EventQueue
import app.range.SelectionRange
import app.resolve.Resolver
import app.runtime.Awaiter
import app.image.DialogScope
import app.runtime.Guard
import app.core.ImageCache
import app.runtime.MutableValue
import app.runtime.TargetState
import app.runtime.Update
import app.scope.TaskScope
import app.selection.Controller
import app.selection.MenuAction
import app.settings.Settings
import app.sheet.BoxHolder
import app.sheet.SheetAction
import app.sheet.SheetPosition
import app.sheet.Value
import app.text.Flag
import app.text.FocusHolder
import app.text.FocusState
import app.text.ListUtils
import app.text.StateHolder
import app.types.ResolvedType
import app.unit.LengthValue
import app.unit.ValueVector
import app.wrapper.ResourceHolder
import android.content.ClipDescription
import android.content.Context
import android.graphics.Typeface
import android.view.InputDevice
import androidx.collection.MutableScatterSet
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Single-argument lambda whose behaviour is selected by [kind], using [first] and [second]
 * as its captured values.
 */
class SwitchedLambda(val kind: Int, val first: Any?, val second: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
   /**
    * Dispatches on kind, which is fixed at construction, and casts value, first and second to the
    * types that branch expects. If a kind is paired with arguments of other types, the call fails
    * with ClassCastException. Branches that only have side effects return UnitValue.INSTANCE. The
    * others return a list, a Boolean, an Entry, a font, a String, a DisposableAction or a resolver
    * result.
    */
   override fun invoke(value: Any?): Any? {
      when (kind) {
         0 -> {
            // Builds one page of (position, length) pairs. Position starts at the page's start and
            // rises by one per item, while offset accumulates item counts, so second receives each
            // item's running offset. Example: start 10 and counts [2, 3] give calls (0, 2) and (2,
            // 3), producing pairs at positions 10 and 11.
            val index = (value as Number).toInt()
            val group = (first as ContentField).page(index)
            val items = group.items as List<*>
            val size = items.size
            // Pre-sized to the item count, since exactly one pair is added per item.
            val list = ArrayList<Any?>(size)
            var start = group.start
            var offset = 0
            for (i in 0 until size) {
               val count = (items[i] as ContentCount).value.toInt()
               val integer = start
               val length = (second as OffsetFunction).invoke(offset, count)
               val wrapped = LengthValue(length)
               list.add(EventHolderPair(integer, wrapped))
               // start and offset advance independently: start by one per item, offset by that
               // item's count.
               start = start + 1
               offset += count
            }
            return list
         }

         1 -> {
            // Places every child node of every event in first into scope, event by event, in list
            // order.
            val scope = value as ScopeHolder
            val events = first as ArrayList<*>
            val size = events.size
            for (i in 0 until size) {
               val event = events[i] as AppEvent
               // Int.MIN_VALUE marks an event whose position was never set. The throw stops
               // placement at that event, but children of earlier events have already been placed.
               if (event.position == Int.MIN_VALUE) {
                  throw IllegalArgumentException("position() should be called first")
               }

               val children = event.children
               val childSize = children.size
               for (j in 0 until childSize) {
                  val node = children[j] as Node
                  val height = node.size
                  // p packs two 32-bit coordinates into one Long: the high half is kept, and only
                  // the low half is rewritten when reversed.
                  var p = event.offset
                  val key = event.key
                  // The listener hears the child index and the event's key once per child, before
                  // that child is placed.
                  event.listener.onItem(j, key)
                  // Worked example: position 100, low half 20 and node size 30 give a mirrored low
                  // half of 100 - 20 - 30 = 50.
                  if (event.reversed) {
                     // Mirror the vertical position for a reversed layout
                     p = AppConfigHolder.pack((p shr 32).toInt(), event.position - (p and 0xFFFFFFFFL).toInt() - node.size)
                  }

                  // The shift is added after mirroring, so it is never mirrored itself.
                  // node.origin is added on top at placement.
                  val shifted = ValueVector.plus(p, event.shift)
                  val layer = Offsets.base
                  val block = LayerBlock.DEFAULT
                  // The node is attached to the scope before place is called on it.
                  ScopeHolder.attach(scope, node)
                  node.place(ValueVector.plus(shifted, node.origin), 0.0F, block)
               }
            }

            (second as MutableValue).value
            return UnitValue.INSTANCE
         }

         2 -> {
            val dialog = value as DialogScope
            // Removes second from the holder's entries immediately, then returns action kind 0
            // over the same holder and item. Whatever happens on disposal is decided by
            // DisposableAction. The dialog scope is only cast.
            val holder = first as SetHolder
            val entries = holder.entries
            val item = second
            entries.remove(item)
            return DisposableAction(0, holder, item)
         }

         3 -> {
            val index = (value as Number).toInt()
            // Resolves an Entry by index. The optional map is consulted first, then the array in
            // second, then Entry.EMPTY. A map hit wins over the array for the same index.
            val map = first as IndexedMap?
            var entry: Entry?
            if (map != null) {
               entry = map.byIndex.get(index) as Entry?
               if (entry != null) {
                  return entry
               }
            }

            // A negative index skips the array. Example: index 5 missing from the map, with a
            // three-element array, falls through to Entry.EMPTY.
            if (index >= 0) {
               val array = second as Array<Entry>
               if (index <= array.lastIndex) {
                  return array[index]
               }
            }

            entry = Entry.EMPTY
            return entry
         }

         4 -> {
            // Returns true early for a ValueParam that is marked, or whose owner's applicability
            // is TYPE_PARAMETER_BOUNDS.
            val nullable = second as NullableHolder
            val owner = first as OwnerHolder
            val annotated = value as AnnotationDescriptor
            val isParam = annotated is ValueParam
            if (isParam) {
               if ((annotated as ValueParam).marked) {
                  return true
               }

               val bounds = ApplicabilityKind.TYPE_PARAMETER_BOUNDS
               if (owner.applicability == bounds) {
                  return true
               }
            }

            // Otherwise it needs all of the following: a non-null type, a declaration that
            // BuiltinNames.lookup recognises, a TARGET annotation on annotated, and a "TYPE" among
            // that annotation's argument names.
            val type = nullable.type
            if (type != null) {
               val resolved = type as ResolvedType
               val key = BuiltinNames.rootName
               val declaration = resolved.constructor().declaration()
               if (declaration != null && BuiltinNames.lookup(declaration) != null) {
                  val annotation = AnnotationArguments.find(annotated, KnownAnnotations.TARGET)
                  if (annotation != null) {
                     val list = AnnotationArguments.argumentNames(annotation, false)
                     if (!list.isEmpty()) {
                        val iterator = list.iterator()

                        // hasNext is checked before each next, so the scan returns true at the
                        // first "TYPE" and false once the names run out.
                        do {
                           if (!iterator.hasNext()) {
                              return false
                           }
                        } while (iterator.next() as String? != "TYPE")

                        return true
                     }
                  }
               }
            }

            // Any missing step in the chain above falls through to false.
            return false
         }

         5 -> {
            val dialog = value as DialogScope
            // Registration is made on the application context, not on the given context. The
            // returned action kind 1 keeps the original context together with the callbacks.
            val context = first as Context
            val app = context.applicationContext
            val callbacks = second as ConfigurationCallbacks
            app.registerComponentCallbacks(callbacks)
            return DisposableAction(1, context, callbacks)
         }

         6 -> {
            val dialog = value as DialogScope
            // Same as kind 5, but with resource callbacks and action kind 2.
            val context = first as Context
            val app = context.applicationContext
            val callbacks = second as ResourceCallbacks
            app.registerComponentCallbacks(callbacks)
            return DisposableAction(2, context, callbacks)
         }

         7 -> {
            // Pairs the owner with a LazyHolder around the host. The coroutine scope argument is
            // only cast.
            val scope = value as CoroutineScopeHolder
            val host = second as HostView
            val holder = LazyHolder(host, 11)
            val owner = first as ScopeOwner
            return LazyContextResult(owner, holder)
         }

         8 -> {
            // The error is ignored. Under result.lock, this marks the result disposed and then
            // releases the session of every still-reachable pending entry before clearing the
            // list.
            val error = value as Throwable?
            val result = first as LazyContextResult
            synchronized(result.lock) {
               result.disposed = true
               val pending = result.pending
               val count = pending.size
               // The count check is needed because the do-while body runs at least once, and an
               // empty list would otherwise index content[0].
               if (count > 0) {
                  val content = pending.content
                  var index = 0
                  do {
                     // Weak references that have already been cleared yield null and are skipped.
                     val entry = (content[index] as WeakReference<*>).get() as Pending?
                     if (entry != null) {
                        val session = entry.session
                        if (session != null) {
                           entry.release(session)
                           // The session is nulled after release, so a later pass will not release
                           // the same session again.
                           entry.session = null
                        }
                     }
                  } while (++index < count)
               }

               // Stopping the input service on the next step happens outside the lock, after all
               // pending entries are handled.
               result.pending.clear()
            }

            (second as HostView).input.service.stop()
            return UnitValue.INSTANCE
         }

         9 -> {
            // The error is ignored. Removal is done under holder.lock, so it cannot interleave
            // with other code that locks the same callback list.
            val error = value as Throwable?
            val holder = first as ListHolder
            val callback = second as Callback
            synchronized(holder.lock) {
               holder.callbacks.remove(callback)
            }
            return UnitValue.INSTANCE
         }

         10 -> {
            // The error is ignored. This unregisters second from the Choreographer.
            val error = value as Throwable?
            (first as FrameHolder).choreographer.removeFrameCallback(second as Callback)
            return UnitValue.INSTANCE
         }

         11 -> {
            // Returns true and deselects only if all three checks pass: the selection state is
            // Selection, the key code is 4, and GameListUtils.isSame matches event type 1. In
            // every other case it returns false.
            val event = (value as KeyEventWrapper).nativeKeyEvent
            var handled = false
            if ((first as StateHolder).selectionState() == FocusState.Selection && event.keyCode == 4 && GameListUtils.isSame(
                  PainterResources.eventType(event),
                  1
               )
            ) {
               (second as Controller).deselect(null)
               handled = true
            }

            return handled
         }

         12 -> {
            // Resolves (node, offset provider) pairs from first using second's provider. A null
            // result places nothing.
            val scope = value as ScopeHolder
            val provider = (second as FocusHolder).provider
            val list = ListUtils.resolve(first as List<*>, provider)
            if (list != null) {
               val size = list.size
               for (i in 0 until size) {
                  val pair = list[i] as EventHolderPair
                  val node = pair.first as Node
                  // Each provider is invoked at placement time. A null provider places the node at
                  // packed offset 0L.
                  val offsetProvider = pair.second as Function0<*>?
                  ScopeHolder.place(scope, node, if (offsetProvider != null) (offsetProvider.invoke() as ValueVector).packed else 0L)
               }
            }

            return UnitValue.INSTANCE
         }

         13 -> {
            // All of these device and event checks must pass before any key is looked at.
            // Otherwise the result is false.
            val event = (value as KeyEventWrapper).nativeKeyEvent
            val device: InputDevice? = event.device
            var handled = false
            if (device != null && device.supportsSource(513) && !device.isVirtual && GameListUtils.isSame(
                  PainterResources.eventType(event),
                  2
               ) && event.source != 257
            ) {
               val upPressed = ListUtils.isKey(19, event)
               val focus = first as FocusRoot
               if (upPressed) {
                  // Each of the four direction-named keys passes a different number to the same
                  // call on focus, and that call's Boolean becomes the result.
                  handled = (focus as androidx.compose.ui.focus.b).d(5)
               } else if (ListUtils.isKey(20, event)) {
                  handled = (focus as androidx.compose.ui.focus.b).d(6)
               } else if (ListUtils.isKey(21, event)) {
                  handled = (focus as androidx.compose.ui.focus.b).d(3)
               } else if (ListUtils.isKey(22, event)) {
                  handled = (focus as androidx.compose.ui.focus.b).d(4)
               } else if (ListUtils.isKey(23, event)) {
                  // This key counts as handled even when no keyboard is present.
                  val keyboard = (second as StateHolder).keyboard
                  if (keyboard != null) {
                     (keyboard as SoftKeyboard).show()
                  }

                  handled = true
               }
            }

            return handled
         }

         14 -> {
            // Wraps state and stream into action kind 3 and does no other work.
            val scope = value as DialogScope
            val state = first as MutableValue
            val stream = second as EventStream
            return DisposableAction(3, state, stream)
         }

         15 -> {
            // Places the first list at fixed packed offsets. Either list may be null and is then
            // skipped. All nodes of the first list are placed before any node of the second.
            val scope = value as ScopeHolder
            val placed = first as ArrayList<*>?
            if (placed != null) {
               val size = placed.size
               for (i in 0 until size) {
                  val pair = placed[i] as EventHolderPair
                  ScopeHolder.place(scope, pair.first as Node, (pair.second as ValueVector).packed)
               }
            }

            val deferred = second as ArrayList<*>?
            if (deferred != null) {
               val size = deferred.size
               for (i in 0 until size) {
                  val pair = deferred[i] as EventHolderPair
                  val node = pair.first as Node
                  // Offsets for the second list are computed lazily, exactly as in kind 12.
                  val offsetProvider = pair.second as Function0<*>?
                  ScopeHolder.place(scope, node, if (offsetProvider != null) (offsetProvider.invoke() as ValueVector).packed else 0L)
               }
            }

            return UnitValue.INSTANCE
         }

         16 -> {
            // The error is first forwarded to the handler in first. Then the queue is closed with
            // that error, and only after that is it drained.
            val error = value as Throwable?
            (first as CompletionHandler).invoke(error)
            val holder = second as com.google.firebase.messaging.t_2
            (holder.f as EventQueue).close(error, false)

            var delivered: UnitValue?
            do {
               // A ClosedToken counts as the end of the queue, the same as null.
               var element: Any? = (holder.f as EventQueue).poll()
               if (element is ClosedToken) {
                  element = null
               }

               val unit = UnitValue.INSTANCE
               if (element == null) {
                  delivered = null
               } else {
                  // Every drained element other than a ClosedToken is handed to onUndelivered
                  // together with the error. delivered only serves as the loop flag.
                  Handlers.onUndelivered.invoke(element, error)
                  delivered = unit
               }
            } while (delivered != null)

            return UnitValue.INSTANCE
         }

         17 -> {
            // Regex replacement callback that records the overall span of all matches and replaces
            // each match with an empty string.
            val result = value as MatchResult
            val startRef = first as Ref.IntRef
            // -1 means the start has not been set yet, so only the first match's start is kept.
            if (startRef.element == -1) {
               startRef.element = result.range.first
            }

            // range.last is inclusive, hence the +1. Example: matches at 2..4 and 8..9 leave start
            // 2 and end 10.
            val end = result.range.last + 1
            (second as Ref.IntRef).element = end
            return ""
         }

         18 -> {
            // The selection is updated only when the controller is enabled, the text is non-empty,
            // and the state has a layout result.
            val handle = value as ReleaseHandle
            val position = handle.position
            val target = second as AnyHolder
            val holder = first as ResourceHolder
            val controller = holder.manager as Controller
            var handled = false
            if (controller.enabled() && controller.currentValue().annotated.text.length != 0) {
               val state = controller.state
               if (state != null && state.layoutResult() != null) {
                  holder.updateSelection(controller.currentValue(), position, false, target)
                  handled = true
               }
            }

            // The handle is consumed only when the selection was updated.
            if (handled) {
               handle.consume()
            }

            return UnitValue.INSTANCE
         }

         19 -> {
            // Adds four items whose enabled flags depend on the selection and on editability, each
            // bound to a MenuAction index from 0 to 3.
            val menu = value as DrawHolder
            val controller = first as Controller
            val collapsed = SelectionRange.collapsed(controller.currentValue().selection)
            val editable = controller.editableState
            // A collapsed selection disables the first two items. The first item also requires the
            // editable flag.
            val canCut = !collapsed && (editable.value as Boolean)
            val cutFlag = Flag(1)
            val actions = second as MenuHolder
            DrawHolder.addItem(menu, cutFlag, canCut, MenuAction(actions, controller, 0))
            DrawHolder.addItem(menu, Flag(2), !collapsed, MenuAction(actions, controller, 1))
            val canPaste: Boolean
            if (editable.value as Boolean) {
               val clipboard = controller.clipboard
               if (clipboard != null) {
                  // The third item needs editable text and a primary clip whose description has a
                  // text MIME type. A missing clipboard or a missing description disables it.
                  val primaryClipDescription: ClipDescription? = (clipboard as ClipHolder).manager.getPrimaryClipDescription()
                  if (primaryClipDescription != null) {
                     canPaste = primaryClipDescription.hasMimeType("text/*")
                  } else {
                     canPaste = false
                  }
               } else {
                  canPaste = false
               }
            } else {
               canPaste = false
            }

            DrawHolder.addItem(menu, Flag(3), canPaste, MenuAction(actions, controller, 2))
            // The fourth item is enabled whenever the selection length differs from the text
            // length. Example: selecting all 3 characters of "abc" disables it.
            val partial = SelectionRange.length(controller.currentValue().selection) != controller.currentValue().annotated.text.length
            DrawHolder.addItem(menu, Flag(4), partial, MenuAction(actions, controller, 3))
            return UnitValue.INSTANCE
         }

         20 -> {
            // A Hidden sheet gets no actions at all. Otherwise it gets a dismiss action, plus at
            // most one of EXPAND or COLLAPSE.
            val registry = value as ActionRegistry
            val box = first as BoxHolder
            val sheet = box.state
            if (sheet.current.value != SheetPosition.Hidden) {
               val scope = second as TaskScope
               ActionHelpers.addDismiss(registry, SheetAction(box, scope, 1))
               val current = sheet.current.value
               val halfExpanded = SheetPosition.HalfExpanded
               // EXPAND is offered when the sheet is half-expanded. COLLAPSE is offered only when
               // HalfExpanded is among the anchor positions and the sheet is not currently there.
               if (current == halfExpanded) {
                  val action = SheetAction(box, scope, 2)
                  registry.put(ActionKeys.EXPAND, LabeledAction(null, action))
               } else if (sheet.anchors().positions.containsKey(halfExpanded)) {
                  val action = SheetAction(box, scope, 3)
                  registry.put(ActionKeys.COLLAPSE, LabeledAction(null, action))
               }
            }

            return UnitValue.INSTANCE
         }

         21 -> {
            // Stores a new HolderEntry each call, replacing the previous state value.
            val holder = value as Holder
            val source = second as Source
            val entry = HolderEntry(source, holder)
            (first as Value).state.value = entry
            return UnitValue.INSTANCE
         }

         22 -> {
            // The error is ignored. Resetting pendingCount happens inside the same lock as the
            // removal, so the counter and the awaiter list change together.
            val error = value as Throwable?
            val guard = first as Guard
            val lock = guard.lock
            val awaiter = second as Awaiter
            synchronized(lock) {
               guard.awaiters.remove(awaiter)
               if (guard.awaiters.isEmpty()) {
                  guard.pendingCount.set(0)
               }
            }
            return UnitValue.INSTANCE
         }

         23 -> {
            // The error is ignored. Removing an item that is absent leaves the list unchanged.
            val error = value as Throwable?
            val bucket = first as Bucket
            val lock = bucket.lock
            val item = second as Cancellable
            synchronized(lock) {
               (bucket.items as ArrayList<Any?>).remove(item)
            }
            return UnitValue.INSTANCE
         }

         24 -> return shutDownAndResume(value)

         25 -> {
            (first as Update).record(value)
            val set = second as MutableScatterSet<Any?>?
            if (set != null) {
               set.add(value)
            }

            return UnitValue.INSTANCE
         }

         26 -> {
            // The callback argument is only cast. A font is built only for a null or
            // PlainFontFamily family. Any other family leaves font null and throws.
            val callback = value as Function1<*, *>
            val loader = first as FontLoader
            val request = second as FontQuery
            val source = loader.source
            var font: Any? = null
            val family = request.family
            if (family == null || family is PlainFontFamily) {
               val flags = source.provider as FlagProvider
               val weight = request.weight
               val style = request.style
               val typeface: Typeface
               when (flags.variant) {
                  14 -> {
                     // Normal weight with style 0 returns Typeface.DEFAULT in both branches.
                     if (SlantStyle.matches(style, 0) && weight == TextWeight.NORMAL) {
                        typeface = Typeface.DEFAULT
                     } else {
                        // This branch passes the numeric weight and an italic flag straight to
                        // Typeface.create.
                        typeface = Typeface.create(Typeface.DEFAULT, weight.value, SlantStyle.matches(style, 1))
                     }
                  }

                  else -> {
                     if (SlantStyle.matches(style, 0) && weight == TextWeight.NORMAL) {
                        typeface = Typeface.DEFAULT
                     } else {
                        val bold = TextWeight.BOLD
                        // Any weight at or above BOLD counts as bold. Examples: bold and italic
                        // give 3, bold alone gives 1, italic alone keeps 2, and neither gives 0.
                        val isBold = weight.value.compareTo(bold.value) >= 0
                        val italic = SlantStyle.matches(style, 1)
                        // Typeface style flags: 0 normal, 1 bold, 2 italic, 3 bold italic
                        var styleFlags = 2
                        if (italic && isBold) {
                           styleFlags = 3
                        } else if (isBold) {
                           styleFlags = 1
                        } else if (!italic) {
                           styleFlags = 0
                        }

                        typeface = Typeface.defaultFromStyle(styleFlags)
                     }
                  }
               }

               font = CachedFont(typeface, true)
            }

            if (font == null) {
               throw IllegalStateException("Could not load font")
            } else {
               return font
            }
         }

         // Caches or evicts the font result through dispatchFontResult.
         27 -> return dispatchFontResult(value)
         28 -> {
            // Formats one line describing command. The " > " marker is used only when command is
            // the same instance as first, and both prefixes are three characters wide so lines
            // align.
            val command = value as EditCommand
            val builder = StringBuilder(if ((first as EditCommand) === command) " > " else "   ")
            val description: String
            if (command is CommitCommand) {
               // Only the text length and the cursor position are printed, never the text itself.
               description = "CommitTextCommand(text.length=${command.annotated.text.length}, newCursorPosition=${command.newCursorPosition})"
            } else if (command is SetComposingCommand) {
               description = "SetComposingTextCommand(text.length=${command.annotated.text.length}, newCursorPosition=${command.newCursorPosition})"
            } else if (command is ComposingRegionCommand) {
               description = command.toString()
            } else if (command is DeleteSurroundingCommand) {
               description = command.toString()
            } else if (command is DeleteCodePointsCommand) {
               description = command.toString()
            } else if (command is SelectionCommand) {
               description = command.toString()
            } else if (command is FinishComposingCommand) {
               description = "FinishComposingTextCommand()"
            } else if (command is DeleteAllCommand) {
               description = "DeleteAllCommand()"
            } else {
               // simpleName is null for anonymous classes, hence the placeholder.
               val simpleName = command::class.simpleName
               description = "Unknown EditCommand: ${simpleName ?: "{anonymous EditCommand}"}"
            }

            return builder.append(description).toString()
         }

         else -> {
            // Every kind above 28 lands here. A name absent from the registry returns null.
            val name = value as FqNameHolder
            val registry = first as RegistryHolder
            val member = (registry.members as LinkedHashMap<Any?, Any?>).get(name) as MemberEntry?
            if (member != null) {
               val module = second as ModuleHolder
               // The member is not resolved here. It is wrapped in a DeferredValue over kind 22 of
               // DispatchLambda, built from the same storage.
               return Resolver.create(
                  (module.context.components as Config).storage,
                  module,
                  name,
                  registry.settings as Settings,
                  DeferredValue((module.context.components as Config).storage, DispatchLambda(22, module, member)),
                  SourceMarker.NONE
               )
            } else {
               return null
            }
         }
      }
   }

   private fun shutDownAndResume(value: Any?): Any {
      // Under holder.lock, this stores second as holder.error and moves the state to ShutDown,
      // whatever value is.
      var cause = value as Throwable?
      val holder = this.first as ImageCache
      val lock = holder.lock
      var shutdown = this.second as Throwable?

      synchronized(lock) {
         if (shutdown != null) {
            if (cause != null) {
               // A CancellationException cause is dropped and not reported.
               if (cause is CancellationException) {
                  cause = null
               }

               if (cause != null) {
                  // A report is made only when both a shutdown error and a non-cancellation cause
                  // exist.
                  PainterResources.report(shutdown, cause)
               }
            }
         } else {
            shutdown = null
         }

         holder.error = shutdown
         val state = holder.state
         val target = TargetState.ShutDown
         state.setState(null, target)
      }

      return UnitValue.INSTANCE
   }

   private fun dispatchFontResult(value: Any?): Any {
      val result = value as CachedFont
      // Under flagProvider's lock, a cacheable result is added under its query, and a
      // non-cacheable one removes that query's entry.
      val repository = this.first as ApkFileRepository
      val flagProvider = repository.flags as FlagProvider
      val font = this.second as FontQuery

      synchronized(flagProvider) {
         if (result.cacheable) {
            (repository.bus as FontResultCache).add(font, result)
         } else {
            (repository.bus as FontResultCache).remove(font)
         }
      }

      return UnitValue.INSTANCE
   }
}
