// Stand-in for the app's payment server: payment methods from stubs/data/payments.json, deposits
// (instant, or confirmed on the stand-in's own payment page), withdrawals that reserve funds until
// they are processed or cancelled, saved cards and numbers.
package stubserver

import com.google.gson.JsonObject

object PaymentApi {
    private val data get() = Store.paymentData
    private fun methods() = data.objs("paymentMethods")

    private fun methodJson(m: JsonObject, a: Account?, origin: String): JsonObject {
        val j = AccountApi.withOrigin(m, origin).asJsonObject
        listOf("flow", "currencies", "countries").forEach { j.remove(it) }
        j.add("currency", StubServer.gson.toJsonTree(Store.currency(a?.currency ?: m.str("currency") ?: "EUR")))
        return j
    }

    private fun list(c: Call, category: String?, country: String?): Any {
        val a = c.token(false)?.accountId?.let { Store.accounts[it] }
        val ms = methods().filter { m -> (a == null || m.arr("currencies").isEmpty() || m.arr("currencies").any { it.asString == a.currency }) &&
            (country.isNullOrBlank() || m.arr("countries").isEmpty() || m.arr("countries").any { it.asString == country }) &&
            when (category?.uppercase()) { "DEPOSIT" -> m.bool("deposit") == true; "WITHDRAW", "WITHDRAWAL" -> m.bool("withdrawal") == true; else -> true } }
        return mapOf("paymentMethods" to ms.map { methodJson(it, a, c.origin) }, "depositTranslations" to data.obj("depositTranslations"),
            "amountTranslations" to data.obj("amountTranslations"), "withdrawalTranslations" to data.obj("withdrawalTranslations"),
            "currencyTranslations" to data.obj("currencyTranslations"))
    }

    private fun method(o: JsonObject) = methods().firstOrNull { it.str("paymentMethodId") == o.str("paymentMethodId") &&
        (o.str("paymentProviderId").isNullOrBlank() || it.str("paymentProviderId") == o.str("paymentProviderId")) }
        ?: fail("PAYMENT_METHOD_NOT_FOUND", "Unknown payment method ${o.str("paymentMethodId")}", 404)

    /** Checks the amount against the method's range and the input parameters against their rules; returns the amount. */
    private fun validate(m: JsonObject, o: JsonObject, type: String): Double {
        val amount = o.num("amount") ?: fail("INVALID_AMOUNT", "Amount required")
        val range = m.obj(if (type == "DEPOSIT") "depositAmountRange" else "withdrawalAmountRange")
        if (amount <= 0 || amount < (range?.num("min") ?: 0.0) || amount > (range?.num("max") ?: Double.MAX_VALUE))
            fail("AMOUNT_OUT_OF_RANGE", "Amount must be between ${range?.num("min")} and ${range?.num("max")}")
        if (m.bool(if (type == "DEPOSIT") "allowDecimalsForDeposit" else "allowDecimalsForWithdraw") == false && amount % 1.0 != 0.0) fail("DECIMALS_NOT_ALLOWED", "Whole amounts only")
        val given = o.objs("paymentInputParameters").associate { (it.str("type") ?: it.str("paramName")) to (it.str("value") ?: it.str("paramVal")) }
        m.objs("paymentInputParameters").filter { it.str("paymentType") == type }.forEach { p ->
            val v = given[p.str("type")]
            if (p.bool("required") == true && v.isNullOrBlank()) fail("PARAMETER_REQUIRED", "${p.str("type")} is required")
            p.str("regexValidation")?.takeIf { it.isNotBlank() && !v.isNullOrBlank() && !Regex(it).matches(v) }?.let { fail("INVALID_PARAMETER", "${p.str("type")} is not valid") }
        }
        return Store.round2(amount)
    }

    private fun record(a: Account, m: JsonObject, type: String, amount: Double, state: String) = mutableMapOf<String, Any?>(
        "paymentId" to (100000 + Store.payments.size + 1).toString(), "accountId" to a.id, "type" to type, "amount" to amount, "currency" to a.currency,
        "paymentState" to state, "paymentMethodId" to m.str("paymentMethodId"), "paymentAccountId" to m.str("paymentAccountId"),
        "paymentProviderId" to m.str("paymentProviderId"), "created" to System.currentTimeMillis()).also { Store.payments[it["paymentId"] as String] = it }

    private fun answer(p: Map<String, Any?>, extra: Map<String, Any?> = emptyMap()) = mapOf("accountId" to p["accountId"], "paymentId" to p["paymentId"],
        "paymentAccountId" to p["paymentAccountId"], "paymentState" to p["paymentState"], "responseType" to "URL",
        "paymentStateTranslations" to data.obj("paymentStateTranslations"), "errorCodeTranslations" to emptyMap<String, String>(), "sdkParameters" to emptyMap<String, String>()) + extra

    private fun deposit(c: Call): Any {
        val a = c.account(); val o = c.obj; val m = method(o)
        if (m.bool("deposit") != true) fail("DEPOSIT_NOT_ALLOWED", "This method does not take deposits")
        Limits.checkExcluded(a)
        val amount = validate(m, o, "DEPOSIT")
        Limits.check(a, amount, "DEPOSIT")
        o.objs("paymentInputParameters").firstOrNull { (it.str("type") ?: it.str("paramName")) in setOf("PHONE", "PHONE_NUMBER", "MSISDN", "SOURCE_OF_FUNDS") }
            ?.let { (it.str("value") ?: it.str("paramVal"))?.let { n -> val l = a.savedNumbers.getOrPut(m.str("paymentProviderId")!!) { mutableListOf() }; if (n !in l) l.add(n) } }
        return if (m.str("flow") == "INSTANT") {
            val p = record(a, m, "DEPOSIT", amount, "CREATE_TRANSFER_SUCCESS")
            Store.book(a, amount, "DEPOSIT")
            answer(p, mapOf("html" to "<p>Deposit of $amount ${a.currency} credited.</p>", "responseType" to "HTML"))
        } else if (m.str("flow") == "MONRI") {
            // A card-SDK payment: the app confirms it through the SDK with these parameters.
            val p = record(a, m, "DEPOSIT", amount, "INITIATED")
            answer(p, mapOf("responseType" to "MONRI", "sdkParameters" to mapOf("clientSecret" to "cs-${p["paymentId"]}",
                "accessToken" to "at-${a.id}", "customerUuid" to "c-${a.id}", "orderInfo" to "Deposit ${p["paymentId"]}", "email" to a.email)))
        } else if (m.str("flow") == "SDK") {
            // The provider's in-app card form finishes the payment with these parameters.
            val p = record(a, m, "DEPOSIT", amount, "INITIATED")
            answer(p, mapOf("responseType" to "SDK", "sdkParameters" to mapOf("amount" to amount.toInt().toString(), "companyName" to "Meridian", "currency" to a.currency)))
        } else {
            val p = record(a, m, "DEPOSIT", amount, "INITIATED")
            answer(p, mapOf("redirectUrl" to "${c.origin}/payment/pay/${p["paymentId"]}", "formUrl" to ""))
        }
    }

    private fun withdraw(c: Call, bankTransfer: Boolean): Any {
        val a = c.account(); val o = c.obj; val m = method(o)
        if (m.bool("withdrawal") != true) fail("WITHDRAWAL_NOT_ALLOWED", "This method does not pay out")
        if (data.bool("withdrawalNeedsVerifiedAccount") == true && !a.verified) fail("ONLY_VERIFIED_PLAYERS_CAN_WITHDRAW_MONEY", "Only verified players can withdraw money")
        if (bankTransfer && a.bankAccounts.isEmpty()) fail("NO_BANK_ACCOUNT", "Add a bank account first")
        val amount = validate(m, o, "WITHDRAW")
        if (amount > a.balance) fail("INSUFFICIENT_FUNDS", "Insufficient funds")
        Store.book(a, -amount, "WITHDRAWAL")
        a.reserved = Store.round2(a.reserved + amount)
        val p = record(a, m, "WITHDRAWAL", amount, "PENDING")
        if (bankTransfer) p["bankAccountId"] = a.bankAccounts.firstOrNull { it.primary }?.bankAccountId
        Sockets.balance(a)
        // A cash pick-up at an agent's location: the answer lists the locations to choose from.
        if (m.str("responseType") == "ACKRILLA") return answer(p, mapOf("responseType" to "ACKRILLA", "sdkParameters" to data.objs("betshops")
            .associate { it.str("betshopId") to mapOf("id" to it.str("betshopId"), "name" to it.str("name"), "address" to it.str("address"), "city" to it.str("city")) }))
        return answer(p, mapOf("html" to "<p>Withdrawal of $amount ${a.currency} is being processed.</p>", "responseType" to "HTML"))
    }

    private fun cancel(a: Account, p: MutableMap<String, Any?>) {
        val amount = p["amount"] as Double
        a.reserved = Store.round2(a.reserved - amount)
        Store.book(a, amount, "WITHDRAWAL_CANCELLED")
        p["paymentState"] = "CANCELLED"
    }

    /** Pending withdrawals are paid out after "withdrawalProcessingSeconds". */
    fun settle() {
        val due = System.currentTimeMillis() - ((data.num("withdrawalProcessingSeconds") ?: 300.0) * 1000).toLong()
        Store.payments.values.filter { it["type"] == "WITHDRAWAL" && it["paymentState"] == "PENDING" && (it["created"] as Long) < due }.forEach { p ->
            val a = Store.accounts[p["accountId"] as Int] ?: return@forEach
            a.reserved = Store.round2(a.reserved - p["amount"] as Double); p["paymentState"] = "CREATE_TRANSFER_SUCCESS"; Sockets.balance(a)
        }
    }

    private fun payment(c: Call, id: String): MutableMap<String, Any?> {
        val a = c.account()
        return Store.payments[id]?.takeIf { it["accountId"] == a.id } ?: fail("PAYMENT_NOT_FOUND", "Payment $id not found", 404)
    }

    private fun cancelled(list: List<MutableMap<String, Any?>>) = mapOf("numberOfPaymentsCancelled" to list.size,
        "amountByCurrency" to list.groupBy { it["currency"] as String }.mapValues { (_, l) -> Store.round2(l.sumOf { it["amount"] as Double }) })

    private fun cards(a: Account, provider: String) = a.cards.filter { it["provider"] == provider }

    /** A payment as the payment server answers it: state, amount, currency and the error of a failed one. */
    private fun paymentJson(x: Map<String, Any?>) = mapOf("paymentId" to x["paymentId"], "amount" to x["amount"],
        "currencyResponse" to Store.currency(x["currency"] as String), "paymentState" to x["paymentState"], "type" to x["type"],
        "errorCode" to if (x["paymentState"] == "FAILED") "PAYMENT_FAILED" else null)

    fun routes() = with(StubServer) {
        val p = "/payment"
        get("$p/v1/payment-methods") { c -> list(c, null, null) }
        post("$p/v1/payment-methods/{category}") { c -> list(c, c.v("category"), c.obj.str("country")) }
        get("$p/v1/payment/{paymentId}") { c -> paymentJson(payment(c, c.v("paymentId"))) }
        get("$p/v1/payment-instructions") { c -> val m = methods().firstOrNull { it.str("paymentProviderId") == c.q("paymentProviderId") }
            ?: fail("PAYMENT_METHOD_NOT_FOUND", "Unknown provider ${c.q("paymentProviderId")}", 404)
            m.objs("instructions").map { mapOf("language" to it.str("language"), "paymentId" to null, "paymentState" to null,
                "paymentMethodInstruction" to it.str("paymentMethodInstruction")?.replace("{currency}", c.q("currency").orEmpty())) } }
        post("$p/v2/deposit") { c -> deposit(c) }
        post("$p/v2/withdraw") { c -> withdraw(c, false) }
        post("$p/v1/withdraw") { c -> withdraw(c, false) }
        post("$p/v2/withdraw/bank-transfer") { c -> withdraw(c, true) }
        put("$p/v1/withdraw/{paymentId}/location/{locationId}") { c -> val x = payment(c, c.v("paymentId"))
            if (x["paymentState"] != "PENDING") fail("PAYMENT_NOT_PENDING", "The payment is no longer pending")
            if (data.objs("betshops").none { it.str("betshopId") == c.v("locationId") }) fail("LOCATION_NOT_FOUND", "Unknown betshop ${c.v("locationId")}", 404)
            // The answer is the payment, still pending, now to be paid out at that betshop.
            x["locationId"] = c.v("locationId")
            paymentJson(x) + ("locationId" to x["locationId"]) }
        delete("$p/v1/withdraw/{paymentId}/location/{locationId}") { c -> val a = c.account(); val x = payment(c, c.v("paymentId"))
            if (x["type"] != "WITHDRAWAL" || x["paymentState"] != "PENDING") fail("PAYMENT_NOT_PENDING", "Only pending withdrawals can be cancelled")
            cancel(a, x); cancelled(listOf(x)) }
        put("$p/v1/withdraw/cancel-all") { c -> val a = c.account()
            if (Store.config.obj("initial")?.bool("enableCancelWithdrawal") == false) fail("CANCEL_NOT_ALLOWED", "Withdrawals can't be cancelled")
            val list = Store.payments.values.filter { it["accountId"] == a.id && it["type"] == "WITHDRAWAL" && it["paymentState"] == "PENDING" }
            list.forEach { cancel(a, it) }; cancelled(list) }
        get("$p/v1/saved-numbers/{paymentProviderId}") { c -> val a = c.account(); val id = c.v("paymentProviderId")
            a.savedNumbers[id].orEmpty().map { mapOf("phoneNumber" to it, "paymentProviderId" to id, "type" to (c.q("type") ?: "DEPOSIT")) } }
        delete("$p/v1/saved-numbers/{paymentProviderId}") { c -> val a = c.account(); val id = c.v("paymentProviderId")
            if (a.savedNumbers[id]?.remove(c.q("phoneNumber")) != true) fail("NUMBER_NOT_FOUND", "Number not saved", 404)
            a.savedNumbers[id].orEmpty().map { mapOf("phoneNumber" to it, "paymentProviderId" to id, "type" to (c.q("type") ?: "DEPOSIT")) } }
        get("$p/v1/welbevia/cards") { c -> val a = c.account()
            mapOf("tokens" to cards(a, "WELBEVIA").map { it + mapOf("accountId" to a.id.toString(), "paymentId" to c.q("paymentAccountId")) }) }
        delete("$p/v1/welbevia/cards/{id}") { c -> val a = c.account()
            if (!a.cards.removeIf { it["provider"] == "WELBEVIA" && it["id"] == c.v("id") }) fail("CARD_NOT_FOUND", "Card not found", 404); emptyMap<String, Any>() }
        get("$p/v1/lorvanor/cards") { c -> cards(c.account(), "LORVANOR") }
        delete("$p/v1/lorvanor/cards/{panToken}") { c -> val a = c.account()
            if (!a.cards.removeIf { it["provider"] == "LORVANOR" && it["referenceUuid"] == c.v("panToken") }) fail("CARD_NOT_FOUND", "Card not found", 404); cards(a, "LORVANOR") }
        post("$p/v1/monri/cards") { c -> cards(c.account(), "MONRI") }
        delete("$p/v1/monri/cards/{panToken}") { c -> val a = c.account()
            if (!a.cards.removeIf { it["provider"] == "MONRI" && it["panToken"] == c.v("panToken") }) fail("CARD_NOT_FOUND", "Card not found", 404); cards(a, "MONRI") }
        post("$p/v1/coinspaid/address") { c -> val a = c.account(); val m = method(c.obj)
            mapOf("address" to "stand-in-${m.str("paymentProviderId")!!.lowercase()}-${Integer.toHexString((a.id.toString() + m.str("paymentMethodId")).hashCode())}", "tag" to a.id.toString()) }
        // The stand-in's payment page for redirect deposits: confirming credits the account.
        get("$p/pay/{paymentId}") { c -> val x = Store.payments[c.v("paymentId")] ?: fail("PAYMENT_NOT_FOUND", "Payment not found", 404)
            Html("<!doctype html><html><head><meta name=viewport content='width=device-width'><title>Payment</title></head><body style='font-family:sans-serif;text-align:center'>" +
                "<h3>Deposit ${x["amount"]} ${x["currency"]}</h3><p>State: ${x["paymentState"]}</p><form method=post action='${x["paymentId"]}/confirm'><button>Confirm</button></form>" +
                "<form method=post action='${x["paymentId"]}/cancel'><button>Cancel</button></form></body></html>") }
        post("$p/pay/{paymentId}/{action}") { c -> val x = Store.payments[c.v("paymentId")] ?: fail("PAYMENT_NOT_FOUND", "Payment not found", 404)
            if (x["paymentState"] != "INITIATED") fail("PAYMENT_NOT_PENDING", "The payment is already ${x["paymentState"]}")
            val a = Store.accounts[x["accountId"] as Int]!!
            if (c.v("action") == "confirm") { Limits.check(a, x["amount"] as Double, "DEPOSIT"); Store.book(a, x["amount"] as Double, "DEPOSIT"); x["paymentState"] = "CREATE_TRANSFER_SUCCESS" }
            else x["paymentState"] = "FAILED"
            Html("<p style='font-family:sans-serif;text-align:center'>Payment ${x["paymentId"]}: ${x["paymentState"]}</p>") }
    }
}
