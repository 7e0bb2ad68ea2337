// Library-internal members that were merged into GameListUtils: the lazy list of Compose foundation
// (GameCarousel), kotlinx.coroutines' Channel factory and kotlin-reflect descriptor helpers. Moved
// here unchanged; this file stays out of the build.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.game.list

import O.*
import A.n_2
import B.V_2
import B0.K_2
import C0.y0
import O.E_2
import O.J_2
import O.y_2
import actions.CallbackAction
import af.v_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import grid.FixedGameGrid
import ie.i_2
import j0.C_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty0
import le.i0_2
import le.u_2
import loadmore.LoadMoreButton
import oe.S_2
import qf.t_2
import slider.DefaultGameSlider
import slider.DynamicBigGameRow
import slider.GameListWithLoadMoreRestart
import slider.HighlightedPortraitGameSlider
import slider.PortraitGameSlider
import slider.StyledGameListRestart
import ua.u0_2
import v.X_2
import v.a0_2
import androidx.compose.foundation.layout.PaddingValues
import y.g_2
import ye.B_2
import z.j_2
import z.s_2

abstract class GameListUtilsLibraryCode {
    companion object {
        @JvmStatic
        fun GameCarousel(
            modifier: Modifier,
            layoutCache: s_2,
            contentPadding: PaddingValues,
            reverseLayout: Boolean,
            flingBehavior: X_2,
            userScrollEnabled: Boolean,
            beyondBoundsItemCount: Int,
            horizontalAlignment: Alignment.Horizontal?,
            verticalArrangement: g_2?,
            verticalAlignment: Alignment.Vertical,
            horizontalArrangement: y.e_2,
            content: Function1<Any?, Any?>,
            composer: Composer,
            changed: Int,
            changed1: Int,
        ) {
            composer.startRestartGroup(620764179)
            // Collect which arguments changed since the last composition
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(layoutCache)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(reverseLayout)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(false)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(flingBehavior)) 131072 else 65536)
            }
            val dirtyFull = (if ((changed and 0x180000) == 0) dirty or (if (composer.changed(userScrollEnabled)) 1048576 else 524288) else dirty) or
                // Slots 7 to 9 (beyondBoundsItemCount, horizontalAlignment, verticalArrangement)
                // get this fixed pattern and are never compared. A change to only those arguments
                // does not by itself make the body run.
                0x36c00000
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.changed(verticalAlignment)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changed(horizontalArrangement)) 32 else 16)
            }
            val dirty1Full = if ((changed1 and 0x180) == 0) dirty1 or (if (composer.changedInstance(content)) 256 else 128) else dirty1
            var restartItemCount = beyondBoundsItemCount
            val restartAlignment: Alignment.Horizontal?
            val restartArrangement: g_2?
            if ((dirtyFull and 0x12492493) == 306783378 && (dirty1Full and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
                restartAlignment = horizontalAlignment
                restartArrangement = verticalArrangement
            } else {
                val stateFlags = (dirtyFull shr 3) and 0xe
                val providerFlags = stateFlags or ((dirty1Full shr 3) and 0x70)
                val latestContent = O.d_2.F(content, composer)
                // A slot holding 4 counts as changed without asking the composer. composer.changed is
                // called only when the slot is neither 2, 4 nor 6, for example 0.
                val providerChanged = (((providerFlags and 0xe) xor 6) > 4 && composer.changed(layoutCache)) || (providerFlags and 6) == 4
                var provider = composer.rememberedValue()
                val empty = Composer.Empty
                // Each cached object is rebuilt when its inputs changed or the slot holds the
                // Composer.Empty sentinel. Otherwise the stored instance is reused.
                if (providerChanged || provider === empty) {
                    val intervals = z.b()
                    intervals.a = mutableIntStateOf(Int.MAX_VALUE)
                    intervals.b = mutableIntStateOf(Int.MAX_VALUE)
                    val policy = referentialEqualityPolicy<Any?>()
                    val contentLambda = A.o_2(latestContent, 5)
                    val stateClass = State::class.java
                    val intervalState = E_2(policy, contentLambda)
                    val providerLambda = K_2(intervalState, layoutCache, intervals, 13)
                    val providerState = E_2(policy, providerLambda)
                    provider = n_2(0, 2, stateClass, providerState, "value", "getValue()Ljava/lang/Object;")
                    composer.updateRememberedValue(provider)
                }
                val property = provider as KProperty0<*>
                val policyFlags = stateFlags or ((dirtyFull shr 9) and 0x70)
                val stateChanged = ((((policyFlags and 0xe) xor 6) > 4 && composer.changed(layoutCache)) || (policyFlags and 6) == 4) or
                    ((((policyFlags and 0x70) xor 0x30) > 32 && composer.changed(false)) || (policyFlags and 0x30) == 32)
                var semantic = composer.rememberedValue()
                if (stateChanged || semantic === empty) {
                    semantic = z.c_2(layoutCache)
                    composer.updateRememberedValue(semantic)
                }
                val semanticState = semantic as V_2
                var scopeHolder = composer.rememberedValue()
                if (scopeHolder === empty) {
                    val createdScope = J_2.g(EmptyCoroutineContext, composer)
                    val holder = y_2(createdScope)
                    composer.updateRememberedValue(holder)
                    scopeHolder = holder
                }
                val coroutineScope = (scopeHolder as y_2).d
                val localContext = composer.consume(y0.e) as C_2
                val localFlagUnset = !(composer.consume(y0.t) as Boolean)
                val alignFlags = dirtyFull and 0x1c00
                val shifted = dirtyFull shr 6
                val shifted1 = dirty1Full shl 21
                // Rebuilds a flag word with the slots moved to the positions the measure-policy
                // check below reads them from.
                val policyDirty = (dirtyFull and 0xfff0) or (shifted and 0x70000) or (shifted and 0x380000) or
                    (shifted1 and 0x1c00000) or (shifted1 and 0xe000000) or (dirtyFull and 0x70000000)
                val stateChangedForPolicy = (((policyDirty and 0x70) xor 0x30) > 32 && composer.changed(layoutCache)) ||
                    (policyDirty and 0x30) == 32
                val layoutChanged = ((((policyDirty and 0x380) xor 0x180) > 256 && composer.changed(contentPadding)) || (policyDirty and 0x180) == 256) or
                    stateChangedForPolicy or
                    ((((policyDirty and 0x1c00) xor 0xc00) > 2048 && composer.changed(reverseLayout)) || (policyDirty and 0xc00) == 2048) or
                    ((((0xe000 and policyDirty) xor 0x6000) > 16384 && composer.changed(false)) || (policyDirty and 0x6000) == 16384)
                val policyChanged = (((policyDirty and 0x380000) xor 0x180000) > 1048576 && composer.changed(null)) or
                    layoutChanged or
                    ((((policyDirty and 0x1c00000) xor 0xc00000) > 8388608 && composer.changed(verticalAlignment)) || (policyDirty and 0xc00000) == 8388608) or
                    ((((policyDirty and 0xe000000) xor 0x6000000) > 67108864 && composer.changed(horizontalArrangement)) || (policyDirty and 0x6000000) == 67108864) or
                    (((policyDirty and 0x70000000) xor 0x30000000) > 536870912 && composer.changed(null)) or
                    // localContext and localFlagUnset are compared on every run, since they are
                    // read through composer.consume rather than carried in the flag words.
                    composer.changed(localContext) or
                    composer.changed(localFlagUnset)
                var measurePolicy = composer.rememberedValue()
                if (policyChanged || measurePolicy === empty) {
                    measurePolicy = j_2(
                        layoutCache, contentPadding, reverseLayout, property, null, horizontalArrangement,
                        localFlagUnset, 0, coroutineScope, localContext, null, verticalAlignment
                    )
                    composer.updateRememberedValue(measurePolicy)
                }
                val measure = measurePolicy as Function2<Any?, Any?, Any?>
                val orientation = a0_2.Horizontal
                val semanticsModifier = androidx.compose.foundation.lazy.layout.c_2.a(
                    modifier.I(layoutCache.l).I(layoutCache.m), property, semanticState, orientation, userScrollEnabled, reverseLayout
                )
                val beyondFlags = stateFlags or ((dirtyFull shr 18) and 0x70)
                val beyondChanged = ((((beyondFlags and 0xe) xor 6) > 4 && composer.changed(layoutCache)) || (beyondFlags and 6) == 4) or
                    (((beyondFlags and 0x70) xor 0x30) > 32 && composer.changed(0))
                var beyondBounds = composer.rememberedValue()
                if (beyondChanged || beyondBounds === empty) {
                    beyondBounds = z.d_2(layoutCache, 0)
                    composer.updateRememberedValue(beyondBounds)
                }
                val beyondBoundsState = beyondBounds as z.d_2
                val layoutDirection = composer.consume(y0.l) as LayoutDirection
                u0_2.d(
                    property,
                    kb.e_2.i(
                        com.bumptech.glide.e_2.E(
                            semanticsModifier, beyondBoundsState, layoutCache.o, reverseLayout, layoutDirection, orientation,
                            userScrollEnabled, composer, 0x200 or alignFlags or (dirtyFull and 0x380000)
                        ).I(layoutCache.n.i),
                        layoutCache, orientation, userScrollEnabled, reverseLayout, flingBehavior, layoutCache.g, composer
                    ),
                    layoutCache.p, measure, composer, 0
                )
                // When the body ran, the restart lambda gets 0 and null for these three arguments
                // instead of the caller's values. When the body was skipped, it keeps the caller's
                // values.
                restartItemCount = 0
                restartAlignment = null
                restartArrangement = null
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = z.h_2(
                    modifier, layoutCache, contentPadding, reverseLayout, flingBehavior, userScrollEnabled, restartItemCount,
                    restartAlignment, restartArrangement, verticalAlignment, horizontalArrangement, content, changed, changed1
                )
            }
        }

        @JvmStatic
        fun createChannel(capacity: Int, onBufferOverflow: Int, defaultMask: Int): qf.h_2 {
            // Bits of defaultMask mark the arguments that take their default value
            val resolvedCapacity = if ((defaultMask and 1) != 0) 0 else capacity
            val resolvedOverflow = if ((defaultMask and 2) != 0) 1 else onBufferOverflow
            return when (resolvedCapacity) {
                -2 -> if (resolvedOverflow == 1) qf.h_2(qf.k_2.b, null) else t_2(1, resolvedOverflow, null)
                -1 -> {
                    // Capacity -1, which the message calls CONFLATED, accepts only overflow 1 and
                    // then builds t_2(1, 2, null).
                    if (resolvedOverflow != 1) {
                        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    }
                    t_2(1, 2, null)
                }
                0 -> if (resolvedOverflow == 1) qf.h_2(0, null) else t_2(1, resolvedOverflow, null)
                // Int.MAX_VALUE ignores resolvedOverflow entirely.
                Int.MAX_VALUE -> qf.h_2(Int.MAX_VALUE, null)
                else -> if (resolvedOverflow == 1) {
                    qf.h_2(resolvedCapacity, null)
                } else {
                    t_2(resolvedCapacity, resolvedOverflow, null)
                }
            }
        }

        @JvmStatic
        fun findSuperClassDescriptor(superForEnums: le.e_2): B_2? {
            var superClass: le.e_2? = null
            // Only the first supertype passing the CLASS or ENUM_CLASS check is followed.
            // Supertypes for which i_2.x is true are skipped.
            for (superType in superForEnums.p().n().supertypes) {
                if (i_2.x(superType)) {
                    continue
                }
                val descriptor = superType.n().h()
                if (Me.d_2.n(descriptor, le.f_2.CLASS) || Me.d_2.n(descriptor, le.f_2.ENUM_CLASS)) {
                    superClass = descriptor as le.e_2
                    break
                }
            }
            if (superClass == null) {
                return null
            }
            // If that class's R() is not a B_2, the search recurses from it, so the depth grows
            // with the class hierarchy. null means no qualifying supertype was found at any level.
            return superClass.R() as? B_2 ?: findSuperClassDescriptor(superClass)
        }

        @JvmStatic
        fun getClassDescriptor(to: i0_2): le.o_2 {
            // The map entry wins, and le.p_2.f is called only when the lookup yields null.
            return ue.o_2.d.get(to) as le.o_2? ?: le.p_2.f(to)
        }

        @JvmStatic
        fun copyValueParameters(variablesTypes: List<v_2>, oldValueParameters: Collection<S_2>, ptr: u_2): ArrayList<S_2> {
            variablesTypes.size
            oldValueParameters.size
            // zip pairs by position and stops at the shorter collection, so extra types or
            // parameters are dropped without error.
            val pairs = variablesTypes.zip(oldValueParameters)
            val result = ArrayList<S_2>(pairs.size)
            for ((newValueParameterType, oldParameter) in pairs) {
                val index = oldParameter.j
                val annotations = oldParameter.annotations
                val name = oldParameter.name
                val declaresDefaultValue = oldParameter.l1()
                // A vararg element type is recomputed from the new type only when oldParameter.n
                // is non-null.
                val varargElementType = if (oldParameter.n != null) Qe.e_2.j(ptr).g().f(newValueParameterType) else null
                val source = oldParameter.c()
                val isCrossinline = oldParameter.l
                val isNoinline = oldParameter.m
                // Each copy takes ptr as owner and null as its second argument. index,
                // annotations, name, default flag, inline flags and source all come from the old
                // parameter.
                result.add(
                    S_2(
                        ptr, null, index, annotations, name, newValueParameterType, declaresDefaultValue,
                        isCrossinline, isNoinline, varargElementType, source
                    )
                )
            }
            return result
        }

        @JvmStatic
        fun findAnnotation(annotations: Array<Annotation>, fqName: Je.c_2): re.d_2? {
            for (annotation in annotations) {
                // Returns the first match in array order, or null when nothing matches or the
                // array is empty.
                if (re.c_2.a(annotation.annotationClass.java).b() == fqName) {
                    return re.d_2(annotation)
                }
            }
            return null
        }

        @JvmStatic
        fun wrapAnnotations(annotations: Array<Annotation>): ArrayList<re.d_2> {
            // Keeps the array order, and the list is presized to the array length.
            return annotations.mapTo(ArrayList(annotations.size)) { re.d_2(it) }
        }
    }
}
