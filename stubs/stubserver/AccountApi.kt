// Stand-in for the app's servers: configuration, translations, accounts, registration, passwords,
// personal limits and exclusions, notifications, bank accounts and reports.
package stubserver

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.text.SimpleDateFormat
import java.util.Calendar

/** Durations as the app names them: "ONE_HOUR", "THREE_DAYS", "FORTY_FIVE_MINUTES", "6_MONTHS", "PERMANENT". */
object Dur {
    private val words = mapOf("ONE" to 1, "TWO" to 2, "THREE" to 3, "FOUR" to 4, "FIVE" to 5, "SIX" to 6, "SEVEN" to 7, "EIGHT" to 8, "NINE" to 9,
        "TEN" to 10, "TWELVE" to 12, "FIFTEEN" to 15, "TWENTY" to 20, "THIRTY" to 30, "FORTY" to 40, "FIFTY" to 50, "SIXTY" to 60)
    private val units = listOf("MINUTE" to 60_000L, "HOUR" to 3_600_000L, "DAY" to 86_400_000L, "WEEK" to 604_800_000L, "MONTH" to 2_592_000_000L, "YEAR" to 31_536_000_000L)
    fun ms(s: String?): Long? {
        val t = s?.uppercase() ?: return null
        if (t.contains("PERMANENT") || t.contains("INDEFINITE") || t.contains("UNLIMITED")) return 100 * 31_536_000_000L
        val unit = units.firstOrNull { t.contains(it.first) }?.second ?: return null
        val n = Regex("\\d+").find(t)?.value?.toLong() ?: t.split('_', ' ').sumOf { words[it] ?: 0 }.toLong().takeIf { it > 0 } ?: 1L
        return n * unit
    }
}

object AccountApi {
    /** Configuration answers with "{origin}" replaced by the address the caller used. */
    fun withOrigin(e: JsonElement, origin: String): JsonElement = when {
        e.isJsonObject -> JsonObject().also { o -> e.asJsonObject.entrySet().filter { it.key != "_comment" }.forEach { (k, v) -> o.add(k, withOrigin(v, origin)) } }
        e.isJsonArray -> com.google.gson.JsonArray().also { a -> e.asJsonArray.forEach { a.add(withOrigin(it, origin)) } }
        e.isJsonPrimitive && e.asJsonPrimitive.isString && e.asString.contains("origin}") -> JsonPrimitive(e.asString.replace("{origin}", origin)
            .replace("{wsorigin}", "ws://" + origin.substringAfter("://").substringBeforeLast(':') + ":" + Sockets.port))
        else -> e
    }

    fun conf(c: Call, key: String) = ok(withOrigin(Store.config.get(key) ?: fail("NOT_FOUND", "No configuration $key", 404), c.origin))

    fun balances(a: Account) = mapOf("currency" to Store.currency(a.currency), "standardBalanceAmount" to a.balance, "bonusBalanceAmount" to a.bonusBalance,
        "casinoPromoBalanceAmount" to a.casinoPromoBalance, "reservedMoneyAmount" to a.reserved, "activeCasinoPromotionId" to a.activeCasinoPromotionId)

    fun accountJson(a: Account) = mapOf("id" to a.id, "nickName" to a.username, "firstname" to a.firstName, "lastname" to a.lastName,
        "loyaltyCardNumber" to a.loyaltyCardNumber, "identificationID" to a.personalId, "contactPhoneNumber" to a.phone, "email" to a.email,
        "street" to a.street, "city" to a.city, "zip" to a.zip, "country" to a.country, "identificationIDPassport" to a.passportNumber,
        "birthDate" to a.birthDate, "oneBetNotificationAllowed" to a.notificationsAllowed, "accountActivationMethodBrand" to a.activationMethod,
        "automaticallyCashoutAllowed" to a.automaticCashout, "region" to a.region, "newsletterEmail" to a.newsletterEmail, "newsletterSms" to a.newsletterSms,
        "newsletterPush" to a.newsletterPush, "defaultPayin" to a.defaultPayin, "notificationLanguage" to a.notificationLanguage, "gender" to a.gender,
        "enablePayoutRetailTicketToOnlineAccount" to true, "balances" to listOf(balances(a)), "createTime" to a.createTime, "verified" to a.verified,
        "activeCasinoPromotionId" to a.activeCasinoPromotionId, "bonusAccountActive" to (a.bonusBalance > 0), "lastFaceRecognitionTime" to a.lastFaceRecognitionTime,
        "checkInStatus" to a.checkInStatus, "checkInAppId" to a.checkInAppId, "checkInSuccessTime" to a.checkInSuccessTime,
        "acceptedTermsAndConditions" to a.acceptedTerms, "verifiedUntil" to if (a.verified) Long.MAX_VALUE / 2 else null)

    /** Account fields the app may send (under its own or the wire names), and the account property each one sets. */
    private val editable: Map<String, (Account, String) -> Unit> = mapOf(
        "email" to { a, v -> a.email = v }, "phone" to { a, v -> a.phone = v }, "street" to { a, v -> a.street = v }, "city" to { a, v -> a.city = v },
        "postalCode" to { a, v -> a.zip = v }, "firstName" to { a, v -> a.firstName = v }, "lastName" to { a, v -> a.lastName = v },
        "nickname" to { a, v -> a.username = v }, "gender" to { a, v -> a.gender = v }, "birthdate" to { a, v -> a.birthDate = v },
        "country" to { a, v -> a.country = v }, "region" to { a, v -> a.region = v }, "notificationLanguage" to { a, v -> a.notificationLanguage = v },
        "newsletterEmail" to { a, v -> a.newsletterEmail = v.toBoolean() }, "newsletterSms" to { a, v -> a.newsletterSms = v.toBoolean() },
        "newsletterPush" to { a, v -> a.newsletterPush = v.toBoolean() }, "enableNotifications" to { a, v -> a.notificationsAllowed = v.toBoolean() },
        "enableAutomaticCashOut" to { a, v -> a.automaticCashout = v.toBoolean() }, "defaultPayin" to { a, v -> a.defaultPayin = v.toDouble() },
        "personalId" to { a, v -> a.personalId = v }, "passportNumber" to { a, v -> a.passportNumber = v }, "loyaltyCardNumber" to { a, v -> a.loyaltyCardNumber = v },
        "currency" to { a, v -> if (v.isNotBlank()) a.currency = v })
    private val aliases = mapOf("contactPhoneNumber" to "phone", "phoneNumber" to "phone", "zip" to "postalCode", "firstname" to "firstName",
        "lastname" to "lastName", "nickName" to "nickname", "birthDate" to "birthdate", "birthday" to "birthdate", "identificationID" to "personalId",
        "identificationIDPassport" to "passportNumber", "oneBetNotificationAllowed" to "enableNotifications", "automaticallyCashoutAllowed" to "enableAutomaticCashOut")
    fun key(k: String) = aliases[k] ?: k

    private fun valueOf(a: Account, k: String): String = when (key(k)) {
        "email" -> a.email; "phone" -> a.phone; "personalId" -> a.personalId; "passportNumber" -> a.passportNumber; "nickname" -> a.username
        "loyaltyCardNumber" -> a.loyaltyCardNumber; else -> ""
    }

    fun unique(field: String, value: String, except: Int? = null) =
        value.isBlank() || Store.accounts.values.none { it.id != except && valueOf(it, field).equals(value, true) }

    private fun strong(p: String) = p.length >= 8 && p.any { it.isDigit() } && p.any { it.isLetter() }

    private fun checkPassword(p: String) {
        val reg = Store.config.obj("registration")!!
        if (p.length < 6 || (reg.bool("enableStrongPasswordCheck") == true && !strong(p)))
            fail("PASSWORD_TOO_WEAK", "The password needs at least 8 characters with letters and digits")
    }

    private fun age(birth: String): Int? {
        val d = birth.toLongOrNull()?.let { java.util.Date(it) } ?: listOf("yyyy-MM-dd", "dd.MM.yyyy", "dd/MM/yyyy").firstNotNullOfOrNull {
            runCatching { SimpleDateFormat(it).apply { isLenient = false }.parse(birth.take(10)) }.getOrNull() } ?: return null
        val b = Calendar.getInstance().apply { time = d }; val now = Calendar.getInstance()
        return now.get(Calendar.YEAR) - b.get(Calendar.YEAR) - if (now.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) 1 else 0
    }

    /** Registration: checks each field the registration configuration asks for, then creates the account. */
    private fun register(c: Call): Any {
        val reg = Store.config.obj("registration")!!
        if (reg.bool("enableRegistration") == false) fail("REGISTRATION_DISABLED", "Registration is disabled")
        val body = c.obj.entrySet().associate { (k, v) -> key(k) to if (v.isJsonPrimitive) v.asString else if (v.isJsonNull) "" else v.toString() }
        val errors = mutableListOf<Map<String, String>>()
        fun err(code: String, field: String) { if (errors.none { it["error"] == field && it["errorCode"] == code }) errors += mapOf("errorCode" to code, "error" to field, "error_description" to "$field: $code") }
        reg.obj("fields")?.entrySet()?.forEach { (k, v) ->
            val f = v.asJsonObject; val value = body[key(k)].orEmpty()
            if (key(k) == "repeatPassword") return@forEach // checked by the app, never sent
            if (f.bool("visible") == true && f.bool("required") == true && value.isBlank()) err("FIELD_REQUIRED", k)
            if (f.bool("unique") == true && !unique(k, value)) err("FIELD_NOT_UNIQUE", k)
        }
        val email = body["email"].orEmpty()
        if (email.isNotBlank()) {
            if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) err("INVALID_EMAIL", "email")
            if (reg.arr("forbiddenEmailDomains").any { email.endsWith("@" + it.asString, true) }) err("FORBIDDEN_EMAIL_DOMAIN", "email")
            if (!unique("email", email)) err("FIELD_NOT_UNIQUE", "email")
        }
        val password = body["password"].orEmpty()
        if (password.isBlank()) err("FIELD_REQUIRED", "password")
        else if (runCatching { checkPassword(password) }.isFailure) err("PASSWORD_TOO_WEAK", "password")
        body["birthdate"]?.takeIf { it.isNotBlank() }?.let { b -> val y = age(b); if (y == null) err("INVALID_DATE", "birthday") else if (y < (reg.num("legalAge") ?: 18.0)) err("UNDERAGE", "birthday") }
        val countries = reg.objs("allowedCountries").mapNotNull { it.str("iso3") }
        body["country"]?.takeIf { it.isNotBlank() && countries.isNotEmpty() && it !in countries }?.let { err("COUNTRY_NOT_ALLOWED", "country") }
        if (reg.bool("termsAndConditionsRequired") == true && body["termsAndConditions"] == "false") err("TERMS_NOT_ACCEPTED", "termsAndConditions")
        // Each refused field is named as the registration configuration names it (payload: key, errorCode).
        if (errors.isNotEmpty()) fail(errors[0]["errorCode"]!!, errors.joinToString("; ") { it["error_description"]!! }, extra = mapOf("errors" to errors.map { it["error_description"] },
            "errorMessages" to errors.map { it["error_description"] }, "payload" to errors.map { mapOf("key" to it["error"], "errorCode" to it["errorCode"]) }))
        val a = Account(id = (Store.accounts.lastKey() ?: 1000) + 1, createTime = System.currentTimeMillis(), acceptedTerms = true,
            currency = body["currency"]?.takeIf { it.isNotBlank() } ?: reg.objs("availableCurrencies").firstOrNull()?.str("alphabeticCode") ?: "EUR",
            activated = reg.bool("automaticAccountActivation") == true, activationMethod = body["accountActivationMethod"]?.takeIf { it.isNotBlank() } ?: "EMAIL",
            notificationLanguage = c.language)
        body.forEach { (k, v) -> if (k != "currency") editable[k]?.invoke(a, v) }
        if (a.username.isBlank()) a.username = email.ifBlank { a.phone }
        a.passwordHash = Store.hash(password)
        if (!a.activated) { a.activationCode = (100000 + Store.random.nextInt(900000)).toString(); println("stubserver: activation code for account ${a.id}: ${a.activationCode}") }
        Store.accounts[a.id] = a
        Store.notify(a, "INFO", "Welcome", "Your account ${a.id} was created")
        return ok(mapOf("accountId" to a.id, "phone" to a.phone, "personalId" to a.personalId, "createTime" to a.createTime, "accountActivationMethod" to a.activationMethod))
    }

    fun limitsJson(a: Account) = a.limits.filter { it.value != null || it.nextValue != null }.map { l ->
        val start = Limits.periodStart(l.timePeriod)
        mapOf("timePeriod" to l.timePeriod, "limitType" to l.limitType, "currency" to Store.currency(a.currency), "value" to l.value,
            "limitStartTime" to l.limitStartTime, "nextValue" to l.nextValue, "nextLimitStartTime" to l.nextLimitStartTime,
            "currentTimeFrameStartTime" to start, "currentTimeFrameEndTime" to Limits.periodEnd(l.timePeriod, start), "usedAmount" to Limits.used(a, l))
    }

    /** Exclusion durations allowed by the limit configuration (e.g. "selfExclusionDurationConfiguration"). */
    private fun exclude(c: Call, confKey: String, set: (Account, Long?, String) -> Unit): Any {
        val a = c.account(); val d = c.obj.str("exclusionDuration").orEmpty()
        val allowed = Store.config.obj("limit")!!.objs(confKey).mapNotNull { it.str("exclusionDuration") }
        if (allowed.isNotEmpty() && d !in allowed) fail("INVALID_EXCLUSION_DURATION", "Allowed: $allowed")
        val until = System.currentTimeMillis() + (Dur.ms(d) ?: fail("INVALID_EXCLUSION_DURATION", "Unknown duration $d"))
        set(a, until, d)
        Store.tokens.values.removeIf { it.accountId == a.id && confKey != "pauseDurationConfiguration" }
        return ok(mapOf("exclusionDuration" to d, "excludedUntil" to until))
    }

    private fun availabilityJson(a: Account) = a.availability.map { (day, d) -> mapOf("dayOfWeek" to day, "currentAvailabilityPeriodDailyLimit" to d,
        "availabilityPeriodDailyLimit" to d, "nextAvailabilityPeriodDailyLimit" to null) }

    fun notificationJson(n: Notice, a: Account) = mapOf("type" to n.type, (when (n.type) { "BONUS" -> "bonusNotification"; "INFO" -> "infoNotification"
        "CASINO_PROMOTION" -> "casinoPromotionNotification"; else -> "autoBonusNotification" }) to mapOf(
        "id" to n.id, "casinoPromotionId" to n.promotionId, "accountId" to a.id, "headline" to n.headline, "body" to n.body, "sentTime" to n.sentTime, "status" to n.status,
        "bulkId" to n.bulkId, "amount" to n.amount, "currency" to Store.currency(a.currency), "expireDeadline" to n.sentTime + 30 * 86_400_000L,
        "acceptDeadline" to n.sentTime + 7 * 86_400_000L))

    private fun bankJson(b: BankAccount) = mapOf("bankAccountId" to b.bankAccountId, "bankId" to b.bankId, "bankAccountName" to b.bankAccountName,
        "bankAccountNumber" to b.bankAccountNumber, "iban" to b.iban, "primary" to b.primary, "verified" to b.verified)

    private fun bankSave(a: Account, b: BankAccount, o: JsonObject) {
        val conf = Store.config.obj("bank")!!
        o.num("bankId")?.let { b.bankId = it.toLong() }
        o.str("bankAccountName")?.let { b.bankAccountName = it }; o.str("bankAccountNumber")?.let { b.bankAccountNumber = it }; o.str("iban")?.let { b.iban = it }
        val bank = conf.objs("bankConfigurations").firstOrNull { it.num("id")?.toLong() == b.bankId } ?: fail("BANK_NOT_FOUND", "Unknown bank ${b.bankId}")
        bank.str("validationRegex")?.takeIf { it.isNotBlank() && !Regex(it).matches(b.bankAccountNumber) }?.let { fail("INVALID_BANK_ACCOUNT_NUMBER", "Account number does not match $it") }
        if (o.bool("primary") == true) { a.bankAccounts.forEach { it.primary = false }; b.primary = true }
        if (a.bankAccounts.none { it.primary }) b.primary = true
    }

    private fun report(c: Call, casino: Boolean): Any {
        val a = c.account(); val from = c.obj.num("startTime")?.toLong() ?: 0; val to = c.obj.num("endTime")?.toLong() ?: Long.MAX_VALUE
        // A casino report's row is typed as the game's bet or win (BET, WIN), the casino's own types.
        return ok(mapOf("transfers" to a.transactions.filter { it.date in from..to && (it.casinoGameId != null) == casino }.sortedByDescending { it.date }
            .map { t -> if (!casino) t else StubServer.gson.toJsonTree(t).asJsonObject.apply { addProperty("transactionType", t.transactionType.removePrefix("CASINO_")) } }))
    }

    fun routes() = with(StubServer) {
        val api = "/api"
        get("$api/v1/translations/{language}") { c ->
            val langs = Store.translations.obj("languages")!!
            val groups = c.q("keyGroups").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
            fun pick(l: String?) = langs.obj(l ?: "")?.entrySet()?.filter { groups.isEmpty() || it.key in groups }
                ?.flatMap { it.value.asJsonObject.entrySet() }?.associate { it.key to it.value.asString }.orEmpty()
            val lang = c.v("language")
            mapOf(lang to pick(Store.defaultLanguage) + pick(lang))
        }
        // Pages the configuration links to (terms, privacy, help): plain pages of the stand-in.
        // The promotions page (the initial configuration's mobilePromoPageButtonUrl): the promotions of the
        // home slider that run now, in the default language.
        get("$api/pages/promotions") { _ -> val now = java.time.Instant.now().toString()
            val running = Store.config.obj("homeSlider")!!.obj(Store.defaultLanguage)!!.objs("items").filter { (it.str("start_date") ?: "") <= now && now <= (it.str("end_date") ?: "") }
            Html("<!doctype html><html><body style='font-family:sans-serif'><h2>Promotions</h2>" + running.joinToString("") { "<h3>${it.str("title")}</h3><p>${it.str("subtitleDown")}</p>" } + "</body></html>") }
        get("$api/pages/{name}") { c -> Html("<!doctype html><html><body style='font-family:sans-serif'><h2>${c.v("name").replace('-', ' ').replaceFirstChar { it.uppercase() }}</h2>" +
            "<p>${Store.config.obj("pages")?.str(c.v("name")) ?: "This page of the stand-in has no text."}</p></body></html>") }
        get("$api/mobile/v2/configuration/initial") { c -> conf(c, "initial") }
        get("$api/mobile/v1/configuration/registration") { c -> conf(c, "registration") }
        get("$api/mobile/v1/configuration/navigation") { c -> conf(c, "navigation") }
        get("$api/mobile/v1/configuration/my-account-navigation") { c -> conf(c, "accountNavigation") }
        get("$api/mobile/v1/configuration/account-update") { c -> conf(c, "accountUpdate") }
        // A signed-in account's mandatory limits ("PAYIN/DAILY") are marked so while it has none of them set.
        get("$api/mobile/v2/configuration/limit") { c -> val a = runCatching { c.account() }.getOrNull()
            val limit = Store.config.obj("limit")!!.deepCopy()
            limit.objs("balanceLimits").filter { b -> val key = "${b.str("limitType")}/${b.str("timePeriod")}"
                a != null && key in a.mandatoryLimits && a.limits.none { "${it.limitType}/${it.timePeriod}" == key && it.value != null } }
                .forEach { it.addProperty("limitMandatory", "MANDATORY") }
            ok(withOrigin(limit, c.origin)) }
        get("$api/mobile/v1/configuration/casino-navigation") { c -> conf(c, "casinoNavigation") }
        get("$api/mobile/v1/configuration/bank") { c -> conf(c, "bank") }
        get("$api/mobile/v1/configuration/firebase") { c -> conf(c, "firebase") }
        get("$api/mobile/v1/configuration/huawei-notification") { c -> conf(c, "huaweiNotification") }
        get("$api/v1/available_providers") { c -> conf(c, "fastRegistration") }
        post("$api/v1/register_externally") { c -> val p = c.obj.str("provider").orEmpty()
            if (Store.config.obj("fastRegistration")!!.arr("availableProviders").none { it.asString == p }) fail("PROVIDER_NOT_AVAILABLE", "Unknown provider $p")
            ok(mapOf("externalProviderURL" to "${c.origin}/api/external/$p/${newId()}")) }
        post("$api/v1/verify_externally") { c -> val p = c.obj.str("provider").orEmpty()
            if (Store.config.obj("fastRegistration")!!.arr("availableProviders").none { it.asString == p }) fail("PROVIDER_NOT_AVAILABLE", "Unknown provider $p")
            ok(mapOf("externalProviderURL" to "${c.origin}/api/external/$p/${newId()}?verify=true")) }
        get("$api/v1/external_account_information") { c ->
            val x = Store.config.objs("externalAccounts").firstOrNull { it.str("provider") == c.q("provider") && it.str("providerId") == c.q("providerId") }
                ?: fail("EXTERNAL_ACCOUNT_NOT_FOUND", "No data from provider", 404)
            ok(x) }
        get("$api/v2/account") { c -> ok(accountJson(c.account())) }
        put("$api/v2/account") { c -> val a = c.account()
            val rules = Store.config.obj("accountUpdate")!!
            c.obj.entrySet().forEach { (k0, v) -> val k = key(k0); val set = editable[k] ?: return@forEach
                val value = if (v.isJsonNull) "" else v.asString
                if (rules.obj(k)?.bool("editable") == false && value != valueOf(a, k)) fail("FIELD_NOT_EDITABLE", "$k can't be changed")
                if (k in setOf("email", "phone", "personalId") && !unique(k, value, a.id)) fail("FIELD_NOT_UNIQUE", "$k is already used")
                set(a, value) }
            ok(accountJson(a)) }
        post("$api/v2/account") { c -> register(c) }
        post("$api/v1/account/validate") { c -> c.token(false); val f = key(c.obj.str("fieldName").orEmpty())
            ok(unique(f, c.obj.str("fieldValue").orEmpty())) }
        post("$api/v1/account/forgot-password") { c -> val a = Store.findAccount(c.obj.str("username").orEmpty()) ?: fail("ACCOUNT_NOT_FOUND", "No such account", 404)
            a.resetCode = (100000 + Store.random.nextInt(900000)).toString()
            println("stubserver: password reset code for account ${a.id}: ${a.resetCode}")
            val via = if (a.email.isNotBlank()) "EMAIL" else "SMS"
            ok(mapOf("accountId" to a.id, "communicationMethod" to via, "message" to "A reset code was sent by ${via.lowercase()}")) }
        post("$api/v1/account/reset-password") { c -> val o = c.obj
            val a = Store.accounts[o.num("accountId")?.toInt()] ?: fail("ACCOUNT_NOT_FOUND", "No such account", 404)
            if (a.resetCode == null || a.resetCode != o.str("resetPasswordCode")) fail("INVALID_RESET_CODE", "Wrong reset code")
            if (o.str("newPassword") != o.str("newPasswordRepeated")) fail("PASSWORDS_DO_NOT_MATCH", "Passwords do not match")
            checkPassword(o.str("newPassword").orEmpty())
            a.passwordHash = Store.hash(o.str("newPassword")!!); a.resetCode = null
            Store.tokens.values.removeIf { it.accountId == a.id }
            emptyMap<String, Any>() }
        post("$api/v1/account/change-password") { c -> val a = c.account(); val o = c.obj
            if (!Store.checkPassword(a, o.str("oldPassword").orEmpty())) fail("WRONG_OLD_PASSWORD", "The current password is wrong")
            if (o.str("newPassword") != o.str("newPasswordRepeated")) fail("PASSWORDS_DO_NOT_MATCH", "Passwords do not match")
            checkPassword(o.str("newPassword").orEmpty())
            a.passwordHash = Store.hash(o.str("newPassword")!!)
            emptyMap<String, Any>() }
        patch("$api/v1/account/default-payin") { c -> val a = c.account(); val p = c.obj.num("payin") ?: fail("INVALID_PAYIN", "payin required")
            val min = Store.config.obj("initial")?.num("minimumPayin") ?: 0.0
            if (p < min) fail("MINIMUM_PAYIN", "The minimum stake is $min"); a.defaultPayin = p; emptyMap<String, Any>() }
        get("$api/v1/account/sms-activation") { c -> val a = Store.accounts.values.firstOrNull { it.phone == c.q("phone") } ?: fail("ACCOUNT_NOT_FOUND", "No account with this phone", 404)
            if (a.activationCode != c.q("code")) fail("INVALID_ACTIVATION_CODE", "Wrong code"); a.activated = true; a.activationCode = null
            ok(mapOf("message" to "Account ${a.id} activated")) }
        get("$api/v1/account/resend-sms-activation") { c -> val a = Store.accounts.values.firstOrNull { it.phone == c.q("phone") } ?: fail("ACCOUNT_NOT_FOUND", "No account with this phone", 404)
            if (a.activated) fail("ACCOUNT_ALREADY_ACTIVATED", "Already activated")
            a.activationCode = (100000 + Store.random.nextInt(900000)).toString(); println("stubserver: activation code for account ${a.id}: ${a.activationCode}")
            ok(mapOf("message" to "A new code was sent to ${a.phone}")) }
        get("$api/v1/account/email-activation") { c -> val a = Store.accounts[c.q("aid")?.toIntOrNull()] ?: fail("ACCOUNT_NOT_FOUND", "No such account", 404)
            if (a.activated) fail("ACCOUNT_ALREADY_ACTIVATED", "Already activated")
            if (a.activationCode != c.q("code")) fail("INVALID_ACTIVATION_CODE", "Wrong code"); a.activated = true; a.activationCode = null; emptyMap<String, Any>() }
        put("$api/v1/account/accept-tac") { c -> c.account().acceptedTerms = true; emptyMap<String, Any>() }
        // A newly registered account has no session yet: its check-in is sent with the account's id and a hash of its
        // create time (empty where the app sends none), its id and the check-in secret that the app and the server share.
        put("$api/v2/account/check-in") { c -> val o = c.obj; val h = o.str("checkInHash").orEmpty()
            val a = c.token()?.accountId?.let { Store.accounts[it] } ?: Store.accounts[o.num("accountId")?.toInt()]?.takeIf { a ->
                listOf("${a.createTime}", "").any { t -> runCatching { org.mindrot.jbcrypt.BCrypt.checkpw("$t${a.id}${Store.config.obj("identityCheck")!!.str("checkInSecret")}", h) }.getOrDefault(false) } }
                ?: fail("ACCESS_DENIED", "Login required", 401)
            a.checkInStatus = o.str("checkInStatus"); a.checkInAppId = o.str("checkInAppId"); a.checkInSuccessTime = o.num("checkInSuccessTime")?.toLong()
            if (a.checkInStatus in setOf("SUCCESS", "APPROVED", "COMPLETED", "VERIFIED")) a.verified = true
            emptyMap<String, Any>() }
        put("$api/v1/account/face-recognition-completed") { c -> c.account().lastFaceRecognitionTime = System.currentTimeMillis(); emptyMap<String, Any>() }
        // A donation to a campaign is paid from the player's balance and recorded as a transaction.
        post("$api/v1/donation") { c -> val a = c.account(); val o = c.obj
            val amount = o.num("amount") ?: 0.0
            if (amount <= 0) fail("AMOUNT_OUT_OF_RANGE", "The amount is out of range")
            Store.book(a, -amount, "DONATION")
            val donor = if (o.get("anonymous")?.asBoolean != false) "An anonymous donor" else a.username
            mapOf("successfulDonationMessage" to "$donor gave ${"%.2f".format(amount)} ${a.currency} to campaign ${o.str("donationId").orEmpty()}. Thank you!") }
        get("$api/v2/account/balance-info") { c -> ok(listOf(balances(c.account()))) }
        get("$api/v1/account/kpi") { c -> val a = c.account()
            ok(mapOf("accountId" to a.id, "marketId" to 1, "lifetimeNetProfit" to Store.round2(a.transactions.filter { it.transactionType in
                setOf("TICKET_PAYIN", "TICKET_PAYOUT", "CASH_OUT", "CASINO_BET", "CASINO_WIN", "RETAIL_TICKET_PAYOUT") }.sumOf { it.amount }))) }
        put("$api/v1/account/push-notification-subscription") { c -> c.account().pushToken = c.obj.str("pushNotificationToken"); emptyMap<String, Any>() }
        put("$api/v1/account/huawei-push-notification-subscription") { c -> c.account().huaweiPushToken = c.obj.str("pushNotificationToken"); emptyMap<String, Any>() }
        post("$api/v2/client-report/account-transaction") { c -> report(c, false) }
        post("$api/v2/client-report/casino-transaction") { c -> report(c, true) }
        // Notifications
        get("$api/v2/notification/pending") { c -> val a = c.account(); ok(a.notifications.filter { it.status in setOf("NEW", "SEEN") }.sortedByDescending { it.sentTime }.map { notificationJson(it, a) }) }
        get("$api/v2/notification/history") { c -> val a = c.account(); ok(a.notifications.sortedByDescending { it.sentTime }.map { notificationJson(it, a) }) }
        post("$api/v2/notification/pending") { c -> val a = c.account(); val o = c.obj
            val n = a.notifications.firstOrNull { it.id == o.str("notificationId") } ?: fail("NOTIFICATION_NOT_FOUND", "No such notification", 404)
            when (o.str("action")) {
                "ACCEPT" -> { if (n.status == "ACCEPTED") fail("ALREADY_ACCEPTED", "Already accepted")
                    if (n.type == "CASINO_PROMOTION") CasinoApi.startPromotion(a, n.promotionId ?: fail("PROMOTION_NOT_FOUND", "No promotion", 404))
                    else if (n.amount != null) Store.book(a, n.amount, "BONUS", "BONUS_ACCEPTED", "BONUS")
                    n.status = "ACCEPTED" }
                "REJECT" -> n.status = "REJECTED"
                else -> n.status = "SEEN"
            }
            ok(notificationJson(n, a)) }
        post("$api/v1/notification/pending/mark-seen") { c -> val a = c.account(); val ids = c.obj.arr("notificationIds").map { it.asString }.toSet()
            a.notifications.filter { it.id in ids && it.status == "NEW" }.forEach { it.status = "SEEN" }
            ok(a.notifications.filter { it.id in ids }.map { it.id }) }
        // Bank accounts
        get("$api/v1/account/bank-account") { c -> ok(c.account().bankAccounts.map { bankJson(it) }) }
        post("$api/v1/account/bank-account") { c -> val a = c.account()
            // A request naming one of the player's accounts saves that account (Set as primary sends it so).
            a.bankAccounts.firstOrNull { it.bankAccountId == c.obj.num("bankAccountId")?.toLong() }?.let { b -> bankSave(a, b, c.obj); return@post ok(bankJson(b)) }
            val max = Store.config.obj("bank")!!.obj("marketGeneralBankConfiguration")?.num("maxNumberOfBankAccounts")?.toInt() ?: 5
            if (a.bankAccounts.size >= max) fail("error_max_bank_accounts", "At most $max bank accounts")
            val b = BankAccount(bankAccountId = (a.bankAccounts.maxOfOrNull { it.bankAccountId } ?: 0) + 1)
            bankSave(a, b, c.obj); a.bankAccounts.add(b); ok(bankJson(b)) }
        put("$api/v1/account/bank-account/{bankAccountId}") { c -> val a = c.account()
            val b = a.bankAccounts.firstOrNull { it.bankAccountId == c.v("bankAccountId").toLong() } ?: fail("BANK_ACCOUNT_NOT_FOUND", "No such bank account", 404)
            bankSave(a, b, c.obj); b.verified = false; ok(bankJson(b)) }
        delete("$api/v1/account/bank-account/{bankAccountId}") { c -> val a = c.account()
            if (Store.config.obj("bank")!!.obj("marketGeneralBankConfiguration")?.bool("enableDeletionOfSavedBankAccounts") == false) fail("DELETION_NOT_ALLOWED", "Bank accounts can't be deleted")
            if (!a.bankAccounts.removeIf { it.bankAccountId == c.v("bankAccountId").toLong() }) fail("BANK_ACCOUNT_NOT_FOUND", "No such bank account", 404)
            if (a.bankAccounts.isNotEmpty() && a.bankAccounts.none { it.primary }) a.bankAccounts[0].primary = true
            ok(a.bankAccounts.map { bankJson(it) }) }
        // Personal limits and exclusions
        get("$api/v2/account/personal-limits") { c -> ok(limitsJson(c.account())) }
        put("$api/v2/account/personal-limits") { c -> val a = c.account(); val now = System.currentTimeMillis()
            val conf = Store.config.obj("limit")!!.objs("balanceLimits")
            // Every limit is checked before any is set, so a refused request changes none.
            c.json.asJsonArray.map { it.asJsonObject }.map { o ->
                val type = o.str("limitType").orEmpty(); val period = o.str("timePeriod").orEmpty(); val v = o.num("value")
                val cf = conf.firstOrNull { it.str("limitType") == type && it.str("timePeriod") == period } ?: fail("LIMIT_NOT_CONFIGURED", "No $period $type limit")
                if (v != null && (v < 0 || v > (cf.num("maxValue") ?: Double.MAX_VALUE))) fail("LIMIT_OUT_OF_RANGE", "The $period $type limit must be between 0 and ${cf.num("maxValue")}")
                Triple(type, period, v)
            }.forEach { (type, period, v) ->
                val l = a.limits.firstOrNull { it.limitType == type && it.timePeriod == period } ?: Limit(period, type).also { a.limits.add(it) }
                // Lower limits apply at once; higher ones, or removing one, after a day.
                if (l.value == null || (v != null && v <= l.value!!)) { l.value = v; l.limitStartTime = now; l.nextValue = null; l.nextLimitStartTime = null }
                else { l.nextValue = v; l.nextLimitStartTime = now + ((Store.config.obj("limit")!!.num("increaseDelayHours") ?: 24.0) * 3_600_000).toLong() }
            }
            ok(limitsJson(a)) }
        put("$api/v1/account/personal-limits/timeout") { c -> exclude(c, "timeoutDurationConfiguration") { a, u, _ -> a.timeoutUntil = u } }
        put("$api/v1/account/personal-limits/self-exclusion") { c -> exclude(c, "selfExclusionDurationConfiguration") { a, u, _ -> a.selfExcludedUntil = u } }
        put("$api/v1/account/personal-limits/pause") { c -> exclude(c, "pauseDurationConfiguration") { a, u, d -> a.pauseUntil = u; a.pauseDuration = d } }
        get("$api/v1/account/personal-limits/pause") { c -> val a = c.account()
            ok(mapOf("exclusionDuration" to a.pauseDuration.takeIf { (a.pauseUntil ?: 0) > System.currentTimeMillis() }, "excludedUntil" to (a.pauseUntil ?: 0L))) }
        put("$api/v1/account/personal-limits/session-timer") { c -> val a = c.account(); val d = c.obj.str("sessionDuration")
            if (d != null && Dur.ms(d) == null) fail("INVALID_SESSION_DURATION", "Unknown duration $d"); a.sessionDuration = d; ok(mapOf("sessionDuration" to d)) }
        get("$api/v1/account/personal-limits/session-timer") { c -> ok(mapOf("sessionDuration" to c.account().sessionDuration)) }
        get("$api/v1/account/personal-limits/availability-period") { c -> ok(availabilityJson(c.account())) }
        put("$api/v1/account/personal-limits/availability-period") { c -> val a = c.account(); val o = c.obj
            val day = o.str("dayOfWeek")?.uppercase()?.takeIf { it in setOf("MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY") }
                ?: fail("INVALID_DAY", "Unknown day")
            val d = o.obj("availabilityPeriodDailyLimit") ?: fail("INVALID_PERIOD", "availabilityPeriodDailyLimit required")
            val type = d.str("availabilityType").orEmpty()
            if (type == "ACTIVE_ON_SPECIFIC_TIME_FRAME" && (d.num("activeOnSpecificTimeStartTimeInMinutes") ?: -1.0) >= (d.num("activeOnSpecificTimeEndTimeInMinutes") ?: -1.0))
                fail("INVALID_PERIOD", "The start must be before the end")
            d.addProperty("createdTimestamp", System.currentTimeMillis()); d.addProperty("startTimeUTC", System.currentTimeMillis())
            if (type == "ACTIVE_THROUGHOUT_THE_DAY") a.availability.remove(day) else a.availability[day] = d
            ok(availabilityJson(a)) }
        post("$api/v2/client-report/casino-promotion-progress") { c -> val a = c.account()
            ok(mapOf("accountCasinoPromotionProgresses" to CasinoApi.promotionHistory(a))) }
    }
}
