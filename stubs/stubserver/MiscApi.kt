// Stand-in for the app's smaller servers: the update check and download, the streaming list, the
// assistant chat's attachment upload, the identity check service that the com.sdk.getidlib SDK
// calls (sdk/v2/...), the address lookup (the maps host's place/autocomplete and geocode, from the
// configuration's "maps" places) and the telecom operator's (Yettel) sign-in page and user service
// (sails/yettel/..., the subscribers of every network that "carrierCoverage" names, among the
// configuration's "externalAccounts" by that network's code), and the carrier
// identification's coverage check (ipif/coverage: whether the number's network is one that the
// configuration's "carrierCoverage" names).
package stubserver

import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object MiscApi {
    /** Identity-check tokens (token to customer id) and the application each token's verify call started. */
    private val getidTokens = mutableMapOf<String, String>()
    private val applications = linkedMapOf<String, Pair<String, Long>>()
    /** The account each application was sent for (its metadata's externalId, the host app's account id). */
    private val applicants = mutableMapOf<String, Account?>()
    private val files = mutableListOf<Int>()
    /** The chat's uploaded attachments by id. */
    private val attachments = mutableMapOf<String, Part>()

    private fun upload(c: Call, name: String?): String? {
        val p = c.parts.firstOrNull { name == null || it.name == name }?.takeIf { it.data.isNotEmpty() } ?: return null
        files.add(p.data.size)
        return "file-${files.size}-${p.data.size}"
    }

    private fun getid() = Store.config.obj("identityCheck")!!

    /** The identity-check token the call carries (issued by sdk/v2/token). */
    private fun getidToken(c: Call) = c.bearer?.takeIf { it in getidTokens } ?: fail("invalid_token", "Identity check token required", 401)

    /** A flow step as the SDK reads it: Gson skips its Kotlin defaults, so the flags and "fields" are sent. */
    private fun step(f: com.google.gson.JsonObject) = f.deepCopy().apply {
        if (!has("fields")) add("fields", com.google.gson.JsonArray())
        listOf("showGuide", "useAutoCapture", "showDocumentChoice", "allowFromGallery").forEach { if (!has(it)) addProperty(it, true) }
    }

    /** A release as a small package file (an archive naming the release) standing for the APK. */
    private fun apk(r: com.google.gson.JsonObject): ByteArray = java.io.ByteArrayOutputStream().also { b ->
        ZipOutputStream(b).use { z -> z.putNextEntry(ZipEntry("META-INF/MANIFEST.MF"))
            z.write("Manifest-Version: 1.0\r\nApplication-Id: ${r.str("applicationId")}\r\nRelease-Version: ${r.str("releaseVersion")}\r\nRelease-Code: ${r.str("releaseCode")}\r\n".toByteArray()) }
    }.toByteArray()

    /**
     * An application as the SDK and the host's backend read it: processing until processingSeconds passed, then every
     * check approved; the document read is the identity document of the account it was sent for (its names and birth date).
     */
    private fun application(a: Pair<String, Long>): Map<String, Any?> {
        val done = System.currentTimeMillis() - a.second >= ((getid().num("processingSeconds") ?: 5.0) * 1000)
        val ocr = applicants[a.first]?.let { listOf("First name" to it.firstName, "Last name" to it.lastName, "Date of birth" to it.birthDate) }.orEmpty()
        return mapOf("responseCode" to 200, "id" to a.first, "processingState" to if (done) "done" else "processing",
            "overallResult" to if (done) mapOf("status" to "approved") else null,
            "servicesResults" to if (done) listOf("docCheck", "faceMatching").associateWith { mapOf("processingState" to "done", "status" to "approved", "verifier" to "stand-in", "comment" to "") +
                if (it == "docCheck") mapOf("extracted" to mapOf("ocr" to ocr.map { (k, v) -> mapOf("category" to k, "content" to v) })) else emptyMap() } else null)
    }

    /** The address lookup's places. */
    private fun places() = Store.config.obj("maps")?.objs("addresses").orEmpty()

    /** A place as the Geocoding API gives it: its address parts and formatted address. */
    private fun geocoded(a: com.google.gson.JsonObject) = mapOf("place_id" to a.str("placeId"),
        "formatted_address" to "${a.str("street")}, ${a.str("postalCode")} ${a.str("city")}, ${a.str("countryName")}",
        "address_components" to listOf("route" to "street", "sublocality" to "district", "locality" to "city", "postal_code" to "postalCode", "country" to "countryName")
            .map { (type, k) -> mapOf("long_name" to a.str(k), "short_name" to a.str(k), "types" to listOf(type)) },
        "geometry" to mapOf("location" to mapOf("lat" to a.num("lat"), "lng" to a.num("lng"))))

    /** The operator's sign-in tokens, each naming the subscriber it was issued to. */
    private val operatorTokens = mutableMapOf<String, com.google.gson.JsonObject>()

    private fun operatorPage(error: String?) = Html("<!doctype html><html><head><meta name=viewport content='width=device-width'><title>Yettel</title></head><body>" +
        "<h3>Sign in with your mobile number</h3>${error?.let { "<p style='color:#c00'>$it</p>" } ?: ""}<form method=post action=/sails/yettel/login>" +
        "<input name=phone placeholder='Phone number'><input name=pin type=password placeholder=PIN><button>Continue</button></form></body></html>")

    /** The subscriber of the number: its network by the number's prefix (carrierCoverage), the account of that network's code. */
    private fun subscriber(phone: String?): com.google.gson.JsonObject? {
        val digits = phone?.filter(Char::isDigit) ?: return null
        val network = Store.config.obj("carrierCoverage")?.objs("operators")?.firstOrNull { o -> o.arr("prefixes").any { digits.startsWith(it.asString) } } ?: return null
        return Store.config.objs("externalAccounts")
            .firstOrNull { it.str("provider").equals(network.str("code"), true) && it.str("phone")?.filter(Char::isDigit) == digits }
    }

    fun routes() = with(StubServer) {
        // Address lookup (mapsHostUrl): suggestions for the typed text within the asked countries
        // ("country:rs|country:me"), and a place's address by its id or by coordinates (the nearest).
        get("/maps/api/place/autocomplete/json") { c ->
            val input = c.q("input").orEmpty().trim().lowercase()
            val countries = c.q("components").orEmpty().split('|').map { it.substringAfter("country:").trim() }.filter { it.isNotEmpty() }
            val hits = places().filter { input.isNotEmpty() && it.str("street")!!.lowercase().contains(input) && (countries.isEmpty() || it.str("country") in countries) }.take(5)
            mapOf("status" to if (hits.isEmpty()) "ZERO_RESULTS" else "OK", "predictions" to hits.map {
                mapOf("description" to "${it.str("street")}, ${it.str("city")}, ${it.str("countryName")}", "place_id" to it.str("placeId"),
                    "structured_formatting" to mapOf("main_text" to it.str("street"), "secondary_text" to "${it.str("city")}, ${it.str("countryName")}"))
            })
        }
        get("/maps/api/geocode/json") { c ->
            val byId = c.q("place_id")?.let { id -> places().filter { it.str("placeId") == id } }
            val near = c.q("latlng")?.split(',')?.mapNotNull { it.trim().toDoubleOrNull() }?.takeIf { it.size == 2 }?.let { (lat, lng) ->
                places().sortedBy { (it.num("lat")!! - lat) * (it.num("lat")!! - lat) + (it.num("lng")!! - lng) * (it.num("lng")!! - lng) }.take(1) }
            val hits = byId ?: near ?: emptyList()
            mapOf("status" to if (hits.isEmpty()) "ZERO_RESULTS" else "OK", "results" to hits.map { geocoded(it) })
        }
        // Carrier identification: a number is covered ("available") when its network's prefix is listed; the
        // request must name the app's client id.
        get("/ipif/coverage") { c ->
            if (c.q("client_id").isNullOrBlank()) fail("invalid_client", "client_id is required", 401)
            val phone = c.q("phone")?.filter(Char::isDigit)
            val operator = Store.config.obj("carrierCoverage")?.objs("operators")?.firstOrNull { o -> phone != null && o.arr("prefixes").any { phone.startsWith(it.asString) } }
            mapOf("available" to (phone == null || operator != null), "operator_code" to operator?.str("code"))
        }
        // The operator's (Yettel) registration: the address of its sign-in page (a JSON string), the
        // page, its sign-in (the page then goes to an address carrying the access token, which the
        // app's web view reads) and the subscriber's data for a token.
        get("/sails/yettel/registration") { c -> gson.toJson("${c.origin}/sails/yettel/login") }
        get("/sails/yettel/login") { c -> operatorPage(c.q("error")) }
        post("/sails/yettel/login") { c ->
            val s = subscriber(c.f("phone"))?.takeIf { it.str("pin") == c.f("pin") } ?: return@post operatorPage("Unknown number or wrong PIN")
            val token = java.util.UUID.randomUUID().toString().replace("-", "")
            operatorTokens[token] = s
            Html("<!doctype html><html><head><meta http-equiv=refresh content='0;url=${c.origin}/sails/yettel/done?access_token=$token'></head><body>Signed in</body></html>")
        }
        get("/sails/yettel/done") { Html("<!doctype html><html><body>You can close this page.</body></html>") }
        get("/sails/yettel/resources/{token}") { c ->
            val s = operatorTokens[c.v("token")] ?: fail("invalid_token", "Unknown or expired token", 401)
            mapOf("data" to mapOf("firstName" to s.str("firstName"), "lastName" to s.str("lastName"), "phone" to s.str("phone"), "address" to s.str("street"),
                "streetNo" to s.str("streetNo"), "city" to s.str("city"), "zip" to s.str("postalCode"), "jmbg" to s.str("personalId"), "idNumber" to s.str("idNumber"), "passport" to s.str("passport")))
        }
        // App update check (UpdateConfig.checkVersionUrl's path).
        // The home page's promotion slider (the initial configuration's androidHomePageSlider):
        // each language's promotions and help links; the app shows those running at the time.
        get("/api/pages/promotions/home") { c -> AccountApi.withOrigin(Store.config.obj("homeSlider") ?: fail("NOT_FOUND", "No promotions", 404), c.origin) }
        post("/check-version-service/api/check-latest-version") { c ->
            val o = c.obj; val cur = o.num("currentVersion")?.toLong() ?: 0
            val r = Store.config.objs("releases").filter { it.str("applicationId") == o.str("appId") && (it.num("releaseCode")?.toLong() ?: 0) > cur }
                .maxByOrNull { it.num("releaseCode")!! }
            r ?: emptyMap<String, Any>()
        }
        // The new version's file (UpdateConfig.downloadUrl + release id); every download is counted in the release.
        get("/download/{id}") { c ->
            val r = Store.config.objs("releases").firstOrNull { it.str("id") == c.v("id") } ?: fail("RELEASE_NOT_FOUND", "No release ${c.v("id")}", 404)
            r.addProperty("downloadsByPublic", (r.num("downloadsByPublic")?.toInt() ?: 0) + 1)
            Blob("application/vnd.android.package-archive", apk(r), r.str("fileName")) }
        // Assistant chat attachments (on the chat host, the socket port): stored, then fetched by the URL answered.
        post("/chat/v1/attachments") { c ->
            val p = c.parts.firstOrNull { it.name == "file" } ?: fail("FILE_REQUIRED", "Multipart field \"file\" required")
            val conf = Store.config.obj("assistant")!!.obj("attachments")!!
            if (p.data.size > (conf.num("maxBytes") ?: 0.0)) fail("FILE_TOO_LARGE", "File larger than ${conf.num("maxBytes")?.toLong()} bytes", 413)
            val name = p.fileName?.substringAfterLast('/')?.ifBlank { null } ?: "attachment"
            val type = p.type?.takeIf { it != "application/octet-stream" } ?: java.net.URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream"
            if (conf.arr("types").none { type.startsWith(it.asString) }) fail("UNSUPPORTED_TYPE", "Unsupported file type $type", 415)
            val id = newId(); attachments[id] = Part(p.name, name, type, p.data)
            mapOf("type" to type, "url" to "${c.origin}/chat/v1/attachments/$id/${java.net.URLEncoder.encode(name, "UTF-8").replace("+", "%20")}", "fileName" to name) }
        get("/chat/v1/attachments/{id}/{name}") { c -> val p = attachments[c.v("id")] ?: fail("NOT_FOUND", "No attachment ${c.v("id")}", 404)
            Blob(p.type!!, p.data) }
        // The donations site (the configuration's donationsHostUrl): every site's campaigns, and one campaign's donors.
        get("/donors/api/get_donations") { Store.config.objs("donations").map { d -> d.deepCopy().apply { remove("donators") } } }
        get("/donors/api/get_donators") { c -> Store.config.objs("donations").firstOrNull { it.num("id")?.toLong() == c.q("donations_id")?.toLongOrNull() }?.arr("donators").orEmpty() }
        // Streaming list (the stream host): live events of the sport that carry a stream.
        get("/stream/events/{sportId}") { c -> val sid = c.v("sportId").toLong()
            Sports.open().filter { it.sportId == sid && it.live() && it.data.bool("stream") == true }.map { mapOf("event_id" to it.id.toString(), "stream_id" to "s${it.id}") } }
        get("/stream/stream/{streamId}/{streamType}") { c -> val id = c.v("streamId").removePrefix("s").toLongOrNull()
            val e = id?.let { Sports.events[it] }?.takeIf { it.live() && it.data.bool("stream") == true } ?: fail("STREAM_NOT_FOUND", "No live stream ${c.v("streamId")}", 404)
            mapOf("url" to "${c.origin}/stream/play/${e.id}.${c.v("streamType").lowercase()}?csid=${c.q("csid").orEmpty()}") }
        // The match tracker's check (its own host): "OK" when the tracker follows the match, a live one of the offer.
        get("/matchCheck.php/") { c -> if (c.q("match")?.toLongOrNull()?.let { Sports.events[it] }?.live() == true) "OK" else "NO" }
        // The stream host's channel map: one channel per live event that carries a stream, on this web site.
        get("/stream/info") { c -> Sports.open().filter { it.live() && it.data.bool("stream") == true }.associate { e ->
            "channel-${e.id}" to mapOf(
                "group" to mapOf("id" to "g${e.id}", "name" to e.league.str("name"), "live_game_id" to e.id.toString(),
                    "ws" to "${c.origin.replaceFirst("http", "ws")}/stream/play/${e.id}", "http" to "${c.origin}/stream/play/${e.id}.hls"),
                "live" to listOf(mapOf("live_game_id" to e.id.toString(), "homeTeam" to e.rivals.getOrNull(0), "awayTeam" to e.rivals.getOrNull(1),
                    "competition" to e.league.str("name"), "sport" to e.sport.str("name"), "startTime" to e.start.toString(), "channelId" to "channel-${e.id}")),
                "schedule" to emptyList<Any>(), "web_sites" to listOf(c.origin)) } }
        // Identity check (GetID SDK), base path /getid/.
        val g = "/getid/sdk/v2"
        // A token for one customer, for the SDK key sent as x-sdk-key (the SDK sends {"customerId"}, the app no body).
        post("$g/token") { c ->
            if (c.header("x-sdk-key") != getid().str("sdkKey")) fail("invalid_sdk_key", "Unknown SDK key", 401)
            val t = newId(); getidTokens[t] = c.obj.str("customerId") ?: t
            mapOf("responseCode" to 200, "token" to t) }
        get("$g/locales") { c -> getidToken(c); mapOf("responseCode" to 200, "locales" to getid().arr("locales").map { mapOf("locale" to it.asString) }) }
        get("$g/translations") { c -> getidToken(c); val l = getid().obj("translations")!!
            val t = (l.obj(c.q("locale").orEmpty()) ?: l.obj("en"))!!.entrySet().filter { c.q("prefix").isNullOrEmpty() || it.key.startsWith(c.q("prefix")!!) }
            mapOf("responseCode" to 200, "translations" to t.associate { it.key to it.value.asString }) }
        get("$g/configuration") { c -> getidToken(c); val f = getid().obj("flows")!!.let { it.get(c.q("name").orEmpty()) ?: it.get("default") }!!.asJsonArray
            mapOf("responseCode" to 200, "flow" to f.map { step(it.asJsonObject) }, "styles" to getid().obj("styles")) }
        post("$g/verify") { c -> val id = newId(); applications[getidToken(c)] = id to System.currentTimeMillis()
            applicants[id] = c.obj.obj("application")?.obj("metadata")?.str("externalId")?.toIntOrNull()?.let { Store.accounts[it] }
            mapOf("responseCode" to 200, "applicationId" to id) }
        post("$g/event") { c -> getidToken(c); mapOf("responseCode" to 200) }
        // The document type is the one whose side composition (for the issuing country) matches the sides sent.
        post("$g/document") { c -> getidToken(c)
            val front = upload(c, "front"); val back = upload(c, "back")
            val sides = listOfNotNull(front?.let { "front" }, back?.let { "back" })
            val country = getid().obj("flows")!!.entrySet().flatMap { it.value.asJsonArray }.map { it.asJsonObject }
                .flatMap { it.objs("countriesDocumentTypes") }.firstOrNull { it.str("country") == getid().str("issuingCountry") }
            val type = country?.obj("sideCompositions")?.entrySet()?.firstOrNull { (_, v) -> v.asJsonArray.map { it.asString } == sides }?.key
            if (front == null) mapOf("responseCode" to 400, "conclusion" to "front-side-missing", "errorMessage" to mapOf("message" to "No front image"))
            else mapOf("responseCode" to 200, "conclusion" to if (type == null) "unacceptable-document-type" else "ok", "fileIds" to mapOf("front" to front, "back" to back),
                "composition" to if (back != null) "double-sided" else "single-sided", "documentType" to type, "issuingCountry" to getid().str("issuingCountry"),
                "missingRequiredFields" to emptyList<String>()) }
        post("$g/selfie") { c -> getidToken(c); val f = upload(c, null)
            if (f == null) mapOf("responseCode" to 400, "conclusion" to "face-not-found")
            else mapOf("responseCode" to 200, "conclusion" to "ok", "fileId" to f, "passiveLiveness" to mapOf("isAlive" to true)) }
        post("$g/upload") { c -> getidToken(c); val f = upload(c, null) ?: fail("FILE_REQUIRED", "No file"); mapOf("responseCode" to 200, "fileId" to f) }
        get("$g/application") { c -> application(applications[getidToken(c)] ?: fail("APPLICATION_NOT_FOUND", "No application was sent", 404)) }
        // The same application read by the host app's backend key (checkinApiUrl/api/v1/application/{id}, x-api-key).
        get("/getid/api/v1/application/{id}") { c ->
            if (c.header("x-api-key") != getid().str("apiKey")) fail("invalid_api_key", "Unknown API key", 401)
            application(applications.values.firstOrNull { it.first == c.v("id") } ?: fail("APPLICATION_NOT_FOUND", "No application ${c.v("id")}", 404)) }
    }
}
