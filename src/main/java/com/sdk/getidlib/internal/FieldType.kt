package com.sdk.getidlib.internal

/** Profile fields a form step can ask for. */
enum class FieldType {
    FIRST_NAME, LAST_NAME, DATE_OF_BIRTH
}
