// Stand-in for Liftoff Monetize / Vungle (com.vungle:vungle-ads), which no registry here serves. Only the members
// the app calls. The app only looks up the SDK version (by reflection, to log that the SDK is present).
package com.vungle.ads;

public final class VungleAds {
    private VungleAds() {}

    public static String getSdkVersion() {
        return "stand-in";
    }
}
