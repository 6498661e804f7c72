// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk), which no registry here serves.
// Only the members the app calls.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
