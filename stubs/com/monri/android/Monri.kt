// Stand-in for the Monri payments SDK (com.monri.android): the client the app creates with its
// authenticity token. It confirms nothing by itself; card payments go to the server stand-in.
package com.monri.android

import com.monri.android.model.MonriApiOptions

/** The SDK client of one activity, built once per app with the API options. */
class Monri(val activity: Any?, val options: MonriApiOptions)
