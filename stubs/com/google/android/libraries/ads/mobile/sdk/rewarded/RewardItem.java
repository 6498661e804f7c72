// Stand-in for the GMA Next-Gen ads SDK (com.google.android.libraries.ads.mobile.sdk:ads-mobile-sdk), which no
// registry here serves. Only the members the app calls.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

public final class RewardItem {
    private final String type;
    private final int amount;

    public RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }
}
