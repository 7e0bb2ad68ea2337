/*
 * Builds a Cicerone SupportAppNavigator that puts screen fragments into R.id.container. It reports
 * every non-blank screen key to the listener as each fragment is created, finishes fragment
 * transactions as soon as commands are applied, and slides screens in and out with custom
 * animations.
 */
package com.sdk.getidlib.app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.sdk.getidlib.R
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.Command

internal class SupportFragmentNavigator {
    fun initNavigator(activity: FragmentActivity, fragmentManager: FragmentManager, navigatorListener: NavigatorListener?)
            : SupportAppNavigator {
        return object : SupportAppNavigator(
            activity,
            fragmentManager,
            R.id.container
        ) {
            override fun applyCommands(commands: Array<Command>?) {
                super.applyCommands(commands)
                // This forces the transactions committed by the base class to run at once, so the
                // fragment state is current when applyCommands returns.
                fragmentManager.executePendingTransactions()
            }

            override fun createFragment(screen: SupportAppScreen?): Fragment {
                screen?.screenKey?.let {
                    // The key is reported before the fragment exists; a blank key or a missing
                    // listener skips the report.
                    if (it.isNotBlank() && navigatorListener != null) {
                        navigatorListener.currentScreen(it)
                    }
                }
                return super.createFragment(screen)
            }

            override fun setupFragmentTransaction(
                command: Command?,
                currentFragment: Fragment?,
                nextFragment: Fragment?,
                fragmentTransaction: FragmentTransaction?
            ) {
                // The four animations are enter, exit, pop-enter and pop-exit, applied to every
                // command's transaction.
                fragmentTransaction?.setCustomAnimations(
                    R.anim.sdk_enter_from_end,
                    R.anim.sdk_exit_to_start,
                    R.anim.sdk_enter_from_start,
                    R.anim.sdk_exit_to_end
                )
            }
        }
    }
}
