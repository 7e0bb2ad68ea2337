package dialog

/** The constraint blocks of the rollover dialog's parts (kinds 1-4 centred below ref, 5 below ref from the start). */
typealias ConstrainLambda = app.casino.promotion.ConstrainAsBlock
