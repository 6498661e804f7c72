package activities

import app.ellalix.tasks.ShowProSheetEffect
import com.brasatix.ellalix.activity.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** MainActivity's first effect: the launch intent's show_pro_sheet extra opens the Pro sheet (ShowProSheetEffect's body). */
class InitialLoadEffect(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ShowProSheetEffect(activity, null).invokeSuspend(Unit)
    }
}
