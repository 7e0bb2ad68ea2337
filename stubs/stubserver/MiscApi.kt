// Stand-in for the app's smaller servers: the update check, the streaming list, and the identity
// check service that the com.sdk.getidlib SDK calls (sdk/v2/...).
package stubserver

object MiscApi {
    /** Identity-check applications: the verify call starts one, the data check reads its state. */
    private val applications = linkedMapOf<String, Long>()
    private val files = mutableListOf<Int>()

    private fun parts(c: Call) = c.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() }
        ?.let { b -> c.body.split("--$b").filter { it.contains("Content-Disposition") } }.orEmpty()

    private fun upload(c: Call, name: String?): String? {
        val p = parts(c).firstOrNull { name == null || it.contains("name=\"$name\"") } ?: return null
        val size = p.substringAfter("\r\n\r\n", "").length
        if (size == 0) return null
        files.add(size)
        return "file-${files.size}-$size"
    }

    private fun getid() = Store.config.obj("identityCheck")!!

    fun routes() = with(StubServer) {
        // App update check (UpdateConfig.checkVersionUrl's path).
        post("/check-version-service/api/check-latest-version") { c ->
            val o = c.obj; val cur = o.num("currentVersion")?.toLong() ?: 0
            val r = Store.config.objs("releases").filter { it.str("applicationId") == o.str("appId") && (it.num("releaseCode")?.toLong() ?: 0) > cur }
                .maxByOrNull { it.num("releaseCode")!! }
            r ?: emptyMap<String, Any>()
        }
        // Streaming list (the stream host): live events of the sport that carry a stream.
        get("/stream/events/{sportId}") { c -> val sid = c.v("sportId").toLong()
            Sports.open().filter { it.sportId == sid && it.live() && it.data.bool("stream") == true }.map { mapOf("event_id" to it.id.toString(), "stream_id" to "s${it.id}") } }
        get("/stream/stream/{streamId}/{streamType}") { c -> val id = c.v("streamId").removePrefix("s").toLongOrNull()
            val e = id?.let { Sports.events[it] }?.takeIf { it.live() && it.data.bool("stream") == true } ?: fail("STREAM_NOT_FOUND", "No live stream ${c.v("streamId")}", 404)
            mapOf("url" to "${c.origin}/stream/play/${e.id}.${c.v("streamType").lowercase()}?csid=${c.q("csid").orEmpty()}") }
        // Identity check (GetID SDK), base path /getid/.
        val g = "/getid/sdk/v2"
        get("$g/locales") { _ -> mapOf("responseCode" to 200, "locales" to getid().arr("locales").map { mapOf("locale" to it.asString) }) }
        get("$g/translations") { c -> val l = getid().obj("translations")!!
            val t = (l.obj(c.q("locale").orEmpty()) ?: l.obj("en"))!!.entrySet().filter { c.q("prefix").isNullOrEmpty() || it.key.startsWith(c.q("prefix")!!) }
            mapOf("responseCode" to 200, "translations" to t.associate { it.key to it.value.asString }) }
        get("$g/configuration") { c -> val f = getid().obj("flows")!!.let { it.get(c.q("name").orEmpty()) ?: it.get("default") }
            mapOf("responseCode" to 200, "flow" to f, "styles" to getid().obj("styles")) }
        post("$g/verify") { _ -> val id = newId(); applications[id] = System.currentTimeMillis(); mapOf("responseCode" to 200, "applicationId" to id) }
        post("$g/event") { _ -> mapOf("responseCode" to 200, "data" to mapOf("responseCode" to 200)) }
        post("$g/document") { c ->
            val front = upload(c, "front"); val back = upload(c, "back")
            if (front == null) mapOf("responseCode" to 400, "conclusion" to "document-not-found", "errorMessage" to mapOf("message" to "No front image"))
            else mapOf("responseCode" to 200, "conclusion" to "ok", "fileId" to front, "fileIds" to listOfNotNull(front, back), "composition" to if (back != null) "double-sided" else "single-sided",
                "documentType" to "id-card", "issuingCountry" to getid().str("issuingCountry"), "missingRequiredFields" to emptyList<String>()) }
        post("$g/selfie") { c -> val f = upload(c, null)
            if (f == null) mapOf("responseCode" to 400, "conclusion" to "face-not-found")
            else mapOf("responseCode" to 200, "conclusion" to "ok", "fileId" to f, "passiveLiveness" to mapOf("isAlive" to true)) }
        post("$g/upload") { c -> val f = upload(c, null) ?: fail("FILE_REQUIRED", "No file"); mapOf("responseCode" to 200, "fileId" to f) }
        get("$g/application") { _ ->
            val (id, started) = applications.entries.lastOrNull()?.toPair() ?: fail("APPLICATION_NOT_FOUND", "No application was sent", 404)
            val done = System.currentTimeMillis() - started > ((getid().num("processingSeconds") ?: 5.0) * 1000)
            mapOf("responseCode" to 200, "id" to id, "processingState" to if (done) "done" else "processing",
                "servicesResults" to if (done) mapOf("documentCheck" to mapOf("conclusion" to "ok"), "faceMatching" to mapOf("conclusion" to "ok")) else null) }
    }
}
