/*
 * Holds four untyped slots (source, target, store and latch) whose meaning depends on which
 * constructor or factory filled them. Each group of methods casts the slots to the types it
 * expects. In the animation role, source holds per-index animations, and target, store and latch
 * cache the value, velocity and end-velocity vectors, each created on first use. In the analytics
 * role, k arms a CountDownLatch in latch and blocks until i sees the app exception event or the
 * wait times out. Other groups serve a keyed view model store, a queued message client,
 * mutex-guarded loading of startup state and banner ad load callbacks.
 */
package app.session

import S7.E_2
import T1.Q_2
import T1.n_2
import Y1.t_2
import Y1.u_2
import ads.BannerAdKey
import ads.BannerAdLoader
import analytics.AdEventLogger
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Message
import android.util.Log
import androidx.lifecycle.d0_2
import androidx.lifecycle.f0_2
import androidx.lifecycle.h0_2
import androidx.lifecycle.i0_2
import androidx.lifecycle.j0_2
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import app.core.A0_2
import app.core.C_2
import app.core.r_2
import app.core.s_2
import y6.S_2

class SessionHub : A5.b_2, A5.a_2, A0_2, B4.g_2<A4.c_2>, v0.g_2 {
    var source: Any? = null
    var target: Any? = null
    var store: Any? = null
    var latch: Any? = null

    /**
     * Reads target as the cached value vector. c creates it from initialValue on first use, so
     * reading it earlier throws.
     */
    private val valueVector: r_2
        get() = target as r_2?
            ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")

    /**
     * Backed by store and created by f from initialVelocity on its first call.
     */
    private val velocityVector: r_2
        get() = store as r_2?
            ?: throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")

    /**
     * Backed by latch and created by g from initialVelocity on its first call.
     */
    private val endVelocityVector: r_2
        get() = latch as r_2?
            ?: throw UninitializedPropertyAccessException("lateinit property endVelocityVector has not been initialized")

    /**
     * Fills target with two chars per metadata entry and adds each entry to the t_2 kept in store.
     */
    constructor(typeface: Typeface?, metadata: Z1.b_2) {
        latch = typeface
        source = metadata
        store = t_2(1024)
        // Field 6 is read as an offset relative to metadata.a, and zero gives a count of 0. A
        // nonzero offset is followed through a relative int reference, and the int found there is
        // taken as the element count.
        val symbolsOffset = metadata.a(6)
        val symbolCount = if (symbolsOffset != 0) {
            val position = symbolsOffset + metadata.a
            val vector = metadata.b.getInt(position) + position
            metadata.b.getInt(vector)
        } else {
            0
        }
        // Two chars per entry leave room for a surrogate pair, so 3 entries give a 6-char array.
        target = CharArray(symbolCount * 2)
        val listOffset = metadata.a(6)
        val itemCount = if (listOffset != 0) {
            val position = listOffset + metadata.a
            val vector = metadata.b.getInt(position) + position
            metadata.b.getInt(vector)
        } else {
            0
        }
        // Character.toChars writes one or two chars at index * 2. A codepoint that fits in one
        // char leaves the second char of its pair at 0.
        for (index in 0 until itemCount) {
            val emoji = u_2(this, index)
            val item = emoji.c()
            val codepointOffset = item.a(4)
            val codepoint = if (codepointOffset != 0) item.b.getInt(codepointOffset + item.a) else 0
            Character.toChars(codepoint, target as CharArray, index * 2)
            // The insert below uses length - 1 as its last index, so a length of 0 or less is
            // rejected. The codepoint has already been written when this throws.
            require(emoji.b() > 0) { "invalid metadata codepoint length" }
            (store as t_2).a(emoji, 0, emoji.b() - 1)
        }
    }

    /**
     * View model role: source is the j0_2 store, target the factory, store the default extras and
     * latch the lock used by getOrCreateViewModel.
     */
    constructor(store: j0_2, factory: f0_2, defaultExtras: v2.b_2) {
        source = store
        target = factory
        this.store = defaultExtras
        latch = j6.b_2()
    }

    constructor(source: Any?, target: Any?, store: Any?, latch: Any?) {
        this.source = source
        this.target = target
        this.store = store
        this.latch = latch
    }

    constructor(spec: C_2) : this(s6.c_2(29, spec))

    /**
     * Animation role: only source is set, and c, f and g create their result vectors lazily.
     */
    constructor(animations: s_2?) {
        source = animations
    }

    constructor()

    /**
     * The duration is the largest value d returns across all indices. Per-index results of 300,
     * 450 and 200 give 450, and zero indices give 0.
     */
    override fun b(initialValue: r_2, targetValue: r_2, initialVelocity: r_2): Long {
        val size = initialValue.b()
        var result = 0L
        for (index in 0 until size) {
            result = maxOf(
                result,
                (source as s_2).get(index).d(initialValue.a(index), targetValue.a(index), initialVelocity.a(index)),
            )
        }
        return result
    }

    override fun c(time: Long, initialValue: r_2, targetValue: r_2, initialVelocity: r_2): r_2 {
        // The vector is created once and then overwritten in place, so every call returns the same
        // instance.
        if (target == null)
            target = initialValue.c()

        // The loop size comes from the cached vector, so the inputs and the animation list in
        // source must hold at least that many entries.
        for (index in 0 until valueVector.b()) {
            valueVector.e(
                index,
                (source as s_2).get(index).b(time, initialValue.a(index), targetValue.a(index), initialVelocity.a(index)),
            )
        }
        return valueVector
    }

    override fun f(time: Long, initialValue: r_2, targetValue: r_2, initialVelocity: r_2): r_2 {
        if (store == null)
            store = initialVelocity.c()

        for (index in 0 until velocityVector.b()) {
            velocityVector.e(
                index,
                (source as s_2).get(index).c(time, initialValue.a(index), targetValue.a(index), initialVelocity.a(index)),
            )
        }
        return velocityVector
    }

    override fun g(initialValue: r_2, targetValue: r_2, initialVelocity: r_2): r_2 {
        if (latch == null)
            latch = initialVelocity.c()

        for (index in 0 until endVelocityVector.b()) {
            endVelocityVector.e(
                index,
                (source as s_2).get(index).e(initialValue.a(index), targetValue.a(index), initialVelocity.a(index)),
            )
        }
        return endVelocityVector
    }

    /**
     * Only the app exception event counts down. When no wait is armed, latch is null and the call
     * returns at once.
     */
    override fun i(name: String?, params: Bundle?) {
        val countDownLatch = latch as CountDownLatch? ?: return
        if (APP_EXCEPTION_EVENT == name)
            countDownLatch.countDown()
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun loadInitialState() {
        val tasks = store as List<*>?
        val dataStore = latch as Q_2
        // A null or empty task list reads the state directly through Q_2.d. Otherwise n_2 is run
        // through dataStore.e().b. Either result is passed to g.L.
        val state = if (tasks == null || tasks.isEmpty()) {
            Q_2.d(dataStore, false) as T1.d_2
        } else {
            dataStore.e().b(n_2(dataStore, this, null) as suspend () -> T1.d_2) as T1.d_2
        }
        (latch as Q_2).g.L(state)
    }

    /**
     * Locking on store lets only one wait be armed at a time. latch is set before the event is
     * sent, so a callback to i arriving during the wait finds it.
     */
    override fun k(params: Bundle?) {
        synchronized(store!!) {
            val logger = z5.c_2.a
            logger.f("Logging event _ae to Firebase Analytics with params $params")
            latch = CountDownLatch(1)
            (source as s6.c_2).k(params)
            logger.f("Awaiting app exception callback from Analytics...")
            try {
                // Waits 500 units of the TimeUnit held in target. A false result means the time
                // ran out without the callback.
                if ((latch as CountDownLatch).await(500, target as TimeUnit)) {
                    logger.f("App exception callback received from Analytics listener.")
                } else {
                    logger.g("Timeout exceeded while awaiting app exception callback from Analytics listener.", null)
                }
            } catch (e: InterruptedException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Interrupted while awaiting app exception callback from Analytics listener.",
                    null,
                )
            }
            // Clearing latch makes later calls to i return early until the next k.
            latch = null
        }
    }

    /**
     * Runs under the lock held in latch. An existing model of the requested class is reused, and a
     * factory that is an h_2 first gets d called with it. Otherwise a new model is created with
     * the default extras plus the key under i0_2.b.
     */
    fun getOrCreateViewModel(modelClass: KClass<out d0_2>, key: String): d0_2 {
        val instance = synchronized(latch as j6.b_2) {
            val existing = (source as j0_2).a.get(key) as d0_2?
            if (modelClass.isInstance(existing)) {
                val factory = target as f0_2
                if (factory is h0_2)
                    factory.d(existing!!)
                existing
                    ?: throw NullPointerException(
                        "null cannot be cast to non-null type T of androidx.lifecycle.viewmodel.ViewModelProviderImpl.getViewModel"
                    )
            } else {
                val extras = v2.c_2(store as v2.b_2)
                extras.a.put(i0_2.b, key)
                val factory = target as f0_2
                // The factory methods are tried in turn: b with the KClass, then c with the Java
                // class and extras, then a with the class alone. Each step falls back to the next
                // only on AbstractMethodError.
                val viewModel: d0_2 = try {
                    factory.b(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.c(modelClass.java, extras)
                    } catch (e: AbstractMethodError) {
                        factory.a(modelClass.java)
                    }
                }

                // A view model replaced under the same key is cleared
                val previous = (source as j0_2).a.put(key, viewModel) as d0_2?
                previous?.b()
                viewModel
            }
        }

        return instance
    }

    /**
     * offer does not block. When the deque refuses the message, it is dropped and only logged.
     */
    fun enqueueMessage(message: Message) {
        val queue = store as LinkedBlockingDeque<Message>
        when {
            queue.offer(message) -> Log.d(LIFECYCLE_TAG, "Queued message ${message.what}. Queue size ${queue.size}")
            else -> Log.d(LIFECYCLE_TAG, "Failed to enqueue message ${message.what}. Dropping.")
        }
    }

    /**
     * Completion is checked both before and after taking the mutex. Only the first caller loads
     * state, and callers that waited on the mutex then return.
     */
    suspend fun runWhenReady() {
        if ((target as S7.r_2).o())
            return

        val mutex = source as b8.c_2
        mutex.f(null)
        try {
            if (!(target as S7.r_2).o()) {
                loadInitialState()
                (target as S7.r_2).Q(Unit)
            }
        } finally {
            // Released in finally, so a failing load does not leave the mutex held.
            mutex.h(null)
        }
    }

    /**
     * Counts each failure per key, and reaching the threshold starts a cooldown and resets the
     * count.
     */
    override fun onAdFailedToLoad(adError: B4.t_2) {
        val loader = source as BannerAdLoader
        Log.d(BANNER_TAG, "Ad failed to load: $adError")
        AdEventLogger.logLoadFailure(
            store as String?,
            adError.g0(),
        )
        val failureCounts = loader.failureCounts
        val key = target as BannerAdKey
        val failures = (failureCounts[key] ?: 0) + 1
        failureCounts[key] = failures

        val config = loader.config
        // A remote value below 1 is raised to 1, so 0 makes every failure start a cooldown. With a
        // value of 3, the third failure starts one.
        val threshold = Math.max(1, config.remoteConfig.getLong("ad_failure_cooldown_threshold").toInt())
        if (failures >= threshold) {
            val cooldownMillis = config.cooldownDurationMillis()
            // The cooldown start is the current time. Removing the count makes the next streak
            // start at 1.
            loader.cooldownStartTimes[key] = System.currentTimeMillis()
            failureCounts.remove(key)
            // Integer division, so 90500 ms is logged as 90s.
            val cooldownSeconds = cooldownMillis / 1000
            Log.d(BANNER_TAG, "Failure cooldown started for $key after $failures failures (${cooldownSeconds}s)")
            AdEventLogger.log(
                "BANNER",
                "\u23f3 COOLDOWN | ${cooldownSeconds}s after $failures failures for $key",
            )
        } else {
            Log.d(BANNER_TAG, "Failure $failures/$threshold for $key \u2014 not yet at cooldown threshold")
        }
    }

    /**
     * A successful load clears the key's cooldown and failure count. The ad in latch is then
     * stored with its key under the current time in milliseconds.
     */
    override fun onAdLoaded(bannerAd: A4.c_2) {
        val loader = source as BannerAdLoader
        val key = target as BannerAdKey
        loader.cooldownStartTimes.remove(key)
        loader.failureCounts.remove(key)
        Log.d(BANNER_TAG, "Banner Ad Loaded")

        val loadedAds = loader.loadedAds
        AdEventLogger.logLoaded(loadedAds.size, store as String?)
        loadedAds[System.currentTimeMillis()] = Pair(key, latch as A4.b_2)
    }

    /**
     * Takes every queued message without blocking and appends a new message with the given code.
     * It then launches S_2 with the list on a scope built from the CoroutineContext in source.
     */
    fun drainAndSend(messageCode: Int) {
        val messages = ArrayList<Message>()
        (store as LinkedBlockingDeque<Message>).drainTo(messages)
        val message = Message.obtain(null, messageCode, 0, 0)
        messages.add(message)
        E_2.y(
            E_2.c(source as CoroutineContext),
            null,
            null,
            S_2(this, messages, null),
            3,
        )
    }

    companion object {
        private const val APP_EXCEPTION_EVENT = "_ae"
        private const val BANNER_TAG = "BANNER_AD_LOADER"
        private const val LIFECYCLE_TAG = "SessionLifecycleClient"

        /**
         * The shared hub, set only by getInstance.
         */
        @JvmField
        var instance: SessionHub? = null

        /** Returns the most recent message with the given code, or null if there is none. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun latestMessage(hub: SessionHub, messages: ArrayList<Message>, messageCode: Int): Message? =
            messages
                .filter { it.what == messageCode }
                .maxByOrNull { it.`when` }

        /**
         * Synchronized so that concurrent first calls create only one hub. Its slots are filled
         * from the application context, and the arguments of later calls are ignored.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, taskExecutor: A6.g_2?): SessionHub {
            if (instance == null) {
                val hub = SessionHub()
                val applicationContext = context.applicationContext
                hub.source = i3.a_2(applicationContext, taskExecutor)
                hub.target = i3.b_2(applicationContext, taskExecutor)
                hub.store = i3.f_2(applicationContext, taskExecutor)
                hub.latch = i3.g_2(applicationContext, taskExecutor)
                instance = hub
            }
            return instance!!
        }
    }
}
