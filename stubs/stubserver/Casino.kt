// Stand-in for the app's casino server: pages, sections and games paged from stubs/data/casino.json,
// favourites, recently played, promotions, game launch into the stand-in's own game page, jackpot feeds.
package stubserver

import com.google.gson.JsonObject

class GameSession(val token: String, val accountId: Int?, val game: JsonObject, val real: Boolean, val wallet: String, var funBalance: Double = 1000.0)

object CasinoApi {
    val sessions = mutableMapOf<String, GameSession>()
    private val data get() = Store.casino
    fun games() = data.objs("games")
    fun game(id: Int) = games().firstOrNull { it.num("id")?.toInt() == id } ?: fail("GAME_NOT_FOUND", "Casino game $id not found", 404)
    fun provider(id: Int?) = data.objs("providers").firstOrNull { it.num("providerId")?.toInt() == id }
    fun page(id: Int) = data.objs("pages").firstOrNull { it.num("pageId")?.toInt() == id } ?: fail("PAGE_NOT_FOUND", "Casino page $id not found", 404)

    fun gameJson(g: JsonObject, a: Account?, origin: String, url: String? = null): Map<String, Any?> {
        val id = g.num("id")!!.toInt()
        return mapOf("id" to id, "name" to g.str("name"), "slugUrl" to (g.str("slugUrl") ?: g.str("name")!!.lowercase().replace(' ', '-')),
            "images" to listOf(mapOf("type" to "THUMBNAIL", "url" to "$origin/casino/img/$id.png")),
            "favourite" to (a?.favouriteCasinoGames?.contains(id) ?: false), "minBet" to g.num("minBet"), "maxBet" to g.num("maxBet"),
            "lines" to g.num("lines")?.toInt(), "casinoProviderId" to g.num("casinoProviderId")?.toInt(),
            "casinoProviderName" to provider(g.num("casinoProviderId")?.toInt())?.str("providerName"), "funMode" to (g.bool("funMode") ?: true),
            "displayOrder" to (g.num("displayOrder")?.toInt() ?: id), "rtp" to g.num("rtp"), "url" to url,
            "isIncludedInPromotion" to (g.bool("includedInPromotion") ?: false), "casinoCategoriesIds" to g.arr("categories").map { it.asInt })
    }

    private fun providersOf(gs: List<JsonObject>) = gs.mapNotNull { it.num("casinoProviderId")?.toInt() }.distinct().mapNotNull { provider(it) }
        .map { mapOf("providerId" to it.num("providerId")!!.toInt(), "providerName" to it.str("providerName"), "slugUrl" to it.str("slugUrl")) }

    fun sectionGames(s: JsonObject) = s.arr("games").map { game(it.asInt) }

    fun sectionJson(s: JsonObject, withGames: Boolean, a: Account?, origin: String) = mapOf("sectionId" to s.num("sectionId")!!.toInt(),
        "sectionName" to s.str("sectionName"), "casinoPageSectionType" to (s.str("casinoPageSectionType") ?: "GAMES"),
        "casinoPageSectionLayoutType" to (s.str("casinoPageSectionLayoutType") ?: "GRID"), "numberOfGames" to s.arr("games").size,
        "displayOrder" to (s.num("displayOrder")?.toInt() ?: 0), "games" to if (withGames) sectionGames(s).map { gameJson(it, a, origin) } else null)

    /** One page of games: "size" from "offset", filtered by provider ids when some are given. */
    private fun paged(c: Call, gs: List<JsonObject>): Any {
        val providers = c.qs("casinoProviderIds").flatMap { it.split(',') }.mapNotNull { it.trim().toIntOrNull() }.toSet()
        val size = c.q("size")?.toIntOrNull()?.coerceIn(1, 200) ?: 20; val offset = c.q("offset")?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val list = gs.filter { providers.isEmpty() || it.num("casinoProviderId")?.toInt() in providers }
        val a = acc(c)
        return ok(mapOf("games" to list.drop(offset).take(size).map { gameJson(it, a, c.origin) }, "hasMore" to (offset + size < list.size)))
    }

    private fun acc(c: Call) = c.token(false)?.accountId?.let { Store.accounts[it] }

    fun promotionJson(p: JsonObject, a: Account) = mapOf("playerPromotionId" to p.str("playerPromotionId"), "accountId" to a.id,
        "promotionId" to p.num("promotionId")?.toInt(), "promotionName" to p.str("promotionName"), "promotionStatus" to if (p.str("promotionState") == "ACTIVE") "ACTIVE" else "INACTIVE",
        "promotionState" to p.str("promotionState"), "participationStartedTime" to p.num("participationStartedTime")?.toLong(),
        "participationUntilTime" to p.num("participationUntilTime")?.toLong(), "rolloverCount" to p.num("rolloverCount")?.toInt(),
        "participationPercentageProgress" to progress(p), "participationReleasedFunds" to (p.num("releasedFunds") ?: 0.0),
        "bonusAmount" to p.num("bonusAmount"), "currency" to Store.currency(a.currency), "playerInvestedAmount" to (p.num("wagered") ?: 0.0))

    private fun progress(p: JsonObject) = Store.round2(((p.num("wagered") ?: 0.0) / ((p.num("bonusAmount") ?: 1.0) * (p.num("rolloverCount") ?: 1.0)) * 100).coerceAtMost(100.0))

    fun activePromotion(a: Account) = a.promotions.lastOrNull { it.str("promotionState") == "ACTIVE" }
    fun promotionHistory(a: Account) = a.promotions.map { promotionJson(it, a) }

    /** Starts a casino promotion for an accepted promotion notification: the bonus goes to the promotion balance. */
    fun startPromotion(a: Account, promotionId: Int) {
        if (activePromotion(a) != null) fail("PROMOTION_ALREADY_ACTIVE", "Another casino promotion is active")
        val d = data.objs("promotions").firstOrNull { it.num("promotionId")?.toInt() == promotionId } ?: fail("PROMOTION_NOT_FOUND", "No promotion $promotionId", 404)
        val now = System.currentTimeMillis()
        val p = d.deepCopy().apply { addProperty("playerPromotionId", newId()); addProperty("promotionState", "ACTIVE"); addProperty("wagered", 0.0)
            addProperty("participationStartedTime", now); addProperty("participationUntilTime", now + ((d.num("days") ?: 7.0) * 86_400_000).toLong()) }
        a.promotions.add(p); a.activeCasinoPromotionId = promotionId
        a.casinoPromoBalance = Store.round2(a.casinoPromoBalance + (d.num("bonusAmount") ?: 0.0))
        Sockets.balance(a)
    }

    private fun endPromotion(a: Account, p: JsonObject, state: String) {
        p.addProperty("promotionState", state)
        if (state == "ROLLOVER_MET") { p.addProperty("releasedFunds", a.casinoPromoBalance); Store.book(a, a.casinoPromoBalance, "CASINO_PROMOTION", "RELEASED_FUNDS") }
        a.casinoPromoBalance = 0.0; a.activeCasinoPromotionId = null
        Sockets.balance(a)
    }

    /** A spin of the stand-in's game: the stake is debited, a win drawn so that the game pays back its RTP on average. */
    fun spin(s: GameSession, stake: Double): Map<String, Any?> {
        val g = s.game
        if (stake < (g.num("minBet") ?: 0.0) || stake > (g.num("maxBet") ?: Double.MAX_VALUE)) fail("INVALID_STAKE", "Stake must be between ${g.num("minBet")} and ${g.num("maxBet")}")
        val hit = Store.random.nextDouble() < 0.3
        val win = if (hit) Store.round2(stake * (g.num("rtp") ?: 95.0) / 100 / 0.3 * (0.5 + Store.random.nextDouble())) else 0.0
        if (!s.real) {
            if (s.funBalance < stake) fail("INSUFFICIENT_FUNDS", "Insufficient fun balance")
            s.funBalance = Store.round2(s.funBalance - stake + win)
            return mapOf("win" to win, "balance" to s.funBalance)
        }
        val a = Store.accounts[s.accountId]!!
        Limits.checkExcluded(a); Limits.check(a, stake, "PAYIN", "BET", "LOSS")
        val info = JsonObject().apply { addProperty("id", g.str("id")); addProperty("name", g.str("name"))
            addProperty("casinoProviderId", g.str("casinoProviderId")); addProperty("casinoProviderName", provider(g.num("casinoProviderId")?.toInt())?.str("providerName")) }
        val promo = activePromotion(a)
        if (promo != null && a.casinoPromoBalance >= stake && g.bool("includedInPromotion") == true) {
            a.casinoPromoBalance = Store.round2(a.casinoPromoBalance - stake + win)
            promo.addProperty("wagered", (promo.num("wagered") ?: 0.0) + stake)
            if (progress(promo) >= 100) endPromotion(a, promo, "ROLLOVER_MET") else if (a.casinoPromoBalance < (g.num("minBet") ?: 0.1)) endPromotion(a, promo, "MONEY_SPENT")
            Sockets.promotion(a, promotionJson(promo, a)); Sockets.balance(a)
        } else {
            Store.book(a, -stake, "CASINO_BET", "CASINO_BET", s.wallet, info)
            if (win > 0) Store.book(a, win, "CASINO_WIN", "CASINO_WIN", s.wallet, info)
        }
        return mapOf("win" to win, "balance" to if (s.wallet == "BONUS") a.bonusBalance else a.balance, "promoBalance" to a.casinoPromoBalance)
    }

    private fun launch(c: Call, gameId: Int, real: Boolean, wallet: String): String {
        val g = game(gameId)
        val a = acc(c)
        if (real) { if (a == null) fail("ACCESS_DENIED", "Login required", 401); Limits.checkExcluded(a) }
        else if (g.bool("funMode") == false || Store.config.obj("initial")?.obj("customConfigurations")?.bool("disableFunModeForCasino") == true) fail("FUN_MODE_NOT_AVAILABLE", "Fun mode is not available")
        val s = GameSession(newId(), a?.id, g, real, wallet)
        sessions[s.token] = s
        if (a != null) { a.recentCasinoGames.remove(gameId); a.recentCasinoGames.add(0, gameId) }
        return s.token
    }

    private val icon = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")

    fun routes() = with(StubServer) {
        val cs = "/casino"
        get("$cs/v1/casino-home-page") { c -> val a = acc(c); val p = page(data.num("homePageId")!!.toInt())
            ok(mapOf("casinoPage" to mapOf("pageId" to p.num("pageId")!!.toInt(), "sections" to p.objs("sections").map { sectionJson(it, true, a, c.origin) }),
                "casinoNavigationItems" to data.objs("navigationItems").map { AccountApi.withOrigin(it, c.origin) })) }
        // One navigation per page: shown on that page, it holds the page and the items placed under it.
        get("$cs/v1/navigations") { c -> ok(data.objs("pages").map { p -> val id = p.num("pageId")!!.toInt()
            mapOf("displayOnPages" to listOf(id), "items" to data.objs("navigationItems")
                .filter { it.num("casinoPageId")?.toInt() == id || it.num("parentCasinoPageId")?.toInt() == id }.map { AccountApi.withOrigin(it, c.origin) }) }) }
        get("$cs/v1/casino-page-settings/{pageId}") { c -> val p = page(c.v("pageId").toInt())
            ok(mapOf("pageId" to p.num("pageId")!!.toInt(), "sections" to p.objs("sections").map { sectionJson(it, false, null, c.origin) },
                "filters" to mapOf("providers" to providersOf(p.objs("sections").flatMap { sectionGames(it) })))) }
        get("$cs/v1/casino-page/{pageId}/casino-page-section/{sectionId}/casino-games") { c -> val p = page(c.v("pageId").toInt())
            val s = p.objs("sections").firstOrNull { it.num("sectionId")!!.toInt() == c.v("sectionId").toInt() } ?: fail("SECTION_NOT_FOUND", "No section ${c.v("sectionId")}", 404)
            paged(c, sectionGames(s)) }
        get("$cs/v1/casino-page/{casinoPageId}/filter") { c -> paged(c, page(c.v("casinoPageId").toInt()).objs("sections").flatMap { sectionGames(it) }.distinct()) }
        get("$cs/v1/casino-page/type/{casinoPageId}") { c -> val a = acc(c)
            val p = data.objs("pages").firstOrNull { it.str("type").equals(c.v("casinoPageId"), true) } ?: fail("PAGE_NOT_FOUND", "No page of type ${c.v("casinoPageId")}", 404)
            ok(mapOf("casinoPage" to mapOf("pageId" to p.num("pageId")!!.toInt(), "sections" to p.objs("sections").map { sectionJson(it, true, a, c.origin) }))) }
        get("$cs/v2/casino-games/search") { c -> val t = c.q("searchTerm").orEmpty().trim(); val a = acc(c)
            val hits = if (t.length < 2) emptyList() else games().filter { g -> g.str("name")!!.contains(t, true) || provider(g.num("casinoProviderId")?.toInt())?.str("providerName")?.contains(t, true) == true }
            ok(mapOf("games" to hits.take(50).map { gameJson(it, a, c.origin) }, "hasMore" to (hits.size > 50),
                "casinoCategories" to data.objs("categories").filter { cat -> hits.any { g -> g.arr("categories").any { it.asInt == cat.num("id")!!.toInt() } } }
                    .map { mapOf("id" to it.num("id")!!.toInt(), "displayName" to it.str("displayName"), "imageUrl" to "${c.origin}/casino/img/c${it.str("id")}.png") })) }
        put("$cs/v1/favourite") { c -> val a = c.account(); a.favouriteCasinoGames.add(game(c.obj.num("casinoGameId")!!.toInt()).num("id")!!.toInt()); emptyMap<String, Any>() }
        delete("$cs/v1/favourite") { c -> val a = c.account(); if (!a.favouriteCasinoGames.remove(c.obj.num("casinoGameId")?.toInt())) fail("NOT_A_FAVOURITE", "Game is not a favourite"); emptyMap<String, Any>() }
        get("$cs/v1/favourite") { c -> val a = c.account(); val gs = a.favouriteCasinoGames.map { game(it) }
            ok(mapOf("casinoGames" to gs.map { gameJson(it, a, c.origin) }, "filters" to mapOf("providers" to providersOf(gs)))) }
        get("$cs/v1/recent-played") { c -> val a = c.account(); val gs = a.recentCasinoGames.take(20).map { game(it) }
            ok(mapOf("casinoGames" to gs.map { gameJson(it, a, c.origin) }, "filters" to mapOf("providers" to providersOf(gs)))) }
        get("$cs/v1/game-launch/{casinoGameId}") { c -> val id = c.v("casinoGameId").toInt(); val real = acc(c) != null
            val t = launch(c, id, real, "STANDARD")
            ok(gameJson(game(id), acc(c), c.origin, "${c.origin}/casino/play/$t?locale=${c.q("locale").orEmpty()}")) }
        post("$cs/v2/game-launch") { c -> val o = c.obj; val real = o.str("casinoGameMode")?.uppercase() != "FUN"
            val id = o.num("casinoGameId")!!.toInt()
            if (o.num("casinoProviderId")?.toInt()?.let { it != game(id).num("casinoProviderId")?.toInt() } == true) fail("GAME_NOT_FOUND", "Game $id is not of provider ${o.num("casinoProviderId")}")
            val t = launch(c, id, real, if (o.str("wallet")?.uppercase()?.contains("BONUS") == true) "BONUS" else "STANDARD")
            ok(mapOf("responseType" to "URL", "url" to "${c.origin}/casino/play/$t?locale=${o.str("locale").orEmpty()}", "html" to "", "sessionToken" to t,
                "sdkParams" to mapOf("gameLaunchOptions" to mapOf("mode" to if (real) "REAL" else "FUN")))) }
        get("$cs/v1/casino-promotion/progress") { c -> val a = c.account()
            ok(activePromotion(a)?.let { promotionJson(it, a) } ?: fail("NO_ACTIVE_PROMOTION", "No active casino promotion", 404)) }
        post("$cs/v1/casino-promotion/quit") { c -> val a = c.account()
            endPromotion(a, activePromotion(a) ?: fail("NO_ACTIVE_PROMOTION", "No active casino promotion", 404), "PLAYER_QUIT"); emptyMap<String, Any>() }
        // The stand-in's own game page, opened by the launch URLs above.
        get("$cs/play/{token}") { c -> val s = sessions[c.v("token")] ?: fail("SESSION_NOT_FOUND", "Unknown game session", 404)
            Html("<!doctype html><html><head><meta name=viewport content='width=device-width'><title>${s.game.str("name")}</title></head>" +
                "<body style='font-family:sans-serif;background:#123;color:#fff;text-align:center'><h2>${s.game.str("name")}</h2>" +
                "<p>${if (s.real) "Real money" else "Fun mode"} &middot; stakes ${s.game.num("minBet")} - ${s.game.num("maxBet")}</p>" +
                "<input id=stake type=number value='${s.game.num("minBet")}' step='0.1'> <button id=spin onclick=\"fetch('spin?stake='+document.getElementById('stake').value,{method:'POST'})" +
                ".then(r=>r.json()).then(j=>document.getElementById('out').textContent=j.error_description||('Win '+j.win+' · balance '+j.balance))\">Spin</button><p id=out></p></body></html>") }
        post("$cs/play/{token}/spin") { c -> val s = sessions[c.v("token")] ?: fail("SESSION_NOT_FOUND", "Unknown game session", 404)
            spin(s, c.q("stake")?.toDoubleOrNull() ?: fail("INVALID_STAKE", "stake required")) }
        get("$cs/img/{name}") { _ -> icon }
        // Jackpot feeds named by the initial configuration (amusnetJackpotFeedURL, bigjackpotURL).
        get("$cs/feeds/amusnet-jackpot") { _ -> Jackpots.amusnet() }
        get("$cs/feeds/epic-jackpot") { c -> Jackpots.epic(c.q("currency")) }
    }
}

/** Jackpot amounts grow with time from the values in casino.json "jackpots". */
object Jackpots {
    private val started = System.currentTimeMillis()
    fun amount(base: Double, growthPerMinute: Double) = Store.round2(base + growthPerMinute * (System.currentTimeMillis() - started) / 60_000.0)
    private val j get() = Store.casino.obj("jackpots")!!
    fun amusnet(): Map<String, Any?> {
        val out = linkedMapOf<String, Any?>()
        j.objs("amusnet").forEachIndexed { i, l -> val n = listOf("I", "II", "III", "IV")[i]
            out["currentLevel$n"] = Math.round(amount(l.num("base")!!, l.num("growthPerMinute") ?: 1.0) * 100)
            out["largestWinLevel$n"] = l.num("largestWin")?.toLong(); out["winsLevel$n"] = l.num("wins")?.toInt(); out["lastWinLevel$n"] = l.num("lastWin")?.toLong()
}
        return out
    }
    /** Amounts in the data are in EUR; [currency] converts them at the rate of accounts.json. */
    private fun rate(currency: String?) = (Store.currency(currency ?: "EUR")["rate"] as Double).takeIf { it > 0 } ?: 1.0
    fun epic(currency: String?) = j.obj("epic")!!.let { e -> mapOf("value" to Store.round2(amount(e.num("base")!!, e.num("growthPerMinute") ?: 1.0) / rate(currency)), "currency" to (currency ?: "EUR"),
        "currencyRanges" to mapOf("bigJackpotValueFrom" to e.str("from"), "bigJackpotValueTo" to e.str("to"))) }
    fun list(currency: String) = rate(currency).let { r -> j.objs("expanse").map { t -> mapOf("template" to mapOf("template_id" to t.num("templateId")!!.toInt(), "template_name" to t.str("name")),
        "amount" to Store.round2(amount(t.num("base")!!, t.num("growthPerMinute") ?: 1.0) / r), "biggest_win" to t.num("biggestWin")?.let { Store.round2(it / r) },
        "latest_win" to t.num("latestWin")?.let { Store.round2(it / r) }) } }
}
