package app.launcher

/**
 * A registered activity-result launcher of the app's contracts, which take any input.
 */
typealias ActivityLauncher = androidx.activity.result.ActivityResultLauncher<Any?>
