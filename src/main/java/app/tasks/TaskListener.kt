package app.tasks

import com.google.android.gms.tasks.OnSuccessListener

/** Hands a task's result to the given callback (kind 8: the push token request). */
class TaskListener(private val kind: Int, private val callback: (Any?) -> Any?) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
