/*
 * Minimum value that the metric named by type must reach to pass.
 */
package com.sdk.getidlib.utils.signature

data class SignatureCriterion(
    val type: String,
    val value: Double
)
