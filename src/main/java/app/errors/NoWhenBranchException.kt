package app.errors

/**
 * A value reached a when that has no branch for it; branch is the number of the when in its file.
 */
class NoWhenBranchException(branch: Int, recoverable: Boolean) :
    RuntimeException("No branch of when #$branch matched" + if (recoverable) "" else " (fatal)")
