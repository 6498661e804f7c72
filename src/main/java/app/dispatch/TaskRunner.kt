/*
 * Runs one deferred call picked by kind, using a target, an int value and a payload fixed at
 * construction. run() casts target and payload to whatever its branch needs, so a kind paired with
 * the wrong objects throws ClassCastException. Kinds 0 and 1 hand value and payload to a callback
 * on the target, 2 reacts to a future's cancellation, 3 passes all three to q1_2.a, and 4 and
 * every other kind act on an e.k_2 registry.
 */
package app.dispatch

import X4.S_2
import X4.x_2
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import com.inmobi.media.S9
import com.inmobi.media.q1_2
import packageinfo.PackageLookup
import java.io.Serializable

class TaskRunner : Runnable {
    val kind: Int
    val target: Any?
    val value: Int
    val payload: Any?

    constructor(target: Any?, value: Int, payload: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.value = value
        this.payload = payload
    }

    /**
     * Fills the same fields as the first constructor; only value and payload swap places, which
     * gives a distinct overload.
     */
    constructor(target: Any?, payload: Any?, value: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.value = value
    }

    public override fun run() {
        when (this.kind) {
            0 -> (this.target as ResultHandler).listener.onResult(
                this.value,
                this.payload as Serializable?
            )

            1 -> (this.target as PackageLookup).onNameNotFound(
                this.value,
                this.payload as PackageManager.NameNotFoundException?
            )

            2 -> {
                val future = this.payload as S_2
                val index = this.value
                val aggregator = this.target as x_2
                try {
                    // A cancelled future clears l and calls cancel(false) instead of being passed
                    // to t.
                    if (future.isCancelled) {
                        aggregator.l = null
                        aggregator.cancel(false)
                    } else {
                        aggregator.t(index, future)
                    }
                } finally {
                    // Called in finally, so it runs even when t or cancel throws.
                    aggregator.u(null)
                }
            }

            3 -> q1_2.a(
                this.target as q1_2,
                this.payload as S9?,
                this.value
            )

            4 -> {
                // Delivers a result to its registered callback, or keeps it pending when none is registered
                val registry = this.target as e.k_2
                val result = (this.payload as Y0.c_2).a as Serializable?
                val key = registry.a.get(this.value) as String?
                if (key != null) {
                    val callbackEntry = registry.e.get(key) as h.d_2?
                    if (callbackEntry?.a == null) {
                        registry.g.remove(key)
                        registry.f.put(key, result)
                    } else {
                        val callback = callbackEntry.a
                        // The callback fires only if removing the key from d succeeds, so a
                        // repeated delivery is dropped unless the key is added to d again.
                        if (registry.d.remove(key)) {
                            callback.b(result)
                        }
                    }
                }
            }

            else -> {
                // Any kind outside 0 to 4 lands here: the exception is wrapped in an Intent with
                // the androidx activity-result sender action and extra, and value, 0 and that
                // Intent go to registry.a.
                val registry = this.target as e.k_2
                val exception = this.payload as IntentSender.SendIntentException
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                registry.a(this.value, 0, intent)
            }
        }
    }
}
