// Stand-in for the app's servers: the sports offer. Events, markets and odds come from
// stubs/data/sports.json; state, live scores, clock and live odds are computed from the time.
package stubserver

import com.google.gson.JsonObject
import kotlin.math.abs
import kotlin.math.sin

class Sel(val id: String, val name: String, val base: Double, val index: Int, val market: Mkt)
class Mkt(val id: Long, val template: JsonObject, val name: String, val line: Double?, val event: Ev) {
    val sels = mutableListOf<Sel>()
    val kind get() = template.str("kind") ?: "1X2"
    val templateId get() = template.num("id")!!.toLong()
}

class Ev(val id: Long, val sport: JsonObject, val region: JsonObject, val league: JsonObject, val data: JsonObject, val start: Long) {
    val markets = mutableListOf<Mkt>()
    val outright = data.bool("outright") == true
    val rivals: List<String> = data.arr("rivals").map { it.asString }
    val duration get() = ((sport.num("durationMinutes") ?: 105.0) * 60_000).toLong()
    val sportId get() = sport.num("sportId")!!.toLong()
    fun live(now: Long = System.currentTimeMillis()) = !outright && now >= start && now < start + duration
    fun finished(now: Long = System.currentTimeMillis()) = now >= start + (if (outright) 0 else duration) && !(outright && now < start)
    val state get() = when { finished() -> "FINISHED"; live() -> "ACTIVE"; else -> "ACTIVE" }
    fun minute(now: Long = System.currentTimeMillis()) = ((now - start) / 60_000).toInt().coerceAtLeast(0)
    /** The final score: from the data, or drawn once from the event id. */
    val finalScore: List<Int> by lazy {
        data.arr("score").map { it.asInt }.takeIf { it.size == 2 }
            ?: java.util.Random(id).let { r -> listOf(r.nextInt(4), r.nextInt(3)) }
    }
    /** Goals (team index) at seeded minutes, so the live score grows towards [finalScore]. */
    private val goals: List<Pair<Int, Int>> by lazy {
        val r = java.util.Random(id * 31)
        val span = (duration / 60_000).toInt().coerceAtLeast(2)
        (List(finalScore[0]) { 0 } + List(finalScore[1]) { 1 }).map { r.nextInt(span - 1) + 1 to it }.sortedBy { it.first }
    }
    fun score(now: Long = System.currentTimeMillis()): List<Int> = if (finished(now)) finalScore else
        goals.filter { it.first <= minute(now) }.let { g -> listOf(g.count { it.second == 0 }, g.count { it.second == 1 }) }
    /** Changes once a minute while live, else when the offer was loaded. */
    fun lastUpdate(now: Long = System.currentTimeMillis()) = when {
        finished(now) -> start + duration
        live(now) -> start + minute(now) * 60_000L
        else -> Sports.loadedAt
    }
}

object Sports {
    var loadedAt = 0L
    val events = linkedMapOf<Long, Ev>()
    val markets = mutableMapOf<Long, Mkt>()
    val selections = mutableMapOf<String, Sel>()
    val templates = mutableMapOf<Long, JsonObject>()

    fun load() {
        events.clear(); markets.clear(); selections.clear(); templates.clear()
        val now = System.currentTimeMillis()
        loadedAt = now
        val d = Store.sports
        d.objs("templates").forEach { templates[it.num("id")!!.toLong()] = it }
        val leagues = d.objs("sports").flatMap { s -> s.objs("regions").flatMap { r -> r.objs("leagues").map { l -> l.num("leagueId")!!.toLong() to Triple(s, r, l) } } }.toMap()
        d.objs("events").forEach { e ->
            val (s, r, l) = leagues[e.num("leagueId")!!.toLong()] ?: error("unknown league in $e")
            val ev = Ev(e.num("eventId")!!.toLong(), s, r, l, e, now + ((e.num("startInMinutes") ?: 60.0) * 60_000).toLong())
            e.objs("markets").forEachIndexed { mi, m ->
                val t = templates[m.num("template")!!.toLong()]!!
                val mk = Mkt(ev.id * 100 + mi + 1, t, m.str("name") ?: t.str("name")!!, m.num("line"), ev)
                val names = (m.arr("names").takeIf { it.isNotEmpty() } ?: t.arr("selections")).map { it.asString }
                m.arr("prices").forEachIndexed { i, p -> mk.sels.add(Sel((mk.id * 10 + i).toString(), names[i], p.asDouble, i, mk)) }
                ev.markets.add(mk); markets[mk.id] = mk; mk.sels.forEach { selections[it.id] = it }
            }
            events[ev.id] = ev
        }
    }

    fun event(id: Long) = events[id] ?: fail("EVENT_NOT_FOUND", "Event $id not found", 404)

    /** Open offer: not finished. */
    fun open(now: Long = System.currentTimeMillis()) = events.values.filter { !it.finished(now) }

    /** Live odds drift a little each minute; prematch odds stay as loaded. */
    fun price(s: Sel, now: Long = System.currentTimeMillis()): Double {
        val ev = s.market.event
        if (!ev.live(now)) return s.base
        val p = s.base * (1 + 0.06 * sin(ev.minute(now) / 4.0 + s.index * 2.1 + ev.id))
        return (Math.round(p * 100) / 100.0).coerceAtLeast(1.01)
    }

    fun selState(s: Sel) = if (s.market.event.finished()) "FINISHED" else "ACTIVE"

    /** Whether [s] won, by its market's kind and the event's final score; null while unsettled. */
    fun won(s: Sel): Boolean? {
        val ev = s.market.event
        if (!ev.finished()) return null
        val (h, a) = ev.finalScore
        val line = s.market.line ?: 2.5
        return when (s.market.kind) {
            "1X2" -> listOf(h > a, h == a, h < a)[s.index]
            "DC" -> listOf(h >= a, h != a, h <= a)[s.index]
            "OU" -> if (s.index == 0) h + a < line else h + a > line
            "BTTS" -> (h > 0 && a > 0) == (s.index == 0)
            "12" -> (if (s.index == 0) h > a else a > h)
            "OUTRIGHT" -> s.index == java.util.Random(ev.id).nextInt(s.market.sels.size)
            else -> s.index == 0
        }
    }

    // ---- JSON in the shapes the app's response classes read ----

    fun sportRef(e: Ev) = mapOf("sportId" to e.sportId, "name" to e.sport.str("name"))
    fun regionRef(e: Ev) = mapOf("regionId" to e.region.num("regionId")!!.toLong(), "name" to e.region.str("name"), "iconName" to e.region.str("iconName"))
    fun leagueRef(e: Ev, a: Account? = null) = mapOf("leagueId" to e.league.num("leagueId")!!.toLong(), "name" to e.league.str("name"),
        "favoriteLeague" to (a?.favouriteLeagues?.contains(e.league.str("leagueId")) ?: false))

    fun header(e: Ev, now: Long = System.currentTimeMillis()): Map<String, Any?> {
        val live = e.live(now)
        val min = e.minute(now)
        return mapOf("eventId" to e.id, "sport" to sportRef(e), "region" to regionRef(e), "league" to leagueRef(e),
            "rivals" to e.rivals, "code" to (e.data.str("code") ?: (e.id % 10000).toString()), "topMatch" to (e.data.bool("topMatch") ?: false),
            "state" to e.state, "offerType" to if (live) "LIVE_BET" else if (e.outright) "OUTRIGHT" else "STANDARD_BET",
            "tsStart" to e.start, "startTime" to e.start, "tsLastUpdate" to e.lastUpdate(now),
            "numberOfVisibleSelections" to e.markets.sumOf { it.sels.size }, "flags" to e.data.arr("flags").map { it.asString },
            "matchTime" to if (live) "$min'" else null,
            "periodDescription" to if (live) (if (min < (e.duration / 120_000)) "1st half" else "2nd half") else null,
            "result" to if (live || e.finished(now)) mapOf("score" to e.score(now)) else null,
            "antepost" to e.outright, "setEventOrder" to (e.data.num("order")?.toInt() ?: 0), "hasEarlyPayout" to false,
            "statisticsURL" to null, "betBooster" to Store.sports.objs("boosts").any { b -> b.arr("selections").any { selections[it.asString]?.market?.event == e } })
    }

    fun selection(s: Sel) = mapOf("selectionId" to s.id, "name" to s.name, "price" to price(s), "state" to selState(s),
        "market" to mapOf("marketId" to s.market.id))

    fun group(m: Mkt) = mapOf("name" to m.name, "overUnder" to m.line.takeIf { m.kind == "OU" }, "handicap" to m.line.takeIf { m.kind == "HANDICAP" },
        "containsTemplateWithVariableMarketName" to false, "selections" to m.sels.map { selection(it) })

    /** Templates shown in event lists of a sport, in order. */
    fun listTemplates(sportId: Long): List<Long> = Store.sports.obj("listTemplates")?.arr(sportId.toString())?.map { it.asLong }
        ?: Store.sports.obj("listTemplates")?.arr("default")?.map { it.asLong }.orEmpty()

    fun positionHeaders(sportId: Long) = mapOf("configuredPositions" to true, "positions" to listTemplates(sportId).mapNotNull { templates[it] }.map { t ->
        mapOf("headers" to listOf(mapOf("name" to t.str("name"), "selectionNames" to t.arr("selections").map { it.asString },
            "containsTemplateWithVariableMarketName" to false)))
    })

    fun listEvent(e: Ev) = mapOf("header" to header(e), "positions" to listTemplates(e.sportId).map { t ->
        mapOf("groups" to e.markets.filter { it.templateId == t }.map { group(it) })
    })

    /** A list of events under one sport's position headers. */
    fun sportPayload(evs: List<Ev>, sportId: Long, page: Int? = null) =
        mapOf("positionHeaders" to positionHeaders(sportId), "events" to evs.map { listEvent(it) }, "page" to page)

    /** Events grouped by sport, each group with its own headers. */
    fun bySport(evs: List<Ev>) = mapOf("sports" to evs.groupBy { it.sportId }.map { (sid, list) ->
        sportPayload(list, sid) + mapOf("sportId" to sid, "name" to list[0].sport.str("name"))
    })

    fun singleEvent(e: Ev, a: Account?) = mapOf("header" to header(e),
        "games" to e.markets.groupBy { it.templateId }.map { (tid, ms) ->
            mapOf("gameTemplateId" to tid, "favorite" to (a?.favouriteGameTemplates?.contains(tid) ?: false), "marketType" to "REGULAR",
                "marketGroupName" to ms[0].template.str("group"), "markets" to ms.map { m ->
                    mapOf("marketId" to m.id, "name" to m.name, "handicap" to m.line.takeIf { m.kind == "HANDICAP" },
                        "overUnder" to m.line.takeIf { m.kind == "OU" }, "state" to "ACTIVE", "isEarlyPayout" to false, "selections" to m.sels.map { selection(it) })
                })
        },
        "gameGroupConfiguration" to e.markets.map { it.template }.distinct().groupBy { it.str("group") ?: "Main" }
            .map { (g, ts) -> mapOf("name" to g, "gameTemplateIds" to ts.map { it.num("id")!!.toLong() }) } + betBuilderGroup(e),
        "betBooster" to mapOf("events" to boosts().filter { it.first.market.event == e }.map { boostEvent(it) }))

    /**
     * The bet builder's game group ("PellaDex", all the event's templates), for the events the initial
     * configuration opens it on (enablePellaDexForPrematch/ForLive, enablePellaDexForSportIds).
     */
    fun betBuilderGroup(e: Ev): List<Map<String, Any?>> {
        val c = Store.config.obj("initial")?.obj("customConfigurations") ?: return emptyList()
        val sports = c.str("enablePellaDexForSportIds")?.trim('[', ']')?.split(',')?.mapNotNull { it.trim().toLongOrNull() }.orEmpty()
        val open = if (e.live()) c.bool("enablePellaDexForLive") == true else c.bool("enablePellaDexForPrematch") == true
        if (!open || e.sportId !in sports || Store.config.obj("initial")?.bool("enablePellaDex") != true) return emptyList()
        return listOf(mapOf("name" to "PellaDex", "gameTemplateIds" to e.markets.map { it.templateId }.distinct()))
    }

    /** Bet boosts: selections with a boosted price (sports.json "boosts"). */
    fun boosts() = Store.sports.objs("boosts").mapNotNull { b ->
        val sels = b.arr("selections").mapNotNull { selections[it.asString] }
        if (sels.isEmpty() || sels.any { it.market.event.finished() }) null else sels[0] to b
    }

    /** A boost's price before the boost: its selections' current odds multiplied. */
    fun startPrice(sels: List<Sel>) = Store.round2(sels.fold(1.0) { acc, x -> acc * price(x) })

    fun boostEvent(p: Pair<Sel, JsonObject>): Map<String, Any?> {
        val (s, b) = p
        val e = s.market.event
        val sels = b.arr("selections").mapNotNull { selections[it.asString] }
        return mapOf("header" to mapOf("eventId" to e.id, "sport" to mapOf("sportId" to e.sportId, "sportName" to e.sport.str("name")),
            "league" to mapOf("leagueId" to e.league.num("leagueId")!!.toLong(), "leagueName" to e.league.str("name")),
            "region" to mapOf("regionId" to e.region.num("regionId")!!.toLong(), "regionName" to e.region.str("name")),
            "startTime" to e.start, "rivals" to e.rivals, "betBooster" to true),
            "market" to mapOf("marketId" to s.market.id, "marketState" to "ACTIVE", "boosterType" to (b.str("type") ?: "BET_BOOST"),
                "startPrice" to startPrice(sels), "boostPrice" to b.num("boostPrice"),
                "selections" to sels.map { mapOf("selectionId" to it.id, "selectionName" to it.name, "marketName" to it.market.name,
                    "overUnder" to it.market.line.takeIf { _ -> it.market.kind == "OU" }, "handicap" to null) }))
    }

    fun featured(e: Ev) = mapOf("header" to header(e), "market" to e.markets.first().let { group(it) })

    fun sidebar(evs: List<Ev>, a: Account?) = Store.sports.objs("sports").mapNotNull { s ->
        val sid = s.num("sportId")!!.toLong()
        val se = evs.filter { it.sportId == sid }
        if (se.isEmpty()) null else mapOf("sportId" to sid, "name" to s.str("name"), "eventCount" to se.size,
            "regions" to s.objs("regions").mapNotNull { r ->
                val re = se.filter { it.region == r }
                if (re.isEmpty()) null else mapOf("regionId" to r.num("regionId")!!.toLong(), "name" to r.str("name"), "iconName" to r.str("iconName"),
                    "leagues" to r.objs("leagues").mapNotNull { l ->
                        val n = re.count { it.league == l }
                        if (n == 0) null else mapOf("leagueId" to l.num("leagueId")!!.toLong(), "name" to l.str("name"), "eventCount" to n,
                            "favoriteLeague" to (a?.favouriteLeagues?.contains(l.str("leagueId")) ?: false))
                    })
            })
    }

    /** Time filter of the offer lists: "ALL", a duration ("THREE_HOURS", "ONE_DAY") or a number of hours. */
    fun within(e: Ev, time: String?): Boolean {
        val ms = time?.takeIf { it != "ALL" }?.let { t -> Dur.ms(t) ?: t.toLongOrNull()?.let { it * 3_600_000L } } ?: return true
        return e.start <= System.currentTimeMillis() + ms
    }

    fun sorted(evs: List<Ev>, sort: String?) =
        if (sort == "LEAGUE") evs.sortedWith(compareBy({ it.league.str("name") }, { it.start })) else evs.sortedBy { it.start }

    /** One page of a list; the app counts pages from 0 and orders 25 events per page (SportLoader, StandardByRegionLoader, LeagueEventsUseCase). */
    fun page(evs: List<Ev>, page: Int?, size: Int = 25) = evs.drop((page ?: 0).coerceAtLeast(0) * size).take(size)

    fun matches(e: Ev, term: String) = (e.rivals + e.league.str("name").orEmpty() + e.data.str("code").orEmpty()).any { it.contains(term, true) }

    fun near(a: Double, b: Double) = abs(a - b) < 1e-9
}

object SportsApi {
    private fun acc(c: Call) = c.token(false)?.accountId?.let { Store.accounts[it] }
    private fun ms(c: Call) = c.q("milliseconds")?.toLongOrNull() ?: 0L
    private fun ids(c: Call) = c.qs("eventIds").flatMap { it.split(',') }.mapNotNull { it.trim().toLongOrNull() }
    /** Changed in the last [ms] milliseconds (the request's window): events the client has or doesn't yet have, finished ones included so it can drop them. */
    private fun delta(evs: List<Ev>, ms: Long) = (System.currentTimeMillis() - ms).let { since -> evs.filter { it.lastUpdate() > since && (!it.finished() || it.start + it.duration > since) } }

    fun routes() = with(StubServer) {
        val api = "/api"
        get("$api/mobile/v1/standard/sidebar") { c -> ok(mapOf("locale" to c.language, "sports" to Sports.sidebar(Sports.open().filter { !it.outright }, acc(c)))) }
        get("$api/v1/standard/sport/active") { c -> c.token(false); ok(Sports.open().filter { !it.live() }.groupBy { it.sportId }.map { (s, l) ->
            mapOf("sportId" to s, "name" to l[0].sport.str("name"), "containsOnlyOutrightEvents" to l.all { it.outright }) }) }
        get("$api/v1/live/sport/active") { c -> c.token(false); ok(Sports.open().filter { it.live() }.groupBy { it.sportId }.map { (s, l) ->
            mapOf("sportId" to s, "name" to l[0].sport.str("name"), "containsOnlyOutrightEvents" to false) }) }
        get("$api/mobile/v1/standard/sport/{sportId}") { c ->
            val sid = c.v("sportId").toLong()
            val evs = Sports.sorted(Sports.open().filter { it.sportId == sid && !it.live() && !it.outright && Sports.within(it, c.q("time")) }, c.q("sort"))
            ok(Sports.sportPayload(Sports.page(evs, c.q("page")?.toIntOrNull()), sid, c.q("page")?.toIntOrNull()))
        }
        get("$api/mobile/v1/standard/sport/{sportId}/region/{regionId}") { c ->
            val sid = c.v("sportId").toLong(); val rid = c.v("regionId").toLong()
            val evs = Sports.sorted(Sports.open().filter { it.sportId == sid && it.region.num("regionId")!!.toLong() == rid && !it.live() && !it.outright && Sports.within(it, c.q("time")) }, c.q("sort"))
            ok(Sports.sportPayload(Sports.page(evs, c.q("page")?.toIntOrNull()), sid, c.q("page")?.toIntOrNull()))
        }
        get("$api/mobile/v1/standard/sport/{sportId}/region/{regionId}/league/{leagueId}") { c ->
            val sid = c.v("sportId").toLong(); val lid = c.v("leagueId").toLong()
            val evs = Sports.sorted(Sports.open().filter { it.sportId == sid && it.league.num("leagueId")!!.toLong() == lid && !it.live() && !it.outright }, "TIME")
            ok(Sports.sportPayload(Sports.page(evs, c.q("page")?.toIntOrNull()), sid, c.q("page")?.toIntOrNull()))
        }
        get("$api/mobile/v1/standard/top") { c -> c.token(false)
            val top = Sports.open().filter { !it.live() && it.data.bool("topMatch") == true }.sortedBy { it.start }
            ok(Sports.sportPayload(top, top.firstOrNull()?.sportId ?: 58))
        }
        get("$api/mobile/v1/live/top") { c -> c.token(false); ok(Sports.bySport(Sports.open().filter { it.live() && it.data.bool("topMatch") == true })) }
        get("$api/mobile/v1/live") { c -> c.token(false); ok(Sports.bySport(Sports.open().filter { it.live() })) }
        get("$api/mobile/v2/live/events") { c -> c.token(false); ok(Sports.bySport(Sports.open().filter { it.live() })) }
        get("$api/mobile/v1/live/sport/{sportId}") { c -> val sid = c.v("sportId").toLong()
            ok(Sports.sportPayload(Sports.open().filter { it.live() && it.sportId == sid }, sid)) }
        get("$api/v2/delta/live/all") { c -> ok(Sports.bySport(delta(Sports.events.values.filter { !it.outright && it.start <= System.currentTimeMillis() }, ms(c)))) }
        get("$api/v1/delta/live/sport/{sportId}") { c -> val sid = c.v("sportId").toLong()
            ok(Sports.sportPayload(delta(Sports.events.values.filter { it.sportId == sid && !it.outright && it.start <= System.currentTimeMillis() }, ms(c)), sid)) }
        get("$api/v1/delta/live/favorite") { c -> val ids = ids(c).toSet()
            ok(Sports.bySport(delta(Sports.events.values.filter { it.id in ids }, ms(c)))) }
        get("$api/v1/delta/standard/sport/{sportId}") { c -> val sid = c.v("sportId").toLong(); val ids = ids(c).toSet()
            ok(Sports.sportPayload(delta(Sports.events.values.filter { it.sportId == sid && (it.id in ids || ids.isEmpty()) }, ms(c)), sid)) }
        get("$api/v1/delta/standard/sport/{sportId}/league/{leagueId}") { c -> val sid = c.v("sportId").toLong(); val lid = c.v("leagueId").toLong(); val ids = ids(c).toSet()
            ok(Sports.sportPayload(delta(Sports.events.values.filter { it.league.num("leagueId")!!.toLong() == lid && (it.id in ids || ids.isEmpty()) }, ms(c)), sid)) }
        get("$api/v1/delta/standard/sport/{sportId}/region/{regionId}") { c -> val sid = c.v("sportId").toLong(); val rid = c.v("regionId").toLong(); val ids = ids(c).toSet()
            ok(Sports.sportPayload(delta(Sports.events.values.filter { it.sportId == sid && it.region.num("regionId")!!.toLong() == rid && (it.id in ids || ids.isEmpty()) }, ms(c)), sid)) }
        get("$api/mobile/v1/featured-matches") { c -> c.token(false)
            ok(mapOf("events" to Sports.open().filter { it.data.bool("featured") == true }.map { Sports.featured(it) })) }
        get("$api/v1/delta/featured-matches") { c -> val ids = ids(c).toSet()
            ok(mapOf("events" to delta(Sports.events.values.filter { it.data.bool("featured") == true && (ids.isEmpty() || it.id in ids) }, ms(c)).map { Sports.featured(it) })) }
        get("$api/mobile/v2/events/{eventId}") { c -> ok(Sports.singleEvent(Sports.event(c.v("eventId").toLong()), acc(c))) }
        get("$api/mobile/v1/standard/outright/{sportId}") { c -> val sid = c.v("sportId").toLong(); val a = acc(c)
            val outs = Sports.open().filter { it.outright && it.sportId == sid }
            ok(outs.groupBy { it.region }.map { (r, l) -> mapOf("regionId" to r.num("regionId")!!.toLong(), "name" to r.str("name"),
                "leagues" to l.map { it.league }.distinct().map { lg -> mapOf("leagueId" to lg.num("leagueId")!!.toLong(), "name" to lg.str("name"),
                    "favoriteLeague" to (a?.favouriteLeagues?.contains(lg.str("leagueId")) ?: false)) }) })
        }
        get("$api/mobile/v1/standard/outright/{sportId}/{regionId}/{leagueId}") { c -> val lid = c.v("leagueId").toLong()
            ok(Sports.open().filter { it.outright && it.league.num("leagueId")!!.toLong() == lid }.map { e ->
                mapOf("eventId" to e.id, "sport" to Sports.sportRef(e), "region" to Sports.regionRef(e), "league" to Sports.leagueRef(e),
                    "startTime" to e.start, "tsStart" to e.start, "rivals" to e.rivals.ifEmpty { listOf(e.data.str("name").orEmpty()) }, "state" to e.state,
                    "setEventOrder" to (e.data.num("order")?.toInt() ?: 0), "markets" to e.markets.map { m ->
                        mapOf("marketId" to m.id, "name" to m.name, "state" to "ACTIVE", "templateId" to m.templateId,
                            "selections" to m.sels.map { Sports.selection(it) })
                    })
            })
        }
        get("$api/mobile/v4/search") { c ->
            val term = c.q("term").orEmpty().trim()
            if (term.length < 2) fail("SEARCH_TERM_TOO_SHORT", "Enter at least 2 characters")
            val sid = c.q("sportId")?.toLongOrNull()
            val evs = Sports.open().filter { (sid == null || it.sportId == sid) && Sports.matches(it, term) }
            val leagues = Store.sports.objs("sports").flatMap { s -> s.objs("regions").flatMap { r -> r.objs("leagues").map { Triple(s, r, it) } } }
                .filter { (s, _, l) -> (sid == null || s.num("sportId")!!.toLong() == sid) && l.str("name")!!.contains(term, true) }
            ok(mapOf("events" to evs.map { e -> mapOf("header" to Sports.header(e), "gameTemplateGroup" to Sports.group(e.markets.first())) },
                "leagues" to leagues.map { (s, r, l) -> mapOf("leagueId" to l.num("leagueId")!!.toLong(), "name" to l.str("name"),
                    "league" to mapOf("leagueId" to l.num("leagueId")!!.toLong(), "name" to l.str("name")),
                    "sport" to mapOf("sportId" to s.num("sportId")!!.toLong(), "name" to s.str("name")),
                    "region" to mapOf("regionId" to r.num("regionId")!!.toLong(), "name" to r.str("name"), "iconName" to r.str("iconName"))) },
                "bets" to evs.map { e -> mapOf("header" to Sports.header(e), "markets" to e.markets.filter { it.name.contains(term, true) || it.sels.any { s -> s.name.contains(term, true) } }
                    .map { m -> mapOf("marketId" to m.id, "templateId" to m.templateId, "name" to m.name, "state" to "ACTIVE", "overUnder" to (m.line ?: 0.0), "handicap" to 0.0,
                        "selections" to m.sels.map { s -> mapOf("selectionId" to s.id, "gameTemplateId" to m.templateId, "price" to Sports.price(s), "state" to Sports.selState(s),
                            "name" to s.name, "placeholder" to false, "inTicket" to (c.bearer?.let { b -> Store.tokens[b] }?.let { t -> Store.session(t.sessionId).slip.has(s.id) } ?: false)) }) }) }
                    .filter { (it["markets"] as List<*>).isNotEmpty() },
                "sports" to evs.map { it.sport }.distinct().map { mapOf("sportId" to it.num("sportId")!!.toInt(), "name" to it.str("name")) }))
        }
        post("$api/v1/favorites/leagues") { c -> c.account().favouriteLeagues.add(c.obj.str("leagueId")!!); emptyMap<String, Any>() }
        delete("$api/v1/favorites/leagues") { c -> c.account().favouriteLeagues.remove(c.obj.str("leagueId")!!); emptyMap<String, Any>() }
        get("$api/mobile/v1/offer/favorite_leagues_sidebar") { c -> val a = c.account()
            ok(Store.sports.objs("sports").flatMap { s -> s.objs("regions").flatMap { r -> r.objs("leagues").filter { it.str("leagueId") in a.favouriteLeagues }.map { l ->
                mapOf("league" to mapOf("leagueId" to l.num("leagueId")!!.toLong(), "name" to l.str("name")), "region" to mapOf("regionId" to r.num("regionId")!!.toLong()),
                    "sport" to mapOf("sportId" to s.num("sportId")!!.toLong()))
            } } })
        }
        post("$api/v1/favorites/games") { c -> c.account().favouriteGameTemplates.add(c.obj.num("gameTemplateId")!!.toLong()); ok(emptyMap<String, Any>()) }
        delete("$api/v1/favorites/games") { c -> c.account().favouriteGameTemplates.remove(c.obj.num("gameTemplateId")!!.toLong()); ok(emptyMap<String, Any>()) }
        get("$api/mobile/v1/bet-boost") { c -> c.token(false); ok(mapOf("events" to Sports.boosts().map { Sports.boostEvent(it) })) }
        get("$api/v1/pelladex/available-selections/{eventId}") { c ->
            val e = Sports.event(c.v("eventId").toLong())
            ok(e.markets.groupBy { it.templateId }.map { (tid, ms) -> mapOf("gameTemplateId" to tid, "marketName" to ms[0].template.str("name"),
                "marketType" to "REGULAR", "isEarlyPayout" to false, "markets" to ms.map { m -> mapOf("name" to m.name,
                    "ou" to m.line.takeIf { m.kind == "OU" }, "handicap" to null, "selections" to m.sels.map { s ->
                        mapOf("selectionId" to s.id.toLong(), "eventId" to e.id, "marketId" to m.id, "gameTemplateId" to tid, "gameName" to m.name,
                            "selectionName" to s.name, "ou" to m.line.takeIf { m.kind == "OU" }, "price" to Sports.price(s),
                            "betRadarMarketId" to tid, "betRadarSpecifier" to (m.line?.let { "total=$it" } ?: ""), "betRadarOutcomeId" to s.index.toString())
                    }) }) })
        }
        post("$api/v1/pelladex/calculate-bet/{eventId}") { c ->
            val e = Sports.event(c.v("eventId").toLong())
            val sels = c.json.asJsonArray.map { Sports.selections[it.asJsonObject.str("selectionId")] ?: fail("SELECTION_NOT_FOUND", "Unknown selection") }
            if (sels.any { it.market.event != e }) fail("PELLADEX_WRONG_EVENT", "All selections must be on event ${e.id}")
            if (sels.map { it.market.id }.toSet().size != sels.size) fail("PELLADEX_SAME_MARKET", "One selection per market")
            ok(mapOf("price" to BettingApi.customPrice(sels), "selections" to sels.map { s -> mapOf("selectionId" to s.id.toLong(), "eventId" to e.id,
                "marketId" to s.market.id, "gameTemplateId" to s.market.templateId, "selectionName" to s.name, "price" to Sports.price(s)) }))
        }
        // Virtual games: races, keno and lucky six draws run on the clock (sports.json "virtual").
        get("$api/mobile/v1/virtual-dogs/active") { _ -> ok(Virtuals.active("DOGS")) }
        get("$api/mobile/v1/virtual-horses/active") { _ -> ok(Virtuals.active("HORSES")) }
        get("$api/mobile/v1/keno/active") { _ -> ok(Virtuals.active("KENO")) }
        get("$api/mobile/v1/lucky-six/active") { _ -> ok(Virtuals.active("LUCKY_SIX")) }
        get("$api/mobile/v1/virtual-racing/results") { _ -> ok(listOf("DOGS", "HORSES").flatMap { t -> Virtuals.past(t).map { d ->
            mapOf("eventId" to d.eventId, "drawId" to d.drawId, "offerSubtype" to Virtuals.subtype(t), "raceOrder" to d.numbers, "startTime" to d.start) } }.sortedByDescending { it["startTime"] as Long }) }
        get("$api/mobile/v1/lucky-six/results") { _ -> ok(Virtuals.past("LUCKY_SIX").map { d -> mapOf("eventId" to d.eventId.toString(), "drawId" to d.drawId,
            "numbers" to d.numbers, "bigBonus" to d.numbers.getOrElse(5) { 0 }, "smallBonus" to d.numbers.getOrElse(4) { 0 }, "startTime" to d.start) }) }
    }
}

/** Virtual draws: one every "intervalMinutes" per game type; results drawn from the draw number. */
object Virtuals {
    class Draw(val type: String, val slot: Long, val start: Long, val cfg: JsonObject) {
        val eventId get() = 9_000_000_000L + slot * 10 + listOf("DOGS", "HORSES", "KENO", "LUCKY_SIX").indexOf(type)
        val drawId get() = "$type-$slot"
        val numbers: List<Int> by lazy { (1..(cfg.num("pool") ?: 6.0).toInt()).shuffled(java.util.Random(eventId)).take((cfg.num("drawn") ?: 6.0).toInt()) }
    }

    /** The offer subtype the app files the game's events under. */
    fun subtype(type: String) = mapOf("DOGS" to "VIRTUAL_DOGS", "HORSES" to "VIRTUAL_HORSES", "LUCKY_SIX" to "LUCKY6")[type] ?: type

    fun cfg(type: String) = Store.sports.obj("virtual")?.obj(type) ?: fail("NOT_FOUND", "No virtual game $type", 404)
    private fun interval(type: String) = ((cfg(type).num("intervalMinutes") ?: 3.0) * 60_000).toLong()
    fun draw(type: String, slot: Long) = Draw(type, slot, slot * interval(type), cfg(type))
    fun byEvent(id: Long): Draw? = listOf("DOGS", "HORSES", "KENO", "LUCKY_SIX").getOrNull((id % 10).toInt())?.takeIf { id >= 9_000_000_000L }
        ?.let { draw(it, (id - 9_000_000_000L) / 10) }
    fun upcoming(type: String) = (System.currentTimeMillis() / interval(type) + 1).let { s -> (s until s + 3).map { draw(type, it) } }
    fun past(type: String) = (System.currentTimeMillis() / interval(type) - 1).let { s -> (s - 9..s).reversed().map { draw(type, it) } }

    /** A race's markets by places paid (1 the winner, 2 in the first two, 3 in the first three): their names and selection id marks. */
    val places = listOf("Winner" to "W", "In first two" to "P2", "In first three" to "P3")

    /** A runner's price to finish in the first [k] places, from its win price: its chance to win taken k times (at most 95%). */
    fun placePrice(win: Double, k: Int) = if (k == 1) win else maxOf(1.01, Math.round(100 / minOf(0.95, k / win)) / 100.0)

    /** Market prices: runners' win and place prices for races (a market per place count, under the game templates the app reads); the pay table by count of picked numbers for number games. */
    fun active(type: String) = upcoming(type).map { d ->
        val c = d.cfg
        val markets = if (type == "DOGS" || type == "HORSES") places.mapIndexed { p, (name, mark) -> mapOf("marketId" to d.eventId * 10 + p + 1, "marketName" to name, "name" to name,
            "gameTemplateId" to c.arr("gameTemplateIds")[p].asInt, "selections" to c.arr("runners").mapIndexed { i, r -> mapOf("selectionId" to "${d.eventId}_${mark}_${i + 1}", "name" to r.asString,
                "price" to placePrice(c.arr("winPrices")[i].asDouble, p + 1), "state" to "ACTIVE") }) }
        else listOf(mapOf("marketId" to d.eventId * 10 + 1, "marketName" to "Numbers", "name" to "Numbers", "gameTemplateId" to (c.num("gameTemplateId")?.toInt() ?: 9002),
            "selections" to c.obj("payTable")!!.entrySet().map { (k, v) -> mapOf("selectionId" to "${d.eventId}-N-$k", "name" to k, "price" to v.asDouble, "state" to "ACTIVE") }))
        mapOf("eventId" to d.eventId, "code" to (d.slot % 1000).toString(), "drawId" to d.drawId, "state" to "ACTIVE", "subtype" to subtype(type),
            "startTime" to d.start, "markets" to markets)
    }
}
