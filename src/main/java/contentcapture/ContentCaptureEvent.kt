package contentcapture

import viewstructure.ViewStructureCompat

/**
 * One capture event; structureCompat is nullable, so readers must handle its absence.
 */
data class ContentCaptureEvent(
    /**
     * Identifier of the event.
     */
    val id: Int,

    /**
     * Timestamp this event was generated.
     */
    val timestamp: Long,

    /**
     * Type of event.
     */
    val type: ContentCaptureType,

    val structureCompat: ViewStructureCompat?
)
