/*
 * Bundles unrelated roles in one class, with flagType fixed when it is built. The companion holds
 * a lazily created singleton together with its SharedPreferences, a string writer that depends on
 * those preferences, piecewise-linear interpolation, and a socket packet encoder. Each instance
 * can also act as an object factory, an SVG-to-drawable transcoder, an OkHttp callback and a
 * component registrar post-processor. getInstance must run before putString2, because the
 * preferences are opened only there. The OkHttp callbacks report outcomes by appending to the LOGS
 * tag text.
 */
package app.push2

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Picture
import android.graphics.drawable.PictureDrawable
import app.components.RegisteredComponent
import app.components.instantiation
import app.components.type
import app.config.RuntimeConfig
import app.drawable.DrawableWrapperResource
import app.lifecycle.Shutdownable
import app.logs.LOGS
import app.options.LoadOptions
import app.pool.ObjectFactory
import app.redaction.RedactionConfig
import app.redaction.RedactionDefaults
import app.resource.LoadedResource
import app.socket.SocketPacket
import app.socket.namespace
import app.socket.SocketParser
import app.svg.SvgDocument
import app.tracing.ComponentFactoryWrapper
import app.transcode.Transcoder
import com.google.firebase.components.ComponentRegistrar
import java.io.IOException
import java.util.Arrays
import java.util.logging.Level
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Behaviour is chosen by flagType, which is fixed at construction. Only zza() reads it, and any
 * value outside 0 to 10 falls through to its last branch. zza(), the Firebase measurement flags'
 * getter, is in FlagProviderLibraryCode.kt.
 */
class FlagProvider : ContentField, Transcoder, ObjectFactory, Callback, Shutdownable {

    val flagType: Int

    constructor(flagType: Int) {
        this.flagType = flagType
    }

    companion object {
        @JvmStatic
        var defaultInstance: FlagProvider? = null
        @JvmStatic
        var preferences: SharedPreferences? = null
        @JvmStatic
        var instance: FlagProvider? = null

        @JvmStatic
        fun getInstance(ctx: Context): FlagProvider {
            // The first call builds an instance with type 29 and opens the private preferences
            // file named package + "_preferences". Later calls return that same instance and
            // ignore ctx.
            if (instance == null) {
                val provider = FlagProvider(29)
                val context = ctx.applicationContext
                preferences = context.getSharedPreferences(ctx.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                instance = provider
            }
            return instance!!
        }


        @JvmStatic
        fun interpolate(x: Float, xa: FloatArray, ya: FloatArray): Float {
            val absX = Math.abs(x)
            val sign = Math.signum(x)
            val r: Float

            val bsResult = Arrays.binarySearch(xa, absX)
            if (bsResult >= 0) {
                r = sign * ya[bsResult]
            } else {
                // This decodes the insertion point. Example: xa=[1,2,4], ya=[10,20,40], x=3 gives
                // a search result of -3, so icHi=2 and icLo=1. The fraction is (3-2)/(4-2)=0.5,
                // giving r = 20 + 20·0.5 = 30, and x=-3 gives -30.
                val icHi = -(bsResult + 1)
                val icLo = icHi - 1
                if (icLo >= xa.size - 1) {
                    // past the last sample: extend the line through the origin and the last sample
                    val lastX = xa[xa.size - 1]
                    val lastY = ya[xa.size - 1]
                    // This branch uses x rather than absX, so the sign carries through on its own.
                    // Example: x=8 with the samples above gives 40/4·8 = 80.
                    r = if (lastX != 0.0f) lastY / lastX * x else 0.0f
                } else {
                    val x2: Float
                    val y2: Float
                    val x1: Float
                    val y1: Float
                    // linearly interpolated y-value; below the first sample the origin is the lower point
                    if (icLo == -1) {
                        x2 = xa[0]
                        y2 = ya[0]
                        x1 = 0.0f
                        y1 = 0.0f
                    } else {
                        x1 = xa[icLo]
                        x2 = xa[icHi]
                        y1 = ya[icLo]
                        y2 = ya[icHi]
                    }
                    // Equal x values give a fraction of 0, which yields y1. The clamp keeps the
                    // fraction within 0 to 1.
                    val denom = if (x1 == x2) 0.0f else (absX - x1) / (x2 - x1)
                    r = sign * ((y2 - y1) * Math.max(0.0f, Math.min(1.0f, denom)) + y1)
                }
            }
            return r
        }


        @JvmStatic
        fun putString2(key: String, value: String) {
            // This throws if getInstance has not yet opened the preferences. apply() writes in the
            // background.
            preferences!!.edit().putString(key, value).apply()
        }


        // Event encoding constants
        val ENCODE_SEPARATOR = ","

        @JvmStatic
        fun encodeEvent(hit: SocketPacket): String {
            // The output starts with the numeric type. Example: type 2, namespace "/chat", id 5
            // and data [1] encode as "2/chat,5[1]". Binary type 5 with one attachment starts
            // "51-".
            val sb = StringBuilder("" + hit.type)
            val type = hit.type
            // binary event and binary ack carry the attachment count
            if (5 == type || 6 == type) {
                sb.append(hit.attachments)
                sb.append("-")
            }
            val namespace = hit.namespace
            // An empty or root "/" namespace is left out along with its separator.
            if (namespace != null && namespace.length != 0 && "/" != hit.namespace) {
                sb.append(hit.namespace)
                sb.append(ENCODE_SEPARATOR)
            }
            val id = hit.id
            // A negative id means no id and adds nothing.
            if (id >= 0) {
                sb.append(id)
            }
            val data = hit.data
            if (data != null) {
                sb.append(data)
            }
            val logger = SocketParser.logger
            // The check avoids building the log string unless FINE logging is on.
            if (logger.isLoggable(Level.FINE)) {
                logger.fine("encoded " + hit + " as " + sb)
            }
            return sb.toString()
        }

    }


    // Default configuration objects are built here but not kept.
    constructor() : this(13) {
        RuntimeConfig()
        val build = RedactionConfig()
        build.redactHashes = RedactionDefaults.HASHES
        build.redactKeys = RedactionDefaults.KEYS
        build.mode = 0
    }


    private fun consume(o: Any?) {

    }


    /**
     * This always reports itself available.
     */
    override fun isAvailable(): Boolean {
        return true
    }


    /**
     * Each call returns a new, empty list.
     */
    override fun create(): Any {
        val result: ArrayList<*>
        result = ArrayList<Any>()

        return result
    }





    /**
     * Component order is kept. Components with a null name pass through unchanged. Named ones are
     * rebuilt from their own attributes, with the factory replaced by a ComponentFactoryWrapper
     * that wraps the original component.
     */
    fun processRegistrar(registrar: ComponentRegistrar): List<RegisteredComponent> {
        val vars = ArrayList<RegisteredComponent>()

        @Suppress("UNCHECKED_CAST")
        for (variable in registrar.getComponents() as List<RegisteredComponent>) {
            var later = variable

            val name = variable.name
            if (name != null) {
                val factory = ComponentFactoryWrapper(1, name, variable)
                val interfaceType = variable.type
                val depSet = variable.publishedEvents
                val observerType = variable.providedInterfaces
                val interfaces = variable.dependencies
                val instantiation = variable.instantiation
                later = RegisteredComponent(
                        name,
                        observerType,
                        interfaces,
                        instantiation,
                        interfaceType,
                        factory,
                        depSet
                )
            }


            vars.add(later)
        }

        return  vars
    }


    override fun shutdown() {

    }


    override fun transcode(resource: LoadedResource, options: LoadOptions): LoadedResource {
        // The resource must hold an SvgDocument, or the cast throws. The document is rendered once
        // into a Picture, which is then wrapped as a drawable.
        val svgDrawable: Picture = (resource.get() as SvgDocument).renderToPicture()
        return DrawableWrapperResource(PictureDrawable(svgDrawable))
    }


    override fun onFailure(call: Call, e: IOException) {

        val logs = LOGS.getInstance()
        // Appends a failure line with the exception message to the existing LOGS tag text. This
        // throws if LOGS has no instance.
        logs!!.setLogTag(logs.getLogTag() + "callErrorReport failed response: " + e.message + "\n")

    }

    override fun onResponse(call: Call, response: Response) {

        val logs = LOGS.getInstance()
        // Appends the HTTP status code on success, in the same way as a failure. The response body
        // is not read.
        logs!!.setLogTag(logs.getLogTag() + "callErrorReport success response: " + response.code + "\n")

    }
}
