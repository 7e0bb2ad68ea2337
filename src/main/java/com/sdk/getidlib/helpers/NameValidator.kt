package com.sdk.getidlib.helpers

object NameValidator {
    fun isValidName(name: String): Boolean {
        // Emptiness and length are checked on the untrimmed text, so surrounding spaces count
        // toward 2..32.
        val trimmedName = name.trim()
        // An empty name is accepted
        if (name.isEmpty()) return true
        // Check length
        if (name.length !in 2..32) return false
        // Check for no forbidden symbols, digits or line breaks
        val pattern = "[^\u00f7:@#\$%&_+*=~^`\u201c\u2018,;!?|/\\\\(){}\\[\\]<>\\.\u20ac\u00a5\u00a2\u00a3\u20bd\u20a8\u20a9\u0e3f\u20ba\u20ae\u20b1\u20ad\u20b4\u20b9\ufdfc\u0bf9\u0af1\u09f3\u09f2\u20a6\u20b2\u20aa\u20a1\u20ab\u17db\u20b5\u20a2\u20b0\u20a3\u20a0\u20a5\u20b3\u20a4\u20b8\u20a7\u20af\u20b6\u00ae\u00a9\u2117\u2122\u2120\u2116\u00aa\u2103\u2109\u2100\u2101\u2105\u2106\u00a7\\d\\r\\n]*"
        // The whole trimmed name must consist of characters outside the set; "*" also lets an
        // empty string through.
        if (!pattern.toRegex().matches(trimmedName)) return false
        // Check for no double spaces, double hyphens or symbols such as emojis
        if (!trimmedName.matches("^(?!.*  |.*--|.*[\\p{So}]).*$".toRegex())) return false
        // Check for no single quote at the start
        if (trimmedName.startsWith("'")) return false
        // Check for no hyphen at the start or end
        if (trimmedName.startsWith("-") || trimmedName.endsWith("-")) return false

        return true
    }
}
