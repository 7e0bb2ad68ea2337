// Stand-in for the app's servers: the in-memory state (accounts, tokens, sessions, tickets,
// transactions, the push SDK's devices and in-app campaigns) loaded at start from the plain JSON
// files in stubs/data.
package stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.mindrot.jbcrypt.BCrypt
import java.io.File
import java.util.Calendar
import java.util.Random
import java.util.TimeZone

class Token(val access: String, val refresh: String, val sessionId: String, val accountId: Int?, val scope: String,
            val createdAt: Long, val expiresAt: Long)

class Session(val id: String) {
    var slip = Slip()
    var temporary = mutableMapOf<String, Slip>()
}

class Txn(val transactionId: String, val date: Long, val transactionType: String, val transactionSubtype: String,
          val amount: Double, val currency: Map<String, Any>, val balanceType: String,
          val casinoGameId: String? = null, val casinoGameName: String? = null,
          val casinoProviderId: String? = null, val casinoProviderName: String? = null,
          val amountAfterTax: Double? = null, val tax: Double? = null)

class Limit(var timePeriod: String = "", var limitType: String = "", var value: Double? = null, var limitStartTime: Long? = null,
            var nextValue: Double? = null, var nextLimitStartTime: Long? = null)

class BankAccount(var bankAccountId: Long = 0, var bankId: Long = 0, var bankAccountName: String? = null,
                  var bankAccountNumber: String = "", var iban: String? = null, var primary: Boolean = false, var verified: Boolean = false)

class Notice(val id: String = "", val type: String = "INFO", val headline: String = "", val body: String = "", val sentTime: Long = 0,
             var status: String = "NEW", val amount: Double? = null, val bulkId: String? = null, val promotionId: Int? = null)

class Account(
    var id: Int = 0, var username: String = "", var email: String = "", var phone: String = "", var passwordHash: String = "",
    var firstName: String = "", var lastName: String = "", var birthDate: String = "", var gender: String = "",
    var country: String = "", var city: String = "", var street: String = "", var zip: String = "",
    var personalId: String = "", var passportNumber: String = "", var loyaltyCardNumber: String = "", var region: String = "",
    var currency: String = "EUR", var balance: Double = 0.0, var bonusBalance: Double = 0.0, var casinoPromoBalance: Double = 0.0,
    var reserved: Double = 0.0, var verified: Boolean = false, var activated: Boolean = true, var activationMethod: String = "EMAIL",
    var activationCode: String? = null, var notificationLanguage: String = "", var newsletterEmail: Boolean = false,
    var newsletterSms: Boolean = false, var newsletterPush: Boolean = false, var defaultPayin: Double = 0.0,
    var automaticCashout: Boolean = false, var notificationsAllowed: Boolean = true, var createTime: Long = 0,
    var acceptedTerms: Boolean = true, var checkInStatus: String? = null, var checkInAppId: String? = null,
    var checkInSuccessTime: Long? = null, var lastFaceRecognitionTime: Long? = null, var activeCasinoPromotionId: Int? = null,
    var pushToken: String? = null, var huaweiPushToken: String? = null, var resetCode: String? = null,
    var limits: MutableList<Limit> = mutableListOf(), var selfExcludedUntil: Long? = null, var timeoutUntil: Long? = null,
    var pauseUntil: Long? = null, var pauseDuration: String? = null, var sessionDuration: String? = null,
    var availability: MutableMap<String, JsonObject> = mutableMapOf(), var bankAccounts: MutableList<BankAccount> = mutableListOf(),
    var transactions: MutableList<Txn> = mutableListOf(), var notifications: MutableList<Notice> = mutableListOf(),
    var favouriteLeagues: MutableSet<String> = mutableSetOf(), var favouriteGameTemplates: MutableSet<Long> = mutableSetOf(),
    var favouriteCasinoGames: MutableSet<Int> = mutableSetOf(), var recentCasinoGames: MutableList<Int> = mutableListOf(),
    var cards: MutableList<MutableMap<String, String>> = mutableListOf(), var savedNumbers: MutableMap<String, MutableList<String>> = mutableMapOf(),
    var autoCashOut: MutableMap<String, Double> = mutableMapOf(), var promotions: MutableList<JsonObject> = mutableListOf(),
    var mandatoryLimits: MutableList<String> = mutableListOf(),
)

object Store {
    val random = Random()
    var defaultLanguage = "en"
    var tokenSeconds = 3600L
    val clients = mutableMapOf<String, String>()
    val tokens = java.util.concurrent.ConcurrentHashMap<String, Token>()
    val sessions = mutableMapOf<String, Session>()
    val accounts = sortedMapOf<Int, Account>()
    val otpCodes = mutableMapOf<Int, String>()
    val tickets = linkedMapOf<String, Ticket>()
    val payments = linkedMapOf<String, MutableMap<String, Any?>>()
    val currencies = mutableMapOf<String, Map<String, Any>>()
    /** The push SDK's devices by device id, and the in-app campaigns it serves (none until one is added). */
    val pushDevices = linkedMapOf<String, PushDevice>()
    val inAppCampaigns = mutableListOf<InAppCampaign>()
    lateinit var config: JsonObject
    lateinit var translations: JsonObject
    lateinit var sports: JsonObject
    lateinit var casino: JsonObject
    lateinit var paymentData: JsonObject
    var retail: List<JsonObject> = emptyList()

    /** stubs/data under the working directory (the project root), or the folder named by -Dstubserver.data. */
    private fun dataDir(): File = listOfNotNull(System.getProperty("stubserver.data"), "stubs/data", "../stubs/data")
        .map { File(it) }.firstOrNull { File(it, "configuration.json").exists() } ?: error("stubs/data not found")

    fun read(name: String): JsonObject = JsonParser.parseString(File(dataDir(), name).readText()).asJsonObject

    fun load() {
        tokens.clear(); sessions.clear(); accounts.clear(); otpCodes.clear(); tickets.clear(); payments.clear(); clients.clear()
        pushDevices.clear(); inAppCampaigns.clear()
        val auth = read("accounts.json")
        auth.obj("clients")!!.entrySet().forEach { clients[it.key] = it.value.asString }
        tokenSeconds = auth.num("tokenSeconds")?.toLong() ?: 3600
        auth.obj("currencies")!!.entrySet().forEach { (k, v) -> val o = v.asJsonObject
            currencies[k] = mapOf("alphabeticCode" to k, "numericCode" to (o.num("numericCode")?.toInt() ?: 0), "rate" to (o.num("rate") ?: 1.0)) }
        retail = auth.objs("retailTickets")
        auth.objs("accounts").forEach { val a = StubServer.gson.fromJson(it, Account::class.java); accounts[a.id] = a }
        config = read("configuration.json")
        translations = read("translations.json")
        defaultLanguage = translations.str("defaultLanguage") ?: "en"
        sports = read("sports.json")
        casino = read("casino.json")
        paymentData = read("payments.json")
        Sports.load()
    }

    fun issue(accountId: Int?, sessionId: String?): Token {
        val now = System.currentTimeMillis()
        val sid = sessionId?.takeIf { it.isNotBlank() } ?: newId()
        val t = Token(newId(), newId(), sid, accountId, if (accountId == null) "GENERAL" else "GENERAL ACCOUNT", now, now + tokenSeconds * 1000)
        tokens[t.access] = t
        return t
    }

    fun session(id: String) = sessions.getOrPut(id) { Session(id) }

    fun findAccount(name: String): Account? = accounts.values.firstOrNull {
        name.isNotBlank() && (it.username.equals(name, true) || it.email.equals(name, true) || it.phone == name || it.id.toString() == name)
    }

    fun checkPassword(a: Account, password: String) = a.passwordHash.isNotEmpty() && BCrypt.checkpw(password, a.passwordHash)
    fun hash(password: String): String = BCrypt.hashpw(password, BCrypt.gensalt(10))

    fun currency(code: String) = currencies[code] ?: mapOf("alphabeticCode" to code, "numericCode" to 0, "rate" to 1.0)

    /** Changes a balance and records the change; a debit that the balance can't cover is refused. */
    fun book(a: Account, amount: Double, type: String, subtype: String = type, wallet: String = "STANDARD", casinoGame: JsonObject? = null): Txn {
        val r = Math.round(amount * 100) / 100.0
        when (wallet) {
            "BONUS" -> { if (a.bonusBalance + r < -1e-9) fail("INSUFFICIENT_FUNDS", "Insufficient funds"); a.bonusBalance = round2(a.bonusBalance + r) }
            else -> { if (a.balance + r < -1e-9) fail("INSUFFICIENT_FUNDS", "Insufficient funds"); a.balance = round2(a.balance + r) }
        }
        val t = Txn(newId(), System.currentTimeMillis(), type, subtype, r, currency(a.currency), wallet,
            casinoGame?.str("id"), casinoGame?.str("name"), casinoGame?.str("casinoProviderId"), casinoGame?.str("casinoProviderName"),
            if (casinoGame != null) r else null, if (casinoGame != null) 0.0 else null)
        a.transactions.add(t)
        Sockets.balance(a)
        return t
    }

    fun notify(a: Account, type: String, headline: String, body: String, amount: Double? = null) {
        a.notifications.add(Notice(newId(), type, headline, body, System.currentTimeMillis(), amount = amount))
    }

    fun round2(d: Double) = Math.round(d * 100) / 100.0
}

/** Personal limits and exclusions, stored per account and enforced on later calls. */
object Limits {
    /** An exclusion's end as the player reads it (the app's own exclusion messages use this form). */
    private fun date(ms: Long) = java.text.SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(java.util.Date(ms))

    fun checkExcluded(a: Account) {
        val now = System.currentTimeMillis()
        a.selfExcludedUntil?.takeIf { it > now }?.let { fail("ACCOUNT_SELF_EXCLUDED", "Self-excluded until ${date(it)}", 403, mapOf("payload" to listOf(mapOf("excludedUntil" to it.toString())))) }
        a.timeoutUntil?.takeIf { it > now }?.let { fail("ACCOUNT_TIMEOUT", "Timed out until ${date(it)}", 403) }
        a.pauseUntil?.takeIf { it > now }?.let { fail("ACCOUNT_PAUSED", "Paused until ${date(it)}", 403) }
        val day = arrayOf("SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY")[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]
        a.availability[day]?.let { d ->
            val minute = Calendar.getInstance().let { it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE) }
            when (d.str("availabilityType")) {
                "INACTIVE_THROUGHOUT_THE_DAY" -> fail("AVAILABILITY_PERIOD_LIMIT", "Not available today", 403)
                "ACTIVE_ON_SPECIFIC_TIME_FRAME" -> if (minute < (d.num("activeOnSpecificTimeStartTimeInMinutes") ?: 0.0) ||
                    minute > (d.num("activeOnSpecificTimeEndTimeInMinutes") ?: 1440.0)) fail("AVAILABILITY_PERIOD_LIMIT", "Not available at this time", 403)
            }
        }
    }

    fun periodStart(period: String, now: Long = System.currentTimeMillis()): Long = Calendar.getInstance(TimeZone.getDefault()).apply {
        timeInMillis = now; set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        when (period) { "WEEKLY" -> set(Calendar.DAY_OF_WEEK, firstDayOfWeek); "MONTHLY" -> set(Calendar.DAY_OF_MONTH, 1) }
    }.timeInMillis

    fun periodEnd(period: String, start: Long): Long = Calendar.getInstance().apply {
        timeInMillis = start; add(when (period) { "WEEKLY" -> Calendar.WEEK_OF_YEAR; "MONTHLY" -> Calendar.MONTH; else -> Calendar.DAY_OF_MONTH }, 1)
    }.timeInMillis

    /** The amount of [limitType] used in each limit's current period: deposits, stakes or net losses. */
    fun used(a: Account, l: Limit): Double {
        val from = periodStart(l.timePeriod)
        val txns = a.transactions.filter { it.date >= from }
        return when (l.limitType) {
            "DEPOSIT" -> txns.filter { it.transactionType == "DEPOSIT" }.sumOf { it.amount }
            "LOSS" -> -txns.filter { it.transactionType in setOf("TICKET_PAYIN", "TICKET_PAYOUT", "CASINO_BET", "CASINO_WIN", "CASH_OUT") }.sumOf { it.amount }
            else -> -txns.filter { it.transactionType in setOf("TICKET_PAYIN", "CASINO_BET") }.sumOf { it.amount }
        }
    }

    /** Refuses [amount] more of [types] (e.g. DEPOSIT, or PAYIN and LOSS for stakes) above any limit in force. */
    fun check(a: Account, amount: Double, vararg types: String) {
        val now = System.currentTimeMillis()
        a.limits.forEach { l ->
            if (l.nextLimitStartTime != null && l.nextLimitStartTime!! <= now) { l.value = l.nextValue; l.limitStartTime = l.nextLimitStartTime; l.nextValue = null; l.nextLimitStartTime = null }
            val v = l.value ?: return@forEach
            if (l.limitType in types && used(a, l) + amount > v + 1e-9)
                fail("LIMIT_EXCEEDED", "${l.timePeriod} ${l.limitType} limit of $v exceeded", extra = mapOf("parameters" to listOf(l.limitType, l.timePeriod, v.toString())))
        }
    }
}
