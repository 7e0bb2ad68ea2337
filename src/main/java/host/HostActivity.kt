package host

/**
 * The context a payment screen is shown in: its activity, or the activity wrapped for a Hilt
 * fragment (ViewComponentManager.FragmentContextWrapper). Both are ContextWrappers.
 */
typealias HostActivity = android.content.ContextWrapper
