/*
 * Holds one session's start and end levels and times, and stores them as a fixed 24-byte file of
 * two ints followed by two longs, written and read in the same order.
 */
package app.session;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class SessionSnapshot {
    public final int startLevel;

    public final int endLevel;

    public final long startTime;

    public final long endTime;

    public SessionSnapshot(int startLevel, int endLevel, long startTime, long endTime) {
        this.startLevel = startLevel;
        this.endLevel = endLevel;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Reads the fields in the order save writes them. A file shorter than 24 bytes makes readInt
     * or readLong throw EOFException, and try-with-resources closes the stream either way.
     */
    public static SessionSnapshot load(File file) throws IOException {
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            return new SessionSnapshot(
                    in.readInt(),
                    in.readInt(),
                    in.readLong(),
                    in.readLong()
            );
        }
    }

    public final void save(File file) throws IOException {
        // The result of delete is ignored; FileOutputStream then creates the file anew.
        file.delete();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            // DataOutputStream writes big-endian, in the order startLevel, endLevel, startTime,
            // endTime, which is the order load relies on.
            out.writeInt(startLevel);
            out.writeInt(endLevel);
            out.writeLong(startTime);
            out.writeLong(endTime);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionSnapshot)) return false;
        SessionSnapshot that = (SessionSnapshot) other;
        // All four fields must match. The comparisons run in a different order from the
        // declarations but cover the same set.
        return this.endLevel == that.endLevel && this.startTime == that.startTime && this.startLevel == that.startLevel && this.endTime == that.endTime;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal snapshots get equal hashes;
        // the argument order changes only the hash value, not this rule.
        return Objects.hash(endLevel, startTime, startLevel, endTime);
    }
}
