// Stand-in for Liftoff Monetize / Vungle (com.vungle:vungle-ads), which no registry here serves. Only the members
// the app calls. The privacy choices are only kept in this process.
package com.vungle.ads;

public final class VunglePrivacySettings {
    private static Boolean gdprOptIn;
    private static String gdprMessageVersion;
    private static Boolean ccpaOptIn;

    private VunglePrivacySettings() {}

    public static synchronized void setGDPRStatus(boolean optIn, String messageVersion) {
        gdprOptIn = optIn;
        gdprMessageVersion = messageVersion;
    }

    public static synchronized void setCCPAStatus(boolean optIn) {
        ccpaOptIn = optIn;
    }
}
