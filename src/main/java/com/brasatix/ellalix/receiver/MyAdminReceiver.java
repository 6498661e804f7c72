/*
 * Device-admin receiver with an empty body, so each callback keeps the default DeviceAdminReceiver
 * behaviour.
 */
package com.brasatix.ellalix.receiver;

import android.app.admin.DeviceAdminReceiver;

public final class MyAdminReceiver extends DeviceAdminReceiver {

}
