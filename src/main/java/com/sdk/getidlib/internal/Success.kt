/*
 * Because Failure is Nothing, a Success<T> fits any Result whose success type is T.
 */
package com.sdk.getidlib.internal

data class Success<T>(val value: T) : Result<T, Nothing>()
