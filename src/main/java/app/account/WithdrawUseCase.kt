package app.account

import com.google.android.gms.internal.measurement.Q1_2

/** The main view model's store of the chosen language (the general preferences, see Q1_2.E / r). */
class WithdrawUseCase(val languageStore: Q1_2)
