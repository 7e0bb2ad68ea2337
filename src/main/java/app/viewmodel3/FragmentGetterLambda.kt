/*
 * Hands back the same TicketFragment it was constructed with on every invoke.
 */
package app.viewmodel3

class FragmentGetterLambda(val fragment: TicketFragment, val caseId: Int) : () -> TicketFragment {
    override fun invoke(): TicketFragment {
        return fragment
    }
}
