package i

/** The immediate result a contract can give without starting an activity. */
typealias a_2<O> = androidx.activity.result.contract.ActivityResultContract.SynchronousResult<O>
