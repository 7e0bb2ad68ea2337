package payment

/** The choices of the deposit form's saved Monri cards. */
object Action {
    /** The pan token of the saved card last chosen ("new" for a new card). */
    var selectedCardPanToken: String? = null
}
