package app.base2

import androidx.fragment.app.Fragment

/**
 * Base of the app's screens that live in the activity's containers (main content, drawers).
 */
abstract class BaseFragment2 : Fragment()
