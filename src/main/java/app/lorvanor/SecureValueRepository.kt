package app.lorvanor

/** The deposit's card tokenizer, under the name the deposit flow uses. */
typealias SecureValueRepository = app.payment.continuation.LorvaNorTokenizer
