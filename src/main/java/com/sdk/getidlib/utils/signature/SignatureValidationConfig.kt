/*
 * Criteria to check and how many must pass for validity.
 */
package com.sdk.getidlib.utils.signature

data class SignatureValidationConfig(
    val criteria: List<SignatureCriterion>,
    val requiredMatches: Int
)
