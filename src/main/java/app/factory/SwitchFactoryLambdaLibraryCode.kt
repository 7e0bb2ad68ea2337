// Library-internal branches of SwitchFactoryLambda.invoke (kotlin-reflect parameter types, upper
// bounds, annotation hashing and built-ins, Compose graphics-layer state, the SQLite open helper of
// androidx.sqlite, and the identity SDK's verification helper of its IMVerificationActivity), under renamed names. Moved here unchanged; nothing in the app builds a
// SwitchFactoryLambda of these kinds. Not built.
package app.factory

import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.ViewModelStoreOwner
import app.braratro.ui.ViewModelLookup
import com.cyteto.mobile.sdk.im.ui.IMVerificationActivity
import donate.ui.DialogOwnerGetter
import donate.ui.DonateFundsFragment
import app.renravik.FragmentProvider
import java.io.File
import java.lang.reflect.Type
import keno.KenoFragment
import keno.KenoFragment2
import keno.OwnerProvider
import kotlin.jvm.internal.Lambda
import kotlin.ranges.IntRange
import verification.IMVerificationHelper

internal fun SwitchFactoryLambda.invokeLibraryBranches(): Any? {
    return when (kind) {
      0 -> v0_2.a((target as G_2).a())
      1 -> J_2(target as K_2)
      2 -> L_2(target as M_2)
      3 -> N_2(target as O_2)
      4 -> {
        val parameter = target as Y_2
        val descriptor = parameter.b()
        val callable = parameter.d
        val type: Type
        // Inherited members of kind 2 take their receiver type from the declaring class, and fail
        // loudly if it cannot be found.
        if (descriptor is oe.u_2 && C0_2.g(callable.g()) == descriptor && callable.g().getKind() == 2) {
          type = C0_2.k(callable.g().j_4() as le.e_2)
            ?: throw u0_2("Cannot determine receiver Java type of inherited declaration: $descriptor")
        } else {
          val caller = callable.c()
          val index = parameter.e
          if (caller is ge.C_2) {
            val ranges = caller.e
            // Index past the known ranges maps to a single slot after the last range
            val range = if (index >= 0 && index < ranges.size) {
              ranges[index]
            } else if (ranges.isEmpty()) {
              // With no ranges at all, the index selects itself, so index 2 gives 2..2.
              IntRange(index, index)
            } else {
              // Past the last range, each extra index takes the next single slot; with ranges 0..1
              // and 2..4, index 3 gives 4 + 1 + (3 - 2) = 6, so 6..6.
              val start = ranges.last().last + 1 + (index - ranges.size)
              IntRange(start, start)
            }
            val types = caller.b.a().slice(range).toTypedArray()
            type = Y_2.a(parameter, *types)
          } else if (caller is ge.B_2) {
            val classes = caller.d.get(index).toTypedArray()
            type = Y_2.a(parameter, *classes)
          } else {
            type = caller.a().get(index) as Type
          }
        }
        type
      }
      5 -> {
        val upperBounds = (target as s0_2).d.getUpperBounds()
        upperBounds.map { r0_2(it, null) }
      }
      6 -> {
        val node = target as g0.b
        var state = node.s
        // The state is created on first use and stored on the node, so later calls reuse it.
        if (state == null) {
          state = g0.i_2()
          node.s = state
        }
        // c() runs before the graphics context is attached, and only while none is set.
        if (state.b == null) {
          val context = (B0.f_2.u(node) as C0.C_2).graphicsContext
          state.c()
          state.b = context
        }
        state
      }
      11 -> {
        // Sum over entries of (content hash of value) xor (key hash * 127)
        val map = target as Map<*, *>
        var hash = 0
        val iterator = map.entries.iterator()
        while (iterator.hasNext()) {
          val entry = iterator.next()
          val value = entry.value
          // Arrays hash by content, so two maps holding equal-content arrays give the same hash; a
          // null value throws here.
          val valueHash = when (value) {
            is BooleanArray -> value.contentHashCode()
            is CharArray -> value.contentHashCode()
            is ByteArray -> value.contentHashCode()
            is ShortArray -> value.contentHashCode()
            is IntArray -> value.contentHashCode()
            is FloatArray -> value.contentHashCode()
            is LongArray -> value.contentHashCode()
            is DoubleArray -> value.contentHashCode()
            is Array<*> -> value.contentHashCode()
            else -> value!!.hashCode()
          }
          // Keys must be Strings, or the cast throws.
          val keyHash = (entry.key as String).hashCode()
          // Entries are summed, so iteration order does not change the result, and overflow wraps
          // silently.
          hash += (keyHash * 127) xor valueHash
        }
        hash
      }
      19 -> IMVerificationHelper(target as IMVerificationActivity)
      20 -> {
        val openHelper = target as k2.i_2
        val helper: SQLiteOpenHelper
        // The name is moved under noBackupFilesDir only when it is non-null and g is set;
        // otherwise it is passed unchanged.
        if (openHelper.e != null && openHelper.g) {
          val noBackupFilesDir = openHelper.d.noBackupFilesDir
          val absolutePath = File(noBackupFilesDir, openHelper.e).absolutePath
          helper = k2.h_2(openHelper.d, absolutePath, k2.d_2(), openHelper.f, openHelper.h)
        } else {
          helper = k2.h_2(openHelper.d, openHelper.e, k2.d_2(), openHelper.f, openHelper.h)
        }
        helper.setWriteAheadLoggingEnabled(openHelper.j)
        helper
      }
      27 -> {
        val holder = target as ke.k_2
        val initializer = holder.f
          ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
        val builtins = initializer.invoke() as ke.i_2
        // The initializer runs once and is then cleared, so a second invoke throws the
        // AssertionError.
        holder.f = null
        builtins
      }
      28 -> ((target as le.O_2).b as (Any?) -> Any?)
        .invoke(bf.f_2.a) as Te.n_2
      else -> null
    }
}
