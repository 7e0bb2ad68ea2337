/*
 * Base of a two-sided outcome carrying either a success value or a failure reason.
 */
package com.sdk.getidlib.internal

sealed class Result<out Success, out Failure>
