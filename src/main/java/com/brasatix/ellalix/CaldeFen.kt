/*
 * Runs a foreground service that keeps a notification up, starts two collectors on a background
 * coroutine scope, and listens for screen, user-present, phone-state, power and app-defined
 * broadcasts through seven receivers. Hilt builds its component lazily under a lock, and onCreate
 * injects through it before any other step reads the injected fields. onStartCommand repeats the
 * foreground start on every start request. onDestroy broadcasts STOP_SERVICE to the app, cancels
 * the scope and unregisters the receivers. Most receivers and both collectors are built with the
 * service itself, so they can reach its public fields, such as isScreenOn, chargingMode and
 * batteryInfo.
 */
package com.brasatix.ellalix

import app.aod.ui.ChargeControlMode
import app.aod.ui.ActionRegistry
import unnamed.AnalyticsLogger
import app.battery.BatteryInfo
import app.battery2.BatteryEventReceiver
import app.ellalix.support.buildForegroundNotification
import app.ellalix.ui.BatteryScreenUtils
import app.battery4.AlarmController
import app.receivers.AppBroadcastReceiver
import app.compat.startForegroundCompat
import app.settings.AppSettings
import app.settings.UserSettings
import ads.AodBroadcastReceiver
import ads.BatteryObserverCollector
import ads.PrefRepositoryCollector
import ads.ServiceBinder
import ads.StatusTask
import ads.AdsComponent
import android.app.Notification
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.IBinder
import android.util.Log
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CaldeFen : Service(), GeneratedComponentManager<Any> {

    companion object {
        /**
         * Companion fields are JVM statics shared by every instance; both start null and nothing
         * in this class sets them.
         */
        @JvmField
        var cachedNotificationId: Int? = null
        @JvmField
        var cachedDimFactor: Float? = null
    }

    /**
     * Volatile so that a thread seeing a non-null value on the unlocked first check also sees the
     * fully built manager.
     */
    @Volatile
    private var componentManager: ServiceComponentManager? = null

    private val componentLock = Any()

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the manager exists, and
     * the second check inside the lock stops two racing threads from each building one.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    private var injected = false

    /**
     * Injects at most once, guarded by a plain non-volatile flag, so it relies on being called
     * from onCreate on the main thread.
     */
    private fun injectIfNeeded() {
        if (!injected) {
            injected = true
            val component = generatedComponent()
            // The cast throws ClassCastException if the generated component does not implement
            // AdsComponent.
            val entryPoint = component as AdsComponent
            entryPoint.injectCaldeFen(this)
        }
        // Service.onCreate runs here rather than in onCreate, and it runs on every call, whether
        // or not injection just happened.
        super.onCreate()
    }

    var settings: UserSettings = UserSettings()

    lateinit var preferences: AppSettings

    var stateController: AlarmController? = null

    private lateinit var callStateReceiver: AppBroadcastReceiver

    var isScreenOn = false

    private var isUserPresent = false

    private var isActive = false

    var isReceiverRegistered = false

    var isPendingStop = false

    var chargingMode = ChargeControlMode.ALWAYS_ON

    /** Latest battery state from the monitor, for the screen-off decision. */
    var batteryInfo: BatteryInfo? = null

    /**
     * Bound to the main looper, so anything posted through it runs on the main thread.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * The AodBroadcastReceiver instances differ only in the int passed alongside the service;
     * onCreate registers each one for a single filter.
     */
    private val aodActivityReceiver = AodBroadcastReceiver(this, 0)

    /**
     * No SupervisorJob is given, so the scope gets a plain Job: if one collector fails with an
     * exception, the scope and the other collector are cancelled too.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    val delayMillis = 4000L

    /**
     * Unlike the other receivers, this one is built without a reference to the service.
     */
    private val userPresentReceiver = BatteryEventReceiver(2)

    private val screenOffReceiver = AodBroadcastReceiver(this, 3)

    private val screenOnReceiver = AodBroadcastReceiver(this, 2)

    private val stopServiceReceiver = AodBroadcastReceiver(this, 4)

    private val powerReceiver = AodBroadcastReceiver(this, 1)

    /**
     * Each bind returns a new ServiceBinder wrapping this service.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return ServiceBinder(this)
    }

    override fun onCreate() {
        var notification: Notification
        // Must run first: it fills the injected fields that the collectors and receivers read, and
        // it also invokes super.onCreate.
        injectIfNeeded()
        Log.d("CaldeFen", "Service onCreate")
        // A failed foreground start is reported and leaves isActive false, but creation still
        // continues and the receivers below are still registered.
        try {
            notification = buildForegroundNotification(this.applicationContext)
            // Below API 34 the notification is posted with the fixed id 1001; onStartCommand uses
            // the same id, so both calls target one notification.
            if (Build.VERSION.SDK_INT >= 34) startForegroundCompat(this, notification)
            else startForeground(1001, notification)
            isActive = true
            Log.d("CaldeFen", "Foreground service started successfully in onCreate")
        } catch (e: Exception) {
            Log.e("CaldeFen", "Failed to start foreground service in onCreate: " + e.message)
            ActionRegistry.reportException(e, true)
        }
        // Logged whether or not the foreground start succeeded.
        AnalyticsLogger.logEvent(
            "service_status",
            mapOf(
                "service_name" to "CaldeFen",
                "status" to "created"
            )
        )
        val coroutineScope = scope
        // Both collectors share the IO scope and run until onDestroy cancels it.
        coroutineScope.launch(block = PrefRepositoryCollector(this, null))
        coroutineScope.launch(block = BatteryObserverCollector(this, null))
        // Built here rather than at declaration; it has to be assigned before the registration
        // below and before onDestroy unregisters it.
        this.callStateReceiver =
            AppBroadcastReceiver(StatusTask(29, this))
        // On API 33 and later, flag 2 is Context.RECEIVER_EXPORTED and 4 is
        // Context.RECEIVER_NOT_EXPORTED; the app's own actions use 4 on both branches. Each
        // receiver gets one filter.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(
                aodActivityReceiver,
                IntentFilter("AOD_ACTIVITY_STARTED"),
                4
            )
            registerReceiver(
                screenOffReceiver,
                IntentFilter("android.intent.action.SCREEN_OFF"),
                2
            )
            registerReceiver(
                screenOnReceiver,
                IntentFilter("android.intent.action.SCREEN_ON"),
                2
            )
            registerReceiver(
                stopServiceReceiver,
                IntentFilter("STOP_SERVICE"),
                4
            )
            registerReceiver(
                userPresentReceiver,
                IntentFilter("android.intent.action.USER_PRESENT"),
                2
            )
            registerReceiver(
                callStateReceiver,
                IntentFilter("android.intent.action.PHONE_STATE"),
                2
            )
        } else {
            registerReceiver(
                aodActivityReceiver,
                IntentFilter("AOD_ACTIVITY_STARTED"),
                4
            )
            registerReceiver(
                screenOffReceiver,
                IntentFilter("android.intent.action.SCREEN_OFF"),
                4
            )
            registerReceiver(
                screenOnReceiver,
                IntentFilter("android.intent.action.SCREEN_ON"),
                4
            )
            registerReceiver(
                stopServiceReceiver,
                IntentFilter("STOP_SERVICE"),
                4
            )
            registerReceiver(
                userPresentReceiver,
                IntentFilter("android.intent.action.USER_PRESENT"),
                4
            )
            registerReceiver(
                callStateReceiver,
                IntentFilter("android.intent.action.PHONE_STATE"),
                4
            )
        }
        // One receiver handles both the plug-in and the unplug action.
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.intent.action.ACTION_POWER_CONNECTED")
        intentFilter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED")
        if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and later the flag is 2 (exported), so the system's power broadcasts reach
            // the receiver; below 33 the two-argument overload takes no flag.
            registerReceiver(powerReceiver, intentFilter, 2)
        } else {
            registerReceiver(powerReceiver, intentFilter)
        }
    }

    override fun onDestroy() {
        var intent: Intent
        try {
            // Sent only to this app's package, before the receivers are unregistered; only a
            // SecurityException is caught, so any other failure propagates out of onDestroy.
            intent = Intent("STOP_SERVICE")
            intent.setPackage(this.packageName)
            BatteryScreenUtils.sendBroadcastCompat(this.applicationContext, intent)
        } catch (e: SecurityException) {
            Log.e("CaldeFen", "Failed to send STOP_SERVICE broadcast in onDestroy: " + e.message)
        }
        super.onDestroy()
        // Stops both collectors; a cancelled scope cannot launch again.
        scope.cancel()
        // All seven calls share one try, so the first one that throws is reported without
        // rethrowing and the calls after it are skipped.
        try {
            unregisterReceiver(powerReceiver)
            unregisterReceiver(aodActivityReceiver)
            unregisterReceiver(screenOffReceiver)
            unregisterReceiver(screenOnReceiver)
            unregisterReceiver(stopServiceReceiver)
            unregisterReceiver(userPresentReceiver)
            unregisterReceiver(callStateReceiver)
        } catch (e: Exception) {
            ActionRegistry.reportException(e, false)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        var notification: Notification
        Log.d("CaldeFen", "onStartCommand called, isActive: " + this.isActive)
        try {
            notification = buildForegroundNotification(this.applicationContext)
            if (Build.VERSION.SDK_INT >= 34) startForegroundCompat(this, notification)
            else startForeground(1001, notification)
            isActive = true
            Log.d("CaldeFen", "Foreground service activated in onStartCommand")
            // 1 is START_STICKY: if the system kills the service it may recreate it and call
            // onStartCommand with a null intent.
            return 1
        } catch (e: Exception) {
            Log.e(
                "CaldeFen",
                "Failed to start foreground in onStartCommand: " + e.message
            )
            ActionRegistry.reportException(e, true)
            // On failure the service asks to stop itself but still returns START_STICKY.
            stopSelf()
            return 1
        }
    }
}
