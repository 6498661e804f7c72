package com.brasatix.ellalix

import ads.AppComponent
import java.lang.reflect.Method
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.robolectric.TestLifecycleApplication

/**
 * The application the tests run (robolectric.properties): MyApplication, and at the end of each test the
 * battery monitor loop that HomeViewModel starts on Dispatchers.IO for the life of the process is ended,
 * so that it doesn't reach into the next test's environment after this one is torn down.
 */
class TestMyApplication : MyApplication(), TestLifecycleApplication {
    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        val job = AppComponent.from(this).alarmControllerProvider.get().monitorJob ?: return
        runBlocking { job.cancelAndJoin() }
    }
}
