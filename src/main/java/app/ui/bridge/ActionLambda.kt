/*
 * Packs thirteen small callbacks into one Lambda, chosen by kind, each casting first, second and
 * the argument to what its branch needs. The branches settle a future from a deferred result,
 * place a node in a layout, route touch events and register or tear down component and frame
 * callbacks. Others signal a channel once, combine modifiers and update a popup's position
 * provider. Kinds 4, 5 and 6 and the final branch return their own objects; the rest fall through
 * to UnitValue.instance.
 */
package app.ui.bridge

import viewholder.ViewHolderOwner
import callbacks.ComponentCallbackRegistration
import adapters.ContextCallbacks
import sync.SyncedTask
import failure.FailureCallback
import unit.UnitValue
import touch.DispatchMode
import touch.TouchDispatchState
import placement.LayoutPlacer
import placement.DrawNode
import state.StateSource
import refs.WeakEntry
import platform.ConnectionHolder
import platform.ComponentCallbacksListener
import platform.MemoryTrimListener
import platform.FrameCallbackOwner
import platform.FrameTicker
import platform.ChoreographerHolder
import functions.Callback
import android.content.Context
import android.view.Choreographer
import android.view.MotionEvent
import androidx.compose.ui.node.LayoutNode
import touchstate.TouchState
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import session.WeakHolder
import kotlin.jvm.internal.Lambda
import deferred.DeferredValue
import channels.SignalChannel
import zindex.ZIndexSource
import popup.PositionProvider
import popup.PositionHolder
import popup.EmptyResult
import futures.FutureHolder
import modifiers.ModifierChain

/** One-argument function whose behaviour is chosen by [kind]. */
class ActionLambda(val kind: Int, val first: Any?, val second: Any?) :
    Lambda<Any?>(1), Callback<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val throwable = p1 as Throwable?
                val futureHolder: FutureHolder<Any?> = first as FutureHolder<Any?>
                // A null throwable means success, so the deferred result is read and set. A
                // CancellationException tries to cancel the held future, and any other throwable
                // is stored as the exception.
                if (throwable == null) {
                    futureHolder.set((second as DeferredValue<Any?>).getResult())
                } else if (throwable is CancellationException) {
                    // cancelled is set before the cancel attempt, so it stays true even when
                    // delegate.cancel returns false. In that case the holder's references are
                    // kept.
                    futureHolder.cancelled = true
                    val future = futureHolder.future
                    if (future != null && future.delegate.cancel(true)) {
                        futureHolder.tag = null
                        futureHolder.future = null
                        futureHolder.pendingFuture = null
                    }
                } else {
                    futureHolder.setException(throwable)
                }
            }
            // Places the node at offset 0,0 with the owner's layerBlock.
            1 -> LayoutPlacer.placeWithLayer(
                p1 as LayoutPlacer,
                first as DrawNode,
                0,
                0,
                (second as ViewHolderOwner).layerBlock,
                4
            )
            2 -> {
                val syncedTask = first as SyncedTask
                val failureCallback = second as FailureCallback
                synchronized(syncedTask) { failureCallback.onFailure() }
            }
            3 -> {
                val motionEvent = p1 as MotionEvent
                val state = second as TouchDispatchState
                // actionMasked 0 is ACTION_DOWN. Only a down event sets the dispatch mode from the
                // handler's result, so a gesture keeps the mode chosen at its start; later events
                // still reach the handler, but their results are ignored.
                if (motionEvent.actionMasked == 0) {
                    val state2 = if (
                        state.onTouchEvent.invoke(motionEvent) as Boolean
                    ) {
                        DispatchMode.Dispatching
                    } else {
                        DispatchMode.NotDispatching
                    }
                    (first as TouchState).dispatchMode = state2
                } else {
                    state.onTouchEvent.invoke(motionEvent)
                }
            }
            4 -> {
                val context = first as Context
                val componentCallbacks = second as ComponentCallbacksListener
                // Kinds 4 and 5 register on the application context rather than the given one.
                // They return a ComponentCallbackRegistration that holds the original context and
                // listener.
                context.applicationContext.registerComponentCallbacks(componentCallbacks)
                return ComponentCallbackRegistration(7, context, componentCallbacks)
            }
            5 -> {
                val context2 = first as Context
                val memoryTrimListener = second as MemoryTrimListener
                context2.applicationContext.registerComponentCallbacks(memoryTrimListener)
                return ComponentCallbackRegistration(8, context2, memoryTrimListener)
            }
            6 -> {
                val owner = second as FrameCallbackOwner
                return ConnectionHolder(
                    first as StateSource,
                    ContextCallbacks(8, owner)
                )
            }
            // Marks the holder disposed and releases each observer that is still reachable, all
            // under the lock, then clears the list. Entries whose WeakEntry yields null are
            // dropped without a release call. The session is reset after the lock is released.
            7 -> {
                val connectionHolder = first as ConnectionHolder
                synchronized(connectionHolder.lock) {
                    connectionHolder.disposed = true
                    val entries = connectionHolder.entries
                    val content = entries.content
                    val size = entries.size
                    for (i in 0 until size) {
                        val holder = (content[i] as WeakEntry).get() as WeakHolder?
                        if (holder != null) {
                            val observer = holder.observer
                            if (observer != null) {
                                holder.release(observer)
                                holder.observer = null
                            }
                        }
                    }
                    connectionHolder.entries.clear()
                }
                val session = (second as FrameCallbackOwner).session
                session.reference.set(null)
                session.registry.reset()
            }
            8 -> ((first as ChoreographerHolder).choreographer as Choreographer)
                .removeFrameCallback(second as FrameTicker)
            // compareAndSet lets only the first call offer to the channel; later calls on the same
            // AtomicBoolean do nothing.
            9 -> if ((first as AtomicBoolean).compareAndSet(false, true)) {
                (second as SignalChannel<UnitValue?>).offer(UnitValue.instance)
            }
            10 -> {
                val placer = p1 as LayoutPlacer
                // zIndex is read when placement happens, so each placement uses its current value.
                val zIndex = (second as ZIndexSource).zIndex.floatValue()
                placer.place(first as DrawNode, 0, 0, zIndex)
            }
            // The incoming chain is combined with second, which may be null, and the result
            // replaces the node's modifier.
            11 -> (first as LayoutNode).modifier = (p1 as ModifierChain).combine(second as ModifierChain?)
            else -> {
                // refresh runs after the new provider is set, and each call returns a fresh
                // EmptyResult.
                val h = first as PositionHolder
                h.setPositionProvider(second as PositionProvider?)
                h.refresh()
                return EmptyResult()
            }
        }
        return UnitValue.instance
    }
}
