package app.account.helpers

// Library code moved out of LogoutUseCase.execute() unchanged: Firebase measurement internals
// (the analytics SDK's own user-id and default-parameter tasks) that no job of the app runs
// through; the sign-out clears the analytics user id through FirebaseAnalyticsHolder.registerUserId.
// Not part of the build.

import app.tracking.AnalyticsLogger
import com.google.android.gms.internal.measurement.l0_2
import com.google.android.gms.internal.measurement.o0_2

private fun clearAnalyticsIdentityLibraryCode() {
        // Clear the analytics user id and the default "account_id" event parameter.
        val measurement = AnalyticsLogger.getAnalytics().a
        measurement.b(l0_2(measurement, null, 1))
        val bundle = Bundle()
        bundle.putString("account_id", null)
        val analytics = AnalyticsLogger.getAnalytics()
        val defaultParameters = Bundle(bundle)
        val defaultMeasurement = analytics.a
        defaultMeasurement.b(o0_2(defaultMeasurement, defaultParameters, 1))
}
