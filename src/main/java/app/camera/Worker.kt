/*
 * Worker keeps a kind number and two untyped slots, first and second, and each interface method
 * casts those slots to the types its job needs. The jobs are: sending key events over a channel as
 * maps, loading stored events with their metadata from SQLite, reading zoom limits and building
 * zoom requests, composing flows in collect, resolving stream specs for camera use cases, caching
 * and instantiating backend factories, and relaying session, typeface and reset callbacks. The
 * only shared state is the two slots, and getBackendFactory overwrites second with a cache. A
 * method works only on an instance built by the constructor whose slot contents match its casts;
 * any other instance fails with ClassCastException.
 */
package app.camera

import a0.r2_2
import a0.y2_2

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.SessionConfiguration
import android.os.BaseBundle
import android.os.Build
import android.util.Log
import android.util.LongSparseArray
import android.util.Range
import android.util.Size
import android.view.KeyEvent

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk

import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yb

import g0.h3_2
import g0.k3_2

import app.camera.a2_2
import app.camera.s1_2

import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.Objects
import java.util.PriorityQueue
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import n4.bg
import n4.pd
import n4.qe
import n4.s9
import n4.ve
import n4.za

import p4.ra

import q.n2_2
import q.o2

/**
 * Multi-purpose callback; what each member does depends on [_kind].
 */
class Worker : m.k_2, o3.b_2, Flow<Any?>, l0.c_2, t3.b_2, s3.e_2, t5.c0_2 {

    /**
     * Set once by every constructor. In the code shown, only a(), collect() and r() branch on it:
     * kinds 10 to 14 in collect and kind 21 in a() and r(), with every other value going to the
     * else branch.
     */
    @JvmField
    val _kind: Int

    /**
     * Its type depends on the constructor used. Every cast of first below assumes the type that
     * its matching constructor stored.
     */
    @JvmField
    var first: Any? = null

    /**
     * Usually fixed at construction, but getBackendFactory replaces a null second with its
     * backend-name map on its first call.
     */
    @JvmField
    var second: Any? = null

    companion object {
        @JvmField
        var instance: Worker? = null

        /**
         * Goes through the b4.c_2 constructor, so the result always has kind 6 and second set to
         * qe(0).
         */
        @JvmStatic
        fun create(): Worker {
            return Worker(b4.c_2())
        }
    }

    /**
     * Kinds 19, 20, 26 and 29 fill the slots with the values below. Any other kind fills both
     * slots from n0.a_2.a.b with one of the two quirk classes.
     */
    constructor(kind: Int) {
        _kind = kind
        when (kind) {
            19 -> {
                first = q.w1_2()
                second = za.c(q6.r_2.i)
            }

            20 -> {
                val holder = q.k_2()
                holder.a = za.c(q6.r_2.i)
                first = holder
                // Kind 20 nests a kind-19 Worker, so building it also runs the kind-19 branch.
                second = Worker(19)
            }

            26 -> {
                first = q6.t_2.i
                second = q6.s_2.i
            }

            29 -> {
                // Kind 29 starts with an empty LongSparseArray and an empty PriorityQueue.
                first = LongSparseArray<Any>()
                second = PriorityQueue<Any>()
            }

            else -> {
                first = n0.a_2.a.b(ImageCaptureFailedForSpecificCombinationQuirk::class.java)
                second = n0.a_2.a.b(PreviewGreenTintQuirk::class.java)
            }
        }
    }

    /**
     * The flag does not affect anything, and both slots stay null.
     */
    constructor(kind: Int, flag: Boolean) {
        _kind = kind
    }

    constructor(value: Any?, kind: Int) {
        _kind = kind
        first = value
        second = null
    }

    /**
     * The parameters are stored crosswise: node goes to first and value to second. r() reads first
     * as q0.n_2, which matches this layout.
     */
    constructor(value: Any?, node: q0.n_2, kind: Int) {
        _kind = kind
        second = value
        first = node
    }

    /**
     * Fixes kind 17 and calls ra.b() only after both slots are set.
     */
    constructor(store: r2_2) {
        _kind = 17
        second = qe(2)
        first = store
        ra.b()
    }

    constructor(builder: b4.c_2) {
        _kind = 6
        second = qe(0)
        first = builder
        bg.b()
    }

    /**
     * Kind 28 holds the objects c() needs: first is the channel and second is the k4.k_2 it uses
     * for character mapping.
     */
    constructor(channel: d6.c_2) {
        _kind = 28
        second = k4.k_2()
        first = channel
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        _kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Kind 13. The action is cast to v6.g_2 here, so a mismatched action fails at construction and
     * not during collect.
     */
    constructor(upstream: Flow<*>, action: c7.p_2) {
        _kind = 13
        first = upstream
        second = action as v6.g_2
    }

    /**
     * Kind 0 starts with an empty HashMap in second.
     */
    constructor(owner: a2_2) {
        _kind = 0
        first = owner
        second = HashMap<Any?, Any?>()
    }

    /**
     * first must be an e5.a_2 whose i is a Context, and the value that second provides must be an
     * r2_2. Both are passed to n3.e_2.
     */
    override fun get(): Any {
        val context = (first as e5.a_2).i as Context
        val value = (second as l0.f).get()
        return n3.e_2(context, value as r2_2)
    }

    /**
     * Only ACTION_DOWN and ACTION_UP are forwarded. Any other action, such as ACTION_MULTIPLE, is
     * answered at once with callback.c(false) and sends no message.
     */
    override fun c(event: KeyEvent, callback: b4.h0_2) {
        val eventType = event.action
        if (eventType != KeyEvent.ACTION_DOWN && eventType != KeyEvent.ACTION_UP) {
            callback.c(false)
            return
        }
        // The k4.k_2 turns the event's code point, which includes its meta state, into the
        // character placed in the message.
        val character = (second as k4.k_2).a(event.unicodeChar)
        // Only DOWN and UP get this far, so any action other than DOWN is UP.
        val isUp = eventType != KeyEvent.ACTION_DOWN
        val channel = first as d6.c_2
        val reply = s1_2(callback, 21)
        val messenger = channel.a
        val message = HashMap<String, Any?>()
        message["type"] = if (isUp) "keyup" else "keydown"
        message["keymap"] = "android"
        message["flags"] = event.flags
        // getUnicodeChar(0) gives the code point with no meta state applied. codePoint below
        // includes the event's own meta state, so shift+a gives 'a' here and 'A' there.
        message["plainCodePoint"] = event.getUnicodeChar(0)
        message["codePoint"] = event.unicodeChar
        message["keyCode"] = event.keyCode
        message["scanCode"] = event.scanCode
        message["metaState"] = event.metaState
        message["character"] = character.toString()
        message["source"] = event.source
        message["deviceId"] = event.deviceId
        message["repeatCount"] = event.repeatCount
        // The reply s1_2(callback, 21) is wrapped in l.z_2 and passed with the message, so the
        // callback is answered through that reply and not directly by this method.
        messenger.o(message, l.z_2(reply, 3))
    }

    /**
     * The work happens in three steps in this order: load events for the transport context, load
     * metadata for exactly those event ids, then rebuild each event that has metadata. first must
     * be the s3.g_2 store and second the m3.b_2 context, the same layout that l() uses when it
     * builds kind 25.
     */
    override fun apply(input: Any?): Any {
        val store = first as s3.g_2
        val transportContext = second as m3.b_2
        val database = input as SQLiteDatabase

        val events = ArrayList<s3.b_2>()
        // When no context id is found, the events query is skipped and events stays empty.
        val contextId = s3.g_2.b(database, transportContext)
        if (contextId != null) {
            // The row count is capped by store.l.b, passed as the query's limit string.
            s3.g_2.i(
                database.query(
                    /* table = */ "events",
                    /* columns = */
                    arrayOf(
                        "_id",
                        "transport_name",
                        "timestamp_ms",
                        "uptime_ms",
                        "payload_encoding",
                        "payload",
                        "code",
                        "inline"
                    ),
                    /* selection = */ "context_id = ?",
                    /* selectionArgs = */ arrayOf(contextId.toString()),
                    /* groupBy = */ null,
                    /* having = */ null,
                    /* orderBy = */ null,
                    /* limit = */ store.l.b.toString(),
                ),
                r2_2(store, events, transportContext, 29)
            )
        }
        val metadataByEventId = HashMap<Long, Set<s3.f>>()
        // Builds the id list by plain concatenation. For example, ids 4, 7 and 9 give "event_id IN
        // (4,7,9)", and no events give "event_id IN ()".
        val sb = StringBuilder("event_id IN (")
        for (i in 0 until events.size) {
            sb.append(events[i].a)
            // The comma is added only between ids, so the last id has no trailing separator.
            if (i < events.size - 1) {
                sb.append(',')
            }
        }
        sb.append(')')
        // u5.j_2 receives metadataByEventId. The loop below changes only the events whose id is a
        // key of that map.
        s3.g_2.i(
            database.query(
                /* table = */ "event_metadata",
                /* columns = */ arrayOf(
                    "event_id",
                    "name",
                    "value"
                ),
                /* selection = */ sb.toString(),
                /* selectionArgs = */ null,
                /* groupBy = */ null,
                /* having = */ null,
                /* orderBy = */ null
            ),
            u5.j_2(metadataByEventId)
        )
        // listIterator.set replaces each entry in place, so the count and order of events are
        // kept. Events with no metadata are returned exactly as they were loaded.
        val listIterator = events.listIterator()
        while (listIterator.hasNext()) {
            val event = listIterator.next()
            val eventId = event.a
            if (metadataByEventId.containsKey(eventId)) {
                val builder = event.c.c()
                for (entry in metadataByEventId[eventId]!!) {
                    builder.b(entry.a, entry.b)
                }
                val eventContext = event.b
                val metadata = builder.d()
                // The rebuilt event keeps the original id and event.b, and only its metadata comes
                // from builder.d().
                val newEvent = s3.b_2(eventId, eventContext, metadata)
                listIterator.set(newEvent)
            }
        }
        return events
    }

    /**
     * Both branches follow the same rule with different types. If the node's flag (e for kind 21,
     * g otherwise) is already true, the output is closed immediately; otherwise the output is
     * handed to node.b along with a listener.
     */
    override fun a(result: Any?) {
        when (_kind) {
            21 -> {
                val output = result as q0.o_2
                val node = (second as a0.a0_2).i as q0.e_2
                if (node.e.get()) {
                    output.close()
                } else {
                    val listener = g0.a1_2(22, node, output)
                    // Fails fast before output is captured by the callback that closes it.
                    Objects.requireNonNull(output)
                    node.b(listener, a0.e1_2(output, 13))
                }
            }

            else -> {
                val output = result as q0.o_2
                val node = (second as a1.n_2).i as r0.d_2
                if (node.g.get()) {
                    output.close()
                } else {
                    val listener = g0.a1_2(26, node, output)
                    Objects.requireNonNull(output)
                    node.b(listener, a0.e1_2(output, 13))
                }
            }
        }
    }

    /**
     * second must be a Range of numbers. b() and t() are the bounds that u() checks against.
     */
    override fun b(): Float = ((second as Range<*>).upper as Number).toFloat()

    override fun t(): Float = ((second as Range<*>).lower as Number).toFloat()

    /**
     * Reads the sensor active array size from the characteristics held in first.
     */
    override fun k(): Rect {
        val characteristics = (first as q.l_2).b
        val key = CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE
        return (characteristics as u.j0_2).c(key) as Rect
    }

    /**
     * The range check includes both ends. With t() = 1.0 and b() = 8.0, a ratio of 8.0 passes and
     * 0.5 throws IllegalArgumentException before any request is built.
     */
    override fun u(zoomRatio: Float, config: o2): Deferred<Unit> {
        val minZoom = t()
        val maxZoom = b()

        require(zoomRatio in minZoom..maxZoom)

        val overrideRequests = mutableMapOf<CaptureRequest.Key<*>, Any?>(
            CaptureRequest.CONTROL_ZOOM_RATIO to zoomRatio,
        )

        // On API 34 and later, the zoom settings override is added only when the camera lists
        // CONTROL_SETTINGS_OVERRIDE_ZOOM. If the key array is null, only the zoom ratio is sent.
        if (Build.VERSION.SDK_INT >= 34) {
            val characteristics = (first as q.l_2).b
            val keys = (characteristics as u.j0_2).c(
                CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES,
            ) as IntArray?
            if (keys != null && CaptureRequest.CONTROL_SETTINGS_OVERRIDE_ZOOM in keys) {
                overrideRequests[CaptureRequest.CONTROL_SETTINGS_OVERRIDE] =
                    CaptureRequest.CONTROL_SETTINGS_OVERRIDE_ZOOM
            }
        }

        return o2.j(config, overrideRequests)
    }

    /**
     * Clears the same keys that u() can set: always the zoom ratio, plus the override key on API
     * 34 and later. This keeps the two methods aligned on every SDK level.
     */
    override fun v(base: o2): Deferred<Unit> {
        val requestKeys = mutableListOf<CaptureRequest.Key<*>>(
            CaptureRequest.CONTROL_ZOOM_RATIO,
        )

        if (Build.VERSION.SDK_INT >= 34) {
            requestKeys += CaptureRequest.CONTROL_SETTINGS_OVERRIDE
        }

        return base.g(requestKeys, n2_2.DEFAULT)
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (_kind) {
            // The action runs only after the upstream completes normally, through a p7.r_2 that
            // wraps the downstream collector. m() runs in finally even when the action throws.
            10 -> {
                val action = second as a2.r_2
                try {
                    (first as a0.w_2).collect(collector)
                } catch (e: Throwable) {
                    // An upstream failure runs the action through o7.i0_2.c, with a collector that
                    // throws if it is used, before the failure is rethrown.
                    o7.i0_2.c(o7.t0_2(e), action, e)
                    // The original upstream failure is still rethrown after the action has been
                    // given a chance to run.
                    throw e
                }
                val actionCollector = p7.r_2(collector, coroutineContext)
                try {
                    action.c(actionCollector, null)
                } finally {
                    actionCollector.m()
                }
            }

            // Everything the action emits reaches the collector before anything from the second
            // flow. If the action throws, the second flow is never collected, but m() still runs.
            11 -> {
                val actionCollector = p7.r_2(collector, coroutineContext)
                try {
                    (first as a2.o_2).e(actionCollector)
                } finally {
                    actionCollector.m()
                }
                (second as Flow<*>).collect(collector)
            }

            // second is called only when o7.i0_2.f returns a non-null value after collecting first
            // into the collector.
            12 -> {
                val cause = o7.i0_2.f(first as Worker, collector)
                if (cause != null) {
                    (second as l.n0_2).c(collector, cause)
                }
            }

            // The upstream is collected through an m6.o_2 built from a new d7.m_2, the downstream
            // collector and the stored action.
            13 -> {
                (first as Flow<*>).collect(m6.o_2(d7.m_2(), collector, second as c7.p_2))
            }

            // A p7.a_2 whose i is this exact collector ends the flow normally. An abort from any
            // other collector, including one in a nested kind-14 flow, propagates. ensureActive
            // then rethrows if the coroutine was cancelled in the meantime.
            14 -> {
                val whileCollector = o7.s_2(0, second as a2.p_2, collector)
                try {
                    (first as Worker).collect(whileCollector)
                } catch (e: p7.a_2) {
                    // Only the abort raised by this collector ends the flow quietly.
                    if (e.i !== whileCollector) {
                        throw e
                    }
                    coroutineContext.ensureActive()
                }
            }

            else -> {
                (first as l.m0_2).collect(o7.s_2(collector, second as a2.u_2))
            }
        }
    }

    /**
     * Works in three phases. First it turns attached use cases into surfaces with their existing
     * specs, then it merges configs and candidate sizes for new use cases, and finally it
     * validates session type, FPS, stabilization and dynamic range before resolving specs through
     * combination.o. second must be a non-null l.p_2 whose map d has the camera id; otherwise
     * checkNotNull or requireNotNull throws.
     */
    fun getSuggestedStreamSpecifications(
        cameraMode: Int,
        cameraInfo: g0.g0_2,
        newUseCases: ArrayList<*>,
        attachedUseCases: ArrayList<*>,
        cameraConfig: g0.z_2,
        targetFrameRate: Range<*>,
        isFeatureComboInvocation: Boolean,
    ): m0.i_2 {
        val attachedSurfaces = ArrayList<Any?>()
        val cameraId = cameraInfo.k()
        val attachedStreamSpecs = LinkedHashMap<Any?, Any?>()
        val surfaceToUseCase = LinkedHashMap<Any?, Any?>()
        for (item in attachedUseCases) {
            val useCase = item as y2_2
            // Every attached use case must already have a stream spec and a resolution, or
            // IllegalArgumentException is thrown.
            val streamSpec = requireNotNull(useCase.j) {
                "Attached stream spec cannot be null for already attached use cases."
            }
            val manager = checkNotNull(second as l.p_2?)
            val inputFormat = useCase.i.q()
            val resolution = requireNotNull(useCase.d()) {
                "Attached surface resolution cannot be null for already attached use cases."
            }
            val configSize = useCase.i.i()
            val containsKey = (manager.d as Map<*, *>).containsKey(cameraId)
            ve.a("No such camera id in supported combination list: ".plus(cameraId), containsKey)
            // The lookup is done while holding manager.c. A missing entry then fails at the
            // requireNotNull that follows.
            val combination = synchronized(manager.c) {
                (manager.d as Map<*, *>)[cameraId] as l.x0_2?
            }
            requireNotNull(combination) { "No such camera id in supported combination list: ".plus(cameraId) }
            val surfaceConfig = combination.p(cameraMode, inputFormat, resolution, configSize)
            val imageFormat = useCase.i.q()
            val surfaceSize = useCase.d()
            val dynamicRange = streamSpec.c
            val captureTypes = ArrayList<Any?>()
            // An u0.e_2 contributes one capture type per child in useCase.s.i, in HashSet
            // iteration order. Any other use case contributes only its own capture type.
            if (useCase is u0.e_2) {
                for (child in useCase.s.i as HashSet<y2_2>) {
                    captureTypes.add(child.i.j())
                }
            } else {
                captureTypes.add(useCase.i.j())
            }
            val implementationOptions = streamSpec.f
            val sessionType = useCase.i.g(h3_2.x, 0) as Int
            val frameRate = requireNotNull(useCase.i.g(h3_2.y, g0.n_2.h) as Range<*>?)
            val isStrictFpsRequired = (useCase.i.g(h3_2.z, false) as Boolean?)!!
            val sizeSetting = useCase.i.m(useCase.d())
            val surface = g0.e_2(
                surfaceConfig,
                imageFormat,
                surfaceSize,
                dynamicRange,
                captureTypes,
                implementationOptions,
                sessionType,
                frameRate,
                isStrictFpsRequired,
                sizeSetting,
            )
            attachedSurfaces.add(surface)
            surfaceToUseCase[surface] = useCase
            attachedStreamSpecs[useCase] = streamSpec
        }
        // The result is looked up for each new use case below, and a missing entry fails at
        // requireNotNull.
        val useCaseConfigs = m0.f.w(
            newUseCases,
            cameraConfig.g(g0.z_2.a, k3_2.a) as k3_2,
            first as l.v_2,
            targetFrameRate,
        )
        val newCameraId = cameraInfo.k()
        val newStreamSpecs = LinkedHashMap<Any?, Any?>()
        val maxSurfaceCount: Int
        // With no new use cases, all resolution is skipped. The result then holds only the
        // attached specs and a surface limit of Int.MAX_VALUE.
        if (!newUseCases.isEmpty()) {
            val configToUseCase = LinkedHashMap<Any?, Any?>()
            val configToSizes = LinkedHashMap<Any?, Any?>()
            var sensorRect: Rect? = null
            // A NullPointerException from K() is swallowed, so the size selector is built with a
            // null sensor size.
            try {
                sensorRect = cameraInfo.K()
            } catch (e1: NullPointerException) {
                // Without a sensor rect no maximum size is known.
            }
            val sensorSize = if (sensorRect != null) j0.u_2.g(sensorRect) else null
            val sizeSelector = m0.j_2(cameraInfo, sensorSize)
            for (item in newUseCases) {
                val useCase = item as y2_2
                val configPair = requireNotNull(useCaseConfigs[useCase]) as m0.e_2
                val mergedConfig = useCase.q(cameraInfo, configPair.a, configPair.b)
                configToUseCase[mergedConfig] = useCase
                // configToSizes is a LinkedHashMap, so configList below follows the order of
                // newUseCases.
                configToSizes[mergedConfig] = sizeSelector.b(mergedConfig)
            }
            val stabilization = s9.a(newUseCases, l.a0_2(3, useCaseConfigs, cameraInfo))
            val manager = checkNotNull(second as l.p_2?)
            val attachedSurfaceList = ArrayList<Any?>(surfaceToUseCase.keys)
            var hasVideoCapture = false
            // Stops at the first new use case that passes s9.b. Null entries are skipped.
            for (item in newUseCases) {
                val useCase = item as y2_2?
                if (useCase != null && s9.b(useCase)) {
                    hasVideoCapture = true
                    break
                }
            }
            val containsKey = (manager.d as Map<*, *>).containsKey(newCameraId)
            ve.a("No such camera id in supported combination list: ".plus(newCameraId), containsKey)
            val combination = synchronized(manager.c) {
                (manager.d as Map<*, *>)[newCameraId] as l.x0_2?
            }
            requireNotNull(combination) { "No such camera id in supported combination list: ".plus(newCameraId) }
            val displayInfo = combination.y
            // Refreshes displayInfo.f under its lock before the preview size is read from it
            // below.
            synchronized(displayInfo.c) {
                displayInfo.f = displayInfo.a()
            }
            // If v is null, combination.b() is called. Otherwise v is rebuilt with the refreshed
            // preview size and the current sizes from l().
            if (combination.v == null) {
                combination.b()
            } else {
                val previewSize = combination.y.c()
                val analysisSize = combination.l().a
                val sizesB = combination.l().b
                val sizesD = combination.l().d
                val recordSize = combination.l().e
                val sizesF = combination.l().f
                val sizesG = combination.l().g
                val sizesH = combination.l().h
                val sizesI = combination.l().i
                combination.v = g0.o_2(
                    analysisSize, sizesB, previewSize, sizesD, recordSize, sizesF, sizesG, sizesH, sizesI
                )
            }
            val newConfigs = configToSizes.keys
            val sessionTypes = attachedSurfaceList.map { (it as g0.e_2).g }
            val newSessionTypes = newConfigs.map { (it as h3_2).g(h3_2.x, 0) as Int }
            val allSessionTypes = sessionTypes + newSessionTypes
            // High speed is all or nothing. For example, attached surfaces [HIGH_SPEED] with a new
            // config [REGULAR] throw IllegalArgumentException, while a set with no high-speed type
            // skips the check.
            val isHighSpeed = allSessionTypes.any { it == SessionConfiguration.SESSION_HIGH_SPEED }
            if (isHighSpeed) {
                require(allSessionTypes.all { it == SessionConfiguration.SESSION_HIGH_SPEED }) {
                    "All sessionTypes should be high-speed when any of them is high-speed"
                }
            }
            val filteredSizes: Map<Any?, Any?>
            // In high-speed mode, each config's candidate list keeps only sizes that are both in
            // r.c_2.a of all candidate lists and in highSpeedResolver.e.value.
            if (isHighSpeed) {
                val highSpeedResolver = combination.C
                val supportedSizes = (r.c_2.a(configToSizes.values.toList()) as Iterable<*>).filter {
                    (highSpeedResolver.e.value as List<*>).contains(it as Size)
                }
                filteredSizes = configToSizes.mapValues { (_, sizes) ->
                    (sizes as List<*>).filter { supportedSizes.contains(it as Size) }
                }
            } else {
                filteredSizes = configToSizes
            }
            // Orders config indices by priority h3_2.w from high to low, and configs with equal
            // priority keep their order. For example, priorities [0, 2, 0] give distinct values
            // [2, 0] and indices [1, 0, 2].
            val configList = filteredSizes.keys.toList()
            val orderedIndices = ArrayList<Int>()
            val priorities = ArrayList<Int>()
            for (config in configList) {
                val priority = (config as h3_2).g(h3_2.w, 0) as Int
                if (!priorities.contains(priority)) {
                    priorities.add(priority)
                }
            }
            priorities.sort()
            priorities.reverse()
            for (priority in priorities) {
                for (config in configList) {
                    if (priority == (config as h3_2).g(h3_2.w, 0) as Int) {
                        orderedIndices.add(configList.indexOf(config))
                    }
                }
            }
            val dynamicRanges = combination.B.g(attachedSurfaceList, configList, orderedIndices)
            if (yb.e("CXCP")) {
                Log.d("CXCP", "resolvedDynamicRanges = " + dynamicRanges)
            }
            // Ultra HDR counts if any attached surface or any new config uses ImageFormat.JPEG_R.
            val hasUltraHdr = attachedSurfaceList.any { (it as g0.e_2).b == ImageFormat.JPEG_R } ||
                filteredSizes.keys.any { (it as h3_2).q() == ImageFormat.JPEG_R }
            // The first value seen across attached surfaces, and then new configs, sets the
            // expectation. Any disagreement calls error(), which throws IllegalStateException.
            // With nothing to check, the value defaults to false.
            var strictFps: Boolean? = null
            for (item in attachedSurfaceList) {
                val required = (item as g0.e_2).i
                if (strictFps != null && strictFps != required) {
                    error("All isStrictFpsRequired should be the same")
                }
                strictFps = required
            }
            for (config in configList) {
                val required = ((config as h3_2).g(h3_2.z, false) as Boolean?)!!
                if (strictFps != null && strictFps != required) {
                    error("All isStrictFpsRequired should be the same")
                }
                strictFps = required
            }
            val isStrictFpsRequired = strictFps ?: false
            // targetFps starts from g0.n_2.h and is folded through l.x0_2.n, first over attached
            // frame rates and then over new configs in priority order.
            var targetFps = g0.n_2.h
            for (item in attachedSurfaceList) {
                targetFps = l.x0_2.n((item as g0.e_2).h, targetFps, isStrictFpsRequired)
            }
            for (index in orderedIndices) {
                val config = configList[index] as h3_2
                val frameRate = config.g(h3_2.y, g0.n_2.h) as Range<*>
                targetFps = l.x0_2.n(frameRate, targetFps, isStrictFpsRequired)
            }
            val isPreviewStabilization = stabilization == i0.b_2.PREVIEW
            if (yb.e("CXCP")) {
                Log.d(
                    "CXCP",
                    "getSuggestedStreamSpecifications: isPreviewStabilizationSupported = " + combination.t_3 +
                        ", isFeatureComboInvocation = " + isFeatureComboInvocation
                )
            }
            // Throws only when all three hold: preview stabilization is requested, the camera
            // lacks support for it, and this is a feature-combo invocation.
            require(!(isPreviewStabilization && !combination.t_3 && isFeatureComboInvocation)) {
                "Preview stabilization is not supported by the camera."
            }
            // Set to 10 as soon as any resolved dynamic range has b == 10; otherwise it stays at
            // 8.
            var maxBitDepth = 8
            for (range in dynamicRanges.values) {
                if ((range as a0.l0_2).b == 10) {
                    maxBitDepth = 10
                    break
                }
            }
            val featureSettings = l.v0_2(
                cameraMode,
                maxBitDepth,
                hasVideoCapture,
                stabilization,
                hasUltraHdr,
                isHighSpeed,
                isFeatureComboInvocation,
                false,
                targetFps,
                isStrictFpsRequired,
            )
            // Stores the base settings before the checking method is chosen. Each branch below
            // replaces them with its own variant before calling o().
            combination.s(featureSettings)
            val resolvedRanges = dynamicRanges.values
            val checkingMethod: l.u0_2
            if (!isFeatureComboInvocation) {
                checkingMethod = l.u0_2.WITHOUT_FEATURE_COMBO
            } else {
                // Adds one point each for a resolved range equal to a0.l0_2.e, an FPS upper bound
                // of exactly 60, stabilization ON or PREVIEW, and Ultra HDR. For example, 60 FPS
                // plus stabilization ON gives 2 and WITH_FEATURE_COMBO, while Ultra HDR alone
                // gives 1 and the two-step attempt.
                var featureCount = if (resolvedRanges.contains(a0.l0_2.e)) 1 else 0
                val upper = targetFps.upper as Int?
                if (upper != null && upper == 60) {
                    featureCount++
                }
                if (stabilization == i0.b_2.ON || stabilization == i0.b_2.PREVIEW) {
                    featureCount++
                }
                if (hasUltraHdr) {
                    featureCount++
                }
                checkingMethod = when {
                    featureCount > 1 -> l.u0_2.WITH_FEATURE_COMBO
                    featureCount == 1 -> l.u0_2.WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT
                    else -> l.u0_2.WITHOUT_FEATURE_COMBO
                }
            }
            if (yb.e("CXCP")) {
                Log.d("CXCP", "resolveSpecsByCheckingMethod: checkingMethod = " + checkingMethod)
            }
            val resolved = when (checkingMethod) {
                l.u0_2.WITHOUT_FEATURE_COMBO -> {
                    val settings = l.v0_2.a(featureSettings, false, null, 895)
                    combination.s(settings)
                    combination.o(settings, attachedSurfaceList, filteredSizes, configList, orderedIndices, dynamicRanges)
                }

                l.u0_2.WITH_FEATURE_COMBO -> {
                    val settings = l.v0_2.a(featureSettings, true, targetFps, 639)
                    combination.s(settings)
                    combination.o(settings, attachedSurfaceList, filteredSizes, configList, orderedIndices, dynamicRanges)
                }

                // Only an IllegalArgumentException from the first attempt triggers the retry with
                // the feature-combo flag set. Other exceptions, and any failure during the retry,
                // propagate.
                l.u0_2.WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT -> {
                    try {
                        val settings = l.v0_2.a(featureSettings, false, null, 895)
                        combination.s(settings)
                        combination.o(settings, attachedSurfaceList, filteredSizes, configList, orderedIndices, dynamicRanges)
                    } catch (e1: IllegalArgumentException) {
                        if (yb.e("CXCP")) {
                            Log.d(
                                "CXCP",
                                "Failed to find a supported combination without feature combo, trying again with feature combo",
                                e1
                            )
                        }
                        val settings = l.v0_2.a(featureSettings, true, null, 895)
                        combination.s(settings)
                        combination.o(settings, attachedSurfaceList, filteredSizes, configList, orderedIndices, dynamicRanges)
                    }
                }
            }
            val surfaceSpecs = resolved.a
            val attachedSpecs = resolved.b
            maxSurfaceCount = resolved.c
            // Every new config must have a resolved spec, or requireNotNull throws.
            for ((config, useCase) in configToUseCase) {
                val spec = requireNotNull(surfaceSpecs[config])
                newStreamSpecs[useCase] = spec
            }
            // Resolved specs for attached surfaces are copied only when the surface maps back to
            // an attached use case.
            for ((surface, spec) in attachedSpecs) {
                if (surfaceToUseCase.containsKey(surface)) {
                    val useCase = requireNotNull(surfaceToUseCase[surface])
                    newStreamSpecs[useCase] = spec
                }
            }
        } else {
            maxSurfaceCount = Int.MAX_VALUE
        }
        // Attached specs are inserted first and then overwritten by any newly resolved spec for
        // the same use case.
        val mergedSpecs = LinkedHashMap<Any?, Any?>(attachedStreamSpecs)
        mergedSpecs.putAll(newStreamSpecs)
        return m0.i_2(mergedSpecs, maxSurfaceCount)
    }

    /**
     * On the first call, while second is null, the method builds a map from backend name to class
     * name using the TransportBackendDiscovery service metadata and caches it in second. When
     * metadata cannot be read, an empty map is cached, so later calls neither read metadata again
     * nor log these warnings again.
     */
    fun getBackendFactory(backendName: String): CctBackendFactory? {
        if (second == null) {
            val context = first as Context
            val bundle: BaseBundle? = try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    null
                } else {
                    // Without GET_META_DATA, metaData is null.
                    val serviceInfo = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), PackageManager.GET_META_DATA
                    )
                    if (serviceInfo != null) {
                        serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        null
                    }
                }
            } catch (e1: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                null
            }
            val map: Map<*, *>
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                map = Collections.EMPTY_MAP
            } else {
                val backends = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    // For example, key "backend:pkg.Factory" with value "cct, other" maps both
                    // "cct" and "other" to "pkg.Factory". substring(8) removes the eight-character
                    // "backend:" prefix.
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            // Trimming removes characters up to and including space, so empty
                            // parts such as those from ",," or a trailing comma are skipped. If
                            // two keys list the same name, the key reached later in keySet wins.
                            val name = part.trim { it <= ' ' }
                            if (name.isNotEmpty()) {
                                backends[name] = key.substring(8)
                            }
                        }
                    }
                }
                map = backends
            }
            second = map
        }
        // An unknown backend name returns null without attempting any reflection.
        val className = (second as Map<*, *>)[backendName] as String? ?: return null
        try {
            // Needs an accessible no-argument constructor. Each reflective failure caught below is
            // logged and ends in a null return.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e1: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e1)
        } catch (e1: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e1)
        } catch (e1: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e1)
        } catch (e1: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate ".plus(className), e1)
        } catch (e1: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate ".plus(className), e1)
        }
        return null
    }

    /**
     * Kind 21 logs under the SurfaceProcessorNode tag and every other kind under
     * DualSurfaceProcessorNode. Target 2 failing with a CancellationException goes to yb.a with a
     * fixed message. Every other case goes to yb.l with pd.a(target) and the throwable.
     */
    override fun r(throwable: Throwable) {
        when (_kind) {
            21 -> {
                val target = (first as q0.n_2).f
                if (target == 2 && throwable is CancellationException) {
                    yb.a("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
                } else {
                    yb.l(
                        "SurfaceProcessorNode",
                        "Downstream node failed to provide Surface. Target: ".plus(pd.a(target)),
                        throwable
                    )
                }
            }

            else -> {
                val target = (first as q0.n_2).f
                if (target == 2 && throwable is CancellationException) {
                    yb.a("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
                } else {
                    yb.l(
                        "DualSurfaceProcessorNode",
                        "Downstream node failed to provide Surface. Target: ".plus(pd.a(target)),
                        throwable
                    )
                }
            }
        }
    }

    /**
     * The new kind-25 Worker holds the store in first and the transport context in second, which
     * is exactly the layout that apply() casts.
     */
    override fun l(): Any? {
        val guard = first as g.q0_2
        val transportContext = second as m3.b_2
        val store = guard.k as s3.g_2
        return store.c(Worker(25, store, transportContext)) as Iterable<*>
    }

    /**
     * Calls onConfigured on every StateCallback in second's list, in list order, each time passing
     * first as the session.
     */
    fun notifyConfigured(s1: String) {
        for (callback in (second as k7.d_2).a as List<CameraCaptureSession.StateCallback>) {
            callback.onConfigured(first as q.w1_2)
        }
    }

    /**
     * Uses the same loop as notifyConfigured but reports a configuration failure to each callback.
     */
    fun notifyConfigureFailed(s1: String) {
        for (callback in (second as k7.d_2).a as List<CameraCaptureSession.StateCallback>) {
            callback.onConfigureFailed(first as q.w1_2)
        }
    }

    /**
     * Uses the same loop again to report the session closing to each callback.
     */
    fun notifyClosed(s1: String) {
        for (callback in (second as k7.d_2).a as List<CameraCaptureSession.StateCallback>) {
            callback.onClosed(first as q.w1_2)
        }
    }

    /**
     * A result code of 0 means success and posts the typeface. Any other code posts a failure
     * carrying that code. Both run on the executor in second, not on the calling thread.
     */
    fun dispatchTypeface(result: t1.e_2) {
        val executor = second as Executor
        val callback = first as l0.f
        val resultCode = result.b
        if (resultCode == 0) {
            val typeface = result.a
            executor.execute(d5.a_2(4, callback, typeface))
            return
        }
        executor.execute(e2.l_2(callback, resultCode))
    }

    /**
     * first must be the b4.h0_2 whose fields are cleared, and second the l0.f that receives value.
     */
    fun reset(value: String) {
        val callback = first as b4.h0_2
        // The callback's fields are cleared before value is passed on.
        callback.a = false
        callback.b = null
        (second as l0.f).m(value)
    }
}
