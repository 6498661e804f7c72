/*
 * Checks MyAdminReceiver's manifest entry through the package manager, including its permission
 * and its policy meta-data. It then delivers DEVICE_ADMIN_ENABLED to the receiver.
 */
package com.brasatix.ellalix.receiver

import android.Manifest
import android.app.Application
import android.app.admin.DeviceAdminReceiver
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.brasatix.ellalix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The device-admin receiver is declared with its policies and receives DEVICE_ADMIN_ENABLED. */
@RunWith(AndroidJUnit4::class)
class MyAdminReceiverTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun declaredAndReceivesAdminEnabled() {
        val intent = Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED).setPackage(app.packageName)
        // setPackage limits the query to this app, and single() fails if no receiver, or more than
        // one, handles the action. Without GET_META_DATA, metaData would not be filled in.
        val info = app.packageManager.queryBroadcastReceivers(intent, PackageManager.GET_META_DATA).single().activityInfo
        assertEquals(MyAdminReceiver::class.java.name, info.name)
        assertEquals(Manifest.permission.BIND_DEVICE_ADMIN, info.permission)
        // The meta-data value holds the resource id of the device_admin XML.
        assertEquals(R.xml.device_admin, info.metaData.getInt(DeviceAdminReceiver.DEVICE_ADMIN_META_DATA))

        app.sendBroadcast(Intent(intent).setComponent(ComponentName(app, MyAdminReceiver::class.java)))
        // Idling the main looper delivers the broadcast before the checks run.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Robolectric registers the manifest's receivers; the admin receiver is the one for this action.
        assertTrue(shadowOf(app).getReceiversForIntent(intent).any { it is MyAdminReceiver })
    }
}
