/*
 * Maps string keys to the integer ids and Android resource ids used to build menus and form
 * fields. A menu key goes through getMenuId to a numeric id, and getMenuIconRes turns that id into
 * a drawable. Form field keys come in an upper-case constant form and a camel-case form:
 * toCamelCaseKey and toConstantKey convert between them, and getFieldHintRes looks up the hint
 * string for the constant form. Each lookup is a stateless when expression that falls back to a
 * fixed default, so calls can come in any order.
 */
package app.mapper

import be.evvaria.meridianbet.common.R

/**
 * Singleton with no state, so all lookups can be shared freely across callers.
 */
object KeyMappings {

    // Maps a menu key to its menu id; null or unknown keys give -1000.
    fun getMenuId(iconName: String?): Int {
        // Upper-casing makes the match case-insensitive, so "live-dealer" becomes "LIVE-DEALER"
        // and gives 35. A null key skips the match and falls to the else branch. Some ids are
        // reached from several keys, such as 29 from both "SPRIBE-AVIATOR" and "AVIATOR".
        return when (iconName?.uppercase()) {
            "MENU" -> -2
            "SEARCH" -> -3
            "HOME" -> 9
            "ACCOUNT" -> 11
            "EMPTY_BET" -> 10
            "HELP" -> 47
            "DONATIONS" -> 44
            "BONUS_ODDS" -> 14
            "LOCATOR" -> 13
            "MERGAME" -> 16
            "MERGAME2" -> 24
            "BETSHORTCUT" -> 17
            "BETGAMESTV" -> 18
            "STATISTICS" -> 19
            "LIVEDEALER", "LIVE-DEALER" -> 35
            "EURO_STATISTICS" -> 31
            "SPECIALS_NEW" -> 32
            "RECOMMEND-APPLICATION" -> 33
            "NEXT_STANDARD", "NEXT_ITEM" -> 6
            "FAVORITES" -> 7
            "TOP_LEAGUES" -> 8
            "SPECIALS" -> 2
            "LOTTO" -> 4
            "VIRTUALS", "VIRTUAL-GAMES", "LEAP_VIRTUALS" -> 5
            "CASINO" -> 1
            "CASINO-SEARCH" -> 301
            "KENO" -> 3
            "NEXTSIX" -> 28
            "SPRIBE-AVIATOR" -> 29
            "AVIATOR" -> 29
            "RESULTS" -> 45
            "BITVILLE-LOTTO", "BITVILLE" -> 46
            "GOLDENRACE" -> 27
            "WINGO" -> 50
            "BETMAN-VIRTUALS" -> 49
            "LUCKY5", "LUCK5" -> 22
            "LUCKY6" -> 15
            "LUCK6" -> 15
            "LIVE" -> 20
            "SPORT" -> 23
            "JACKPOT" -> 25
            "LIVESCORE" -> 26
            "LEAP-VIRTUALS" -> 39
            "RECENT_TICKETS", "EVTAVIO" -> 40
            "VIRTUAL_RACING", "VIRT_RACING", "RACING" -> 42
            "TAILORED-OFFER" -> 52
            "DEPOSIT" -> 1002
            "PROMOTIONS" -> 1005
            "TICKET" -> 34
            "FAVOURITE-LEAGUES" -> 51
            else -> -1000
        }
    }

    /**
     * Turns a constant-form field key into its camel-case form, for example "POSTAL_CODE" into
     * "postalCode".
     */
    fun toCamelCaseKey(key: String): String {
        // Matching is exact and case-sensitive, with no upper-casing as in getMenuId, so
        // "password" or any unlisted key returns an empty string.
        return when (key) {
            "PASSWORD" -> "password"
            "EMAIL" -> "email"
            "FIRST_NAME" -> "firstName"
            "LAST_NAME" -> "lastName"
            "NICKNAME" -> "nickname"
            "BIRTH_DAY" -> "birthdate"
            "PHONE" -> "phone"
            "GENDER" -> "gender"
            "COUNTRY" -> "country"
            "CITY" -> "city"
            "STREET" -> "street"
            "POSTAL_CODE" -> "postalCode"
            "LOYALTY_CARD_NUMBER" -> "loyaltyCardNumber"
            "ACCOUNT_ID" -> "accountId"
            "CURRENCY" -> "currency"
            "PERSONAL_ID" -> "personalId"
            "PASSPORT_NUMBER" -> "passportNumber"
            "NEW_LETTER_EMAIL" -> "newsletterEmail"
            "NEW_LETTER_SMS" -> "newsletterSms"
            "NEW_LETTER_PUSH" -> "newsletterPush"
            "PEP" -> "pep"
            "REGION" -> "region"
            "ALIEN_REGISTRATION_CARD_NUMBER" -> "alienRegistrationCardNumber"
            "ENABLE_NOTIFICATION" -> "enableNotifications"
            "NOTIFICATION_LANGUAGE" -> "notificationLanguage"
            "ACCOUNT_ACTIVATION_METHOD" -> "accountActivationMethod"
            "TERMS_AND_CONDITIONS" -> "termsAndConditions"
            "PRIVACY_POLICY_AND_GDPR" -> "privacyPolicyAndGDPR"
            "PROMO_CODE" -> "promoCode"
            "EXTERNAL_ACCOUNT_INFO" -> "externalAccountInfo"
            "REPEAT_PASSWORD" -> "repeatPassword"
            else -> ""
        }
    }

    /**
     * Reverse of toCamelCaseKey, matched exactly and case-sensitively, with unknown keys returning
     * an empty string.
     */
    fun toConstantKey(key: String): String {
        // Some constants accept two spellings: "birthday" and "birthdate" both give "BIRTH_DAY",
        // and "phoneNumber" and "phone" both give "PHONE". Converting back always yields
        // "birthdate" and "phone", so "birthday" and "phoneNumber" do not survive a round trip
        // unchanged.
        return when (key) {
            "password" -> "PASSWORD"
            "email" -> "EMAIL"
            "firstName" -> "FIRST_NAME"
            "lastName" -> "LAST_NAME"
            "nickname" -> "NICKNAME"
            "birthday" -> "BIRTH_DAY"
            "birthdate" -> "BIRTH_DAY"
            "phoneNumber" -> "PHONE"
            "phone" -> "PHONE"
            "gender" -> "GENDER"
            "country" -> "COUNTRY"
            "city" -> "CITY"
            "street" -> "STREET"
            "postalCode" -> "POSTAL_CODE"
            "loyaltyCardNumber" -> "LOYALTY_CARD_NUMBER"
            "accountId" -> "ACCOUNT_ID"
            "currency" -> "CURRENCY"
            "personalId" -> "PERSONAL_ID"
            "passportNumber" -> "PASSPORT_NUMBER"
            "newsletterEmail" -> "NEW_LETTER_EMAIL"
            "newsletterSms" -> "NEW_LETTER_SMS"
            "newsletterPush" -> "NEW_LETTER_PUSH"
            "pep" -> "PEP"
            "region" -> "REGION"
            "alienRegistrationCardNumber" -> "ALIEN_REGISTRATION_CARD_NUMBER"
            "enableNotifications" -> "ENABLE_NOTIFICATION"
            "accountActivationMethod" -> "ACCOUNT_ACTIVATION_METHOD"
            "termsAndConditions" -> "TERMS_AND_CONDITIONS"
            "privacyPolicyAndGDPR" -> "PRIVACY_POLICY_AND_GDPR"
            "promoCode" -> "PROMO_CODE"
            "externalAccountInfo" -> "EXTERNAL_ACCOUNT_INFO"
            "repeatPassword" -> "REPEAT_PASSWORD"
            else -> ""
        }
    }

    /**
     * Returns the string resource for a field's hint or label. Keys must be in the upper-case
     * constant form that toConstantKey produces.
     */
    fun getFieldHintRes(key: String): Int {
        // This table also holds keys with no camel-case form, such as "OLD_PASSWORD", "NEW_EMAIL"
        // and "CHOOSE_DOCUMENT". Keys with no entry, such as "REGION" or
        // "PRIVACY_POLICY_AND_GDPR", get R.string.empty_text.
        return when (key) {
            "PASSWORD" -> R.string.field_password
            "OLD_PASSWORD" -> R.string.old_password
            "NEW_PASSWORD" -> R.string.new_password
            "REPEATED_NEW_PASSWORD", "REPEAT_NEW_EMAIL" -> R.string.repeat_new_password
            "REPEAT_PASSWORD" -> R.string.repeatPassword_hint
            "EMAIL" -> R.string.field_email
            "OLD_EMAIL" -> R.string.old_email
            "NEW_EMAIL" -> R.string.new_email
            "FIRST_NAME" -> R.string.firstName_hint
            "LAST_NAME" -> R.string.lastName_hint
            "NICKNAME" -> R.string.nickname_hint
            "BIRTH_DAY" -> R.string.birthday_hint
            "PHONE" -> R.string.phoneNumber_hint
            "GENDER" -> R.string.label_gender
            "COUNTRY" -> R.string.country_hint
            "CITY" -> R.string.city_hint
            "STREET" -> R.string.street_hint
            "POSTAL_CODE" -> R.string.postalCode_hint
            "LOYALTY_CARD_NUMBER" -> R.string.loyalty_card_number_hint
            "ACCOUNT_ID" -> R.string.account_hint
            "CURRENCY" -> R.string.currency_label
            "PERSONAL_ID" -> R.string.personalId_hint
            "PASSPORT_NUMBER" -> R.string.passportNumber_hint
            "NEW_LETTER_EMAIL" -> R.string.newletter_email
            "NEW_LETTER_SMS" -> R.string.newletter_sms
            "NEW_LETTER_PUSH" -> R.string.newletter_push
            "PEP" -> R.string.label_pep
            "ENABLE_NOTIFICATION" -> R.string.enableNotification_hint
            "ALIEN_REGISTRATION_CARD_NUMBER" -> R.string.alien_registration_card_number
            "PROMO_CODE" -> R.string.promo_code
            "CHOOSE_DOCUMENT" -> R.string.choose_document
            "TERMS_AND_CONDITIONS" -> R.string.terms_and_conditions
            "ACCOUNT_ACTIVATION_METHOD" -> R.string.accountActiationMethod_hint
            else -> R.string.empty_text
        }
    }

    /**
     * Picks the drawable for a menu id produced by getMenuId.
     */
    fun getMenuIconRes(menuId: Int): Int {
        // Ids without a branch fall back to the home icon, the same one id 9 gets. These include
        // -2 for "MENU" and -1000 for unknown keys. For example, "LEAP_VIRTUALS" gives 5 and the
        // virtuals icon, while "LEAP-VIRTUALS" gives 39, which has no branch here and shows the
        // home icon.
        return when (menuId) {
            -3 -> R.drawable.bottom_search
            5 -> R.drawable.leftmenu_virtuals
            6 -> R.drawable.leftmenu_next
            7 -> R.drawable.leftmenu_favorites
            8 -> R.drawable.leftmenu_top
            9 -> R.drawable.leftmenu_home
            1005 -> R.drawable.leftmenu_promotions
            1002 -> R.drawable.leftmenu_deposit
            11 -> R.drawable.leftmenu_account
            10 -> R.drawable.leftmenu_emptybet
            33 -> R.drawable.leftmenu_share
            47 -> R.drawable.leftmenu_info
            20 -> R.drawable.leftmenu_live
            301 -> R.drawable.bottom_explore
            // Ids 16 ("MERGAME") and 17 ("BETSHORTCUT") share the same turbo drawable.
            16 -> R.drawable.leftmenu_turbo
            24 -> R.drawable.leftmenu_blackjack
            17 -> R.drawable.leftmenu_turbo
            23 -> R.drawable.leftmenu_standard
            // Ids 31 ("EURO_STATISTICS") and 19 ("STATISTICS") share the stats drawable.
            31 -> R.drawable.leftmenu_stats
            32 -> R.drawable.leftmenu_euro20
            19 -> R.drawable.leftmenu_stats
            52 -> R.drawable.leftmenu_ai_recommender
            2 -> R.drawable.leftmenu_specials
            4 -> R.drawable.leftmenu_lotto
            // Id 40 comes from both "RECENT_TICKETS" and "EVTAVIO", so both keys show the ticket
            // icon.
            40 -> R.drawable.ic_ticket
            1 -> R.drawable.leftmenu_casino
            3 -> R.drawable.leftmenu_keno
            // Id 15 is reached from both "LUCKY6" and "LUCK6".
            15 -> R.drawable.leftmenu_lucky
            22 -> R.drawable.leftmenu_lucky5
            25 -> R.drawable.leftmenu_jackpots
            26 -> R.drawable.leftmenu_livescore
            // Both aviator keys resolve to 29, so they share this icon.
            29 -> R.drawable.leftmenu_aviator
            28 -> R.drawable.leftmenu_next6
            50 -> R.drawable.leftmenu_golden_lucky6
            46 -> R.drawable.leftmenu_bitville_lotto
            49 -> R.drawable.leftmenu_betman
            42 -> R.drawable.leftmenu_racing
            44 -> R.drawable.leftmenu_donate
            35 -> R.drawable.leftmenu_livedealer
            14 -> R.drawable.leftmenu_bonus
            13 -> R.drawable.leftmenu_location
            // Ids that getMenuId can return but that have no branch here get the home icon from
            // the else branch. These include 27 ("GOLDENRACE"), 34 ("TICKET"), 45 ("RESULTS") and
            // 51 ("FAVOURITE-LEAGUES").
            18 -> R.drawable.leftmenu_betgames
            else -> R.drawable.leftmenu_home
        }
    }
}
