// Stand-in for the app's servers: the bet slip kept per session (create-ticket calls), placed
// tickets, settlement, cash-out and the ticket reports, all computed from the offer and the stake.
package stubserver

import com.google.gson.JsonObject
import kotlin.math.ceil

/** One pick on a slip: a selection, a bet-builder group, a boosted group or a virtual-game pick. */
class Leg(val id: String, var price: Double, val kind: String = "SINGLE_SELECTION", val parts: List<String> = emptyList(),
          val group: Int? = null, val selectedValues: List<String> = emptyList(), val eventId: Long = 0, val marketId: Long = 0, val multiplier: Boolean = false) {
    val sel get() = Sports.selections[id]
    val ev: Long get() = sel?.market?.event?.id ?: parts.firstNotNullOfOrNull { Sports.selections[it]?.market?.event?.id } ?: eventId
    fun current(): Double = when (kind) {
        "SINGLE_SELECTION" -> sel?.let { Sports.price(it) } ?: price
        else -> price
    }
    fun finished(): Boolean = when {
        kind == "VIRTUAL" -> (Virtuals.byEvent(eventId)?.start ?: 0) <= System.currentTimeMillis()
        parts.isNotEmpty() -> parts.all { Sports.selections[it]?.market?.event?.finished() != false }
        else -> sel?.market?.event?.finished() != false
    }
    fun won(): Boolean? = when {
        !finished() -> null
        kind == "VIRTUAL" -> Virtuals.byEvent(eventId)!!.let { d -> if (d.type == "DOGS" || d.type == "HORSES") selectedValues.firstOrNull() == d.numbers[0].toString()
            else selectedValues.all { it.toIntOrNull() in d.numbers } }
        parts.isNotEmpty() -> parts.all { Sports.selections[it]?.let { s -> Sports.won(s) } == true }
        else -> sel?.let { Sports.won(it) } == true
    }
}

class Node(val type: String, val min: Int, val max: Int, val legs: List<String>, val children: List<Node>, val banker: Boolean = false)

class Slip(val id: String = newId()) {
    val legs = mutableListOf<Leg>()
    var system: Node? = null
    var payin = 0.0
    var bonusWallet = false
    var split: Int? = null
    var temporaryCode: String? = null
    /** A submit above the trader's amount: WAITING for the trader, OFFER (the trader's changed ticket), REJECTED (declined). */
    var held: String? = null
    var groups = 0
    fun has(id: String) = legs.any { it.id == id || id in it.parts }
}

class Ticket(val id: String, val accountId: Int, val slip: Slip, val payin: Double, val wallet: String, val confirmTime: Long) {
    var status = "CONFIRMED"
    var subStatus = "ACCEPTED"
    var payout = 0.0
    var payoutTime: Long? = null
    var cashOutAmount: Double? = null
    /** A bonus-money ticket whose player accepted the bonus's maximum payout pays out at most this. */
    var payoutCap: Double? = null
}

object BettingApi {
    private val betting get() = Store.sports.obj("betting") ?: JsonObject()

    fun customPrice(sels: List<Sel>) =
        Store.round2(sels.fold(1.0) { a, s -> a * Sports.price(s) } * Math.pow(betting.num("betBuilderFactor") ?: 0.95, (sels.size - 1).toDouble()).coerceAtMost(1.0)).coerceAtLeast(1.01)

    // ---- combinations and amounts ----

    fun tree(s: Slip): Node = s.system ?: s.legs.groupBy { if (it.kind == "SINGLE_SELECTION") it.ev.toString() else it.id }.values
        // A virtual game's pick is a single selection item of the ticket, as the app reads the item types.
        .map { Node(if (it.size > 1) "MULTI_SELECTION" else it[0].kind.takeIf { k -> k != "VIRTUAL" } ?: "SINGLE_SELECTION", 1, 1, it.map { l -> l.id }, emptyList()) }
        .let { Node("BLOCK", it.size, it.size, emptyList(), it) }

    private fun <T> subsets(list: List<T>, k: Int): List<List<T>> = if (k == 0) listOf(emptyList()) else if (list.size < k) emptyList()
        else subsets(list.drop(1), k - 1).map { listOf(list[0]) + it } + subsets(list.drop(1), k)

    fun combos(n: Node, legs: Map<String, Leg>): List<List<Leg>> {
        if (n.children.isEmpty()) return n.legs.mapNotNull { legs[it] }.map { listOf(it) }
        // A system "k/n" (minimumWins k) plays every k of its n items; maximumWins bounds only its best payout (top).
        val k = n.min.coerceIn(1, n.children.size)
        val out = mutableListOf<List<Leg>>()
        for (sub in subsets(n.children, k)) {
            out += sub.fold(listOf(emptyList<Leg>())) { acc, child -> acc.flatMap { a -> combos(child, legs).map { a + it } } }
            if (out.size > 4096) fail("TOO_MANY_COMBINATIONS", "Too many combinations")
        }
        return out
    }

    /**
     * What a node's combinations pay per unit of stake at best, when at most maximumWins of its items win together
     * (one pick of an event's several, all of a system's k/n, one or more systems of a system in system).
     */
    fun top(n: Node, legs: Map<String, Leg>, price: (Leg) -> Double): Double {
        val k = if (n.children.isEmpty()) 1 else n.min.coerceIn(1, n.children.size)
        val values = if (n.children.isEmpty()) n.legs.mapNotNull { legs[it] }.map(price) else n.children.map { top(it, legs, price) }
        return subsets(values.sortedDescending().take(n.max.coerceAtLeast(k)), k).sumOf { it.fold(1.0) { a, v -> a * v } }
    }

    class Calc(val combos: List<List<Leg>>, val prices: List<Double>, val stake: Double, val top: Double) {
        val maxWin get() = Store.round2(top * stake)
        val minWin get() = Store.round2((prices.minOrNull() ?: 0.0) * stake)
    }

    fun calc(s: Slip, payin: Double = s.payin, fixed: Boolean = false): Calc {
        val byId = s.legs.associateBy { it.id }
        val cs = if (s.legs.isEmpty()) emptyList() else combos(tree(s), byId)
        val price = { l: Leg -> if (fixed) l.price else l.current() }
        return Calc(cs, cs.map { c -> c.fold(1.0) { a, l -> a * price(l) } }, if (cs.isEmpty()) 0.0 else payin / cs.size,
            if (cs.isEmpty()) 0.0 else top(tree(s), byId, price))
    }

    /** Bonus percentage for accumulators: initial configuration "bonusDefinition", by selections at or above the minimal price. */
    fun bonusPct(s: Slip): Double {
        if (s.system != null) return 0.0
        val def = Store.config.obj("initial")?.objs("bonusDefinition")?.firstOrNull() ?: return 0.0
        val n = s.legs.count { it.current() >= (def.num("minimalPrice") ?: 1.0) }
        return def.obj("priceMap")?.entrySet()?.filter { it.key.toDouble() <= n }?.maxByOrNull { it.key.toDouble() }?.value?.asDouble ?: 0.0
    }

    fun legEvent(l: Leg) = Sports.events[l.ev]

    fun selectionJson(l: Leg, id: String, status: String): Map<String, Any?> {
        val s = Sports.selections[id]
        val e = s?.market?.event
        val v = if (l.kind == "VIRTUAL") Virtuals.byEvent(l.eventId) else null
        // A race's runner is named as the race's offer names it: its market (marketId's last digit, the places paid) and the runner.
        val race = v?.takeIf { it.type == "DOGS" || it.type == "HORSES" }
        return mapOf("id" to id, "eventId" to (e?.id ?: l.eventId), "marketId" to (s?.market?.id ?: l.marketId),
            "marketName" to (s?.market?.name ?: race?.let { Virtuals.places[(l.marketId % 10 - 1).toInt()].first } ?: v?.type),
            "name" to (s?.name ?: race?.cfg?.arr("runners")?.get(l.selectedValues[0].toInt() - 1)?.asString ?: l.selectedValues.joinToString(",")), "price" to if (l.kind == "SINGLE_SELECTION") l.current() else l.price,
            "priceTrend" to (if (l.kind != "SINGLE_SELECTION" || Sports.near(l.current(), l.price)) null else if (l.current() > l.price) "UP" else "DOWN"),
            "home" to e?.rivals?.getOrNull(0), "away" to e?.rivals?.getOrNull(1), "code" to (e?.data?.str("code") ?: v?.slot?.toString()),
            "eventStartTime" to (e?.start ?: v?.start), "sportId" to e?.sportId, "sportName" to e?.sport?.str("name"),
            "leagueId" to e?.league?.num("leagueId")?.toLong(), "leagueName" to e?.league?.str("name"),
            "regionId" to e?.region?.num("regionId")?.toLong(), "regionName" to e?.region?.str("name"),
            "gameTemplateId" to s?.market?.templateId, "overUnder" to s?.market?.line?.takeIf { s.market.kind == "OU" },
            "live" to (e?.live() ?: false), "matchTime" to e?.takeIf { it.live() }?.let { "${it.minute()}'" },
            "eventType" to when { v != null -> v.type; e?.outright == true -> "OUTRIGHT"; e?.live() == true -> "LIVE"; else -> "STANDARD" },
            "antepost" to (e?.outright ?: false), "status" to status, "selectedValues" to l.selectedValues, "drawId" to v?.drawId,
            "multiplier" to l.multiplier, "submodule" to if (v != null) "VIRTUAL" else "SPORT",
            "customBetGroup" to l.group.takeIf { l.kind == "CUSTOM_BET" }, "customBetPrice" to l.price.takeIf { l.kind == "CUSTOM_BET" },
            "customBetStatus" to status.takeIf { l.kind == "CUSTOM_BET" },
            "braraTro" to (l.kind == "BET_BOOST"), "braraTroGroup" to l.group.takeIf { l.kind == "BET_BOOST" }, "braraTroStatus" to status.takeIf { l.kind == "BET_BOOST" },
            // A boost's prices before and after the boost (its selections' odds multiplied, and the boosted price), which the slip's boost row shows.
            "braraTroPrices" to if (l.kind != "BET_BOOST") null else mapOf("boostPrice" to l.price,
                "startPrice" to Sports.startPrice(l.parts.mapNotNull { Sports.selections[it] })),
            "formattedResult" to e?.takeIf { it.finished() }?.let { mapOf("score" to it.finalScore) })
    }

    private fun nodeJson(n: Node, legs: Map<String, Leg>): Map<String, Any?> = mapOf("itemType" to n.type, "minimumWins" to n.min, "maximumWins" to n.max,
        // A bet builder or boost item names its first selection, which the app maps it by (ticket.HttpResponse).
        "selectionId" to n.legs.singleOrNull()?.let { id -> legs[id]?.parts?.firstOrNull() ?: id }, "selectionIds" to n.legs.flatMap { id -> legs[id]?.parts?.ifEmpty { null } ?: listOf(id) },
        "customBetGroup" to n.legs.singleOrNull()?.let { legs[it] }?.takeIf { it.kind == "CUSTOM_BET" }?.group,
        "braraTroGroup" to n.legs.singleOrNull()?.let { legs[it] }?.takeIf { it.kind == "BET_BOOST" }?.group,
        "banker" to n.banker,
        "items" to (n.children.map { nodeJson(it, legs) }.ifEmpty { if (n.type == "MULTI_SELECTION") n.legs.map { nodeJson(Node("SINGLE_SELECTION", 1, 1, listOf(it), emptyList()), legs) } else emptyList() }))

    /**
     * The ticket's items as the app reads them (TicketResponse counts a system's combinations from the first item's children):
     * one pick alone; several picks as one SYSTEM n/n item holding them; a system k/n as one item holding its picks, the
     * bankers beside it marked; a system of systems as it was set.
     */
    private fun itemsJson(s: Slip, byId: Map<String, Leg>): List<Map<String, Any?>> {
        val root = tree(s)
        if (root.type == "BLOCK") return listOf(nodeJson(root.children.singleOrNull() ?: Node("SYSTEM", root.children.size, root.children.size, emptyList(), root.children), byId))
        val main = root.children.singleOrNull { it.children.isNotEmpty() }?.takeIf { m -> m.children.all { it.children.isEmpty() } } ?: return listOf(nodeJson(root, byId))
        val bankers = root.children.filter { it !== main }.map { Node(it.type, it.min, it.max, it.legs, it.children, banker = true) }
        return listOf(nodeJson(Node(main.type, main.min, main.max, emptyList(), bankers + main.children), byId))
    }

    /** The ticket in the shape of the app's TicketPayload; [t] for a placed ticket, else the session's slip. */
    fun json(s: Slip, t: Ticket? = null, a: Account? = null): Map<String, Any?> {
        val c = calc(s, t?.payin ?: s.payin, fixed = t != null)
        val pct = bonusPct(s)
        val maxWin = c.maxWin
        val bonus = Store.round2(maxWin * pct / 100)
        val maxPayout = (betting.num("maxPayout") ?: 100000.0)
        val initial = Store.config.obj("initial")
        val taxFree = initial?.num("payoutTaxTreshold")?.takeIf { initial.bool("activeTicketTax") == true && it > 0 }
        val split = ceil((maxWin + bonus) / (taxFree ?: maxPayout)).toInt().coerceAtLeast(1)
        val tax = (betting.num("payinTaxPercent") ?: 0.0) / 100
        val changed = if (t == null) s.legs.filter { it.kind == "SINGLE_SELECTION" && !Sports.near(it.current(), it.price) } else emptyList()
        val inactive = if (t == null) s.legs.filter { it.finished() } else emptyList()
        val status = { l: Leg -> if (t == null) (if (l.finished()) "FINISHED" else "ACTIVE") else when (l.won()) { true -> "WINNER"; false -> "LOSER"; null -> "ACTIVE" } }
        val byId = s.legs.associateBy { it.id }
        val heldMessage = if (t != null) null else when (s.held) {
            "WAITING" -> "The stake waits for the trader's approval"
            "OFFER" -> "The trader accepts a stake of ${"%.2f".format(s.payin)}"
            "REJECTED" -> "The trader's offer was declined"
            else -> null
        }
        return mapOf("id" to (t?.id ?: s.id), "ticketType" to (if (s.system != null) (if (s.system!!.children.any { ch -> ch.children.any { it.type == "SYSTEM" } }) "SYSTEM_IN_SYSTEM" else "SYSTEM") else "BLOCK"),
            "status" to (t?.status ?: when (s.held) { "WAITING" -> "WAITING_AUTHORIZATION"; "OFFER" -> "AUTHORIZATION_PENDING"; "REJECTED" -> "REJECTED"; else -> "ACTIVE" }),
            "subStatus" to (t?.subStatus ?: when (s.held) { "WAITING" -> "WAITING"; "OFFER" -> "AUTHORIZATION_CHANGED"; else -> "" }), "payin" to (t?.payin ?: s.payin),
            "payinTax" to Store.round2((t?.payin ?: s.payin) * tax), "payout" to (t?.payout ?: 0.0), "stake" to Store.round2((t?.payin ?: s.payin) * (1 - tax)),
            "betwin" to maxWin, "maximumBetwin" to maxWin, "minimumBetwin" to c.minWin, "maximumBetwinTax" to 0.0, "minimumBetwinTax" to 0.0,
            "maximumPrice" to (c.prices.maxOrNull() ?: 0.0).let { Store.round2(it) }, "minimumPrice" to (c.prices.minOrNull() ?: 0.0).let { Store.round2(it) },
            "maximumPotentialPayout" to Store.round2(maxWin + bonus), "minimumPotentialPayout" to c.minWin, "minimumBetWinWithBonuses" to Store.round2(c.minWin * (1 + pct / 100)),
            "numberOfCombinations" to c.combos.size, "bonusAmount" to bonus, "bonusTotal" to bonus,
            "bonuses" to Store.config.obj("initial")?.objs("bonusDefinition")?.mapIndexed { i, d -> mapOf("id" to i + 1, "type" to d.str("type"), "value" to pct,
                "boundaries" to d.obj("priceMap")?.entrySet()?.map { mapOf("boundary" to it.key.toDouble(), "bonus" to it.value.asDouble) }) },
            "items" to itemsJson(s, byId),
            "selections" to s.legs.flatMap { l -> (l.parts.ifEmpty { listOf(l.id) }).map { selectionJson(l, it, status(l)) } },
            "timestamp" to (t?.confirmTime ?: System.currentTimeMillis()), "confirmTime" to t?.confirmTime, "payinTime" to t?.confirmTime, "payoutTime" to t?.payoutTime,
            "cashOutAmount" to (t?.cashOutAmount ?: t?.let { cashOutValue(it) }), "temporaryTicketCode" to s.temporaryCode,
            // A payout over the ticket tax's threshold (else over one ticket's maximum) is offered split over tickets that each stay under it.
            "splitTicket" to (split > 1 || (s.split ?: 1) > 1), "recommendedSplitTicketNumber" to split, "chosenSplitTicketNumber" to s.split,
            "automaticCashOutAmount" to t?.let { a?.autoCashOut?.get(it.id) }, "minAutomaticCashOutAmount" to t?.payin?.let { Store.round2(it * 0.1) },
            "maxAutomaticCashOutAmount" to t?.let { Store.round2(maxWin) },
            "violatedConstraints" to if (changed.isEmpty() && inactive.isEmpty() && maxWin <= maxPayout && heldMessage == null) null else mapOf(
                "selectionConstraints" to changed.map<Leg, Map<String, Any?>> { mapOf("type" to "PRICE_CHANGED", "selectionId" to it.id, "price" to it.current()) } +
                    inactive.map<Leg, Map<String, Any?>> { mapOf("type" to "SELECTION_NOT_ACTIVE", "selectionId" to it.id) },
                "limitConstraints" to if (maxWin > maxPayout) listOf(mapOf<String, Any?>("type" to "MAXIMUM_PAYOUT", "value" to maxPayout)) else emptyList(),
                "alarmConstraints" to emptyList<Any>(),
                "maximumAllowedPayin" to if (maxWin > maxPayout) Store.round2(s.payin * maxPayout / maxWin) else null,
                "errorMessages" to (listOfNotNull(heldMessage) + changed.map<Leg, String> { "Odds changed: ${it.sel?.name} ${it.price} -> ${it.current()}" } + inactive.map { "Selection ${it.id} is no longer active" })))
    }

    fun answer(c: Call, s: Slip) = ok(json(s, null, c.token()!!.accountId?.let { Store.accounts[it] }))

    /** The session's slip; a slip whose ticket was placed gives way to a new one on the next change. */
    private fun slip(c: Call) = c.session().slip

    private fun addLeg(s: Slip, l: Leg) {
        if (s.has(l.id)) fail("SELECTION_ALREADY_ON_TICKET", "Selection already on ticket")
        if (l.finished()) fail("SELECTION_NOT_ACTIVE", "Selection is no longer active")
        if (s.legs.size >= (betting.num("maxSelections") ?: 30.0).toInt()) fail("MAX_SELECTIONS", "Too many selections")
        s.legs.add(l); s.system = null
    }

    private fun leg(id: String): Leg { val sel = Sports.selections[id] ?: return raceLeg(id); return Leg(sel.id, Sports.price(sel)) }

    /** A race's runner picked on the racing pages (`<eventId>_<W|P2|P3>_<runner>`, as Virtuals.active offers it): a virtual leg on the runner at its place price. */
    private fun raceLeg(id: String): Leg {
        val (eid, mark, n) = id.split("_").takeIf { it.size == 3 } ?: fail("SELECTION_NOT_FOUND", "Unknown selection $id", 404)
        val d = Virtuals.byEvent(eid.toLongOrNull() ?: 0)?.takeIf { it.type == "DOGS" || it.type == "HORSES" }
        val p = Virtuals.places.indexOfFirst { it.second == mark }
        val win = d?.cfg?.arr("winPrices")?.getOrNull((n.toIntOrNull() ?: 0) - 1)?.asDouble
        if (d == null || p < 0 || win == null) fail("SELECTION_NOT_FOUND", "Unknown selection $id", 404)
        return Leg(id, Virtuals.placePrice(win, p + 1), "VIRTUAL", emptyList(), null, listOf(n), d.eventId, d.eventId * 10 + p + 1)
    }

    /** The set-system body as a tree; the builder's names (ticketType, amountOfEvents, eventIds) are read as well. */
    private fun node(o: JsonObject): Node {
        val type = o.str("itemType") ?: o.str("ticketType") ?: "SYSTEM"
        val ids = (o.arr("selectionIds").ifEmpty { o.arr("eventIds") }).map { it.asString }
        val kids = o.objs("items").map { node(it) }
        val min = (o.num("minimumWins") ?: o.num("amountOfEvents") ?: kids.size.toDouble()).toInt()
        val max = (o.num("maximumWins") ?: o.num("amountOfEvents") ?: min.toDouble()).toInt()
        return if (kids.isEmpty()) Node(if (ids.size > 1) "MULTI_SELECTION" else "SINGLE_SELECTION", 1, 1, ids, kids) else Node(type, min, max, ids, kids)
    }

    fun cashOutValue(t: Ticket): Double? {
        if (t.status != "CONFIRMED" || t.slip.system != null || Store.config.obj("initial")?.bool("enableCashOut") == false) return null
        val legs = t.slip.legs
        if (legs.any { it.won() == false } || legs.any { it.kind != "SINGLE_SELECTION" && !it.finished() }) return null
        val v = t.payin * legs.fold(1.0) { a, l -> a * if (l.finished()) l.price else l.price / l.current() } * (betting.num("cashOutMargin") ?: 0.9)
        return Store.round2(v).takeIf { it > 0 }
    }

    private fun payOut(t: Ticket, amount: Double, status: String, sub: String, type: String) {
        val a = Store.accounts[t.accountId]!!
        t.status = status; t.subStatus = sub; t.payout = amount; t.payoutTime = System.currentTimeMillis()
        if (amount > 0) Store.book(a, amount, type, wallet = t.wallet)
        a.autoCashOut.remove(t.id)
        Store.notify(a, "INFO", "Ticket ${t.id.take(8)}", "Ticket $status, payout ${"%.2f".format(amount)} ${a.currency}", amount)
    }

    /** Settles tickets whose events are over and runs automatic cash-outs that reached their amount. */
    fun settle() {
        Store.tickets.values.filter { it.status == "CONFIRMED" }.forEach { t ->
            val a = Store.accounts[t.accountId] ?: return@forEach
            a.autoCashOut[t.id]?.let { min -> cashOutValue(t)?.takeIf { it >= min }?.let { v -> t.cashOutAmount = v; payOut(t, v, "PAID_OUT", "CASH_OUT", "CASH_OUT"); return@forEach } }
            if (t.slip.legs.any { it.won() == false } && t.slip.system == null) { payOut(t, 0.0, "LOSER", "RESOLVED", "TICKET_PAYOUT"); return@forEach }
            if (!t.slip.legs.all { it.finished() }) return@forEach
            val c = calc(t.slip, t.payin, fixed = true)
            val win = c.combos.zip(c.prices).filter { (cb, _) -> cb.all { it.won() == true } }.sumOf { it.second * c.stake }
            val total = Store.round2(win * (1 + bonusPct(t.slip) / 100).takeIf { c.combos.size == 1 && win > 0 }.let { it ?: 1.0 }).coerceAtMost(t.payoutCap ?: Double.MAX_VALUE)
            payOut(t, total, if (total > 0) "WINNER" else "LOSER", "RESOLVED", "TICKET_PAYOUT")
        }
    }

    private fun place(c: Call, s: Slip, a: Account, r: JsonObject): Ticket? {
        Limits.checkExcluded(a)
        val wallet = r.str("walletType")?.takeIf { it.isNotBlank() } ?: if (s.bonusWallet) "BONUS" else "STANDARD"
        if (s.legs.isEmpty()) fail("TICKET_EMPTY", "The ticket has no selections")
        if (s.legs.any { it.finished() }) { if (r.bool("removeNonActive") == true) s.legs.removeIf { it.finished() } else fail("SELECTION_NOT_ACTIVE", "The ticket has selections that are no longer active") }
        val changed = s.legs.filter { it.kind == "SINGLE_SELECTION" && !Sports.near(it.current(), it.price) }
        if (changed.isNotEmpty()) { if (r.bool("acceptQuotaChanges") == true) changed.forEach { it.price = it.current() } else fail("QUOTA_CHANGED", "Odds have changed") }
        val min = Store.config.obj("initial")?.num("minimumPayin") ?: 0.0
        if (s.payin < min || s.payin <= 0) fail("MINIMUM_PAYIN", "The minimum stake is $min", extra = mapOf("parameters" to listOf(min.toString())))
        val maxWin = calc(s).maxWin
        val parts = (s.split ?: 1).coerceAtLeast(1)
        if (maxWin / parts > (betting.num("maxPayout") ?: 100000.0)) fail("MAXIMUM_PAYOUT_EXCEEDED", "The possible payout is above the maximum")
        // Bonus money pays out at most the bonus's maximum ("bonusMaxPayout"): a ticket that could win more is placed once the player accepts that.
        val cap = betting.num("bonusMaxPayout")?.takeIf { wallet == "BONUS" && maxWin / parts > it }
        if (cap != null && r.bool("acceptBonusNotificationPayout") != true) fail("BONUS_NOTIFICATION_CONDITION_VALIDATION_FAILED",
            "Paid from bonus money, this ticket pays out at most ${"%.2f".format(cap)} ${a.currency}.", extra = mapOf("payload" to listOf(mapOf("key" to "BONUS_NOTIFICATION_CONDITION_MAX_PAYOUT", "value" to cap.toString()))))
        Limits.check(a, s.payin, "PAYIN", "BET", "LOSS")
        val balance = if (wallet == "BONUS") a.bonusBalance else a.balance
        if (balance + 1e-9 < s.payin) fail("INSUFFICIENT_FUNDS", "Insufficient funds")
        // A stake above the configured amount waits for the trader, who offers that amount (the slip's next read).
        if (s.payin > (betting.num("authorizationAbove") ?: Double.MAX_VALUE) + 1e-9) { s.held = "WAITING"; return null }
        var first: Ticket? = null
        repeat(parts) {
            val t = Ticket(newId(), a.id, s, Store.round2(s.payin / parts), wallet, System.currentTimeMillis()).also { it.payoutCap = cap }
            Store.book(a, -t.payin, "TICKET_PAYIN", "TICKET_PAYIN", wallet)
            Store.tickets[t.id] = t
            first = first ?: t
        }
        c.session().slip = Slip()
        return first!!
    }

    /** A shop ticket's details, for whoever scans the code printed on it: its stake, status and payout. */
    private fun retailJson(r: JsonObject): Map<String, Any?> {
        val t = Ticket(r.str("ticketId")!!, 0, Slip(), r.num("payin") ?: 0.0, "STANDARD", r.num("confirmTime")?.toLong() ?: 0L)
        t.status = if (r.bool("paid") == true) "PAID_OUT" else r.str("status") ?: "CONFIRMED"
        t.payout = r.num("payout") ?: 0.0
        // Its picks are the shop's record of them (the shop's offer of its day): one item of them all, and their odds.
        val picks = r.objs("selections")
        val odd = Store.round2(picks.fold(1.0) { a, p -> a * (p.num("price") ?: 1.0) })
        val win = Store.round2(odd * t.payin)
        return json(t.slip, t) + mapOf("selections" to picks, "maximumPrice" to odd, "minimumPrice" to odd, "numberOfCombinations" to 1,
            "betwin" to win, "maximumBetwin" to win, "minimumBetwin" to win, "maximumPotentialPayout" to win, "minimumPotentialPayout" to win,
            "items" to listOf(mapOf("itemType" to "SYSTEM", "minimumWins" to picks.size, "maximumWins" to picks.size,
                "items" to picks.map { mapOf("itemType" to "SINGLE_SELECTION", "selectionId" to it.str("id"), "minimumWins" to 1, "maximumWins" to 1) })))
    }

    private fun ticketOf(c: Call, id: String): Ticket {
        val a = c.account()
        return Store.tickets[id]?.takeIf { it.accountId == a.id } ?: fail("TICKET_NOT_FOUND", "Ticket $id not found", 404)
    }

    private fun copy(from: Slip): Slip = Slip().also { n -> from.legs.filter { !it.finished() }.forEach { l ->
        n.legs.add(if (l.kind == "SINGLE_SELECTION") leg(l.id) else Leg(l.id, l.price, l.kind, l.parts, l.group, l.selectedValues, l.eventId, l.marketId, l.multiplier)) }
        n.groups = from.groups; n.payin = from.payin }

    fun routes() = with(StubServer) {
        val api = "/api"
        // A selection already on the slip is taken off: the app sends a picked odd's second tap as the same request (AddSelectionUseCase).
        post("$api/v3/create-ticket/add-selection") { c -> val s = slip(c); val id = c.obj.str("selectionId")!!
            if (s.legs.removeIf { it.id == id }) s.system = null else addLeg(s, leg(id)); answer(c, s) }
        post("$api/v1/create-ticket/add-selections") { c -> val s = slip(c); c.json.asJsonArray.forEach { addLeg(s, leg(it.asJsonObject.str("selectionId")!!)) }; answer(c, s) }
        put("$api/v2/create-ticket/remove-selection") { c -> val s = slip(c); val id = c.obj.str("selectionId")!!
            if (!s.legs.removeIf { it.id == id }) fail("SELECTION_NOT_ON_TICKET", "Selection not on ticket"); s.system = null; answer(c, s) }
        delete("$api/v1/create-ticket") { c -> c.session().slip = Slip(); emptyMap<String, Any>() }
        get("$api/v2/create-ticket/get-current-ticket") { c -> val s = slip(c)
            if (s.held == "WAITING") { s.held = "OFFER"; s.payin = betting.num("authorizationAbove")!! }
            answer(c, s) }
        // The next ticket: a declined one gives way to a new one (a placed one already has).
        get("$api/v2/create-ticket/next") { c -> if (slip(c).held == "REJECTED") c.session().slip = Slip(); answer(c, slip(c)) }
        get("$api/v1/create-ticket/accept") { c -> val s = slip(c); s.legs.forEach { it.price = it.current() }
            if (s.held == "OFFER") { s.held = null; place(c, s, c.account(), JsonObject()) }
            emptyMap<String, Any>() }
        get("$api/v1/create-ticket/reject") { c -> val s = slip(c)
            if (s.held == "OFFER") s.held = "REJECTED" else s.legs.removeIf { it.kind == "SINGLE_SELECTION" && !Sports.near(it.current(), it.price) }
            emptyMap<String, Any>() }
        put("$api/v2/create-ticket/set-pay-in") { c -> val s = slip(c); val o = c.obj
            (o.num("payinValue") ?: o.num("payin") ?: o.num("amount"))?.let { if (it < 0) fail("INVALID_PAYIN", "Stake can't be negative"); s.payin = Store.round2(it) }
            o.bool("payWithBonusMoney")?.let { s.bonusWallet = it }
            answer(c, s) }
        put("$api/v3/create-ticket/set-system") { c -> val s = slip(c); val n = node(c.obj)
            fun ids(x: Node): List<String> = x.legs + x.children.flatMap { ids(it) }
            ids(n).firstOrNull { id -> !s.has(id) }?.let { fail("SELECTION_NOT_ON_TICKET", "Selection $it is not on the ticket") }
            s.system = n; c.obj.num("payin")?.let { s.payin = it }; calc(s); answer(c, s) }
        put("$api/v2/create-ticket/remove-system") { c -> val s = slip(c); s.system = null; answer(c, s) }
        put("$api/v1/create-ticket/set-split-number/{number}") { c -> val s = slip(c); val n = c.v("number").toInt()
            if (n < 1 || n > 10) fail("INVALID_SPLIT_NUMBER", "Split number must be 1-10"); s.split = n; answer(c, s) }
        post("$api/v1/create-ticket/add-custom-bet") { c -> val s = slip(c); val o = c.obj
            val sels = o.objs("selections").map { Sports.selections[it.str("selectionId")] ?: fail("SELECTION_NOT_FOUND", "Unknown selection") }
            if (sels.size < 2 || sels.map { it.market.event }.toSet().size != 1) fail("PELLADEX_INVALID", "A bet builder needs two or more selections of one event")
            val g = ++s.groups
            addLeg(s, Leg("CB-$g", customPrice(sels), "CUSTOM_BET", sels.map { it.id }, g)); answer(c, s) }
        put("$api/v1/create-ticket/remove-custom-bet") { c -> val s = slip(c); val g = c.obj.num("customBetGroupId")?.toInt()
            if (!s.legs.removeIf { it.kind == "CUSTOM_BET" && it.group == g }) fail("NOT_ON_TICKET", "Bet builder $g not on ticket"); s.system = null; answer(c, s) }
        post("$api/v1/create-ticket/add-bet-boost") { c -> val s = slip(c); val ids = c.obj.arr("selectionIds").map { it.asString }.toSet()
            val b = Sports.boosts().firstOrNull { (_, o) -> o.arr("selections").map { it.asString }.toSet() == ids } ?: fail("BET_BOOST_NOT_FOUND", "No boost for these selections", 404)
            val g = ++s.groups
            addLeg(s, Leg("BB-$g", b.second.num("boostPrice")!!, "BET_BOOST", ids.toList(), g)); answer(c, s) }
        put("$api/v1/create-ticket/remove-bet-boost") { c -> val s = slip(c); val g = c.obj.num("braraTroGroup")?.toInt()
            if (!s.legs.removeIf { it.kind == "BET_BOOST" && it.group == g }) fail("NOT_ON_TICKET", "Boost $g not on ticket"); s.system = null; answer(c, s) }
        post("$api/v2/create-ticket/add-virtual-game-selections") { c -> val s = slip(c)
            c.json.asJsonArray.map { it.asJsonObject }.forEach { o ->
                val eid = o.num("eventId")!!.toLong(); val d = Virtuals.byEvent(eid) ?: fail("EVENT_NOT_FOUND", "Unknown draw $eid", 404)
                val values = o.arr("selectedValues").map { it.asString }
                val price = if (d.type == "DOGS" || d.type == "HORSES") d.cfg.arr("winPrices").getOrNull((values.firstOrNull()?.toIntOrNull() ?: 0) - 1)?.asDouble
                    else d.cfg.obj("payTable")?.num(values.size.toString())
                if (price == null || values.any { v -> (v.toIntOrNull() ?: 0) !in 1..(d.cfg.num("pool") ?: 6.0).toInt() }) fail("INVALID_VIRTUAL_SELECTION", "Invalid pick $values")
                addLeg(s, Leg("V-$eid-${values.joinToString(".")}", price, "VIRTUAL", emptyList(), null, values, eid, o.num("marketId")?.toLong() ?: 0, o.bool("multiplier") == true))
            }
            answer(c, s) }
        post("$api/v1/create-ticket/submit-ticket") { c -> val a = c.account(); val s = slip(c); val t = place(c, s, a, c.obj); ok(if (t == null) json(s) else json(t.slip, t, a)) }
        post("$api/v2/create-ticket/replay-ticket/{replayedTicketId}") { c -> val s = copy(ticketOf(c, c.v("replayedTicketId")).slip); c.session().slip = s; answer(c, s) }
        post("$api/v2/create-ticket/replay-last-ticket") { c -> val a = c.account()
            val t = Store.tickets.values.lastOrNull { it.accountId == a.id } ?: fail("TICKET_NOT_FOUND", "No ticket to replay", 404)
            val s = copy(t.slip); c.session().slip = s; answer(c, s) }
        post("$api/v1/temporary-ticket/create-temporary-ticket") { c -> val s = slip(c)
            if (s.legs.isEmpty()) fail("TICKET_EMPTY", "The ticket has no selections")
            val code = s.temporaryCode ?: (100000 + Store.random.nextInt(900000)).toString()
            s.temporaryCode = code; Store.sessions.values.forEach { it.temporary.remove(code) }; c.session().temporary[code] = s; answer(c, s) }
        get("$api/v2/temporary-ticket/get-temporary-ticket/{id}") { c -> val s = Store.sessions.values.firstNotNullOfOrNull { it.temporary[c.v("id")] }
            ?: fail("TICKET_NOT_FOUND", "Temporary ticket ${c.v("id")} not found", 404); answer(c, s) }
        // An empty code or id finds no ticket, as an unknown one.
        get("$api/v2/temporary-ticket/get-temporary-ticket/") { fail("TICKET_NOT_FOUND", "Temporary ticket not found", 404) }
        get("$api/v2/client-report/ticket/") { fail("TICKET_NOT_FOUND", "Ticket not found", 404) }
        get("$api/v1/recommended-tickets") { c -> c.token(false)
            val evs = Sports.open().filter { !it.live() && !it.outright }.sortedBy { it.start }
            ok(evs.chunked(3).filter { it.size == 3 }.take(3).mapIndexed { i, group -> mapOf("ticketId" to i + 1,
                "selections" to group.map { e -> val s = e.markets.first().sels.minByOrNull { Sports.price(it) }!!
                    selectionJson(Leg(s.id, Sports.price(s)), s.id, "ACTIVE") + mapOf("status" to "ACTIVE", "eventTemplateId" to i.toLong()) }) }) }
        get("$api/v2/client-report/ticket/{ticketId}") { c -> Store.retail.firstOrNull { it.str("ticketId") == c.v("ticketId") }?.let { ok(retailJson(it)) }
            // A quick (temporary) ticket is known by its id to whoever holds it, signed in or not.
            ?: Store.sessions.values.firstNotNullOfOrNull { s -> s.temporary.values.firstOrNull { it.id == c.v("ticketId") } }?.let { ok(json(it)) }
            ?: ticketOf(c, c.v("ticketId")).let { t -> ok(json(t.slip, t, c.account())) } }
        post("$api/v1/client-report/ticket") { c -> val a = c.account(); val o = c.obj
            val from = o.num("startTime")?.toLong() ?: 0; val to = o.num("endTime")?.toLong() ?: Long.MAX_VALUE
            val st = o.arr("ticketStatus").map { it.asString }.toSet(); val wallets = o.arr("balanceType").map { it.asString }.toSet()
            ok(mapOf("tickets" to Store.tickets.values.filter { it.accountId == a.id && it.confirmTime in from..to && (st.isEmpty() || it.status in st) && (wallets.isEmpty() || it.wallet in wallets) }
                .sortedByDescending { it.confirmTime }.map { mapOf("ticketId" to it.id, "confirmTime" to it.confirmTime, "payin" to it.payin, "payout" to it.payout,
                    "status" to it.status, "substatus" to it.subStatus) })) }
        get("$api/v1/cash-out/{ticketId}") { c -> val t = ticketOf(c, c.v("ticketId")); ok(cashOutValue(t) ?: fail("CASH_OUT_NOT_ALLOWED", "Cash-out is not available for this ticket")) }
        put("$api/v1/cash-out/{ticketId}") { c -> val t = ticketOf(c, c.v("ticketId"))
            val v = cashOutValue(t) ?: fail("CASH_OUT_NOT_ALLOWED", "Cash-out is not available for this ticket")
            val asked = c.obj.num("amount") ?: v
            val option = c.obj.str("changeOption").orEmpty()
            if (!Sports.near(Store.round2(asked), v) && !(option.contains("ANY") || (option.contains("HIGHER") && v > asked)))
                fail("CASH_OUT_AMOUNT_CHANGED", "The cash-out amount is now $v", extra = mapOf("parameters" to listOf(v.toString())))
            t.cashOutAmount = v; payOut(t, v, "PAID_OUT", "CASH_OUT", "CASH_OUT")
            ok(mapOf("ticketDelayTime" to 0L, "amount" to v)) }
        post("$api/v1/automatic/cash-out") { c -> autoCashOut(c) }
        post("$api/v1/automatic/cash-out/update") { c -> autoCashOut(c) }
        delete("$api/v1/automatic/cash-out/{ticketId}") { c -> val t = ticketOf(c, c.v("ticketId")); c.account().autoCashOut.remove(t.id); emptyMap<String, Any>() }
        post("$api/v1/payout-ticket") { c -> val a = c.account(); val o = c.obj
            val r = Store.retail.firstOrNull { it.str("ticketId") == o.str("ticketId") } ?: fail("TICKET_NOT_FOUND", "Retail ticket not found", 404)
            if (r.num("payoutCode")?.toInt() != o.num("payoutCode")?.toInt()) fail("WRONG_PAYOUT_CODE", "Wrong payout code")
            if (r.str("status") != "WINNER" || r.bool("paid") == true) fail("TICKET_NOT_PAYABLE", "This ticket can't be paid out")
            r.addProperty("paid", true)
            Store.book(a, r.num("payout")!!, "RETAIL_TICKET_PAYOUT")
            ok(mapOf("ticketId" to r.str("ticketId"), "message" to "Paid ${r.num("payout")} ${a.currency} to account ${a.id}")) }
    }

    private fun autoCashOut(c: Call): Any {
        val t = ticketOf(c, c.obj.str("ticketId")!!)
        val min = c.obj.num("minimalCashOut") ?: fail("INVALID_AMOUNT", "Amount required")
        if (cashOutValue(t) == null) fail("CASH_OUT_NOT_ALLOWED", "Cash-out is not available for this ticket")
        if (min <= 0 || min > calc(t.slip, t.payin, true).maxWin) fail("INVALID_AMOUNT", "Amount out of range")
        c.account().autoCashOut[t.id] = min
        settle()
        return emptyMap<String, Any>()
    }
}
