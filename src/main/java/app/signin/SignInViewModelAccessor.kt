package app.signin

import kotlin.jvm.internal.Lambda

/**
 * Supplies the fragment itself; [handlerIndex] selects the call site.
 */
class SignInViewModelAccessor(
    private val viewModel: LoginFragment,
    private val handlerIndex: Int,
) : Lambda<Any>(0), Function0<Any> {

    /**
     * Every index returns the same fragment. The index only tells call sites apart.
     */
    override fun invoke(): Any =
        when (handlerIndex) {
            0 -> viewModel
            1 -> viewModel
            else -> viewModel
        }

}
