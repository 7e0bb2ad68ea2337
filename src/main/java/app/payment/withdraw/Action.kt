package app.payment.withdraw

/** The withdraw form's base, the app's dialog screen base. */
typealias Action = app.base2.BaseFragment2
