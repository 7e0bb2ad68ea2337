// Stand-in for the web pages the app opens in its web views: the LiveChat widget's chat page at
// /livechat/ (answered by the stand-in's assistant, reporting to the host through
// window.androidMobileWidget.postMessage) and the keno and Lucky Six draw pages at /games/ (the
// configuration's kenoUrl and solroLixUrl), drawn from the virtual draws' state, and the live score
// and statistics pages at /sports/ (its livescoreUrl and statisticsUrl), drawn from the offer's state.
package stubserver

object Pages {
    /** Each live-chat visitor's messages, by e-mail (or name). */
    private val transcripts = mutableMapOf<String, MutableList<Map<String, String>>>()

    private fun esc(s: String?) = s.orEmpty().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;")
    private fun visitor(email: String?, name: String?) = email?.ifBlank { null } ?: name?.ifBlank { null } ?: "guest"
    private fun author(c: Call) = c.q("name")?.ifBlank { null } ?: "You"

    private fun say(who: String, author: String, text: String) = mapOf("text" to text, "author" to author, "timestamp" to System.currentTimeMillis().toString())
        .also { transcripts.getOrPut(who) { mutableListOf() }.add(it) }

    private fun liveChat(c: Call): Html {
        val name = c.q("name"); val who = visitor(c.q("email"), name)
        val conf = Store.config.obj("assistant")!!
        val log = transcripts.getOrPut(who) { mutableListOf() }
        if (log.isEmpty()) say(who, conf.str("agentName") ?: "Support", (name?.ifBlank { null }?.let { "Hi $it! " } ?: "") + conf.str("greeting"))
        val history = log.joinToString("") { "<p class=${if (it["author"] == author(c)) "me" else "agent"}><b>${esc(it["author"])}</b> ${esc(it["text"])}</p>" }
        return Html("<!doctype html><html><head><meta name=viewport content='width=device-width'><title>Live chat</title><style>body{font-family:sans-serif;margin:0;display:flex;flex-direction:column;height:100vh}" +
            "header{background:#0b5;color:#fff;padding:8px;display:flex;justify-content:space-between}#log{flex:1;overflow:auto;padding:8px}.me{text-align:right;color:#036}.agent{color:#222}" +
            "form{display:flex}input{flex:1;padding:8px}</style></head><body><header><span>Live chat &middot; group ${esc(c.q("group"))}</span><button id=close>&times;</button></header>" +
            "<div id=log>$history</div><form id=f><input id=t autocomplete=off placeholder='Type a message'><button>Send</button></form><script>" +
            "const post=m=>window.androidMobileWidget&&window.androidMobileWidget.postMessage(JSON.stringify(m));" +
            "const q=new URLSearchParams(location.search),log=document.getElementById('log');" +
            "const show=(m,cls)=>{const p=document.createElement('p');p.className=cls;p.innerHTML='<b></b> ';p.firstChild.textContent=m.author;p.append(m.text);log.append(p);log.scrollTop=1e9};" +
            "document.getElementById('close').onclick=()=>post({messageType:'hideChatWindow'});" +
            "document.getElementById('f').onsubmit=e=>{e.preventDefault();const t=document.getElementById('t');if(!t.value.trim())return;" +
            "fetch('message?'+q,{method:'POST',headers:{'Content-Type':'application/json'},body:JSON.stringify({text:t.value})}).then(r=>r.json()).then(a=>{" +
            "show(a.visitor,'me');show(a.reply,'agent');post(Object.assign({messageType:'newMessage'},a.reply))});t.value=''};" +
            "log.scrollTop=1e9;post({messageType:'uiReady'});</script></body></html>")
    }

    /** A draw page: the next draw with its countdown, and the latest results, for keno or Lucky Six. */
    private fun draws(c: Call, type: String, title: String): Html {
        val next = Virtuals.upcoming(type).first(); val past = Virtuals.past(type)
        val dark = c.q("theme").equals("dark", true)
        val lang = esc(c.q("languageCode")?.takeIf { it.matches(Regex("[A-Za-z-]{2,10}")) } ?: Store.defaultLanguage)
        val wait = ((next.start - System.currentTimeMillis()) / 1000).coerceAtLeast(0)
        val rows = past.joinToString("") { d -> "<tr><td>${esc(d.drawId)}</td><td class=t data-t=${d.start}></td><td>${d.numbers.joinToString(" ") { "<span>$it</span>" }}</td></tr>" }
        return Html("<!doctype html><html lang=$lang><head><meta name=viewport content='width=device-width'><meta http-equiv=refresh content=${wait + 2}><title>$title</title>" +
            "<style>body{font-family:sans-serif;background:${if (dark) "#111;color:#eee" else "#fff;color:#111"}}td{padding:4px;border-bottom:1px solid #888;vertical-align:top}" +
            "span{display:inline-block;min-width:1.6em;margin:1px;border-radius:50%;background:#f90;color:#000;text-align:center}</style></head><body><h2>$title</h2>" +
            "<p>Next draw ${esc(next.drawId)} at <b class=t data-t=${next.start}></b> (in <b id=left>$wait</b> s) &middot; ${next.cfg.num("drawn")?.toInt()} of ${next.cfg.num("pool")?.toInt()} numbers</p>" +
            "<h3>Results</h3><table>$rows</table><script>document.querySelectorAll('.t').forEach(e=>e.textContent=new Date(+e.dataset.t).toLocaleTimeString(document.documentElement.lang));" +
            "let s=$wait;setInterval(()=>{if(s>0)document.getElementById('left').textContent=--s},1000)</script></body></html>")
    }

    private fun page(title: String, body: String) = Html("<!doctype html><html><head><meta name=viewport content='width=device-width'><title>$title</title>" +
        "<style>body{font-family:sans-serif}td{padding:4px;border-bottom:1px solid #888}</style></head><body><h2>$title</h2>$body</body></html>")

    /** The live score page (the configuration's livescoreUrl): matches in play with their score and minute, then today's coming ones. */
    private fun liveScore(): Html {
        val now = System.currentTimeMillis()
        val (live, coming) = Sports.open(now).filter { !it.outright && it.start < now + 86_400_000 }.sortedBy { it.start }.partition { it.live(now) }
        fun row(e: Ev, score: String) = "<tr><td>${esc(e.sport.str("name"))}</td><td>${esc(e.league.str("name"))}</td><td>${esc(e.rivals.joinToString(" - "))}</td><td>$score</td></tr>"
        return page("Live score", "<table>" + live.joinToString("") { row(it, "${it.score(now).joinToString(":")} (${it.minute(now)}')") } +
            coming.joinToString("") { row(it, "<span class=t data-t=${it.start}></span>") } + "</table>" +
            "<script>document.querySelectorAll('.t').forEach(e=>e.textContent=new Date(+e.dataset.t).toLocaleTimeString())</script>")
    }

    /** The statistics page (the configuration's statisticsUrl): each league's matches with the chances their final-result prices imply. */
    private fun statistics(): Html {
        val byLeague = Sports.open().filter { !it.outright }.groupBy { "${it.sport.str("name")} - ${it.league.str("name")}" }
        return page("Statistics", byLeague.entries.joinToString("") { (league, evs) ->
            "<h3>${esc(league)}</h3><table>" + evs.joinToString("") { e ->
                val prices = e.markets.firstOrNull()?.sels.orEmpty().map { Sports.price(it) }
                val total = prices.sumOf { 1 / it }
                "<tr><td>${esc(e.rivals.joinToString(" - "))}</td>" + prices.joinToString("") { "<td>${Math.round(100 / it / total)}%</td>" } + "</tr>"
            } + "</table>"
        })
    }

    fun routes() = with(StubServer) {
        get("/sports/livescore.html") { _ -> liveScore() }
        get("/sports/statistics.html") { _ -> statistics() }
        get("/livechat/") { c -> liveChat(c) }
        // A visitor's message: kept in the transcript and answered by the assistant.
        post("/livechat/message") { c ->
            val text = c.obj.str("text")?.trim()?.ifEmpty { null } ?: fail("TEXT_REQUIRED", "Empty message")
            val who = visitor(c.q("email"), c.q("name"))
            mapOf("visitor" to say(who, author(c), text),
                "reply" to say(who, Store.config.obj("assistant")!!.str("agentName") ?: "Support", Assistant.answer(text).first.orEmpty()))
        }
        get("/games/keno.html") { c -> draws(c, "KENO", "Keno") }
        get("/games/lucky-six.html") { c -> draws(c, "LUCKY_SIX", "Lucky Six") }
    }
}
