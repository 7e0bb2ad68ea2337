/*
 * Token kinds with their wire names, plus a lookup from a name back to its constant.
 */
package be.evvaria.meridianbet.auth.data.remote.calls

enum class TokenType(val typeName: String) {
    GENERAL("general"),
    ACCOUNT("account"),
    OTP("otp"),
    REFRESH_TOKEN("refresh_token");

    companion object {
        /**
         * Matching is exact and case-sensitive, so a name like "General" throws
         * IllegalArgumentException rather than returning null.
         */
        fun getTokenType(typeName: String): TokenType {
            return when (typeName) {
                GENERAL.typeName -> GENERAL
                ACCOUNT.typeName -> ACCOUNT
                OTP.typeName -> OTP
                REFRESH_TOKEN.typeName -> REFRESH_TOKEN
                else -> throw IllegalArgumentException("Wrong typeName(\"$typeName\") provided for retrieving TokenType.")
            }
        }
    }
}
