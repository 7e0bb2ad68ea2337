/*
 * Handles the results the main fragment receives, with the branch fixed at construction choosing
 * the reaction. Branches 0 and 2 take Unit as a success. Branch 0 opens home, adds the drawer and
 * hides the splash screen, while branch 2 opens the casino and finishes the activity. Branch 1 and
 * every other branch take an error. The host's counter is shared retry state, and each success
 * resets it to zero.
 */
package app.main

import app.base.BaseActivity2
import app.error.RetryLimitError
import app.errors2.ForbiddenError
import app.errors2.PaymentError

class MainStateHandler(val host: MainFragment, val branch: Int) : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        when (branch) {
            // A value that is not Unit fails this cast with a ClassCastException, and the error
            // branches below cast the same way.
            0 -> {
                (p1 as Unit).let {
                    host.counter = 0
                    (host.activity as? BaseActivity2)?.openHome(true)
                    (host.activity as? BaseActivity2)?.addDrawerFragments()
                    host.mainNavigation().navigator.hideSplashScreen()
                }
            }

            1 -> {
                (p1 as PaymentError).let {
                    if (it is ForbiddenError) {
                        (host.activity as? BaseActivity2)?.showForbiddenScreen()
                    } else
                        host.handleError(it)
                    // The retry limit's error (RetryLimitError, posted once the retries are used up)
                    // schedules no retry. Other errors retry with the current count, then raise it
                    // for the next attempt.
                    if (it !is RetryLimitError) {
                        val viewModel = host.viewModel.value
                        viewModel.loadRetryDelay(count = host.counter)
                        host.counter++
                    }
                }
            }

            2 -> {
                (p1 as Unit).let {
                    host.counter = 0
                    host.mainNavigation().navigator.navigateToCasino(1, null)
                    host.activity?.finish()
                }
            }

            else -> {
                (p1 as PaymentError).let {
                    // Unlike branch 1, a ForbiddenError gets no separate screen here.
                    host.handleError(it)
                    if (it !is RetryLimitError) {
                        val viewModel = host.viewModel.value
                        viewModel.loadRetryDelay(count = host.counter)
                        host.counter++
                    }
                }
            }
        }
        return Unit
    }
}
