/*
 * Runnable that dispatches on kind to one of five jobs held in an untyped target: a HealthTask,
 * three static calls into com.vungle.ads classes, and a content-capture pass that reports vanished
 * and newly shown semantics nodes. The target's runtime type must match the kind, or the cast
 * throws ClassCastException.
 */
package app.ads;

import android.os.Trace;

import androidx.compose.ui.platform.AndroidComposeView;

import capture.ContentCaptureAgent;
import capture.ContentCaptureEvent;
import capture.ContentCaptureEventType;
import collection.IntSet;
import lang.Unit;

public final class TaskRunner implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((HealthTask) this.target).invoke();
                return;
            case 1:
                // Hands the target to that class's static method, so kind 1 must carry an instance
                // of that class.
                com.vungle.ads.internal.omsdk.c_2.a((com.vungle.ads.internal.omsdk.c_2) this.target);
                return;
            case 2:
                ContentCaptureAgent agent = (ContentCaptureAgent) this.target;
                // A disabled agent makes this pass a no-op and leaves checkScheduled unchanged.
                if (agent.isEnabled()) {
                    AndroidComposeView composeView = agent.view;
                    // Each beginSection is closed in a finally, so the trace sections stay
                    // balanced even if a step throws.
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        // Layout is brought up to date first, so the semantics nodes read
                        // afterwards reflect the current UI.
                        composeView.measureAndLayout(true);
                        IntSet viewsWithContent = agent.previousNodeIds;
                        int[] elements = viewsWithContent.elements;
                        long[] metadata = viewsWithContent.metadata;
                        // Each metadata word holds eight control bytes, and lastGroup is the index
                        // of the last group to scan. For example, 3 words give groups 0 and 1, and
                        // a single word gives -1, so nothing is scanned.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // Skip groups whose slots are all empty or deleted
                                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                    // Earlier groups give a non-negative ~(group - lastGroup), so
                                    // they subtract 0 and check 8 slots. At group == lastGroup, ~0
                                    // is -1 and >>> 31 gives 1, so that group checks 7 slots.
                                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // Only slots whose low control byte is below 128 are read.
                                        // The shift below moves the next slot's byte into place.
                                        if ((word & 255) < 128) {
                                            // The element index is group*8 + slot; for example,
                                            // group 1 slot 2 reads element 10.
                                            int nodeId = elements[(group << 3) + slot];
                                            // An id seen before but missing from the current
                                            // semantics nodes gets a VIEW_DISAPPEAR event. trySend
                                            // signals the consumer without suspending.
                                            if (!agent.currentSemanticsNodes().contains(nodeId)) {
                                                agent.pendingEvents.add(new ContentCaptureEvent(nodeId, agent.timestamp, ContentCaptureEventType.VIEW_DISAPPEAR, null));
                                                agent.eventSignal.trySend(Unit.INSTANCE);
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    // Only the last group has fewer than 8 slots, so finishing it
                                    // ends the scan.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            agent.sendAppearEvents(composeView.getSemanticsOwner().a(), agent.previousRoot);
                        } finally {
                            Trace.endSection();
                        }
                        // Runs only after the disappear and appear events are queued.
                        // checkScheduled is cleared only when the whole pass finishes without
                        // throwing.
                        agent.checkForChanges(agent.currentSemanticsNodes());
                        agent.updateSnapshot();
                        agent.checkScheduled = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            case 3:
                com.vungle.ads.internal.session.b_2.b((com.vungle.ads.internal.session.b_2) this.target);
                return;
            default:
                // Kind 4, and any other value above 3, lands here and passes true together with
                // the target.
                com.vungle.ads.internal.ui.z_2.a(true, (com.vungle.ads.internal.ui.z_2) this.target);
                return;
        }
    }
}
