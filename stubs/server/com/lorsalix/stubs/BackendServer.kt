/*
 * Local replacement server for the app's backend (stubs/: the real backend can't be had). It serves
 * every endpoint of the data layer's Retrofit APIs under the JSON names their DTOs declare, from the
 * data files in stubs/data (loaded per instance, so each instance starts fresh), and does the work of
 * each write: prices computed, card decrypted and checked, orders stored and read back,
 * registrations, waivers, e-mail lists and tracking stats kept. Sign-in is SignInStandIn (same
 * server). Customer endpoints answer 401 without a valid bearer token.
 *
 * Paths chosen for the two endpoints the source names no path for (use the same in the data layer):
 *   POST v3/customer/waivers/signed   body {"IpCode", "AuthorizationTypeCode", "AuthorizationProfileText"} -> 201, no body
 *   GET  v3/customer/waivers/missing  -> [{"IpCode", "AuthorizationTypeCode"}]
 *
 * In-process: BackendServer().start(), then baseUrl (http://127.0.0.1:<free port>/), stop().
 * Alone: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.lorsalix.stubs.BackendServerKt [-Dexec.args=8080]
 */
package com.lorsalix.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.imageio.ImageIO
import kotlin.math.abs

internal class Call(val params: List<String>, val query: Map<String, String>, val body: String,
                    val authorization: String?, val account: JSONObject?) {
    fun json() = if (body.isBlank()) JSONObject() else JSONObject(body)
    fun form() = parseForm(body)
}

internal class Reply(val status: Int, val body: ByteArray = ByteArray(0), val type: String = "application/json",
                     val headers: Map<String, String> = emptyMap())

internal class Route(val method: String, path: String, val needsUser: Boolean, val handler: (Call) -> Reply) {
    val regex = Regex(path.replace(Regex("\\{\\w+}"), "([^/]+)"))
}

internal class BadRequest(status: Int, message: String) : Exception(message) { val status = status }

internal fun json(value: Any, status: Int = 200) = Reply(status, value.toString().toByteArray())
internal fun message(status: Int, text: String) = json(JSONObject().put("Message", text), status)
internal fun empty(status: Int) = Reply(status)

/** A JSONObject from pairs; null becomes JSON null (org.json's put(key, null) would drop the key). */
internal fun obj(vararg pairs: Pair<String, Any?>) = JSONObject().apply { pairs.forEach { put(it.first, it.second ?: JSONObject.NULL) } }

internal fun parseForm(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
    val (k, v) = (it.split('=', limit = 2) + "").take(2)
    URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
}

private fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }
private fun JSONArray.ints() = (0 until length()).map { getInt(it) }
private fun <T> List<T>.toJson() = JSONArray(this)

class BackendServer(private val port: Int = 0,
                    private val dataDir: File = File(System.getProperty("stubs.data", "stubs/data"))) {
    private lateinit var http: HttpServer
    private lateinit var executor: ExecutorService
    lateinit var baseUrl: String
        private set

    private lateinit var resort: JSONObject
    private lateinit var content: JSONObject
    private lateinit var transarmor: JSONObject
    internal lateinit var accounts: List<JSONObject>
        private set
    private val signIn = SignInStandIn(this)
    private var nextTransactionId = 900001
    private val transactionDetails = HashMap<Int, JSONArray>()
    private val mountainTime = ZoneId.of("America/Denver")

    fun start(): BackendServer {
        http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        baseUrl = "http://127.0.0.1:${http.address.port}/"
        resort = load("resort.json")
        content = load("content.json")
        transarmor = load("transarmor.json")
        accounts = load("accounts.json").getJSONArray("Accounts").objects()
        executor = Executors.newCachedThreadPool()
        http.executor = executor
        http.createContext("/") { handle(it) }
        http.start()
        return this
    }

    fun stop() {
        http.stop(0)
        executor.shutdownNow()
    }

    /** Reads a data file and fills its placeholders: @DAY+n, @DOW+n, @LNOW, @NOW, @BASE. */
    private fun load(name: String): JSONObject {
        val today = LocalDate.now(mountainTime)
        val text = File(dataDir, name).readText()
            .replace(Regex("@DAY([+-]\\d+)")) { today.plusDays(it.groupValues[1].toLong()).toString() }
            .replace(Regex("@DOW([+-]\\d+)")) { today.plusDays(it.groupValues[1].toLong()).dayOfWeek.getDisplayName(TextStyle.FULL, Locale.US) }
            .replace("@LNOW", localNow())
            .replace("@NOW", instantNow())
            .replace("@BASE", baseUrl.trimEnd('/'))
        return JSONObject(text)
    }

    private val localFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    private fun localNow() = LocalDateTime.now(mountainTime).format(localFormat)
    private fun instantNow() = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()
    private fun today() = LocalDate.now(mountainTime)

    private val routes: List<Route> by lazy { signIn.routes() + listOf(
        Route("GET", "v3/welcomeFlow", false) { json(content["WelcomeFlow"]) },
        Route("GET", "v3/dashboard", false) { json(dashboard()) },
        Route("GET", "v3/featured", false) { json(content["Featured"]) },
        Route("GET", "v3/events", false) { json(content["Events"]) },
        Route("GET", "v3/activities", false) { json(content["Activities"]) },
        Route("GET", "v3/parking", false) { json(content["Parking"]) },
        Route("GET", "v3/reporting/density", false) { json(content["Density"]) },
        Route("GET", "v3/purchase-content", false) { json(content["PurchaseContent"]) },
        Route("GET", "v3/configuration", false) { json(content["Configuration"]) },
        Route("GET", "v3/seasons", false) { json(obj("Content" to seasons(it.query))) },
        Route("GET", "v3/feature-flags/public", false) { json(content["FeatureFlagsPublic"]) },
        Route("GET", "v3/conditions", false) { json(conditions()) },
        Route("GET", "v3/cams", false) { json(obj("Content" to cams { true })) },
        Route("GET", "v3/waiver/{code}", false) { call -> json(waiverText(call.params[0].toInt())) },
        Route("GET", "v3/lodges", false) { json(content["Lodges"]) },
        Route("GET", "v3/configuration/reload", false) { json(content["ReloadConfiguration"]) },
        Route("GET", "v3/configuration/surveys", false) { json(content["Surveys"]) },
        Route("GET", "v3/product/aspen-card", false) { json(content["AspenCard"]) },
        Route("GET", "v3/transarmor-details", false) { json(transarmor["Transarmor"]) },
        Route("GET", "img/{name}", false) { call -> image(call.params[0]) },

        Route("POST", "v3/cache/clear", true) { empty(204) },
        Route("GET", "v3/customer", true) { json(it.account!!["Customer"]) },
        Route("GET", "v3/feature-flags", true) { json(it.account!!["FeatureFlags"]) },
        Route("GET", "v3/customer/communications", true) { json(communications(it.account!!)) },
        Route("POST", "v3/customer/communications", true) { call -> json(updateCommunications(call.account!!, call.json())) },
        Route("GET", "v3/customer/stats", true) { json(stats(it.account!!)) },
        Route("GET", "v3/skierDays", true) { call -> json(skierDays(call.account!!, call.query["seasonId"].orEmpty().ifBlank { currentSeasonId() })) },
        Route("GET", "v3/customer/stats/tracking", true) { call ->
            val date = call.query["dateToCheck"]?.let(LocalDate::parse) ?: today()
            json(trackingStats(call.account!!, call.query["seasonId"].orEmpty().ifBlank { currentSeasonId() }, date))
        },
        Route("POST", "v3/customer/stats/tracking", true) { call -> json(createTrackingStats(call.account!!, call.json())) },
        Route("GET", "v3/customer/rewards", true) { json(obj("Rewards" to it.account!!["Rewards"])) },
        Route("GET", "v3/customer/missingRewards", true) { json(it.account!!["MissingRewards"]) },
        Route("GET", "v3/customer/vouchers", true) { json(it.account!!["Vouchers"]) },
        Route("GET", "v3/customer/orders", true) { json(it.account!!["Orders"]) },
        Route("GET", "v3/customer/waivers", true) { json(signedWaivers(it.account!!)) },
        Route("POST", "v3/customer/waivers/signed", true) { call -> signWaiver(call.account!!, call.json()); empty(201) },
        Route("GET", "v3/customer/waivers/missing", true) { json(missingWaivers(it.account!!)) },
        Route("GET", "v3/customer/check-in", true) { json(checkIn(it.account!!)) },
        Route("GET", "v3/customer/{ipCode}/child-registration", true) { call ->
            val ip = member(call.account!!, call.params[0].toInt())["IpCode"].toString()
            json(childRegistrations(call.account).optJSONObject(ip) ?: throw BadRequest(404, "No child registration"))
        },
        Route("POST", "v3/customer/{ipCode}/child-registration", true) { call ->
            registerChild(call.account!!, call.params[0].toInt(), call.json()); empty(201)
        },
        Route("POST", "v3/reloadTransaction/calculate-price", true) { call -> json(calculatePrice(call.account!!, call.json())) },
        Route("POST", "v3/reloadTransaction", true) { call -> createReloadTransaction(call.account!!, call.json()) },
        Route("GET", "v3/reloadTransaction", true) { call -> readReloadTransactions(call.account!!, call.query["hasUnprintedMedia"] == "true") },
        Route("GET", "v3/reloadTransaction/{id}", true) { call -> json(listOf(transaction(call.account!!, call.params[0].toInt())).toJson()) },
        Route("PATCH", "v3/reloadTransaction/{id}", true) { call -> retryReloadTransaction(call.account!!, call.params[0].toInt(), call.json()) },
    ) }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            synchronized(this) { dispatch(exchange, body) }
        } catch (e: BadRequest) {
            message(e.status, e.message.orEmpty())
        } catch (e: Exception) {
            message(400, "Bad request: ${e.message}")
        }
        exchange.responseHeaders.add("Content-Type", reply.type)
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) exchange.responseBody.use { it.write(reply.body) }
        exchange.close()
    }

    private fun dispatch(exchange: HttpExchange, body: String): Reply {
        val path = exchange.requestURI.rawPath.trim('/')
        val matching = routes.mapNotNull { route -> route.regex.matchEntire(path)?.let { route to it } }
        val (route, match) = matching.firstOrNull { it.first.method == exchange.requestMethod }
            ?: return if (matching.isEmpty()) message(404, "No such endpoint: $path") else message(405, "Method not allowed")
        val authorization = exchange.requestHeaders.getFirst("Authorization")
        val account = signIn.accountFor(authorization)
        if (route.needsUser && account == null) return message(401, "A valid bearer token is required")
        val params = match.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }
        return route.handler(Call(params, parseForm(exchange.requestURI.rawQuery), body, authorization, account))
    }

    // Public content

    private fun image(name: String): Reply {
        val picture = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        picture.createGraphics().apply { color = Color(name.hashCode() or 0x404040); fillRect(0, 0, 64, 64); dispose() }
        return Reply(200, ByteArrayOutputStream().also { ImageIO.write(picture, "png", it) }.toByteArray(), "image/png")
    }

    private fun cams(filter: (JSONObject) -> Boolean) = resort.getJSONArray("Cams").objects().filter(filter)
        .map { JSONObject(it.toString()).apply { remove("MountainId") } }.toJson()

    private fun conditions(): JSONObject {
        val mountains = resort.getJSONArray("Mountains").objects().map { source ->
            val mountain = JSONObject(source.toString())
            val areas = mountain.getJSONArray("Areas").objects()
            val trails = areas.flatMap { it.getJSONArray("Trails").objects() }
            val lifts = areas.flatMap { it.getJSONArray("Lifts").objects() }
            val openTrails = trails.count { it.getBoolean("IsOpen") }
            val acres = areas.sumOf { it.optDouble("Acres", 0.0) }
            val openAcres = areas.filter { it.getBoolean("Open") }.sumOf { it.optDouble("Acres", 0.0) }
            areas.forEach { it.remove("Acres") }
            mountain.getJSONObject("SnowReport").put("LiftsOpen", lifts.count { it.getString("Status") == "Open" }).put("TrailsOpen", openTrails)
            mountain.put("Cams", cams { it.getInt("MountainId") == mountain.getInt("Id") })
                .put("TrailsOpen", openTrails).put("PossibleTrailsOpen", trails.size)
                .put("TotalAcresOpen", openAcres).put("TotalPossibleAcresOpen", acres)
        }
        return obj("Conditions" to mountains.toJson(), "LastUpdated" to instantNow())
    }

    private fun dashboard(): JSONObject {
        val mountains = resort.getJSONArray("Mountains").objects()
        val snow = mountains.map { obj("Id" to it.getInt("Id"), "Snow24Hours" to it.getJSONObject("SnowReport").getInt("Snow24Hours")) }
        val all = obj("Id" to 0, "Snow24Hours" to (snow.maxOfOrNull { it.getInt("Snow24Hours") } ?: 0))
        return obj("LastUpdated" to instantNow(), "SnowReport" to (listOf(all) + snow).toJson(), "Weather" to resort["Weather"])
    }

    private fun allSeasons() = content.getJSONArray("Seasons").objects()
    private fun seasonOf(date: LocalDate) = allSeasons().lastOrNull {
        !date.isBefore(LocalDateTime.parse(it.getString("SeasonStartDate")).toLocalDate()) &&
                !date.isAfter(LocalDateTime.parse(it.getString("SeasonEndDate")).toLocalDate())
    }
    private fun currentSeasonId() = (seasonOf(today()) ?: allSeasons().last()).getString("SeasonId")

    /** allFlag=1 gives every season; otherwise the season of accessDate (default today), or the one named by seasonId. */
    private fun seasons(query: Map<String, String>): JSONArray {
        val seasonId = query["seasonId"]
        return when {
            seasonId != null -> allSeasons().filter { it.getString("SeasonId") == seasonId }
            query["allFlag"] == "1" -> allSeasons().sortedByDescending { it.getString("SeasonStartDate") }
            else -> listOfNotNull(seasonOf(query["accessDate"]?.let(LocalDate::parse) ?: today()))
        }.toJson()
    }

    private fun waiverText(code: Int) = content.getJSONArray("Waivers").objects()
        .firstOrNull { it.getInt("AuthorizationTypeCode") == code } ?: throw BadRequest(404, "No waiver $code")

    // Customer

    private fun household(account: JSONObject) = account.getJSONObject("Customer").getJSONArray("Household").objects()
    private fun member(account: JSONObject, ipCode: Int) =
        household(account).firstOrNull { it.getInt("IpCode") == ipCode } ?: throw BadRequest(404, "No household member $ipCode")
    private fun holder(account: JSONObject) = household(account).first { it.getString("Name") == account.getJSONObject("Customer").getString("Name") }

    private fun communications(account: JSONObject) =
        obj("ListIds" to account.getJSONArray("Communications").ints().map { obj("ListId" to it) }.toJson())

    private fun updateCommunications(account: JSONObject, body: JSONObject): JSONObject {
        val lists = account.getJSONArray("Communications").ints().toMutableSet()
        body.optJSONArray("subscribeTo")?.let { lists += it.ints() }
        body.optJSONArray("unsubscribeFrom")?.let { lists -= it.ints().toSet() }
        account.put("Communications", lists.sorted().toJson())
        return communications(account)
    }

    private fun tracked(account: JSONObject): JSONArray =
        account.optJSONArray("Tracked") ?: JSONArray().also { account.put("Tracked", it) }
    private val sessionDate = DateTimeFormatter.ofPattern("MM/dd/yyyy")

    /** Season base figures from the data plus every tracking session stored for that season. */
    private fun trackingStats(account: JSONObject, seasonId: String, date: LocalDate): JSONObject {
        val base = account.getJSONObject("TrackingStats").optJSONObject(seasonId) ?: JSONObject()
        val sessions = tracked(account).objects().map { LocalDate.parse(it.getString("LastUpdated"), sessionDate) to it }
            .filter { seasonOf(it.first)?.getString("SeasonId") == seasonId }
        val perDay = sessions.groupBy({ it.first }, { it.second.getDouble("VerticalFeet") }).mapValues { it.value.sum() }
        val bestBase = base.optDouble("VerticalFeetBestForSeason", 0.0)
        val bestDay = perDay.maxByOrNull { it.value }?.takeIf { it.value > bestBase }
        return obj("IPCode" to holder(account).getInt("IpCode"),
            "VerticalFeet" to base.optDouble("VerticalFeet", 0.0) + sessions.sumOf { it.second.getDouble("VerticalFeet") },
            "BowlLaps" to base.optInt("BowlLaps") + sessions.sumOf { it.second.getInt("BowlLaps") },
            "VerticalFeetForToday" to (perDay[date] ?: 0.0),
            "VerticalFeetBestForSeason" to (bestDay?.value ?: bestBase),
            "VerticalFeetBestForSeasonDate" to (bestDay?.key?.atStartOfDay()?.format(localFormat) ?: base.opt("VerticalFeetBestForSeasonDate")))
    }

    /** Stores each new session (Id is its UUID); a known Id is AlreadyExisted, a malformed one ExceptionOccurred. */
    private fun createTrackingStats(account: JSONObject, body: JSONObject): JSONArray {
        member(account, body.getInt("IPCode"))
        val sessions = tracked(account)
        return body.getJSONArray("Transactions").objects().map { session ->
            val id = session.optString("Id")
            val status = when {
                sessions.objects().any { it.getString("Id") == id } -> "AlreadyExisted"
                runCatching { java.util.UUID.fromString(id); LocalDate.parse(session.getString("LastUpdated"), sessionDate)
                    session.getDouble("VerticalFeet"); session.getInt("BowlLaps"); session.getInt("Mountain") }.isFailure -> "ExceptionOccurred"
                else -> { sessions.put(session); "Inserted" }
            }
            obj("Id" to id, "Status" to status)
        }.toJson()
    }

    private fun skierDays(account: JSONObject, seasonId: String) =
        obj("SkierDays" to (account.getJSONObject("SkierDays").optJSONObject(seasonId) ?: JSONObject()), "LastUpdated" to instantNow())

    private fun stats(account: JSONObject): JSONObject {
        val seasonIds = (account.getJSONObject("TrackingStats").keys().asSequence() + account.getJSONObject("SkierDays").keys().asSequence() +
                currentSeasonId()).distinct().sorted().toList()
        return obj("Stats" to JSONObject().apply { seasonIds.forEach { put(it, trackingStats(account, it, today())) } },
            "Seasons" to content["Seasons"],
            "SkierDays" to JSONObject().apply { seasonIds.forEach { put(it, skierDays(account, it)) } })
    }

    // Waivers, check-in, child registration

    private fun signedCodes(account: JSONObject, ipCode: Int) = account.getJSONArray("SignedWaivers").objects()
        .filter { it.getInt("IpCode") == ipCode }.map { it.getInt("AuthorizationTypeCode") }

    private fun missingCodes(account: JSONObject, checkIn: JSONObject) =
        checkIn.getJSONArray("RequiredWaivers").ints() - signedCodes(account, checkIn.getInt("IpCode")).toSet()

    private fun childRegistrations(account: JSONObject): JSONObject =
        account.optJSONObject("ChildRegistrations") ?: JSONObject().also { account.put("ChildRegistrations", it) }

    private fun signedWaivers(account: JSONObject) = account.getJSONArray("SignedWaivers").objects().map {
        val signedAt = LocalDateTime.parse(it.getString("EffectiveDate"))
        obj("IpCode" to it.getInt("IpCode"), "ProfileTypeCode" to 1, "StatusCode" to 1, "EffectiveDate" to signedAt.format(localFormat),
            "AuthorizationTypeCode" to it.getInt("AuthorizationTypeCode"), "ExpirationDate" to signedAt.plusYears(1).format(localFormat),
            "OperatorID" to "APP", "UpdateDate" to signedAt.format(localFormat), "CommentText" to "",
            "AuthorizationProfileText" to it.getString("AuthorizationProfileText"),
            "ReferenceCode" to "W${it.getInt("IpCode")}-${it.getInt("AuthorizationTypeCode")}", "Signature" to it.getString("AuthorizationProfileText"))
    }.toJson()

    private fun signWaiver(account: JSONObject, body: JSONObject) {
        val ipCode = member(account, body.optInt("IpCode", body.optInt("ipCode"))).getInt("IpCode")
        val code = waiverText(body.optInt("AuthorizationTypeCode", body.optInt("authorizationTypeCode"))).getInt("AuthorizationTypeCode")
        val text = body.optString("AuthorizationProfileText", body.optString("authorizationProfileText"))
        val signed = account.getJSONArray("SignedWaivers")
        signed.objects().indexOfFirst { it.getInt("IpCode") == ipCode && it.getInt("AuthorizationTypeCode") == code }.takeIf { it >= 0 }?.let { signed.remove(it) }
        signed.put(obj("IpCode" to ipCode, "AuthorizationTypeCode" to code, "AuthorizationProfileText" to text, "EffectiveDate" to localNow()))
    }

    private fun missingWaivers(account: JSONObject) = account.getJSONArray("CheckIn").objects().flatMap { checkIn ->
        missingCodes(account, checkIn).map { obj("IpCode" to checkIn.getInt("IpCode"), "AuthorizationTypeCode" to it) }
    }.toJson()

    /** Signed and missing waivers and child registration come from what was stored; the lesson QR code shows once both are done. */
    private fun checkIn(account: JSONObject): JSONObject {
        val members = account.getJSONArray("CheckIn").objects().map { checkIn ->
            val ipCode = checkIn.getInt("IpCode")
            val missing = missingCodes(account, checkIn)
            val registered = childRegistrations(account).has(ipCode.toString())
            val registrationDone = registered || !checkIn.getBoolean("ChildRegRequired")
            val done = { options: JSONObject -> options.getBoolean("Has") || !options.getBoolean("Required") }
            val lesson = checkIn.optJSONObject("ChildLesson")
            obj("IsPreArrivalComplete" to (missing.isEmpty() && registrationDone && done(checkIn.getJSONObject("RentalProfile")) && done(checkIn.getJSONObject("Photo"))),
                "IpCode" to ipCode,
                "Waivers" to obj("Signed" to signedCodes(account, ipCode).toJson(), "Missing" to missing.toJson()),
                "ChildReg" to obj("Has" to registered, "Required" to checkIn.getBoolean("ChildRegRequired")),
                "RentalProfile" to checkIn["RentalProfile"], "Photo" to checkIn["Photo"],
                "QrCodes" to obj("ChildLesson" to obj("MissingWaivers" to missing.toJson(),
                    "Value" to lesson?.getString("Value")?.takeIf { missing.isEmpty() && registrationDone },
                    "NextArrivalDate" to lesson?.getString("NextArrivalDate")),
                    "Rentals" to checkIn["Rentals"]))
        }
        return obj("IsPreArrivalComplete" to members.all { it.getBoolean("IsPreArrivalComplete") }, "Household" to members.toJson())
    }

    private fun registerChild(account: JSONObject, ipCode: Int, body: JSONObject) {
        member(account, ipCode)
        val fields = listOf("Medication", "FoodAllergy", "DrugAllergy", "SpecialCondition", "Lodge", "PrimaryEmergencyContact",
            "PrimaryEmergencyPhone", "AlternateEmergencyContact1", "AlternateEmergencyPhone1", "AlternateEmergencyContact2", "AlternateEmergencyPhone2")
        if (body.optString("PrimaryEmergencyContact").isBlank() || body.optString("PrimaryEmergencyPhone").isBlank())
            throw BadRequest(400, "A primary emergency contact and phone are required")
        val registration = obj("IsActive" to true,
            "PermissionToSkiHome" to body.optBoolean("PermissionToSkiHome"), "PermissionToTakeFieldTrip" to body.optBoolean("PermissionToTakeFieldTrip"),
            "OperatorId" to "APP", "UpdateDate" to localNow())
        fields.forEach { registration.put(it, body.optString(it)) }
        childRegistrations(account).put(ipCode.toString(), registration)
    }

    // Reload / reprint purchase

    private fun checkStartDate(startAt: String?, needed: Boolean) {
        if (startAt.isNullOrBlank()) { if (needed) throw BadRequest(400, "startDate is required"); return }
        val day = Instant.parse(startAt).atOffset(ZoneOffset.UTC).toLocalDate()
        val window = content.getJSONObject("ReloadConfiguration").getJSONObject("Content")
        if (day.isBefore(ZonedDateTime.parse(window.getString("StartDate")).toLocalDate()) || day.isAfter(ZonedDateTime.parse(window.getString("EndDate")).toLocalDate()))
            throw BadRequest(400, "The start date is outside the reload window")
    }

    /** Day price by age group times days for each reload guest, plus the card product for each reprint guest. */
    private fun price(account: JSONObject, days: Int, users: List<Int>, mediaUsers: List<Int>): JSONObject {
        val prices = content.getJSONObject("Prices")
        val card = content.getJSONObject("AspenCard")
        val max = content.getJSONObject("ReloadConfiguration").getJSONObject("Content").getInt("MaxNumberOfDaysPerTransaction")
        if (users.isNotEmpty() && days !in 1..max) throw BadRequest(400, "Days must be between 1 and $max")
        val details = (users + mediaUsers).distinct().map { ipCode ->
            val guest = member(account, ipCode)
            val reload = ipCode in users
            if (reload && !guest.getBoolean("IsEligibleToReload")) throw BadRequest(400, "${guest.getString("Name")} cannot be reloaded")
            val age = Period.between(LocalDate.parse(guest.getString("DateOfBirth")), today()).years
            val unitPrice = if (!reload) 0.0 else prices.getDouble(if (age < 18) "Child" else "Adult")
            val quantity = if (reload) days else 0
            val media = if (ipCode in mediaUsers) obj("ProductDescription" to card.getString("ProductDescription"),
                "ProductHeaderCode" to card.getString("ProductHeaderCode").toInt(), "UnitPrice" to card.getDouble("UnitPrice")) else null
            obj("Amount" to unitPrice * quantity + (media?.getDouble("UnitPrice") ?: 0.0), "IpCode" to ipCode,
                "ProductHeaderCode" to prices.getString("ProductHeaderCode").takeIf { reload },
                "ProductDescription" to prices.getString("ProductDescription").takeIf { reload },
                "Quantity" to quantity, "UnitPrice" to unitPrice, "Media" to media)
        }
        return obj("Amount" to details.sumOf { it.getDouble("Amount") }, "Details" to details.toJson())
    }

    private fun calculatePrice(account: JSONObject, body: JSONObject): JSONObject {
        val users = body.optJSONArray("users")?.ints().orEmpty()
        checkStartDate(body.optString("startDate").takeIf { body.has("startDate") && !body.isNull("startDate") }, false)
        return price(account, body.optInt("days"), users, body.optJSONArray("mediaUsers")?.ints().orEmpty())
    }

    private fun privateKey() = KeyFactory.getInstance("RSA")
        .generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(transarmor.getString("PrivateKey"))))

    private fun decrypt(blob: String): String? = runCatching {
        Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding").run {
            init(Cipher.DECRYPT_MODE, privateKey())
            doFinal(Base64.getDecoder().decode(blob)).toString(Charsets.UTF_8)
        }
    }.getOrNull()

    private fun luhn(number: String) = number.length in 12..19 && number.all { it.isDigit() } &&
            number.reversed().mapIndexed { i, c -> (c - '0').let { d -> if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d } }.sum() % 10 == 0

    private fun expired(mmyy: String): Boolean {
        val month = mmyy.take(2).toIntOrNull() ?: return true
        val year = mmyy.drop(2).toIntOrNull() ?: return true
        if (mmyy.length != 4 || month !in 1..12) return true
        return LocalDate.of(2000 + year, month, 1).plusMonths(1).isBefore(today().plusDays(1))
    }

    /** The card's encrypted "HostTerminalId + number" (KeyedData, or Cvv) is decrypted and checked; returns the decline message, or null when paid. */
    private fun decline(payment: JSONObject): String? {
        val card = payment.optJSONObject("carddog")
        val googlePay = payment.optJSONObject("3DS")
        if (card == null) {
            if (googlePay == null || googlePay.optString("data").isBlank() || googlePay.optString("signature").isBlank())
                throw BadRequest(400, "A card or Google Pay payment is required")
            return null
        }
        val host = transarmor.getJSONObject("Transarmor").getString("HostTerminalId")
        val plain = decrypt(card.optString("KeyedData")) ?: decrypt(card.optString("Cvv"))
        if (plain == null || !plain.startsWith(host)) throw BadRequest(400, "The card data cannot be decrypted")
        val number = plain.removePrefix(host)
        return when {
            !luhn(number) -> "The card number is not valid."
            expired(card.optString("ExpireDate")) -> "The card has expired."
            transarmor.getJSONArray("DeclinedCards").let { cards -> (0 until cards.length()).any { cards.getString(it) == number } } ->
                transarmor.getString("DeclineMessage")
            else -> null
        }
    }

    private fun transactions(account: JSONObject): JSONArray =
        account.optJSONArray("ReloadTransactions") ?: JSONArray().also { account.put("ReloadTransactions", it) }

    private fun transaction(account: JSONObject, id: Int) =
        transactions(account).objects().firstOrNull { it.getInt("Id") == id } ?: throw BadRequest(404, "No reload transaction $id")

    private fun createReloadTransaction(account: JSONObject, body: JSONObject): Reply {
        val access = body.optJSONArray("access")?.objects().orEmpty()
        val media = body.optJSONArray("media")?.objects().orEmpty()
        if (access.isEmpty() && media.isEmpty()) throw BadRequest(400, "Nothing to buy")
        val startAt = body.optString("startDate")
        checkStartDate(startAt, access.isNotEmpty())
        val days = body.optInt("days")
        val priced = price(account, days, access.map { it.getInt("ipCode") }, media.map { it.getInt("ipCode") })
        if (abs(priced.getDouble("Amount") - body.getDouble("amount")) > 0.005) throw BadRequest(400, "The amount does not match the price")
        val id = nextTransactionId++
        val startDay = if (startAt.isBlank()) today().atStartOfDay() else Instant.parse(startAt).atOffset(ZoneOffset.UTC).toLocalDateTime()
        transactionDetails[id] = priced.getJSONArray("Details")
        val transaction = obj("Id" to id, "StartDate" to startDay.format(localFormat), "Days" to days, "Amount" to Math.round(priced.getDouble("Amount")).toInt(),
            "Access" to access.map { obj("IpCode" to it.getInt("ipCode")) }.toJson(),
            "Media" to media.map { obj("IpCode" to it.getInt("ipCode"), "ProductHeaderCode" to it.getInt("productHeaderCode"),
                "UnitPrice" to Math.round(it.getDouble("unitPrice")).toInt(), "Printed" to false, "MediaType" to "Reusable") }.toJson(),
            "State" to "Created", "Message" to "", "UpdateDate" to localNow())
        transactions(account).put(transaction)
        return pay(account, transaction, body.getJSONObject("payment"))
    }

    private fun retryReloadTransaction(account: JSONObject, id: Int, body: JSONObject): Reply {
        val transaction = transaction(account, id)
        if (transaction.getString("State") == "OrderFulfilled") throw BadRequest(409, "Reload transaction $id is already paid")
        return pay(account, transaction, body.optJSONObject("payment") ?: body)
    }

    private fun pay(account: JSONObject, transaction: JSONObject, payment: JSONObject): Reply {
        val id = transaction.getInt("Id")
        val declined = decline(payment)
        transaction.put("UpdateDate", localNow())
        if (declined != null) {
            transaction.put("State", "PaymentDeclined").put("Message", declined)
            return json(obj("Id" to id, "Message" to declined), 402)
        }
        transaction.put("State", "OrderFulfilled").put("Message", "")
        fulfil(account, transaction)
        return json(obj("Id" to id, "Message" to ""), 200)
    }

    /** Adds the reloaded days and the card to the guests, and the order to v3/customer/orders. */
    private fun fulfil(account: JSONObject, transaction: JSONObject) {
        val id = transaction.getInt("Id")
        val days = transaction.getInt("Days")
        val details = transactionDetails.getValue(id).objects()
        val lines = details.map { detail ->
            val guest = member(account, detail.getInt("IpCode"))
            val products = mutableListOf<JSONObject>()
            if (detail.getInt("Quantity") > 0) {
                guest.put("TotalDaysRemaining", ((guest.getString("TotalDaysRemaining").toIntOrNull() ?: 0) + days).toString())
                guest.getJSONArray("AccessDetails").objects().firstOrNull()?.getJSONObject("Usage")
                    ?.let { it.put("DaysRemainingThisSeason", it.getInt("DaysRemainingThisSeason") + days) }
                val amount = detail.getDouble("UnitPrice") * detail.getInt("Quantity")
                products += obj("ProductHeaderCode" to detail.getString("ProductHeaderCode"), "ProductType" to "Lift",
                    "Description" to "$days x ${detail.getString("ProductDescription")}", "Status" to "Active", "DiscountAmount" to 0,
                    "NetAmount" to amount, "displayAmount" to amount, "Waiver" to null, "Inventory" to null, "Media" to null, "RentalDetails" to null)
            }
            detail.optJSONObject("Media")?.let { media ->
                guest.put("HasAspenCard", true)
                products += obj("ProductHeaderCode" to media.getInt("ProductHeaderCode").toString(), "ProductType" to "Media",
                    "Description" to media.getString("ProductDescription"), "Status" to "Active", "DiscountAmount" to 0,
                    "NetAmount" to media.getDouble("UnitPrice"), "displayAmount" to media.getDouble("UnitPrice"), "Waiver" to null, "Inventory" to null,
                    "Media" to obj("IssueDate" to localNow(), "PrintDate" to null, "IsEligibleToPrint" to true,
                        "RequiresImageToPrint" to !guest.getBoolean("HasPhoto"), "MediaType" to "Reusable"), "RentalDetails" to null)
            }
            obj("DiscountAmount" to 0, "DisplayAmount" to detail.getDouble("Amount"), "Description" to "Aspen Card reload",
                "IpCode" to guest.getInt("IpCode"), "CustomerName" to guest.getString("Name"), "ProductDate" to transaction.getString("StartDate"),
                "Products" to products.toJson(), "Delivery" to obj("Method" to "Kiosk", "MethodCode" to 2, "Location" to null, "LocationCode" to 0))
        }
        val amount = details.sumOf { it.getDouble("Amount") }
        account.getJSONArray("Orders").put(obj("OrderDate" to localNow(), "ArrivalDate" to transaction.getString("StartDate"),
            "TransactionId" to id.toString(), "DistributorOrderId" to null, "SupplierOrderId" to id,
            "DisplayAmount" to amount, "DiscountAmount" to 0, "Amount" to amount, "OrderLines" to lines.toJson()))
    }

    /** 403 when the account has no reload transaction (with hasUnprintedMedia, none with an unprinted card). */
    private fun readReloadTransactions(account: JSONObject, unprintedOnly: Boolean): Reply {
        val list = transactions(account).objects().filter { transaction ->
            !unprintedOnly || transaction.getJSONArray("Media").objects().any { !it.getBoolean("Printed") }
        }
        return if (list.isEmpty()) message(403, "No reload transactions") else json(list.toJson())
    }
}

/** Starts the server alone: args [port (default 8080)] [data folder (default stubs/data)]. */
fun main(args: Array<String>) {
    val server = BackendServer(args.getOrNull(0)?.toInt() ?: 8080, File(args.getOrNull(1) ?: System.getProperty("stubs.data", "stubs/data"))).start()
    println("Backend stand-in listening on ${server.baseUrl} (accounts: ${server.accounts.joinToString { it.getString("Username") }})")
}
