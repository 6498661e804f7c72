/*
 * Two fixed timeout label lists, both starting with "Never". The eight-entry shortTimeoutLabels
 * includes "5 Sec", and the seven-entry longTimeoutLabels does not.
 */
package app.ellalix.home;

import java.util.List;

public abstract class TimeoutOptions {
    public static final List<String> shortTimeoutLabels = kotlin.collections.CollectionsKt.listOf(new String[]{"Never", "5 Sec", "10 Sec", "15 Sec", "30 Sec", "1 Min", "5 Min", "10 Min"});
    /**
     * Index 1 here is "10 Sec", while in shortTimeoutLabels it is "5 Sec".
     */
    public static final List<String> longTimeoutLabels = kotlin.collections.CollectionsKt.listOf(new String[]{"Never", "10 Sec", "15 Sec", "30 Sec", "1 Min", "5 Min", "10 Min"});
}
