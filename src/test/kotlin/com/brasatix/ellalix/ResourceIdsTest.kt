package com.brasatix.ellalix

import android.content.ComponentName
import android.content.Context
import android.content.pm.ServiceInfo
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** The resources and manifest as the app and its libraries read them at run time. */
@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun nameOf(id: Int) =
        context.resources.getResourceTypeName(id) + "/" + context.resources.getResourceEntryName(id)

    /** Ids the code writes as numbers reach the resources public.xml pins there; formats take the callers' arguments. */
    @Test
    fun numericIdsResolveToThePinnedResources() {
        assertEquals("string/precision_basic_title", nameOf(2131689886))
        assertEquals("drawable/ic_play", nameOf(2131165307))
        assertEquals("font/clock_font_08", nameOf(2131230720))
        assertEquals("mipmap/logo_layer_base", nameOf(2131558401))
        assertEquals("5 min", String.format(Locale.US, context.getString(2131689639), 5))
        assertEquals("Hot for 12 min", context.getString(2131689904, "12 min"))
    }

    /**
     * The AOD service carries the type startForegroundCompat passes; FirebaseApp starts from the
     * placeholder options and finds messaging through the manifest's component registrars.
     */
    @Test
    fun manifestGivesServiceTypeAndFirebaseComponents() {
        val service = context.packageManager.getServiceInfo(ComponentName(context, "com.brasatix.ellalix.CaldeFen"), 0)
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE, service.foregroundServiceType)
        val app = FirebaseApp.initializeApp(context)!!
        assertEquals("placeholder-project", app.options.projectId)
        assertNotNull(FirebaseMessaging.getInstance())
    }
}
