/*
 * Supplies ViewModelStoreOwner values on demand. Each branch either returns the captured fragment
 * itself or calls another provider and casts its result. If the target's type does not match its
 * kind, a ClassCastException is thrown when invoke runs, not when the object is built.
 */
package app.factory

import androidx.lifecycle.ViewModelStoreOwner
import app.braratro.ui.ViewModelLookup
import donate.ui.DialogOwnerGetter
import donate.ui.DonateFundsFragment
import app.renravik.FragmentProvider2 as FragmentProvider
import keno.KenoFragment
import keno.KenoFragment2
import keno.OwnerProvider
import kotlin.jvm.internal.Lambda

/**
 * Several zero-argument lambdas merged into one class; [kind] selects which body runs
 * and [target] is the captured value it works on.
 */
class SwitchFactoryLambda(
  val target: Any,
  val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

  override fun invoke(): Any? {
    // Any kind not listed, such as 11, 19 or 20, falls to the last branch and needs a
    // FragmentProvider target.
    return when (kind) {
      // Returns the target itself; kinds 21 and 23 do the same for their own types.
      7 -> target as DonateFundsFragment
      8 -> (target as SwitchFactoryLambda).invoke() as ViewModelStoreOwner
      9 -> (target as DialogOwnerGetter).invoke() as ViewModelStoreOwner
      10 -> (target as DialogOwnerGetter).invoke() as ViewModelStoreOwner
      12 -> (target as ViewModelLookup).invoke() as ViewModelStoreOwner
      13 -> (target as ViewModelLookup).invoke() as ViewModelStoreOwner
      14 -> (target as ViewModelLookup).invoke() as ViewModelStoreOwner
      15 -> (target as ViewModelLookup).invoke() as ViewModelStoreOwner
      16 -> (target as ViewModelLookup).invoke() as ViewModelStoreOwner
      17 -> (target as ViewModelLookup).invoke() as ViewModelStoreOwner
      18 -> (target as ViewModelLookup).invoke() as ViewModelStoreOwner
      21 -> target as KenoFragment
      // Nesting chains instances: kind 22 wrapped around a kind 21 instance returns that
      // KenoFragment.
      22 -> (target as SwitchFactoryLambda).invoke() as ViewModelStoreOwner
      23 -> target as KenoFragment2
      24 -> (target as SwitchFactoryLambda).invoke() as ViewModelStoreOwner
      25 -> (target as OwnerProvider).invoke() as ViewModelStoreOwner
      26 -> (target as OwnerProvider).invoke() as ViewModelStoreOwner
      else -> (target as FragmentProvider).invoke() as ViewModelStoreOwner
    }
  }
}
