package com.google.firebase.analytics

import android.os.Bundle

/** FirebaseAnalytics.logEvent(name, params) under the name (and argument order) the app's code calls. */
fun FirebaseAnalytics.a(params: Bundle, name: String) = logEvent(name, params)
