package com.sdk.getidlib.internal

/**
 * The success type is Nothing, so with Result's covariance this fits any Result<T, E>.
 */
data class Failure<E>(val reason: E) : Result<Nothing, E>()
