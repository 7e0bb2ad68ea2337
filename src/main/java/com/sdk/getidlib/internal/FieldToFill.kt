package com.sdk.getidlib.internal

/** A field a form step asks for. */
data class FieldToFill(
    val type: FieldType,
    val required: Boolean
)
