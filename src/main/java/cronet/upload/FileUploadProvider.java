/*
 * Supplies a Cronet upload body by reading from a file channel that the TypedPayload opens on
 * first use. getLength, read, rewind and close all share that one channel. getChannel uses
 * double-checked locking on lock, with a volatile field, so concurrent first calls open the
 * channel only once. close closes the channel only if it was already opened and never opens one.
 */
package cronet.upload;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

import app.core.TypedPayload;

public final class FileUploadProvider extends UploadDataProvider {
    public final Object lock;
    public final TypedPayload channelSource;
    /**
     * Null until getChannel first runs. It is volatile so the unlocked null check sees a channel
     * that another thread published under the lock.
     */
    public volatile FileChannel channel;

    public FileUploadProvider(TypedPayload channelSource) {
        this.lock = new Object();
        this.channelSource = channelSource;
    }

    // Opens the channel lazily, at most once.
    public final FileChannel getChannel() throws IOException {
        if (this.channel == null) {
            synchronized (this.lock) {
                if (this.channel == null) {
                    this.channel = this.channelSource.openChannel();
                }
            }
        }

        return this.channel;
    }

    @Override
    public final void close() throws IOException {
        AbstractInterruptibleChannel channel = this.channel;
        if (channel != null) {
            channel.close();
        }
    }

    @Override
    public final long getLength() throws IOException {
        return this.getChannel().size();
    }

    @Override
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) throws IOException {
        if (!byteBuffer.hasRemaining()) {
            throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
        } else {
            FileChannel channel = this.getChannel();

            // Keep reading until some bytes arrive or the end of the file is reached.
            int read;
            // The loop repeats only while the last read returned 0 bytes. A positive count, or -1
            // at end of file, ends it.
            for(read = 0; read == 0 && (read = channel.read(byteBuffer)) != -1; read += read) {
            }

            // False is passed for every chunk, including the one that reached end of file.
            uploadDataSink.onReadSucceeded(false);
        }
    }

    @Override
    public final void rewind(UploadDataSink uploadDataSink) throws IOException {
    	// Rewinding only moves the shared channel back to offset 0, and getChannel opens the
    	// channel first if no call has opened it yet.
    	this.getChannel().position(0L);
        uploadDataSink.onRewindSucceeded();
    }
}
