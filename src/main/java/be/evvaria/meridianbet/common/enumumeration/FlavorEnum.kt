/*
 * Holds string constants naming the build flavors, as plain lowercase literals with no logic
 * attached. Because they are const val, their values are inlined into calling code at compile
 * time, so code that uses them must be rebuilt after a value changes. Go by the literal, not by
 * the constant name. For example, FLAVOR_BETKING holds "betkings" and FLAVOR_SBKINGS holds
 * "sbking", so a flavor string compared against these must match the value exactly, in case as
 * well as spelling. Every value shown here is distinct, so no two constants match the same flavor
 * string.
 */
package be.evvaria.meridianbet.common.enumumeration

object FlavorEnum {
    const val FLAVOR_ME                 = "me"
    const val FLAVOR_RS                 = "rs"
    const val FLAVOR_MK                 = "mk"
    const val FLAVOR_BA                 = "ba"
    const val FLAVOR_TZ                 = "tz"
    const val FLAVOR_BE                 = "be"
    const val FLAVOR_GW                 = "gw"
    const val FLAVOR_TIDRA4             = "tidra4"
    const val FLAVOR_BETKING            = "betkings"
    const val FLAVOR_SBKINGS            = "sbking"
    const val FLAVOR_STAGEHIGH          = "stagehigh"
    const val FLAVOR_STAGELOW           = "stagelow"
    const val FLAVOR_DEVHIGH            = "devhigh"
    const val FLAVOR_COMGOOGLE          = "comgoogle"
    const val FLAVOR_LOLOBETVIP         = "lolobetvip"
    const val FLAVOR_BOLIVIA            = "bolivia"
    const val FLAVOR_AT                 = "at"
    const val FLAVOR_COM                = "com"
    const val FLAVOR_PE                 = "pe"
    const val FLAVOR_CY                 = "cy"
    const val FLAVOR_ES                 = "es"
    const val FLAVOR_KE                 = "ke"
    const val FLAVOR_NG                 = "ng"
    const val FLAVOR_BR                 = "br"
    const val FLAVOR_CO                 = "co"
    const val FLAVOR_GR                 = "gr"
    const val FLAVOR_BBET               = "bbet"
    const val FLAVOR_CASINO_ME          = "casinome"
    const val FLAVOR_CASINO_BA          = "casinoba"
    const val FLAVOR_CASINO_STAGE_HIGH  = "casinostagehigh"
    const val FLAVOR_MAGBETS            = "magbets"
    const val FLAVOR_PLAYABETS          = "playabets"
    const val FLAVOR_JOGABETS           = "jogabets"
    const val FLAVOR_AMAZONBETTING      = "amazonbetting"
    const val FLAVOR_FCBETS             = "fcbets"
    const val FLAVOR_XSPORTSBET         = "xsportsbet"
    const val FLAVOR_SUPERGOOALCD       = "supergooalcd"
    const val FLAVOR_SUPERGOOALCM       = "supergooalcm"
    const val FLAVOR_SUPERGOOALCG       = "supergooalcg"
    const val FLAVOR_MOZZARTBET         = "mozzartbet"
    const val FLAVOR_MAGICBETPRO        = "magicbetpro"
    const val FLAVOR_ACCEPTANCE         = "acceptance"
    const val FLAVOR_GOLGOLBET          = "golgolbet"
    const val FLAVOR_ULTIMATE           = "ultimate"
    const val FLAVOR_MGABET             = "mgabet"
    const val FLAVOR_AFRICABET          = "africabet"

}
