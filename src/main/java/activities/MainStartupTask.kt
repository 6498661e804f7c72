package activities

import app.ellalix.tasks.InAppReviewPrompt
import com.brasatix.ellalix.activity.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs on each creation of MainActivity: the in-app review prompt (InAppReviewPrompt's body). */
class MainStartupTask(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        InAppReviewPrompt(activity).run()
    }
}
