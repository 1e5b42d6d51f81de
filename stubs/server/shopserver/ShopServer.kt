package shopserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Stand-in for the shop's API server, which can't be had. It serves each endpoint of the Retrofit
 * interfaces in com.torlanix.retrofit.apiservice from the JSON data in stubs/shop-data.json, which
 * it reads once and then changes in memory (favourites, carrier code, coupon use ...).
 *
 * Tests and the start command run `val url = ShopServer().start()` and point the app at `url`
 * (app.api.ApiServices.init(url)); `stop()` ends it. An endpoint is one handler registered with
 * [handle] in a routes file (WebApiRoutes.kt, CdnRoutes.kt ...) installed by the init block.
 */
class ShopServer(dataFile: File = File(System.getProperty("user.dir"), "stubs/shop-data.json")) {
    val data: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val handlers = HashMap<String, (ShopRequest) -> Any?>()
    private val gson = Gson()
    private var server: HttpServer? = null

    init {
        webApiRoutes()
        cdnRoutes()
        api2Routes()
        startRoutes()
        quickCheckoutRoutes()
        rewardRoutes()
        productFilterRoutes()
        productCardRoutes()
    }

    /** Registers the handler of a method (GET, POST ...) and path (without the leading slash). */
    fun handle(method: String, path: String, handler: (ShopRequest) -> Any?) {
        handlers["$method $path"] = handler
    }

    /** Starts on a free port of this machine and returns the base URL, ending with a slash. */
    fun start(): String {
        val httpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        httpServer.createContext("/") { serve(it) }
        httpServer.start()
        server = httpServer
        return "http://localhost:${httpServer.address.port}/"
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
            val parts = it.split('=', limit = 2)
            URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
        }
        val bodyText = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = if (bodyText.isBlank()) null else JsonParser.parseString(bodyText)
        val baseUrl = "http://localhost:${exchange.localAddress.port}/"
        var status = 200
        val answer: Any? = try {
            val handler = handlers["${exchange.requestMethod} $path"]
                ?: throw HttpError(404, "No endpoint ${exchange.requestMethod} /$path")
            synchronized(data) { handler(ShopRequest(query, body, baseUrl)) }
        } catch (e: HttpError) {
            status = e.status
            mapOf("message" to e.message)
        } catch (e: RuntimeException) {
            status = 500
            mapOf("message" to e.toString())
        }
        val bytes = gson.toJson(answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}

/** Ends a request with an HTTP error status; the body carries the message. */
class HttpError(val status: Int, message: String) : RuntimeException(message)

class ShopRequest(private val query: Map<String, String>, val body: JsonElement?, val baseUrl: String) {
    fun stringOrNull(name: String): String? = query[name]
    fun string(name: String): String = query[name] ?: throw HttpError(400, "Missing parameter $name")
    fun int(name: String): Int = string(name).toIntOrNull() ?: throw HttpError(400, "Parameter $name is not a number")
    fun intOrNull(name: String): Int? = query[name]?.toIntOrNull()
    fun long(name: String): Long = string(name).toLongOrNull() ?: throw HttpError(400, "Parameter $name is not a number")
    fun doubleOrNull(name: String): Double? = query[name]?.toDoubleOrNull()
    fun boolean(name: String): Boolean = string(name).toBoolean()
}

/** The usual answer: return code API0001 and the data. */
fun ok(data: Any?): Map<String, Any?> = mapOf("returnCode" to "API0001", "message" to "", "data" to data)

/** A refused request: return code API0002 and why. */
fun fail(message: String): Map<String, Any?> = mapOf("returnCode" to "API0002", "message" to message)

/** One page of a list: the items from [start], at most [count], and the whole list's length. */
fun <T> page(list: List<T>, start: Int, count: Int): Map<String, Any> =
    mapOf("totalCount" to list.size, "list" to list.drop(maxOf(start, 0)).take(maxOf(count, 0)))

fun JsonObject.objects(name: String): List<JsonObject> = getAsJsonArray(name).map { it.asJsonObject }
fun JsonObject.array(name: String): JsonArray = getAsJsonArray(name)
fun JsonObject.int(name: String): Int = get(name).asInt
fun JsonObject.long(name: String): Long = get(name).asLong
fun JsonObject.double(name: String): Double = get(name).asDouble
fun JsonObject.string(name: String): String = get(name).asString
fun JsonObject.boolean(name: String): Boolean = get(name).asBoolean
