/*
 * Implements one adapter class whose behaviour is chosen by an integer kind, with a single mutable
 * value field holding the object that kind works on. That object can be a WebView provider
 * factory, a start-up config or callback, a message listener, a report sender, a response
 * callback, a request handle, a grouped map, a key handler or a work database. Constructors and
 * companion factories pick the kind and fill value. Each interface method then casts value to the
 * type it needs and forwards to it, so calling a method that does not match the instance's kind
 * fails with ClassCastException.
 */
package webview.compat

import android.content.Context
import android.graphics.Shader
import android.net.Uri
import android.util.Log
import android.util.Pair
import android.view.KeyEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.autofill.AutofillId
import android.webkit.WebView

import androidx.work.impl.WorkDatabase

import com.google.android.gms.internal.measurement.a0
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import app.battery.ui.FlowState
import app.battery.ui.FlowValue
import app.battery.ui2.ContinuationState
import app.battery.ui2.ItemLayoutState
import app.boundary.BoundaryCasts
import app.boundary.InvocationAdapter
import app.checks.EntryChecks
import app.collect.EmptyMultimaps
import app.collect.EntrySetView
import app.collect.FrozenSet
import app.collect.FrozenSetMultimap
import app.collect.GroupMap
import app.collect.GroupSet
import app.compose.ValueHolder
import app.compose.ValueWrapper
import app.cronet.CallEngine
import app.cronet.PeerFactory
import app.cronet.RequestCallback
import app.cronet.ResponseCallback
import app.cronet.ResponseConverter
import app.diag.Errors
import app.futures.FutureUtils
import app.http.HttpRequest
import app.http.HttpResponse
import app.http.RequestBuilder
import app.http.ResponseBuilder
import app.httpbody.ResponseContent
import app.io.ExceptionSuppressor
import app.io.LoggingSuppressor
import app.keys.Keys
import app.lambda.DispatchLambda
import app.layout.ItemLambda
import app.maps.MapBuilder
import app.nav.EntryStore
import app.prefs.Preference
import app.retain.RetainedValueStore
import app.retain.ValuesStore
import app.settings.AppSettings
import app.snapshot.Snapshot
import app.snapshot.Snapshots
import app.split.SplitIterator
import app.split.SplitStrategy
import app.split.TextSplitter
import app.sqlite.SqlDatabase
import app.startup.StartUpConfig
import app.task2.ResultFuture
import app.task2.TaskFuture
import app.text.Header
import app.text.KeyAction
import app.text.KeyHandler
import app.ui.state.PrefetchHandle
import app.ui.util.RequestHandle
import app.ui.util.RolloutAssignments
import app.units.PackedValue
import app.util.CrashController
import app.util.DispatchingCallback
import app.util.ReportSender
import app.util2.Pair2
import app.webkit.FeatureFlag
import app.webkit.GlueBridge
import app.webkit.ProfileHandle
import app.webkit.ProviderFactory
import app.webkit.ReplyProxy
import app.webkit.StartUpLocation
import app.webkit.StartUpResult
import app.webmessage.MessageListener
import app.webmessage.PostedMessage

import java.io.Closeable
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.SortedSet
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.logging.Level

import org.chromium.net.UrlRequest
import org.chromium.net.UrlResponseInfo
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.ProfileBoundaryInterface
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface
import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface

/**
 * kind selects which of the interface methods an instance is meant to serve, and value holds the
 * object those methods cast and forward to. value is a var because setters and onPostMessage fill
 * it after construction.
 */
public class Launcher(
  @JvmField
  public val kind: Int,
  @JvmField
  public var value: Any?
) : SuccessContinuation<Any?, Void?>, Header, ResultFuture<Any?>, SplitStrategy, WebMessageListenerBoundaryInterface,
    ProviderFactory, WebViewStartUpCallbackBoundaryInterface, WebViewStartUpConfigBoundaryInterface,
    ExceptionSuppressor, RetainedValueStore {
  /**
   * With only a kind, initialValue sets value: a fresh ValuesStore for kind 27, and an empty
   * GroupMap for any other kind.
   */
  public constructor(kind: Int) : this(kind, initialValue(kind))

  /**
   * The flag is ignored and value starts as null, to be filled in later, as onPostMessage does for
   * its kind-22 port instances.
   */
  public constructor(kind: Int, flag: Boolean) : this(kind, null)

  /**
   * Invokes the Method held in value with e1 as receiver and e2 as argument. If that reflective
   * call throws for any reason, the failure is swallowed and e2 is logged as a warning that names
   * the closeable.
   */
  override fun addSuppressed(closeable: Closeable?, e1: Throwable?, e2: Throwable?) {
    // Passing the same throwable twice is a no-op, so a throwable is never attached to itself.
    if (e1 === e2) {
      return
    }
    try {
      (value as Method).invoke(e1, e2)
    } catch (throwable: Throwable) {
      LoggingSuppressor.logger.log(
        Level.WARNING,
        "Suppressing exception thrown when closing $closeable", e2
      )
    }
  }

  /**
   * Unlike getSupportedFeatures, which returns a fixed list, this asks the wrapped provider
   * factory for its feature names.
   */
  override fun supportedFeatureNames(): Array<String> =
      (value as WebViewProviderFactoryBoundaryInterface).getSupportedFeatures()

  /**
   * Modifier combinations are checked in a fixed order: Shift with Ctrl first, then Ctrl alone,
   * Shift alone and Alt alone. The first branch whose modifiers match decides, even if it finds no
   * action. A null result from these branches falls through to the KeyHandler held in value.
   */
  public override fun mapKeyEvent(event: KeyEvent): KeyAction? {
    val isShiftPressed: Boolean = event.isShiftPressed()
    val isCtrlPressed: Boolean = event.isCtrlPressed()
    val isAltPressed: Boolean = event.isAltPressed()
    // Example: Ctrl+Shift+Left gives SELECT_LEFT_WORD. Ctrl+Shift+Home yields null from this first
    // branch without trying the Shift-only Home mapping, so it is handed to the wrapped
    // KeyHandler. Each branch compares the Long computed from the event's key code with Keys
    // constants through Keys.equalsKey.
    return (if (isShiftPressed && isCtrlPressed) {
      // Select mode.
      val key: Long = kotlin.jvm.internal.k_2.f(event.getKeyCode())
      if (Keys.equalsKey(key, Keys.LEFT)) {
        KeyAction.SELECT_LEFT_WORD
      } else if (Keys.equalsKey(key, Keys.RIGHT)) {
        KeyAction.SELECT_RIGHT_WORD
      } else if (Keys.equalsKey(key, Keys.UP)) {
        KeyAction.SELECT_PREV_PARAGRAPH
      } else if (Keys.equalsKey(key, Keys.DOWN)) {
        KeyAction.SELECT_NEXT_PARAGRAPH
      } else {
        null
      }
    } else if (isCtrlPressed) {
      // Jump mode.
      val key: Long = kotlin.jvm.internal.k_2.f(event.getKeyCode())
      if (Keys.equalsKey(key, Keys.LEFT)) {
        KeyAction.LEFT_WORD
      } else if (Keys.equalsKey(key, Keys.RIGHT)) {
        KeyAction.RIGHT_WORD
      } else if (Keys.equalsKey(key, Keys.UP)) {
        KeyAction.PREV_PARAGRAPH
      } else if (Keys.equalsKey(key, Keys.DOWN)) {
        KeyAction.NEXT_PARAGRAPH
      } else if (Keys.equalsKey(key, Keys.DELETE_CHAR)) {
        KeyAction.DELETE_PREV_CHAR
      } else if (Keys.equalsKey(key, Keys.FORWARD_DELETE)) {
        KeyAction.DELETE_NEXT_WORD
      } else if (Keys.equalsKey(key, Keys.BACKSPACE)) {
        KeyAction.DELETE_PREV_WORD
      } else if (Keys.equalsKey(key, Keys.DESELECT_KEY)) {
        KeyAction.DESELECT
      } else {
        null
      }
    } else if (isShiftPressed) {
      // Select mode.
      val key: Long = kotlin.jvm.internal.k_2.f(event.getKeyCode())
      if (Keys.equalsKey(key, Keys.HOME)) {
        KeyAction.SELECT_LINE_START
      } else if (Keys.equalsKey(key, Keys.END)) {
        KeyAction.SELECT_LINE_END
      } else {
        null
      }
    } else if (isAltPressed) {
      val key: Long = kotlin.jvm.internal.k_2.f(event.getKeyCode())
      // With only Alt held, Backspace and forward delete map to the line-start and line-end delete
      // actions, and every other key is left to the wrapped handler.
      if (Keys.equalsKey(key, Keys.BACKSPACE)) {
        KeyAction.DELETE_FROM_LINE_START
      } else if (Keys.equalsKey(key, Keys.FORWARD_DELETE)) {
        KeyAction.DELETE_TO_LINE_END
      } else {
        null
      }
    } else {
      null
    })
        ?: (value as KeyHandler).mapKeyEvent(event)
  }

  /**
   * The factory's raw result goes through BoundaryCasts.castTo so callers get a typed
   * WebViewProviderBoundaryInterface. getProfileStore and getStatics follow the same pattern.
   */
  override fun createWebView(view: WebView): WebViewProviderBoundaryInterface =
      BoundaryCasts.castTo(
        WebViewProviderBoundaryInterface::class.java,
        (value as WebViewProviderFactoryBoundaryInterface).createWebView(view)
      ) as WebViewProviderBoundaryInterface

  /**
   * The config and the callback are each wrapped in a new instance behind an InvocationAdapter
   * before being handed to the provider factory. The kind-25 instance holds the StartUpConfig that
   * getBackgroundExecutor, getProfileNamesToLoad and shouldRunUiThreadStartUpTasks read. The
   * kind-24 instance holds the DispatchingCallback that onSuccess(InvocationHandler) reports to.
   */
  override fun startUpWebView2(config: StartUpConfig, callback: DispatchingCallback) {
    val configLauncher = Launcher(25, config)
    val configHandler = InvocationAdapter(configLauncher)
    val callbackLauncher = Launcher(24, callback)
    val callbackHandler = InvocationAdapter(callbackLauncher)
    (value as WebViewProviderFactoryBoundaryInterface).startUpWebView(configHandler, callbackHandler)
  }

  /**
   * Iteration starts at offset 0 of the sequence, with this instance as the strategy.
   */
  override fun matchIterator(splitter: TextSplitter, sequence: CharSequence): Iterator<*> =
      SplitIterator(this, splitter, sequence, 0)

  /**
   * The string argument is not stored; kind 4 is the kind that then() treats as the at-crash-time
   * report path.
   */
  public constructor(sender: ReportSender, s: String) : this(4, sender)

  /**
   * A null callback is rejected here rather than later in onFailure.
   */
  public constructor(callback: ResponseCallback) : this(14, Objects.requireNonNull(callback))

  public constructor(context: Context) : this(3, context)

  /**
   * Only the handle is kept, and buildResponse reads the request, engine and callback from it.
   */
  public constructor(request: UrlRequest, handle: RequestHandle) : this(16, handle)

  /**
   * Reads value as the assignment list stored by setRolloutAssignments. If value is still null, it
   * throws IllegalStateException.
   */
  public fun buildRollouts(): RolloutAssignments {
    val assignments = value as List<*>?
    if (assignments == null) {
      throw IllegalStateException("Missing required properties: rolloutAssignments")
    }
    return RolloutAssignments(assignments)
  }

  /**
   * Runs when the settings task succeeds. Kind 4 holds a ReportSender and takes the at-crash-time
   * path, while any other kind expects the holder type a0 and takes the startup path. On both
   * paths, a null settings object only logs a warning and sends nothing.
   */
  override fun then(o1: Any?): Task<Void?> {
    when (kind) {
      4 -> {
        val settings: AppSettings? = o1 as AppSettings?
        return if (settings == null) {
          Log.w(
            "FirebaseCrashlytics",
            "Received null app settings, cannot send reports at crash time.", null
          )
          Tasks.e(null)
        } else {
          val sender: ReportSender = value as ReportSender
          // Reports are prepared and then sent on the controller's background worker executor, and
          // both resulting tasks are put in one list.
          val prepared = CrashController.prepareReports(sender.controller)
          val controller: CrashController = sender.controller
          val task = controller.reporter.sendReports(controller.backgroundWorker.executor, null)
          Tasks.f(
            Arrays.asList(*arrayOf<Task<*>>(prepared, task))
          )
        }
      }

      else -> {
        val settings: AppSettings? = o1 as AppSettings?
        return if (settings == null) {
          Log.w(
            "FirebaseCrashlytics",
            "Received null app settings at app startup. Cannot send cached reports", null
          )
          Tasks.e(null)
        } else {
          val holder: a0 = value as a0
          // On the startup path the prepare step's result is not kept, and completion is completed
          // with null right after sendReports returns.
          CrashController.prepareReports(holder.b as CrashController)
          val controller: CrashController = holder.b as CrashController
          controller.reporter.sendReports(controller.backgroundWorker.executor, null)
          controller.completion.complete(null)
          Tasks.e(null)
        }
      }
    }
  }

  /**
   * These getters serve the kind-25 instance built in startUpWebView2, reading fields of the
   * wrapped StartUpConfig.
   */
  override fun getBackgroundExecutor(): Executor = (value as StartUpConfig).backgroundExecutor as Executor

  /**
   * The profile names are cast to HashSet, so a config holding another Set type fails here with
   * ClassCastException.
   */
  override fun getProfileNamesToLoad(): Set<String> = (value as StartUpConfig).profileNames as HashSet<String>

  override fun getProfileStore(): ProfileStoreBoundaryInterface =
      BoundaryCasts.castTo(
        ProfileStoreBoundaryInterface::class.java,
        (value as WebViewProviderFactoryBoundaryInterface).getProfileStore()
      ) as ProfileStoreBoundaryInterface

  override fun getStatics(): StaticsBoundaryInterface =
      BoundaryCasts.castTo(
        StaticsBoundaryInterface::class.java,
        (value as WebViewProviderFactoryBoundaryInterface).getStatics()
      ) as StaticsBoundaryInterface

  /**
   * A fixed pair of feature names reported by this side of the boundary, independent of value.
   */
  override fun getSupportedFeatures(): Array<String> =
      arrayOf(
        "WEB_MESSAGE_LISTENER",
        "WEB_MESSAGE_ARRAY_BUFFER"
      )

  /**
   * newIntegerValue and wrapValue cast value to Int and ValueWrapper, so they fit instances whose
   * value was set through the matching setValue overload.
   */
  public fun newIntegerValue(): ValueWrapper = ValueWrapper(value as Int?)

  public fun wrapValue(): ValueHolder = ValueHolder(value as ValueWrapper?)

  /**
   * The MULTI_PROFILE check comes first, so an unsupported runtime throws before the profile store
   * is touched. The returned boundary object is then cast and wrapped in a ProfileHandle.
   */
  public fun getOrCreateProfile2(s: String): ProfileHandle {
    if (!FeatureFlag.MULTI_PROFILE.isSupported()) {
      throw FeatureFlag.unsupported()
    }
    return ProfileHandle(
      BoundaryCasts.castTo(
        ProfileBoundaryInterface::class.java,
        (value as ProfileStoreBoundaryInterface).getOrCreateProfile(s)
      ) as ProfileBoundaryInterface
    )
  }

  override fun onSuccess(o1: Any?) {
    // Nothing to do on success.
  }

  /** Copies the grouped values into a frozen multimap, skipping empty groups. */
  public fun toImmutableMultimap(): FrozenSetMultimap {
    // Entries are checked for emptiness through the AbstractCollection view, and an empty map
    // returns the shared EmptyMultimaps.EMPTY without building anything.
    val entries: Set<*> = (value as GroupMap<Any?, Any?>).entries
    val result: FrozenSetMultimap
    if ((entries as java.util.AbstractCollection<*>).isEmpty()) {
      result = EmptyMultimaps.EMPTY
    } else {
      val entrySet = entries as EntrySetView
      // The builder is sized from the backing map, which can count groups that are later skipped
      // as empty.
      val builder = MapBuilder<Any?, Any?>(entrySet.backing.size)
      var total = 0
      for (entry in entrySet as Iterable<Map.Entry<Any?, Any?>>) {
        val key = entry.key
        val values = entry.value as Collection<*>
        val cutoff = FrozenSet.CUTOFF
        // A group is reused as is only when it already is a FrozenSet that is neither a SortedSet
        // nor partial. Every other group is copied into a new FrozenSet from its array form.
        val set: FrozenSet<Any?> =
            if (values !is FrozenSet<*> || values is SortedSet<*> || values.isPartial()) {
              val array = (values as Collection<Any?>).toTypedArray()
              FrozenSet.construct(array.size, array)
            } else {
              values as FrozenSet<Any?>
            }
        // Example: groups a={1,2}, b={} and c={3} give a multimap with keys a and c and a total of
        // 3, and b is dropped.
        if (!set.isEmpty()) {
          builder.put(key, set)
          total = set.size + total
        }
      }
      // The total passed with the map is the sum of group sizes, so it counts values, not keys.
      result = FrozenSetMultimap(builder.build(), total)
    }
    return result
  }

  /**
   * Assembles the final HttpResponse from the callback's recorded response info, body and
   * redirects, rethrowing future failures as IOException so callers handle one checked type.
   */
  @Throws(IOException::class)
  public fun buildResponse(): HttpResponse {
    val handle: RequestHandle = value as RequestHandle
    val converter = (handle.engine as CallEngine).converter
    val callback: RequestCallback = handle.callback as RequestCallback

    val infoFuture = callback.responseInfo
    val defaultSet = ResponseConverter.DEFAULT_SET
    // An ExecutionException from either future is wrapped in an IOException with the original as
    // its cause.
    val info: UrlResponseInfo = try {
      FutureUtils.getDone(infoFuture) as UrlResponseInfo
    } catch (e: ExecutionException) {
      throw IOException(e)
    }
    val bodyFuture = callback.body
    val body: ResponseContent? = try {
      FutureUtils.getDone(bodyFuture) as ResponseContent?
    } catch (e: ExecutionException) {
      throw IOException(e)
    }
    val request = handle.request as HttpRequest
    val responseBuilder: ResponseBuilder =
        ResponseConverter.toResponseBuilder(request, info, body)
    // Each redirect entry is cast to UrlResponseInfo below. With no redirects, the response keeps
    // the original request and has no prior response.
    val redirects: List<*> =
        Collections.unmodifiableList(callback.redirects)
    val urlChain: List<String> = info.getUrlChain()
    if (!redirects.isEmpty()) {
      // The URL chain lists every hop plus the final URL, so it must be exactly one longer than
      // the redirect list. Any other length throws IllegalArgumentException.
      if (!(urlChain.size == redirects.size + 1)) {
        throw IllegalArgumentException("The number of redirects should be consistent across URLs and headers!")
      }
      var priorResponse: HttpResponse? = null
      // Example with two redirects and chain [u0, u1, u2]: the first intermediate uses u0 and
      // redirects[0] with no prior response. The second uses u1 and redirects[1], with the first
      // as its prior. The final response gets u2 as its request URL and the second intermediate as
      // its prior.
      for (i in redirects.indices) {
        val redirectBuilder: RequestBuilder = request.newBuilder()
        redirectBuilder.url(urlChain[i])
        // Intermediate responses are built with a null body, which keeps the rule, checked below,
        // that a prior response carries no body.
        val intermediate: ResponseBuilder = ResponseConverter.toResponseBuilder(
          redirectBuilder.build(), redirects[i] as UrlResponseInfo,
          null
        )
        if (priorResponse != null && priorResponse.body != null) {
          throw IllegalArgumentException("priorResponse.body != null")
        }
        intermediate.priorResponse = priorResponse
        priorResponse = intermediate.build()
      }

      val finalBuilder: RequestBuilder = request.newBuilder()
      // The final request is rebuilt from the original with only its URL replaced by the last
      // entry in the chain.
      val lastUrl: String = FutureUtils.last(urlChain) as String
      finalBuilder.url(lastUrl)
      responseBuilder.request = finalBuilder.build()

      if (priorResponse != null && priorResponse.body != null) {
        throw IllegalArgumentException("priorResponse.body != null")
      }
      responseBuilder.priorResponse = priorResponse
    }
    return responseBuilder.build()
  }

  public fun getShader(): Shader? = value as Shader?

  override fun onFailure(error: Throwable) {
    // The error is stored in the queue's failure reference before polling, so it is recorded even
    // when no pair is pending.
    val queue = (value as ResponseCallback).queue
    queue.failure.set(error)
    // Only the next waiting reader is failed here.
    val pair = queue.pending.poll() as Pair<*, *>?
    if (pair != null) {
      (pair.second as TaskFuture<*>).setException(error)
    }
  }

  /**
   * Converts the boundary message into a PostedMessage and forwards it to the MessageListener in
   * value, together with a ReplyProxy peer for replies.
   */
  override fun onPostMessage(
    view: WebView,
    handler: InvocationHandler,
    uri: Uri,
    z: Boolean,
    handler1: InvocationHandler
  ) {
    val wmbi: WebMessageBoundaryInterface =
        BoundaryCasts.castTo(
          WebMessageBoundaryInterface::class.java,
          handler
        ) as WebMessageBoundaryInterface

    // Each port is wrapped in a kind-22 instance created with a null value and then given the cast
    // port object, so the array keeps the ports' order.
    val ports: Array<out InvocationHandler> = wmbi.getPorts()
    val portLaunchers: Array<Launcher?> = arrayOfNulls(ports.size)
    for (i in ports.indices) {
      val portHandler: InvocationHandler = ports[i]
      val port = Launcher(22, false)
      port.value =
          BoundaryCasts.castTo(
            WebMessagePortBoundaryInterface::class.java,
            portHandler
          ) as WebMessagePortBoundaryInterface
      portLaunchers[i] = port
    }
    // With MESSAGE_PAYLOAD supported, the payload type decides the form: 0 gives a string message
    // and 1 an array-buffer message. Any other type gives null, and then the listener is not
    // called at all. Without the feature, getData supplies the message.
    val message: PostedMessage? = if (FeatureFlag.MESSAGE_PAYLOAD.isSupported()) {
      val wmpbi: WebMessagePayloadBoundaryInterface =
          BoundaryCasts.castTo(
            WebMessagePayloadBoundaryInterface::class.java, wmbi.getMessagePayload()
          ) as WebMessagePayloadBoundaryInterface
      val payloadType: Int = wmpbi.getType()
      if (payloadType == 0) {
        PostedMessage(
          wmpbi.getAsString(), portLaunchers
        )
      } else if (payloadType == 1) {
        PostedMessage(
          wmpbi.getAsArrayBuffer(), portLaunchers
        )
      } else {
        null
      }
    } else {
      PostedMessage(wmbi.getData(), portLaunchers)
    }
    if (message != null) {
      val replyProxyInstance: IsomorphicObjectBoundaryInterface =
          BoundaryCasts.castTo(
            JsReplyProxyBoundaryInterface::class.java, handler1
          ) as JsReplyProxyBoundaryInterface
      // The peer comes from the reply proxy's getOrCreatePeer with a PeerFactory and is cast to
      // ReplyProxy before being passed on.
      val peer: ReplyProxy =
          replyProxyInstance.getOrCreatePeer(PeerFactory(1, replyProxyInstance)) as ReplyProxy
      (value as MessageListener).onPostMessage(view, message, uri, z, peer)
    }
  }

  /**
   * Receives the start-up result on the kind-24 instance built in startUpWebView2 and reports it
   * to the wrapped DispatchingCallback.
   */
  override fun onSuccess(handler: InvocationHandler) {
    val wvsurbi: WebViewStartUpResultBoundaryInterface =
        BoundaryCasts.castTo(
          WebViewStartUpResultBoundaryInterface::class.java,
          handler
        ) as WebViewStartUpResultBoundaryInterface
    Objects.requireNonNull(wvsurbi)
    // Each Throwable from getBlockingStartUpLocations is wrapped in a StartUpLocation, keeping the
    // list's order.
    val blockingStartUpLocations: List<Throwable> = wvsurbi.getBlockingStartUpLocations()
    val blockingStartUpExceptions: MutableList<StartUpLocation> =
        ArrayList<StartUpLocation>()
    for (e: Throwable? in blockingStartUpLocations) {
      blockingStartUpExceptions.add(StartUpLocation(e))
    }
    // The async list stays null unless ASYNC_STARTUP_LOCATIONS is supported, so StartUpResult
    // receives null rather than an empty list on runtimes without it.
    var asyncStartUpExceptions: MutableList<StartUpLocation>? = null
    if (FeatureFlag.ASYNC_STARTUP_LOCATIONS.isSupported()) {
      val asyncStartUpLocations: List<Throwable> = wvsurbi.getAsyncStartUpLocations()
      asyncStartUpExceptions = ArrayList<StartUpLocation>()
      for (e: Throwable? in asyncStartUpLocations) {
        asyncStartUpExceptions.add(StartUpLocation(e))
      }
    }

    // The boundary result itself is also handed to StartUpResult along with the two converted
    // lists.
    val result =
        StartUpResult(blockingStartUpExceptions, asyncStartUpExceptions, wvsurbi)
    (value as DispatchingCallback).onSuccess(result)
  }

  /**
   * Reads back the AutofillId stored by forAutofillId. The setters below replace value outright,
   * whatever the instance's kind.
   */
  public fun getValue(): AutofillId? = value as AutofillId?

  public fun setValue(b: ValueWrapper?) {
    value = b
  }

  public fun setValue(b: Int?) {
    value = b
  }

  /**
   * Rejects null with NullPointerException; buildRollouts reads the list stored here.
   */
  public fun setRolloutAssignments(assignments: List<*>?) {
    if (assignments == null) {
      throw NullPointerException("Null rolloutAssignments")
    }
    value = assignments
  }

  public fun setShader(shader: Shader?) {
    value = shader
  }

  public override fun shouldRunUiThreadStartUpTasks(): Boolean {
    return (value as StartUpConfig).runUiThreadTasks
  }

  /**
   * Returns the stored next job scheduler id and advances it; an id outside 0..[i] resets the
   * counter and yields 0.
   */
  public fun nextJobSchedulerId(i: Int): Int {
    // The whole read, advance and write runs under a lock on the Launcher class, so two calls to
    // this method do not interleave.
    var result = 0
    synchronized(Launcher::class.java) {
      val workDatabase: WorkDatabase = value as WorkDatabase
      workDatabase.c()
      var earliestAvailableId = 0
      try {
        result = 0
        // A missing preference counts as 0.
        earliestAvailableId =
            workDatabase.p().o("next_job_scheduler_id")?.let { it.toInt() }
                ?: 0
        var nextId: Int
        // The stored counter wraps from Int.MAX_VALUE to 0 instead of overflowing.
        if (earliestAvailableId == Int.MAX_VALUE) {
          nextId = 0
        } else {
          nextId = earliestAvailableId + 1
        }
        workDatabase.p().r(
          Preference(
            "next_job_scheduler_id",
            nextId.toLong()
          )
        )
        workDatabase.m()
      } finally {
        workDatabase.j()
      }
      // The range check applies to the id that was read, not the one just written. Example with i
      // = 5: a stored 3 returns 3 and leaves 4 stored. A stored 7 first writes 8, then fails the
      // check, so 1 is written and 0 returned, and the next call returns 1.
      if (earliestAvailableId >= 0 && earliestAvailableId <= i) {
        result = earliestAvailableId
      } else {
        (value as WorkDatabase).p().r(Preference("next_job_scheduler_id", 1L))
      }
    }
    return result
  }

  /** Fails with a [ClassCastException] as soon as the store holds any entry. */
  public fun ensureEmpty(x: ArrayList<*>) {
    // Only the first entry is inspected: its class is read and the call throws ClassCastException.
    // A null first entry raises NullPointerException from !! instead, and an empty store returns
    // normally.
    val iterator = (value as EntryStore).entries.iterator()
    if (iterator.hasNext()) {
      iterator.next()!!.javaClass
      throw ClassCastException()
    }
  }

  /** Adds the given values under [key]; a null key is rejected. */
  public fun putAllValues(
    key: Any?,
    vararg args: Any?
  ) {
    // The varargs are viewed as a list once, for both the error message and the insertion.
    val items: List<Any?> = Arrays.asList(*args)
    if (key == null) {
      // Example: a null key with values 1 and 2 gives the message "null key in entry: null=[1,
      // 2]".
      val builder = StringBuilder("null key in entry: null=")
      val iterator: Iterator<*> = items.iterator()
      val sb = StringBuilder("[")
      var first = true
      while (iterator.hasNext()) {
        if (!first) {
          sb.append(", ")
        }
        sb.append(iterator.next())
        first = false
      }
      sb.append(']')
      val message: String = sb.toString()
      throw NullPointerException(builder.append(message).toString())
    }

    val bMap: GroupMap<Any?, Any?> = value as GroupMap<Any?, Any?>
    // An existing group receives every item in order, each passed with the key to
    // EntryChecks.checkEntryNotNull before it is added.
    val values = bMap[key] as MutableCollection<Any?>?
    if (values != null) {
      for (item: Any? in items) {
        EntryChecks.checkEntryNotNull(key, item)
        values.add(item)
      }
    } else {
      val iterator: Iterator<Any?> = items.iterator()
      // A new GroupSet is created and stored only when at least one value was passed, so a call
      // with no values never adds an empty group for the key.
      if (iterator.hasNext()) {
        val set: GroupSet<Any?> = GroupSet.create()
        while (iterator.hasNext()) {
          val item: Any? = iterator.next()
          EntryChecks.checkEntryNotNull(key, item)
          set.add(item)
        }
        bMap.put(key, set)
      }
    }
  }

  /**
   * Returns one handle per prefetch item, in the order of the list that prefetchItems gives for i.
   * A null continuation state yields an empty list.
   */
  public fun loadItems(i: Int): ArrayList<Any?> {
    val list = ArrayList<Any?>()
    val layout: ItemLayoutState = value as ItemLayoutState
    // The state is read inside the current snapshot entered here. The finally block exits with the
    // saved previous snapshot and read observer even if reading or scheduling throws.
    val snapshot: Snapshot? = Snapshots.current()
    val observer = if (snapshot != null) snapshot.readObserver() else null
    val previous: Snapshot? = Snapshots.enter(snapshot)
    try {
      // When useCached is set, the cached state is used and layoutState is not read.
      val state: ContinuationState? =
          if (layout.useCached) layout.cached else (layout.layoutState.getValue() as ContinuationState?)
      if (state != null) {
        val intRef = kotlin.jvm.internal.x_2()
        intRef.a = 1
        val items = state.prefetchItems.invoke(i) as List<*>
        val size: Int = items.size
        for (index in 0 until size) {
          val pair = items[index] as Pair2<*, *>
          val prefetcher = layout.prefetcher
          // Each item pairs a position with a PackedValue whose packed Long is passed as the
          // offset. Scheduling passes false and an ItemLambda holding i, the full item list and
          // the state.
          val position: Int = (pair.first as Number).toInt()
          val offset: Long = (pair.second as PackedValue).packed
          val defaultLayout = ItemLayoutState.DEFAULT_LAYOUT
          list.add(
            prefetcher.schedule(position, offset, false, ItemLambda(null, intRef, items, i, state))
          )
        }
      }
    } finally {
      Snapshots.exit(snapshot, previous, observer)
    }
    return list
  }

  companion object {
    @JvmField
    public var instance: Launcher? = null

    /**
     * Kind 27 gets a ValuesStore that is prepared and marked entered unless it reports released,
     * and a store already marked entered triggers Errors.fail. Every other kind gets an empty
     * GroupMap.
     */
    private fun initialValue(kind: Int): Any? = if (kind == 27) {
      val store = ValuesStore()
      if (!store.released) {
        if (store.entered) {
          Errors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
        }
        store.prepare()
        store.entered = true
      }
      store
    } else {
      GroupMap.create<Any?, Any?>()
    }

    /**
     * Lazily creates one kind-20 instance around the glue factory's profile store and keeps it in
     * instance, so later calls return that same object. The feature check runs on every call, so
     * it throws if MULTI_PROFILE is unsupported even after the instance exists.
     */
    @JvmStatic
    public fun getProfileStoreInstance(): Launcher {
      if (!FeatureFlag.MULTI_PROFILE.isSupported()) {
        throw FeatureFlag.unsupported()
      }
      if (instance == null) {
        instance = Launcher(20, GlueBridge.factory.getProfileStore())
      }
      return instance as Launcher
    }

    @JvmStatic
    public fun readFlowValue(launcher: Launcher, readingHandlerId: Int): PrefetchHandle {
      // The launcher passed in must hold a FlowState. Only the state read happens inside the
      // entered snapshot, and scheduling runs after the snapshot is exited.
      val flowStateHolder: FlowState = launcher.value as FlowState
      val snapshot: Snapshot? = Snapshots.current()
      val observer = if (snapshot != null) snapshot.readObserver() else null
      val previous: Snapshot? = Snapshots.enter(snapshot)
      val flowValue: FlowValue = try {
        flowStateHolder.state.getValue() as FlowValue
      } finally {
        Snapshots.exit(snapshot, previous, observer)
      }
      // The read value's packed Long and the holder's enabled flag go to the prefetcher, together
      // with a DispatchLambda carrying the handler id and the value.
      val packedValue: Long = flowValue.packedValue
      val enabled: Boolean = flowStateHolder.enabled
      val lambda = DispatchLambda(null, readingHandlerId, flowValue)
      return flowStateHolder.prefetcher.schedule(readingHandlerId, packedValue, enabled, lambda)
    }

    /**
     * Moves the two id counters from the shared preferences file into the database, and does
     * nothing unless at least one key exists. A missing key is written as 0. Example: with only
     * next_alarm_manager_id = 7 present, scheduler id 0 and alarm id 7 are written.
     */
    @JvmStatic
    public fun migrateJobIds(context: Context, db: SqlDatabase) {
      val sharedPrefs = context.getSharedPreferences(
        "androidx.work.util.id",
        Context.MODE_PRIVATE
      )
      if (sharedPrefs.contains(
          "next_job_scheduler_id"
        ) || sharedPrefs.contains(
          "next_alarm_manager_id"
        )
      ) {
        val nextJobSchedulerId: Int =
          sharedPrefs.getInt("next_job_scheduler_id", 0)
        val nextAlarmManagerId: Int =
          sharedPrefs.getInt("next_alarm_manager_id", 0)
        // The two writes, the clearing of the preferences and markSuccessful all run inside one
        // database transaction, and end() in finally closes it on both success and failure.
        db.begin()
        try {
          db.execute(
            arrayOf<Any>(
              "next_job_scheduler_id",
              nextJobSchedulerId
            )
          )

          db.execute(
            arrayOf<Any>(
              "next_alarm_manager_id",
              nextAlarmManagerId
            )
          )
          // Remove the old preferences.
          sharedPrefs.edit().clear().apply()
          db.markSuccessful()
        } finally {
          db.end()
        }
      }
    }

    /**
     * Wraps a float-typed RangeInfo in a kind-10 instance; the three values are passed to
     * RangeInfo.obtain unchanged.
     */
    @JvmStatic
    public fun rangeInfo(minimum: Float, maximum: Float, current: Float): Launcher {
      return Launcher(
        10,
        AccessibilityNodeInfo.RangeInfo.obtain(
          AccessibilityNodeInfo.RangeInfo.RANGE_TYPE_FLOAT, minimum, maximum, current
        )
      )
    }

    /**
     * getValue reads the stored AutofillId back from the kind-29 instance.
     */
    @JvmStatic
    public fun forAutofillId(source: AutofillId): Launcher {
      return Launcher(29, source)
    }
  }

}
