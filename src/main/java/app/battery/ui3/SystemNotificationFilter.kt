/*
 * Decides whether a posted notification comes from the system or a device maker by testing its
 * package name against a fixed list of prefixes. It returns true on the first prefix that matches
 * and false when none do.
 */
package app.battery.ui3

import android.content.Context
import android.service.notification.StatusBarNotification

object SystemNotificationFilter {

    /**
     * These are prefixes, not full names: "com.samsung" covers "com.samsung.android.app.notes",
     * and "android" covers any package name starting with those letters.
     */
    val systemPackages = setOf(
        "android",
        "com.android",
        "com.miui",
        "com.xiaomi",
        "com.qualcomm",
        "com.mediatek",
        "com.samsung",
        "com.sec",
        "com.oppo",
        "com.coloros",
        "com.vivo",
        "com.funtouch",
        "com.oneplus",
        "com.huawei",
        "com.honor",
        "com.realme",
        "com.nubia",
        "com.asus",
        "com.lenovo",
        "com.motorola",
        "com.lge",
        "com.sony",
        "com.nokia",
        "com.meizu",
        "com.zte",
        "com.blackshark",
        "com.letv",
        "com.gionee",
        "com.coolpad",
        "com.yulong",
        "com.htc",
        "com.alcatel",
        "com.tcl",
        "com.infinitus",
        "com.transsion",
        "com.itel",
        "com.tecno",
        "com.infinix",
    )

    fun isSystemNotification(context: Context, notification: StatusBarNotification): Boolean {
        val packageName = notification.packageName
        val i = systemPackages.iterator()
        while (i.hasNext()) {
            // Example: "com.sec.android.app" matches "com.sec" and returns true; "org.example"
            // matches no prefix, so the loop ends and the function returns false.
            if (packageName.startsWith(i.next())) {
                return true
            }
        }
        return false
    }
}
