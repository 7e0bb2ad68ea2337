/*
 * A traversal callback has three behaviours, picked by the constructor, and they share the mode,
 * state and data fields, whose types depend on the mode. Mode 0 uses onVisit to record the first
 * visited class descriptor that passes a predicate. Mode 1 raises a shared flag once any item
 * matches. Mode 2 looks a name up in the fixed hidden, visible, deprecated and drop lists. In
 * every mode, accept returns false once a result exists. result() then returns the found class,
 * the flag, or the visibility.
 */
package app.visibility

import app.builtins.Visibility
import app.builtins.VisibilityLists
import app.descriptors.ClassDescriptor
import app.descriptors.JavaClassDescriptor
import app.keyevent.PainterResources
import app.traversal.CollectionsUtil
import kotlin.jvm.internal.Ref

class VisibilityFilter : CollectionsUtil {
    // 0: first class matching a predicate, 1: stop once a predicate matched, 2: JDK member status lookup
    val mode: Int
    /**
     * Holds the result Ref in modes 0 and 2 and the predicate in mode 1.
     */
    val state: Any
    /**
     * Holds the predicate in mode 0, the flag array in mode 1 and the member name in mode 2.
     */
    val data: Any?

    constructor(
        resultRef: Ref.ObjectRef<ClassDescriptor?>,
        predicate: (ClassDescriptor) -> Boolean,
    ) : super() {
        mode = 0
        state = resultRef
        data = predicate
    }

    constructor(flags: BooleanArray, predicate: (Any?) -> Boolean) : super() {
        mode = 1
        state = predicate
        data = flags
    }

    constructor(name: String, resultRef: Ref.ObjectRef<Visibility?>) : super() {
        mode = 2
        state = resultRef
        data = name
    }

    /**
     * Only mode 0 does work here; the other modes do everything in accept.
     */
    override fun onVisit(o: Any?) {
        if (mode == 0) {
            val resultRef = state as Ref.ObjectRef<ClassDescriptor?>
            val invoke = data as (ClassDescriptor) -> Boolean
            // The null check keeps the first match, and later matches never overwrite it.
            if (resultRef.element == null && invoke.invoke(o as ClassDescriptor)) {
                resultRef.element = o
            }
        }
    }

    override fun accept(o: Any?): Boolean {
        if (mode != 0) {
            if (mode == 1) {
                val pred = state as (Any?) -> Boolean
                val matches = pred.invoke(o)
                if (matches) {
                    (data as BooleanArray)[0] = true
                }
                // Once flags[0] is true it stays true, so every later call returns false. The
                // caller passed in this array, so it can read the flag directly as well.
                return !(data as BooleanArray)[0]
            }

            val descriptor = o as JavaClassDescriptor
            val name = PainterResources.descriptorName(descriptor, data as String)
            val resultRef = state as Ref.ObjectRef<Visibility?>
            // The lists are checked in a fixed order, so a name in several lists gets the first
            // one: hidden, then visible, deprecated and drop. A name in none of them leaves any
            // earlier result as it was.
            if (VisibilityLists.hidden.contains(name)) {
                resultRef.element = Visibility.HIDDEN
            } else if (VisibilityLists.visible.contains(name)) {
                resultRef.element = Visibility.VISIBLE
            } else if (VisibilityLists.deprecated.contains(name)) {
                resultRef.element = Visibility.DEPRECATED_LIST_METHODS
            } else if (VisibilityLists.drop.contains(name)) {
                resultRef.element = Visibility.DROP
            }

            // This is true only while no descriptor seen so far has matched any list.
            return resultRef.element == null
        }
        // Mode 0 only reports whether a class has been found; its predicate runs in onVisit, not
        // here.
        return (state as Ref.ObjectRef<ClassDescriptor?>).element == null
    }

    override fun result(): Any? {
        return if (mode != 0) {
            if (mode == 1) {
                return (data as BooleanArray)[0]
            }

            val visibility = (state as Ref.ObjectRef<Visibility?>).element
            // A lookup that matched no list reports NOT_CONSIDERED instead of null.
            visibility ?: Visibility.NOT_CONSIDERED
        } else {
            (state as Ref.ObjectRef<ClassDescriptor?>).element
        }
    }
}
