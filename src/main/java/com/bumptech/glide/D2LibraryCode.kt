@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.bumptech.glide

import O.*
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.unit.Density
import app.bonus.PlayForBonusRestart
import app.cache.sql.ApkFileRepository
import apk.install.ApkUrlRefreshCoroutine
import app.casino.ui.CasinoListContent
import app.casino.ui.ClickHandler
import app.error.ErrorReporter
import app.i18n.Translations
import app.room.event.DaoCallable
import app.room.event.RoomCallable
import app.room.event.TicketItemDao
import app.theme.LocalColors
import app.theme.TextStyles
import app.ui.button.ButtonContent
import app.ui.common.ClickLambda
import app.ui.title.TitleSectionRestart
import app.ui.title.TitleTextRestart
import app.update.UpdateServices
import app.update.api.UpdateConfig
import app.update.api.VersionApi
import app.update.client.VersionClient
import casino.games.GameLaunchLambda

import K0.I_2

import M.C_2
import M.V_2
import M.e2_2

import O.u0_2

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.Spannable
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.util.TypedValue
import android.view.inputmethod.ExtractedText

import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.room.CoroutinesRoom

import be.evvaria.distribution.android.data.room.DBFactory
import be.evvaria.meridianbet.common.util.BuildConfigUtil

import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException

import j0.D_2
import j0.N_2
import j0.T_2
import j0.v_2

import java.io.IOException
import java.io.StringReader
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.concurrent.ExecutionException

import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter

import okhttp3.Headers

import retrofit2.Retrofit
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement

/*
 * Members of d_2 written out from compiled library and Compose code: the casino title, button and
 * bonus composables (compiled form, internal modifier elements), text-unit span helpers, a guava
 * future await, stream-queue draining and kotlin-reflect type helpers. They reach internal or
 * obfuscated members of those libraries, so this file stays out of the build.
 */
fun d_2.toPx(j: Long, f: Float, density: Density): Float {
    val type: Long = W0.m_2.b(j)
    // Only the two type tags are handled. The first is converted through density, the second
    // scales f, and any other type yields NaN.
    if (!W0.n_2.a(type, 4294967296L)) {
        if (!W0.n_2.a(type, 8589934592L)) {
            return Float.NaN
        }
        return W0.m_2.c(j) * f
    }
    // When density.O() is above 1.05, the size is taken as the ratio of j to density.C(f),
    // times f, instead of the density.k0 conversion.
    if (density.O() > 1.05) {
        val l1 = density.C(f)
        return (W0.m_2.c(j) / W0.m_2.c(l1)) * f
    }
    return density.k0(j)
}

fun d_2.applySpanColor(span: Spannable, j: Long, i2: Int, i3: Int) {
    val color: Int
    // A j of 16 sets no color span.
    if (j != 16L) {
        color = N_2.C(j)
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge does not inherit
        // the span.
        span.setSpan(ForegroundColorSpan(color), i2, i3, 33)
    }
}

fun d_2.applySpanSize(span: Spannable, j: Long, density: Density, i2: Int, i3: Int) {
    val b: Long
    val c: Float
    b = W0.m_2.b(j)
    // The first type tag becomes an absolute pixel size rounded to an Int, and the second
    // becomes a relative multiplier. Any other type adds no span.
    if (W0.n_2.a(b, 4294967296L)) {
        span.setSpan(AbsoluteSizeSpan(density.k0(j).roundToInt(), false), i2, i3, 33)
    } else if (W0.n_2.a(b, 8589934592L)) {
        c = W0.m_2.c(j)
        span.setSpan(RelativeSizeSpan(c), i2, i3, 33)
    }
}

fun d_2.applyShadow(p: Modifier, f: Float, shape: T_2, i2: Int): Modifier {
    // Float.compareTo treats NaN as greater than zero, so a NaN elevation also adds the shadow
    // element. z can only be true when f is positive, so the shadow is added exactly when f
    // compares above zero.
    val z = if ((i2 and 4) != 0) f.compareTo(0f) > 0 else false
    val ambientColor = D_2.a
    return if (f.compareTo(0f) > 0 || z) {
        p.I(ShadowGraphicsLayerElement(f, shape, z, ambientColor, ambientColor))
    } else {
        p
    }
}

fun d_2.ClickableContent(modifier: Modifier, content: ClickHandler, composer: Composer, i: Int) {
    composer.startRestartGroup(-1325963280)
    val i2 = if ((i and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or i
    } else {
        i
    }
    val i3 = if ((i and 0x30) == 0) i2 or (if (composer.changedInstance(content)) 32 else 16) else i2
    // 0x13 == 18 holds when both arguments are flagged unchanged. If composer.skipping also allows
    // it, the body is skipped and the previous output is reused.
    if ((i3 and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val colors = C_2.a(v_2.h, 0L, composer, 6, 14)
        val contentPadding = androidx.compose.foundation.layout.b.a()
        val margin = 15f
        val buttonModifier = androidx.compose.foundation.layout.b.h(
            androidx.compose.foundation.layout.b.j(
                modifier,
                0.0f,
                margin,
                0.0f,
                0.0f,
                13
            ), margin, 0.0f, 2
        )
        composer.startReplaceGroup(1701481095)
        val changed = (i3 and 0x70) == 32
        var remembered = composer.rememberedValue()
        // A new ClickLambda is created and stored only when content is flagged changed or
        // nothing is stored yet. Otherwise the remembered one is reused.
        if (changed || remembered === Composer.Empty) {
            remembered = ClickLambda(content, 13)
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as () -> Unit
        composer.endReplaceGroup()
        V_2.a(
            onClick,
            buttonModifier,
            false,
            null,
            null,
            null,
            null,
            colors,
            contentPadding,
            ButtonContent.content,
            composer,
            905969664,
            124
        )
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.d = CasinoListContent(i, modifier, 2, content)
    }
}

fun d_2.TitleSection(str: String, composer: Composer, i: Int) {
    val modifier = Modifier
    composer.startRestartGroup(-329611922)
    var i2 = if ((i and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or i
    } else {
        i
    }
    if ((i and 0x30) == 0) {
        i2 = i2 or if (composer.changed(str)) 32 else 16
    }
    if ((i2 and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val modifierM = androidx.compose.foundation.layout.b.j(
            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f,
            20f,
            0.0f, 10f, 5
        )
        val arrangement = Arrangement.Top
        val alignment = Alignment.Start
        val measurePolicy = y.t_2.a(arrangement, alignment, composer, 0)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val composedModifier = composer.materialize(modifierM)
        val factory = B0.i_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        O.d_2.J(composer, B0.i_2.f, measurePolicy)
        O.d_2.J(composer, B0.i_2.e, localMap)
        val setKeyHash = B0.i_2.i
        // The key hash is written on first insertion or when the stored value differs from it.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            O.m_2.n(keyHash, composer, keyHash, setKeyHash)
        }
        O.d_2.J(composer, B0.i_2.c, composedModifier)
        TitleText(i2 and 0x70, composer, HorizontalAlignElement(alignment), str)
        val dividerModifier = androidx.compose.foundation.layout.b.j(modifier, 0.0f, 7f, 0.0f, 0.0f, 13)
        composer.startReplaceGroup(148801404)
        val colors = composer.consume(LocalColors.local)
        composer.endReplaceGroup()
        V_2.b(dividerModifier, colors.divider, 1f, 0.0f, composer, 384, 8)
        composer.endNode()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.d = TitleSectionRestart(str, i)
    }
}

fun d_2.TitleText(i2: Int, composer: Composer, modifier: Modifier, str: String) {
    composer.startRestartGroup(1839854942)
    val i4 = if ((i2 and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or i2
    } else {
        i2
    }
    val i3 = if ((i2 and 0x30) == 0) i4 or (if (composer.changed(str)) 32 else 16) else i4
    if ((i3 and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        e2_2.b(
            str, androidx.compose.foundation.layout.b.j(modifier, 12f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null,
            0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.title, composer,
            (i3 shr 3) and 0xe,
            1572864, 65532
        )
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.d = TitleTextRestart(modifier, str, i2)
    }
}

fun d_2.PlayForBonusBox(onClick: GameLaunchLambda, bonusBalance: Long, composer: Composer, i: Int) {
    var bonusBalance = bonusBalance
    composer.startRestartGroup(-1279921347)
    val i2 = if ((i and 6) == 0) {
        (if (composer.changedInstance(onClick)) 4 else 2) or i
    } else {
        i
    }
    if ((i2 and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(-1743565610)
        var state = composer.rememberedValue()
        val empty = Composer.Empty
        if (state === empty) {
            state = mutableStateOf(0L, structuralEqualityPolicy())
            composer.updateRememberedValue(state)
        }
        val bonusState = state as MutableState
        composer.endReplaceGroup()
        val sizeModifier = androidx.compose.foundation.layout.c_2.d(Modifier, 40f)
        composer.startReplaceGroup(-1743560808)
        val changed = (i2 and 0xe) == 4
        var remembered = composer.rememberedValue()
        if (changed || remembered === empty) {
            remembered = ClickLambda(onClick, 15)
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val clickAction = remembered as () -> Unit
        composer.endReplaceGroup()
        val clickable = androidx.compose.foundation.a_2.e(sizeModifier, false, null, clickAction, 7)
        val width = 70f
        val background = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.b.h(clickable, width, 0.0f, 2),
            v_2.h, RectangleShape
        )
        val borderColor = v_2.e
        val shape = RoundedCornerShape(4)
        val brush = j0.V_2(borderColor)
        val boxModifier = androidx.compose.foundation.layout.b.h(
            androidx.compose.foundation.layout.c_2.c(
                background.I(BorderModifierNodeElement(1f, brush, shape)),
                1.0f
            ),
            width, 0.0f, 2
        )
        val measurePolicy = y.m_2.e(Alignment.Center, false)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val composedModifier = composer.materialize(boxModifier)
        val factory = B0.i_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        O.d_2.J(composer, B0.i_2.f, measurePolicy)
        O.d_2.J(composer, B0.i_2.e, localMap)
        val setKeyHash = B0.i_2.i
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            O.m_2.n(keyHash, composer, keyHash, setKeyHash)
        }
        O.d_2.J(composer, B0.i_2.c, composedModifier)
        e2_2.b(Translations.get("play_for_bonus"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyles.bonusLabel, composer, 0, 1572864, 65534)
        composer.endNode()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.d = PlayForBonusRestart(onClick, bonusBalance, i)
    }
}

fun d_2.findKeyIndex(keyIndex: Int, vector: Q.e_2): Int {
    var i3 = vector.f - 1
    var i2 = 0
    while (i2 < i3) {
        // The list must be sorted by key ascending. The result is the index of the last item
        // whose key is at most keyIndex. With keys 0, 10, 20, 30 and keyIndex 25 it returns 2,
        // and with 35 it returns 3. An empty vector, or a keyIndex below every key, yields 0.
        val i4 = (i3 - i2) / 2 + i2
        val items = vector.d
        val key = (items[i4] as B.h_2).a
        if (key != keyIndex) {
            if (key >= keyIndex) {
                i3 = i4 - 1
                continue
            }
            // Stepping past mid is kept only while the next item's key is still at or below
            // keyIndex; otherwise mid itself is the answer.
            i2 = i4 + 1
            if (keyIndex >= (items[i2] as B.h_2).a) {
                continue
            }
        }
        i2 = i4
        break
    }
    return i2
}

fun d_2.toExtractedText(value: Q0.A_2): ExtractedText {
    val extractedText = ExtractedText()
    val text = value.a.d
    extractedText.text = text
    extractedText.startOffset = 0
    extractedText.partialEndOffset = text.length
    // A partialStartOffset of -1 tells the editor the whole text is being reported, not a
    // changed range.
    extractedText.partialStartOffset = -1
    val selection = value.b_3
    extractedText.selectionStart = I_2.e(selection)
    extractedText.selectionEnd = I_2.d(selection)
    val i2: Int
    // Flag 1 is FLAG_SINGLE_LINE, set only when the text has no newline.
    if (!value.a.d.contains('\n')) {
        i2 = 1
    } else {
        i2 = 0
    }
    extractedText.flags = i2
    return extractedText
}

fun d_2.awaitFuture(future: ea.b, continuation: Continuation<Any?>): Any? {
    try {
        // A future that is already done is returned without suspending. Its ExecutionException
        // is unwrapped so the caller sees the original cause.
        if (future.isDone()) {
            return b1.h_2.g(future)
        }
    } catch (e: ExecutionException) {
        throw e.cause!!
    }
    val cancellable = of.m_2(1, A9.g_2.Q(continuation))
    future.a(b1.o_2(future, cancellable, 0), b1.m_2.INSTANCE)
    cancellable.u(u0_2(future, 19))
    return cancellable.r()
}

fun d_2.checkTerminated(done: Boolean, empty: Boolean, observer: nd.n_2, queue: Dc.u_2, disposable: od.b, state: ud.n_2): Boolean {
    // Once state.g is set, the queue is cleared and nothing more reaches the observer, not
    // even a pending error.
    if (state.g) {
        queue.clear()
        disposable.dispose()
        return true
    }
    if (!done) return false

    // A stored error wins over any items still queued: they are cleared and onError is sent.
    // Completion is sent only after the queue has been drained empty.
    val th = state.i
    if (th != null) {
        queue.clear()
        disposable.dispose()
        observer.onError(th)
        return true
    }
    if (empty) {
        disposable.dispose()
        observer.onComplete()
        return true
    }
    return false
}

fun d_2.buildUnionType(message: String, types: Collection<af.v_2>): Te.n_2 {
    val arrayList = ArrayList<Te.n_2>(types.size)
    for (type in types) {
        arrayList.add(type.U())
    }
    val scopes = if_.a_2.j(arrayList)
    val size = scopes.d
    val scope: Te.n_2
    // No scopes gives Te.m_2.b and a single scope is returned as is. Only two or more are
    // combined and then wrapped in Te.j_2.
    if (size != 0) {
        scope = if (size != 1) {
            Te.a_2(message, scopes.toTypedArray())
        } else {
            scopes[0]
        }
    } else {
        scope = Te.m_2.b
    }
    return if (scopes.d <= 1) {
        scope
    } else {
        Te.j_2(scope)
    }
}

fun d_2.drainQueue(queue: Dc.u_2, observer: nd.n_2, disposable: od.b, state: ud.n_2) {
    // missed counts signals not yet drained. The method returns only when subtracting it from
    // state.d reaches zero; a nonzero result means more signals came in during the drain, so
    // the outer loop runs again.
    var missed = 1
    while (!checkTerminated(state.h, queue.isEmpty(), observer, queue, disposable, state)) {
        while (true) {
            // done is read before polling. If it was already true and the poll then comes back
            // empty, no later item can follow, so completion is safe to signal.
            val done = state.h
            val value = try {
                queue.poll()
            } catch (e: Throwable) {
                // A throwing poll ends delivery at once with onError and skips
                // checkTerminated, so the disposable and queue are released here.
                jb.a_2.g(e)
                disposable.dispose()
                queue.clear()
                observer.onError(e)
                return
            }
            val empty = value == null
            if (checkTerminated(done, empty, observer, queue, disposable, state)) {
                return
            }
            if (empty) {
                missed = state.d.addAndGet(-missed)
                if (missed == 0) {
                    return
                }
                break
            }
            state.b(value, observer)
        }
    }
}

fun d_2.erasureOf(kClassifier: KClassifier): KClass<*> {
    if (kClassifier !is KClass<*>) {
        if (kClassifier !is KTypeParameter) {
            throw fe.u0_2("Cannot calculate JVM erasure for type: $kClassifier")
        }
        val upperBounds = kClassifier.upperBounds
        // Prefer the first bound that is a class, not an interface or annotation class
        val kType = upperBounds.firstOrNull {
            val descriptor = (it as fe.r0_2).d.n().h()
            descriptor is le.e_2 && descriptor.kind != le.f_2.INTERFACE && descriptor.kind != le.f_2.ANNOTATION_CLASS
        } ?: upperBounds.firstOrNull()
        // A type parameter with no upper bounds erases to Any. A bound that is itself a type
        // parameter is resolved recursively.
        return if (kType != null) erasureOfType(kType) else Any::class
    }
    return kClassifier
}

fun d_2.resolveMetadataClassId(
    container: We.v_2,
    isProperty: Boolean,
    inCompanion: Boolean,
    isConst: Boolean?,
    allowInterfaceOuter: Boolean,
    classFinder: q2.b,
    jvmMetadataVersion: Ie.f_2
): qe.b? {
    val interfaceKind = Ee.i_2.INTERFACE
    val source = container.c
    if (isProperty) {
        // For properties isConst must be known, and the interface and const-facade cases are
        // tried before the companion-object case.
        if (isConst == null) {
            throw IllegalStateException("isConst should not be null for property (container=$container)")
        }
        if (container is We.t_2 && container.g == interfaceKind) {
            return fa.b.j(classFinder, container.f.d(Je.f_2.e("DefaultImpls")), jvmMetadataVersion)
        }
        if (isConst && container is We.u_2) {
            val facadeClassName = (source as? Ce.h_2)?.e
            if (facadeClassName != null) {
                val internalName = facadeClassName.e()
                return fa.b.j(classFinder, Je.b.j(Je.c_2(internalName.replace('/', '.'))), jvmMetadataVersion)
            }
        }
    }
    if (inCompanion && container is We.t_2 && container.g == Ee.i_2.COMPANION_OBJECT) {
        val outer = container.e
        if (outer != null) {
            val kind = outer.g
            // Interface or annotation-class outers count only when allowInterfaceOuter is
            // true.
            if (kind == Ee.i_2.CLASS || kind == Ee.i_2.ENUM_CLASS ||
                allowInterfaceOuter && (kind == interfaceKind || kind == Ee.i_2.ANNOTATION_CLASS)
            ) {
                return (outer.c as? Ce.o_2)?.d
            }
        }
    }
    if (container is We.u_2 && source is Ce.h_2) {
        val knownClass = source.f
        return knownClass ?: fa.b.j(classFinder, source.a(), jvmMetadataVersion)
    }
    return null
}

fun d_2.erasureOfType(kType: KType): KClass<*> {
    val classifier = kType.classifier
        ?: throw fe.u0_2("Cannot calculate JVM erasure for type: $kType")
    return erasureOf(classifier)
}
