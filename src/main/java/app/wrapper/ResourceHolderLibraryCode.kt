// Library-internal roles of ResourceHolder (Glide model loaders and stream readers, Play services'
// TFLite dynamite loading, kotlin-reflect annotation visitors, Compose text selection and key
// mapping, accessibility and content-info compat, socket.io polling frames, Firebase encoders, the
// GMS listener registry, an entry pool) under renamed names, and the kind-3 loader-cache branch of
// the ResourceHolder(kind) constructor. Moved here unchanged; nothing in the app builds these roles.
// Not built.
package app.wrapper

import android.content.ClipDescription
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import android.os.Parcel
import android.view.KeyEvent
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.drawerlayout.widget.DrawerLayout
import androidx.room.CoroutinesRoom
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import app.accessibility.ViewCommand
import app.accessibility.ViewCommandArguments
import app.binder.RemoteProxy
import app.cache.flow.AuthRepository
import app.callbacks.PayloadCallback
import app.callbacks.TaskCallback
import app.dynamic.WrappedObject
import app.encoding.EncoderConfig
import app.encoding.JsonEventEncoder
import app.errors2.ExceptionError2
import app.holder.ValueHolder
import app.imageheader.ByteReader
import app.imageheader.EndOfStreamException
import app.inputinfo.PlatformContentInfo
import app.ipc.client.AppEvent
import app.ipc.client.DynamiteModules
import app.ipc.client.LoaderRequest
import app.ipc.client.LoggedHandle
import app.jackpot.socket.HttpPolling
import app.keycodes.KeyCodes
import app.keyevent.BaseKeyMapping
import app.keyevent.CashOutDialogFragmentKeys
import app.keyevent.KeyCommandMapping
import app.keyevent.TextHandleMode
import app.keys.KeyValues
import app.layout.TextLayoutSnapshot
import app.loader.CachedLoader
import app.loader.FetcherFactory
import app.loader.Loader
import app.loader.LoaderCache
import app.loader.LoaderFactory
import app.loader.MultiLoaderFactory
import app.loader.ResourceIdLoader
import app.loader.UriFetcherLoader
import app.metadata.ArgumentVisitor
import app.metadata.ArrayArgumentVisitor
import app.metadata.constants.ClassLiteral
import app.metadata.header.HeaderVisitor
import app.metadata.header.StringArrayCollector
import app.metadata.names.ClassIdentifier
import app.metadata.names.Identifier
import app.modules.loading.ModuleLoader
import app.outcome.ErrorState
import app.outcome.SuccessState
import app.packages.PackageManagers
import app.parcel.ParcelWriter
import app.pool.PooledEntry
import app.registration.ListenerRegistry
import app.registration.RegistrationClient
import app.room.event.RoomQueryCallable
import app.room.event.VirtualEventDao
import app.socket.packet.SocketPacket
import app.textinput.LegacyContentInfo
import app.textinput.SelectionRule
import app.textrange.TextRanges
import app.textselection.SelectionManager
import app.tflite.config.DynamiteLoader
import app.tflite.config.DynamiteLoaderProxy
import app.tflite.config.LoggerCreator
import app.tflite.config.LoggerCreatorProxy
import app.tflite.config.TfLiteInitializationOptions
import app.tflite.init.TfLiteInitializer
import app.tflite.options.InitializationConfig
import oracle.cloud.bots.mobile.core.internals.BotsService
import oracle.cloud.bots.mobile.core.internals.Dao.ConversationDatabase
import be.evvaria.meridianbet.core.room.model.TranslationModel
import com.google.android.gms.common.api.internal.k_2
import com.google.android.gms.common.api.internal.l_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.tflite.internal.TfLiteJavaInitializerBase
import java.io.IOException
import java.io.InputStream
import java.io.StringWriter
import java.util.ArrayDeque
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CountDownLatch
import org.tensorflow.lite.TensorFlowLite

internal class ResourceHolderLibraryCode : LoaderFactory, FetcherFactory, PayloadCallback, TaskCallback, ArgumentVisitor,
    ByteReader, KeyCommandMapping, l_2, SuccessContinuation<Any?, Any?>, ViewCommand {
    // Selects which role this instance plays; [source] holds the state for that role.
    companion object {
        @JvmStatic @Volatile var instance: ResourceHolder? = null
        @JvmStatic fun forCollection(rowCount: Int, columnCount: Int, selectionMode: Int, hierarchical: Boolean): ResourceHolder {
            // obtain takes hierarchical before selectionMode, which is the reverse of this
            // method's parameter order.
            return ResourceHolder(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode), 1)
        }
    }
    fun onReset() {
    }
    constructor(e: AppEvent, config: InitializationConfig): this(22, false) {
        source = e
    }

            3 -> source = LoaderCache(7)
    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri?) : this(7, false) {
        // API 25 and later use the platform content info; older versions use the legacy form.
        source = if (Build.VERSION.SDK_INT >= 25) {
            PlatformContentInfo(contentUri, description, linkUri)
        } else {
            LegacyContentInfo(contentUri, description, linkUri, 3)
        }
    }

    /**
     * Kind 3 serves from the cache and kind 5 resolves resource ids through a Uri loader. Other
     * kinds fetch by Uri through getStream, which needs a ContentResolver in source.
     */
    override fun getBytes(factory: MultiLoaderFactory): Loader {
        when (kind) {
            3 -> {
                return CachedLoader(source as LoaderCache, 1)
            }
            5 -> {
                val uriLoader = factory.build(Uri::class.java, InputStream::class.java)
                return ResourceIdLoader(source as Resources, uriLoader)
            }
            else -> {
                return UriFetcherLoader(this)
            }
        }
    }
    override fun readUInt16(): Int {
        // Big-endian: the first byte is the high byte, so 0x12 then 0x34 gives 0x1234 (4660). A
        // single trailing byte throws from readUInt8 rather than giving a partial value.
        return readUInt8().toInt() shl 8 or readUInt8().toInt()
    }
    override fun keyToCommand(event: KeyEvent): Int {
        val isShiftCtrl = event.isShiftPressed && event.isCtrlPressed
        val isCtrl = event.isCtrlPressed
        val isShift = event.isShiftPressed
        val isAlt = event.isAltPressed

        var command = 0

        // Only the first matching modifier branch runs, so Shift+Ctrl+Left gives 35, not 4.
        // Shift+Ctrl+H matches no branch entry and falls through to the source mapping.
        if (isShiftCtrl) {
            val key = KeyCodes.toKey(event.keyCode)
            when {
                KeyValues.isSameKey(key, CashOutDialogFragmentKeys.directionLeft) -> command = 35
                KeyValues.isSameKey(key, CashOutDialogFragmentKeys.directionRight) -> command = 36
                KeyValues.isSameKey(key, CashOutDialogFragmentKeys.directionUp) -> command = 38
                KeyValues.isSameKey(key, CashOutDialogFragmentKeys.directionDown) -> command = 37
            }
        } else if (isCtrl) {
            val key = KeyCodes.toKey(event.keyCode)
            when {
                KeyValues.isSameKey(key, CashOutDialogFragmentKeys.directionLeft) -> command = 4
                KeyValues.isSameKey(key, CashOutDialogFragmentKeys.directionRight) -> command = 3
                KeyValues.isSameKey(key, CashOutDialogFragmentKeys.directionUp) -> command = 6
                KeyValues.isSameKey(key, CashOutDialogFragmentKeys.directionDown) -> command = 5
                KeyValues.isSameKey(key, CashOutDialogFragmentKeys.keyH) -> command = 20
                KeyValues.isSameKey(key, CashOutDialogFragmentKeys.delete) -> command = 23
                KeyValues.isSameKey(key, CashOutDialogFragmentKeys.backspace) -> command = 22
                KeyValues.isSameKey(key, CashOutDialogFragmentKeys.backslash) -> command = 43
            }
        } else if (isShift) {
            val key = KeyCodes.toKey(event.keyCode)
            when {
                KeyValues.isSameKey(key, CashOutDialogFragmentKeys.moveHome) -> command = 41
                KeyValues.isSameKey(key, CashOutDialogFragmentKeys.moveEnd) -> command = 42
            }
        } else if (isAlt) {
            val key = KeyCodes.toKey(event.keyCode)
            when {
                KeyValues.isSameKey(key, CashOutDialogFragmentKeys.backspace) -> command = 24
                KeyValues.isSameKey(key, CashOutDialogFragmentKeys.delete) -> command = 25
            }
        }

        // 0 means no built-in command; such keys go to the BaseKeyMapping held in source.
        return if (command != 0) command else (source as BaseKeyMapping).commandFor(event)
    }


    fun handleFrame(packet: SocketPacket): Boolean {
        val polling = source as HttpPolling

        // Only an "open" packet while readyState is 1 moves the state to 2. The "open" event is
        // emitted before the packet itself is.
        if (polling.readyState == 1 && "open" == packet.type) {
            polling.readyState = 2 // opened
            polling.writable = true
            polling.emit("open")
        }
        // A "close" packet is not emitted as "packet". Returning false tells the caller to stop
        // handling frames.
        if ("close" == packet.type) {
            polling.readyState = 3 // closed
            polling.emit("close")
            return false
        } else {
            polling.emit("packet", packet)
            return true
        }
    }
    fun serialize(obj: Any?): String {
        val sw = StringWriter()
        // An IOException is swallowed and whatever was written so far is returned, possibly an
        // empty or partial string.
        try {
            val config = source as EncoderConfig
            val json = JsonEventEncoder(sw, config.objectEncoders, config.valueEncoders, config.defaultEncoder, config.ignoreNulls)
            json.write(obj)
            json.finish()
            json.writer.flush()
        } catch (ignored: IOException) {
        }
        return sw.toString()
    }
    override fun readUInt8(): Short {
        val ch = (this.source as InputStream).read()
        // read() gives 0..255, or -1 at the end. Returning a Short keeps the full unsigned byte
        // range.
        if (ch == -1) {
            throw EndOfStreamException()
        } else {
            return ch.toShort()
        }
    }
    override fun read(byteCount: Int, buf: ByteArray): Int {
        var n = 0
        var count = 0

        // Short reads are retried until byteCount bytes arrive or the stream ends. With 4 bytes
        // left, a request for 10 returns 4, and only the next call throws. A byteCount of 0
        // returns 0 without reading.
        while (n < byteCount) {
            count = (source as InputStream).read(buf, n, byteCount - n)
            if (count == -1) {
                break
            }

            n += count
        }

        // Reaching EOF after some bytes returns the partial count. Only EOF before any byte
        // throws.
        if (n == 0 && count == -1) {
            throw EndOfStreamException()
        } else {
            return n
        }
    }
    override fun g(o: Any?) {
        val state = (source as RegistrationClient).state
        // Clearing pending and reading the key happen under the state's lock so both stay
        // consistent. Unregistering happens outside it, and a null key unregisters nothing.
        val key = synchronized(state) {
            state.pending = false
            (state.holder as ValueHolder).key as k_2?
        }
        if (key != null) {
            (state.registry as ListenerRegistry).unregister(key, 2441)
        }
    }

    /**
     * Kind 22 builds the initialization options. Every other kind runs native initialization with
     * the options produced by the previous step, so the two must be chained in that order.
     */
    override fun then(obj: Any?): Task<Any?> {
        when (kind) {
            22 -> {
                val client = source as AppEvent
                val context = client.context
                val packageName = context.packageName
                var info: PackageInfo? = null
                try {
                    info = PackageManagers.of(context).getPackageInfo(128, packageName)
                } catch (ignored: PackageManager.NameNotFoundException) {
                }
                val versionName = info?.versionName
                val mode = client.mode
                // Maps the configured mode to the code sent to the loader
                val runtimeCode: Int?
                if (mode == 0) {
                    runtimeCode = null
                } else {
                    runtimeCode = when (mode) {
                        1 -> 0
                        2 -> 1
                        3 -> 2
                        4 -> 3
                        5 -> 4
                        6 -> 5
                        7 -> 6
                        8 -> 7
                        9 -> 8
                        10 -> 15
                        11 -> 14
                        12 -> 16
                        13 -> 18
                        14 -> 9
                        15 -> 10
                        16 -> 11
                        17 -> 12
                        18 -> 13
                        19 -> 17
                        else -> throw NullPointerException()
                    }
                }
                val request = LoaderRequest(packageName, versionName, runtimeCode)
                val timeout = DynamiteModules.timeout
                val module = DynamiteModules.load(context, timeout)
                val binder = (module.loader as ModuleLoader)
                    .instantiate("com.google.android.gms.tflite.dynamite.TfLiteDynamiteLoaderImpl")
                val loader: DynamiteLoader?
                if (binder == null) {
                    loader = null
                } else {
                    val local = binder.queryLocalInterface("com.google.android.gms.tflite.dynamite.ITfLiteDynamiteLoader")
                    loader = if (local is DynamiteLoader) {
                        local
                    } else {
                        DynamiteLoaderProxy(binder, "com.google.android.gms.tflite.dynamite.ITfLiteDynamiteLoader", 3)
                    }
                }
                val version = module.version
                val result: Any?
                if (version < 221902000) {
                    if (version >= 214812000) {
                        val contextWrapper = WrappedObject(context)
                        val proxy: RemoteProxy = loader as DynamiteLoaderProxy
                        val data = Parcel.obtain()
                        data.writeInterfaceToken(proxy.descriptor)
                        data.writeStrongBinder(contextWrapper)
                        // The 1 flags that a non-null parcelable follows, as binder calls expect.
                        data.writeInt(1)
                        request.writeToParcel(data, 0)
                        val reply = proxy.call(data, 3)
                        val handle = WrappedObject.asInterface(reply.readStrongBinder())
                        reply.recycle()
                        result = WrappedObject.unwrap(handle)
                    } else {
                        val contextWrapper = WrappedObject(context)
                        val proxy: RemoteProxy = loader as DynamiteLoaderProxy
                        val data = Parcel.obtain()
                        data.writeInterfaceToken(proxy.descriptor)
                        data.writeStrongBinder(contextWrapper)
                        data.writeInt(1)
                        request.writeToParcel(data, 0)
                        val reply = proxy.call(data, 2)
                        val nativeHandle = reply.readLong()
                        reply.recycle()
                        val loggerBinder = (DynamiteModules.load(context, timeout).loader as ModuleLoader)
                            .instantiate("com.google.android.gms.tflite.dynamite.TfLiteLoggerCreator")
                        var loggerCreator: LoggerCreator? = null
                        if (loggerBinder != null) {
                            val local = loggerBinder.queryLocalInterface("com.google.android.gms.tflite.dynamite.ITfLiteLoggerCreator")
                            loggerCreator = if (local is LoggerCreator) {
                                local
                            } else {
                                LoggerCreatorProxy(loggerBinder, "com.google.android.gms.tflite.dynamite.ITfLiteLoggerCreator", 3)
                            }
                        }
                        val loggerContextWrapper = WrappedObject(context)
                        val loggerProxy: RemoteProxy = loggerCreator as LoggerCreatorProxy
                        val loggerData = Parcel.obtain()
                        loggerData.writeInterfaceToken(loggerProxy.descriptor)
                        loggerData.writeStrongBinder(loggerContextWrapper)
                        loggerData.writeInt(1)
                        request.writeToParcel(loggerData, 0)
                        val loggerReply = loggerProxy.call(loggerData, 3)
                        val loggerHandle = WrappedObject.asInterface(loggerReply.readStrongBinder())
                        loggerReply.recycle()
                        val logger = WrappedObject.unwrap(loggerHandle)
                        result = LoggedHandle(nativeHandle, logger)
                    }
                } else {
                    val contextWrapper = WrappedObject(context)
                    val proxy: RemoteProxy = loader as DynamiteLoaderProxy
                    val data = Parcel.obtain()
                    data.writeInterfaceToken(proxy.descriptor)
                    data.writeStrongBinder(contextWrapper)
                    data.writeInt(1)
                    // finishHeader back-fills the block length from headerStart, so every field
                    // must be written between beginHeader and finishHeader.
                    val headerStart = ParcelWriter.beginHeader(data, 20293)
                    ParcelWriter.writeParcelable(data, 1, request, 0)
                    ParcelWriter.writeFieldHeader(data, 2, 4)
                    data.writeInt(0)
                    ParcelWriter.writeFieldHeader(data, 3, 4)
                    data.writeInt(0)
                    ParcelWriter.finishHeader(data, headerStart)
                    val reply = proxy.call(data, 4)
                    val handle = WrappedObject.asInterface(reply.readStrongBinder())
                    reply.recycle()
                    result = WrappedObject.unwrap(handle)
                }
                return Tasks.forResult(TfLiteInitializationOptions(result))
            }
            else -> {
                val options = obj as TfLiteInitializationOptions
                val initializer: TfLiteJavaInitializerBase = source as TfLiteInitializer
                try {
                    // A missing native method becomes a failed Task instead of an error. Other
                    // exceptions still propagate.
                    TensorFlowLite.a()
                    initializer.initializeNative(options.value)
                } catch (e: UnsatisfiedLinkError) {
                    return Tasks.forException(Exception("Native initialization method not found", e))
                }

                return Tasks.forResult(null)
            }
        }
    }
    override fun getStream(uri: Uri): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.a_2(source as ContentResolver, uri, 0)
    }
    override fun visitEnd() {
    }
    override fun visitEnum(name: Identifier, enumClassId: ClassIdentifier, entryName: Identifier) {
    }
    /**
     * A negative count skips nothing and returns 0. InputStream.skip may return 0 before the end,
     * so one byte is read to tell a stall from EOF, and that byte counts as skipped. The result is
     * the count actually skipped: skipping 100 with 30 bytes left returns 30.
     */
    override fun skip(byteCount: Long): Long {
        if (byteCount < 0) {
            return 0
        } else {
            var toSkip: Long = byteCount
            while (toSkip > 0) {
                val skipped = (source as InputStream).skip(toSkip)
                if (skipped > 0) {
                    toSkip -= skipped
                } else if ((source as InputStream).read() == -1) {
                    // reached EOF
                    break
                } else {
                    toSkip--
                }
            }
            return byteCount - toSkip
        }
    }
    override fun perform(view: View, arguments: ViewCommandArguments?): Boolean {
        var result = true
        val dLayout = this.source as DrawerLayout
        // Acts only when DrawerLayout.n accepts the view and i(view) is not 2. Otherwise it
        // returns false, so the command counts as unhandled.
        if (DrawerLayout.n(view) && dLayout.i(view) != 2) {
            dLayout.c(view, true)
        } else {
            result = false
        }
        return result
    }
    override fun visitClassLiteral(name: Identifier, value: ClassLiteral) {
    }
    override fun visit(name: Identifier, value: Any?) {
        val propName = name.asString()
        val isVersion = "version" == propName
        val header = source as HeaderVisitor
        if (isVersion) {
            // A version that is not an IntArray is ignored.
            if (value is IntArray) {
                header.versionArray = value
            }
        } else if ("multifileClassName" == propName) {
            // A non-String value clears the name to null.
            header.multifileClassName = value as? String
        }
    }
    override fun visitAnnotation(classId: ClassIdentifier, name: Identifier): ArgumentVisitor? {
        return null
    }
    override fun getTypeFor(property: Identifier): ArrayArgumentVisitor? {
        val propName = property.asString()
        // "data" and "filePartClassNames" share collector mode 0 and "strings" uses mode 1. Other
        // arrays return null and are skipped.
        if ("data" == propName || "filePartClassNames" == propName) {
            return StringArrayCollector(this, 0)
        } else if ("strings" == propName) {
            return StringArrayCollector(this, 1)
        } else {
            return null
        }
    }
    @Synchronized
    fun recycle(entry: PooledEntry) {
        // Key and value are cleared before pooling so pooled entries hold no references. The lock
        // guards the deque against concurrent recycle calls.
        entry.key = null
        entry.value = null
        (this.source as ArrayDeque<PooledEntry>).offer(entry)
    }
    fun applyCursorMode(
        text: TextLayoutSnapshot,
        padding: Long,
        lineCount: Boolean,
        configContext: SelectionRule
    ) {
        // A collapsed range after the update means a cursor; any other range shows selection
        // handles.
        val mode = if (
            TextRanges.isCollapsed(
                SelectionManager.updateSelection(
                    source as SelectionManager,
                    text,
                    padding,
                    lineCount,
                    false,
                    configContext,
                    false
                )
            )
        ) TextHandleMode.Cursor
        else TextHandleMode.Selection

        (source as SelectionManager).setHandleMode(mode)
    }

}
