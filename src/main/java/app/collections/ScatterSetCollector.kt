package app.collections

/**
 * Builds the sequence body that yields every element held in [owner]'s backing set.
 * Each metadata word describes eight slots; a slot byte below 0x80 marks a full slot.
 */
fun scatterSetCollector(owner: i0.h_2): suspend SequenceScope<Any?>.() -> Unit = {
    val set = owner.a
    val elements = set.b
    val metadata = set.a
    val lastIndex = metadata.size - 2
    for (i in 0..lastIndex) {
        // Each metadata word holds one control byte per slot, lowest byte first.
        var slot = metadata[i]
        // Groups in which no slot is full are skipped as a whole
        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            // The last group only holds seven usable slots
            val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
            for (j in 0 until bitCount) {
                // Only the low byte is tested; the shift below brings the next slot's byte down.
                if ((slot and 0xFFL) < 128L) {
                    // Group 2, position 3 reads element 19.
                    yield(elements[(i shl 3) + j])
                }
                slot = slot shr 8
            }
            if (bitCount != 8) {
                // Only the last group is short, so nothing follows it.
                break
            }
        }
    }
}
