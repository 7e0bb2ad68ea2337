package app.coroutine.result

import app.outcome.SuccessState

/** The three typed parts of a bank account number: bank prefix, middle part, control part. */
typealias BankAccountParts = Triple<String, String, String>

/** A result still loading or finished (see SuccessState). */
typealias StateData = SuccessState<Any?>
