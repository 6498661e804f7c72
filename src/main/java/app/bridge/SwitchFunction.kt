/*
 * Implements one single-argument function whose branch is chosen by kind, where target and
 * argument are fixed at construction and input arrives with each call. Kinds 0–12 have their own
 * branches, and every other kind falls through to popup positioning. The branches settle a
 * future-like worker, place nodes, route touches, register or remove platform callbacks, dispose a
 * scoped flow and chain modifiers. Most branches return Unit.
 */
package app.bridge

import android.content.Context
import android.os.CancellationSignal
import android.view.Choreographer
import android.view.MotionEvent
import androidx.compose.ui.node.LayoutNode
import app.animation.AnimatedZIndex
import app.calls.PendingCall
import app.channels.Resumer
import app.coroutines.ContinuationHolder
import app.coroutines.DeferredResult
import app.effects.EffectResult
import app.flows.ScopeLambda
import app.futures.FutureCompleter
import app.graphics.LayerModifierNode
import app.io.CallOwner
import app.layout.PlacedNode
import app.layout.PlacementHost
import app.nodes.WeakRefHolder
import app.observe.ObservedScope
import app.platform.ChoreographerHolder
import app.platform.ConfigCallbacks
import app.platform.FrameCallbackHolder
import app.platform.FrameHost
import app.platform.ResourceCallbacks
import app.platform.ScopedFlow
import app.pointer.TouchDispatch
import app.pointer.TouchInterceptor
import app.popup.PopupHolder
import app.popup.PopupPlacement
import app.popup.PopupPositionResult
import app.runtime.RuntimeContext
import app.state.DispatchStateHolder
import app.ui.ModifierChain
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Lambda

/** One function object shared by several call sites; [kind] selects the behaviour. */
public class SwitchFunction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // Input is the completion cause: null means success, a CancellationException means
                // cancellation, and any other throwable is passed to fail.
                val cause = input as Throwable?
                val worker = target as FutureCompleter
                if (cause != null) {
                    if (cause is CancellationException) {
                        worker.cancelled = true
                        val inFlight = worker.job
                        // The cancelled flag is set first. Result, job and callback are cleared
                        // only when a job exists and its future accepts cancel(true), so a future
                        // that has already finished keeps them.
                        if (inFlight != null && inFlight.future.cancel(true)) {
                            worker.result = null
                            worker.job = null
                            worker.callback = null
                        }
                    } else {
                        worker.fail(cause)
                    }
                } else {
                    worker.complete((argument as DeferredResult).value())
                }
                return Unit
            }

            1 -> {
                val host = input as PlacementHost
                // The layer block is read on every call, so a block replaced on the node after
                // construction is used at the next placement.
                val layerBlock = (argument as LayerModifierNode).layerBlock
                host.placeWithLayer(target as PlacedNode, 0, 0, layerBlock = layerBlock)
                return Unit
            }

            2 -> {
                (target as CancellationSignal).cancel()
                (argument as ContinuationHolder).resume(null)
                return Unit
            }

            3 -> {
                val owner = target as CallOwner
                val call = argument as PendingCall
                // Holding the owner's monitor serialises the release with any other code that
                // synchronises on the same owner.
                synchronized(owner) { call.release() }
                return Unit
            }

            4 -> {
                val event = input as MotionEvent
                val interceptor = argument as TouchInterceptor
                // Only a down event (masked action 0) decides dispatch state: a true result from
                // the interceptor selects Dispatching and false selects NotDispatching. For later
                // events in the gesture the result is ignored.
                if (event.actionMasked == 0) {
                    val dispatch = if (interceptor.onTouchEvent.invoke(event) as Boolean) TouchDispatch.Dispatching else TouchDispatch.NotDispatching
                    (target as DispatchStateHolder).dispatch = dispatch
                } else {
                    interceptor.onTouchEvent.invoke(event)
                }
                return Unit
            }

            5 -> {
                val context = target as Context
                val callbacks = argument as ConfigCallbacks
                // Registers on the application context rather than the given one. It returns an
                // EffectResult of kind 7 holding the same context and callbacks, and the resource
                // branch below uses kind 8.
                context.applicationContext.registerComponentCallbacks(callbacks)
                return EffectResult(7, context, callbacks)
            }

            6 -> {
                val context = target as Context
                val callbacks = argument as ResourceCallbacks
                context.applicationContext.registerComponentCallbacks(callbacks)
                return EffectResult(8, context, callbacks)
            }

            7 -> {
                val host = argument as FrameHost
                val onDispose = ScopeLambda(8, host)
                return ScopedFlow(target as RuntimeContext, onDispose)
            }

            8 -> {
                val flow = target as ScopedFlow
                // Under the flow's lock this marks the flow disposed, unregisters each observed
                // scope still reachable through its weak reference and nulls its registration,
                // then clears the list. Cleared references are skipped, and only the first size
                // slots of content are read.
                synchronized(flow.lock) {
                    flow.disposed = true
                    val refs = flow.refs
                    val content = refs.content
                    val size = refs.size
                    for (index in 0 until size) {
                        val scope = (content[index] as WeakRefHolder).get() as ObservedScope?
                        if (scope != null) {
                            val registration = scope.registration
                            if (registration != null) {
                                scope.unregister(registration)
                                scope.registration = null
                            }
                        }
                    }
                    flow.refs.clear()
                }
                val tracker = (argument as FrameHost).tracker
                tracker.current.set(null)
                tracker.observer.stop()
                return Unit
            }

            9 -> {
                ((target as ChoreographerHolder).choreographer as Choreographer).removeFrameCallback(argument as FrameCallbackHolder)
                return Unit
            }

            10 -> {
                // compareAndSet lets only the first call on a fresh flag offer Unit; later calls
                // see true and do nothing.
                if ((target as AtomicBoolean).compareAndSet(false, true)) {
                    (argument as Resumer).offer(Unit)
                }
                return Unit
            }

            11 -> {
                val host = input as PlacementHost
                // The z-index is read from the animated state at each placement, so a state at 2.5
                // places the node at 0,0 with z-index 2.5.
                val zIndex = (argument as AnimatedZIndex).zIndexState.floatValue
                host.place(target as PlacedNode, 0, 0, zIndex)
                return Unit
            }

            12 -> {
                (target as LayoutNode).modifier = (input as ModifierChain).then(argument as ModifierChain)
                return Unit
            }

            else -> {
                // Any kind outside 0–12 lands here. The position provider is swapped before
                // updatePosition recomputes, and a new PopupPositionResult is returned.
                val popupLayout = target as PopupHolder
                popupLayout.setPositionProvider(argument as PopupPlacement)
                popupLayout.updatePosition()
                return PopupPositionResult()
            }
        }
    }
}
