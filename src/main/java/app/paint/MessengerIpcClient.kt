/*
 * One class serving several roles, each tagged by type, that reuses the four shared fields state,
 * handle, thread and lock with a different meaning per role. Type 0 queues IPC requests on an
 * IpcConnection kept in lock. Type 1 walks a descriptor's element names against a
 * SavedStateHandle. Type 2 wraps a Paint and keeps its last blend mode in state. Type 5 lazily
 * starts a "CameraThread" Handler. Type 6 holds a row of barcode columns that it cleans up and
 * prints. Each method casts the fields to one role's types, so it must only be called on an
 * instance built by that role's constructor.
 */
package app.paint

import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.L0_2
import com.google.android.gms.tasks.Task
import app.barcode.ColumnBounds
import app.barcode.IndicatorColumn
import app.cache.sql.MultiRoleHolder
import app.cache.sql.MultiTypeDispatcher
import app.concurrent.NamedThreadFactory
import app.graphics.BlendModeHelper
import app.graphics.PaintColorFilter
import app.graphics.PaintConversions
import app.ipc.IpcMessage
import serialization.SerializersModuleHolder
import app.serialization.descriptors.ElementDescriptor
import app.serialization.util.DescriptorUtils
import java.util.Formatter
import java.util.LinkedHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import kotlin.math.max
import kotlin.math.round

// The role of an instance is chosen by the constructor that created it.
class MessengerIpcClient(
    @JvmField val type: Int
) : IpcMessage {

    /**
     * Type 0 keeps the application context instead of the given one, because getInstance stores
     * this instance statically.
     */
    constructor(context: Context, executor: ScheduledExecutorService?) : this(0) {
        lock = IpcConnection(this)
        state = 1
        thread = executor
        handle = context.applicationContext
    }

    /**
     * Type 1 sets state to -1 so that the first findNextIndex call starts checking at element 0.
     */
    constructor(handle: SavedStateHandle, map: LinkedHashMap<*, *>?) : this(1) {
        state = -1
        thread = ""
        lock = SerializersModuleHolder
        this.handle = MultiTypeDispatcher(handle, map)
    }

    /**
     * Type 5 uses a bare object as its monitor. state starts at 0, so ensureHandler throws until
     * something raises it above zero.
     */
    constructor() : this(5) {
        state = 0
        lock = Any()
    }

    /**
     * Type 6 allocates an array of metadata.b + 2 slots; toString reads slots 0 and state + 1 as
     * the outer columns.
     */
    constructor(metadata: L0_2, bounds: ColumnBounds) : this(6) {
        handle = metadata
        state = metadata.b
        lock = bounds
        thread = arrayOfNulls<MultiRoleHolder>(state + 2)
    }

    /**
     * Type 2 uses state as the blend-mode cache that setBlendMode compares against.
     */
    constructor(paint: Paint) : this(2) {
        handle = paint
        state = 3
    }

    @JvmField
    var state: Int = 0

    @JvmField
    var handle: Any? = null

    @JvmField
    var thread: Any? = null

    @JvmField
    var lock: Any? = null

    companion object {
        /**
         * Synchronized, so concurrent first calls create only one instance, backed by a single
         * named thread. The unconfigurable wrapper stops callers from casting the executor to
         * change its settings.
         */
        @Synchronized
        fun getInstance(context: Context): MessengerIpcClient {
            return instance ?: MessengerIpcClient(
                context, Executors.unconfigurableScheduledExecutorService(
                    Executors.newScheduledThreadPool(
                        1, NamedThreadFactory("MessengerIpcClient")
                    )
                )
            ).also { instance = it }
        }

        @JvmField
        var instance: MessengerIpcClient? = null

        @JvmField
        var cameraInstance: MessengerIpcClient? = null
    }

    fun layoutSpans(holder: MultiRoleHolder?) {
        if (holder != null) {
            // Type 6 only. The holder must be an IndicatorColumn whose items are L0_2 codewords,
            // and handle must be the L0_2 metadata.
            val column = holder as IndicatorColumn
            val codewords = column.items as Array<L0_2?>
            val iter = codewords.iterator()
            while (iter.hasNext()) {
                val codeword = iter.next()
                codeword?.c()
            }
            column.filterCodewords(codewords, handle as L0_2?)
            val bounds = column.bounds as ColumnBounds
            // prevSpan is the f of the last accepted codeword, prevRow counts the rows that repeat
            // it, and maxRows keeps the longest such run.
            var prevSpan = -1
            var prevRow = 0
            var maxRows = 1
            val edges = bounds
            val isLeft = column.isLeft
            // A left column takes its vertical extent from the left corners and a right column
            // from the right corners; the scan covers rows start up to, but not including, end.
            val mainStart = if (isLeft) edges.topLeft else edges.topRight
            val mainEnd = if (isLeft) edges.bottomLeft else edges.bottomRight
            val start = column.rowToIndex(mainStart.y.toInt())
            val end = column.rowToIndex(mainEnd.y.toInt())
            var iteration = start
            while (iteration < end) {
                val curSpan = codewords[iteration]
                if (curSpan != null) {
                    // If f equals the previous value, the run simply grows. If it is exactly one
                    // higher, a new run starts after maxRows is updated.
                    var span = curSpan.f - prevSpan
                    if (span == 0) {
                        ++prevRow
                    } else {
                        if (span != 1) {
                            // An f that goes backwards, reaches the metadata's f, or jumps further
                            // than the current row index is discarded outright.
                            if (span >= 0 && curSpan.f < (handle as L0_2).f && span <= iteration) {
                                // The allowed gap grows with the longest run. For example, a gap
                                // of 3 with maxRows 4 becomes 6; at row 10 it then checks rows 9
                                // down to 4.
                                if (maxRows > 2) span *= maxRows - 2
                                var valid = span >= iteration
                                var rowsBack = 1
                                while (!valid && rowsBack <= span) {
                                    valid = codewords[iteration - rowsBack] != null
                                    rowsBack++
                                }
                                // If any of those earlier rows holds a codeword, this one is
                                // treated as stray and cleared; otherwise it starts a new run.
                                if (valid) {
                                    codewords[iteration] = null
                                } else {
                                    prevSpan = curSpan.f
                                    prevRow = 1
                                }
                            } else {
                                codewords[iteration] = null
                            }
                        } else {
                            maxRows = max(maxRows, prevRow)
                            prevSpan = curSpan.f
                            prevRow = 1
                        }
                    }
                }
                ++iteration
            }
        }
    }

    fun ensureHandler() {
        synchronized(lock!!) {
            // The check runs under lock, so only one HandlerThread is ever started per instance.
            if (handle as Handler? == null) {
                if (state <= 0) {
                    throw IllegalStateException("CameraThread is not open")
                }
                // The thread must be started before its looper is read, because a HandlerThread
                // only has a looper once it is running.
                thread = HandlerThread("CameraThread")
                (thread as HandlerThread).start()
                handle = Handler((thread as HandlerThread).looper)
            }
        }
    }

    /**
     * Scans forward from index state + 1 and returns the first element name the SavedStateHandle
     * contains, saving its index in state and its name in thread for getNonNullArg. For example,
     * with state -1, elements [a, b] and only b stored, it returns 1; it returns -1 when nothing
     * is left.
     */
    fun findNextIndex(descriptor: ElementDescriptor): Int {
        var next = state
        while (++next < descriptor.elementCount()) {
            val name = descriptor.elementName(next)
            if (((handle as MultiTypeDispatcher).source as SavedStateHandle).contains(name)) {
                state = next
                thread = name
                return next
            }
        }
        return -1
    }

    fun setDescriptor(descriptor: ElementDescriptor): MessengerIpcClient {
        // An inline descriptor's value is read under element 0's name.
        if (DescriptorUtils.isInline(descriptor)) {
            thread = descriptor.elementName(0)
            state = 0
        }
        return this
    }

    fun post2(runnable: Runnable) {
        // ensureHandler locks the same object again, which Java monitors allow because they are
        // reentrant.
        synchronized(lock!!) {
            ensureHandler()
            (handle as Handler).post(runnable)
        }
    }

    /**
     * The codes 0 BUTT, 1 ROUND and 2 SQUARE are the same ones setStrokeCap2 reads.
     */
    fun getCapValue(): Int {
        return when ((handle as Paint).strokeCap) {
            Paint.Cap.BUTT -> 0
            Paint.Cap.ROUND -> 1
            Paint.Cap.SQUARE -> 2
            else -> 0
        }
    }

    /**
     * The codes 0 MITER, 1 ROUND and 2 BEVEL are the same ones setStrokeJoin2 reads.
     */
    fun getJoinValue(): Int {
        return when ((handle as Paint).strokeJoin) {
            Paint.Join.MITER -> 0
            Paint.Join.BEVEL -> 2
            Paint.Join.ROUND -> 1
            else -> 0
        }
    }

    fun getNonNullArg(): Any {
        val value = (handle as MultiTypeDispatcher).valueFor(thread as String)
        // error() throws IllegalStateException, which names the argument that was held in thread.
        return value ?: error("Unexpected null value for non-nullable argument ${thread as String?}")
    }

    /**
     * Converts a 0–1 fraction to a 0–255 alpha; 0.5 gives round(127.5) = 128.
     */
    fun setAlpha2(f: Float) {
        (handle as Paint).alpha = round(f * 255.0f).toInt()
    }

    fun setBlendMode(b1: Int) {
        // state holds the last mode applied, so repeating a mode skips the Paint update.
        if (PaintConversions.isSameBlendMode(state, b1)) return
        state = b1

        when {
            // From Android Q onward the helper sets a BlendMode; older versions get a
            // PorterDuffXfermode converted from the same code.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                BlendModeHelper.setBlendMode(handle as Paint, b1)
            }
            else -> {
                (handle as Paint).xfermode = PorterDuffXfermode(PaintConversions.toPorterDuffMode(b1))
            }
        }
    }

    fun setColor2(l1: Long) {
        (handle as Paint).color = PaintConversions.toArgb(l1)
    }

    fun setColorFilter2(filter: PaintColorFilter?) {
        // The wrapper is kept in lock, while the Paint gets its inner colorFilter; a null filter
        // clears it.
        lock = filter
        (handle as Paint).colorFilter = filter?.colorFilter
    }

    fun setStrokeCap2(i: Int) {
        (handle as Paint).strokeCap = when {
            PaintConversions.isSameCap(i, 2) -> Paint.Cap.SQUARE
            PaintConversions.isSameCap(i, 1) -> Paint.Cap.ROUND
            PaintConversions.isSameCap(i, 0) -> Paint.Cap.BUTT
            else -> Paint.Cap.BUTT
        }
    }

    fun setStrokeJoin2(i: Int) {
        (handle as Paint).strokeJoin = when {
            PaintConversions.isSameJoin(i, 0) -> Paint.Join.MITER
            PaintConversions.isSameJoin(i, 2) -> Paint.Join.BEVEL
            PaintConversions.isSameJoin(i, 1) -> Paint.Join.ROUND
            else -> Paint.Join.MITER
        }
    }

    fun setStyle2(i: Int) {
        (handle as Paint).style = when (i) {
            1 -> Paint.Style.STROKE
            else -> Paint.Style.FILL
        }
    }

    @Synchronized
    fun enqueue(request: IpcRequest): Task<*> {
        if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
            Log.d("MessengerIpcClient", "Queueing $request")
        }

        // If the current connection refuses the request, it is replaced by a new IpcConnection
        // that takes the request. The task is returned whether or not that second offer succeeds.
        if ((lock as IpcConnection).offer(request)) return request.taskSource.task

        lock = IpcConnection(this)
        (lock as IpcConnection).offer(request)
        return request.taskSource.task
    }

    override fun toString(): String {
        // Type 6 prints one "CW n:" line per codeword row, followed by an " f|e" cell for each of
        // the state + 2 columns, or a blank cell where a column or codeword is missing. The row
        // count comes from column 0, or from the last column when column 0 is empty.
        return when (type) {
            6 -> {
                val row = thread as Array<MultiRoleHolder?>
                val col = row[0] ?: row.get(state + 1)!!
                Formatter().use { ft ->
                    repeat((col.items as Array<*>).size - 0) { rowIndex ->
                        ft.format("CW %3d:", rowIndex)
                        repeat(state + 2) { columnIndex ->
                            val column = row[columnIndex]
                            if (column == null) {
                                ft.format("    |   ")
                                return@repeat
                            }
                            val codeword = (column.items as Array<L0_2?>)[rowIndex]
                            if (codeword == null) {
                                ft.format("    |   ")
                                return@repeat
                            }
                            ft.format(" %3d|%3d", codeword.f, codeword.e)
                        }
                        ft.format("%n")
                    }

                    ft.toString()
                }
            }
            else -> super.toString()
        }
    }
}
