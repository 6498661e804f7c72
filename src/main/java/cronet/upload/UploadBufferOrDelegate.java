/*
 * Presents either a ByteBuffer (kind 0) or another UploadDataProvider behind one Cronet provider.
 * For a buffer, the buffer's own position tracks upload progress: read copies from it and advances
 * it, rewind resets it, and getLength reports its limit. For any kind other than 0, read, rewind
 * and getLength forward to the wrapped provider, so delegate must then be an UploadDataProvider or
 * the casts fail.
 */
package cronet.upload;

import java.io.IOException;
import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

/** An upload body that is either a static blob or a delegate to read from. */
public final class UploadBufferOrDelegate extends UploadDataProvider {
    public final int kind;
    public final Object delegate;

    public UploadBufferOrDelegate(int kind, Object buf_or_delegate) {
    	this.kind = kind;
    	this.delegate = buf_or_delegate;
    }

    @Override
    public void close() throws IOException {
    	// Only kind 1 closes the delegate. Kind 0 and any other value run the base close, so a
    	// delegate held under kind 2 or above is not closed here.
    	switch(this.kind) {
    	default:
    		super.close();
    		return;
    	case 1:
    		var dg = (UploadDataProvider)this.delegate;
	    	dg.close();
	    	return;
    	}
    }

    @Override
    public final long getLength() throws IOException {
    	switch(this.kind) {
    	case 0:
	    	var buf = (ByteBuffer)this.delegate;
	    	// The length is the limit rather than remaining(), so it stays the whole body size
	    	// after partial reads or a rewind.
	    	return buf.limit();
    	default:
	    	var dg = (UploadDataProvider)this.delegate;
	    	return dg.getLength();
    	}
    }

    @Override
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) throws IOException {
    	switch(this.kind) {
    	case 0:
	    	if (!byteBuffer.hasRemaining()) {
	    		throw new IllegalStateException(
	    				"Cronet passed a buffer with no bytes remaining");
	    	}
	    	ByteBuffer buffer = (ByteBuffer)this.delegate;
	    	// When the sink has room for everything left in the source buffer, one put copies it
	    	// all and moves the source position to its limit.
	    	if (byteBuffer.remaining() >= buffer.remaining()) {
		        byteBuffer.put(buffer);
	    	} else {
	    		// Copy only as much as fits, then restore the original limit.
	    		int oldLimit = buffer.limit();
	    		// Example: source position 100, limit 1000 and sink remaining 256 give a temporary
	    		// limit of 356. put then copies 256 bytes and leaves the position at 356, and the
	    		// limit is set back to 1000.
	    		int newLimit = buffer.position() + byteBuffer.remaining();
	    		buffer.limit(newLimit);
	    		byteBuffer.put(buffer);
	    		buffer.limit(oldLimit);
	    	}
	    	uploadDataSink.onReadSucceeded(false);
	    	return;
    	default:
	    	var dg = (UploadDataProvider)this.delegate;
	    	dg.read(uploadDataSink, byteBuffer);
    	}
    }

    @Override
    public final void rewind(UploadDataSink uploadDataSink) throws IOException {
    	switch(this.kind) {
    	case 0:
	    	var buffer = (ByteBuffer)this.delegate;
	        // Only the position is reset, to 0, so the next read starts again at the first byte
	        // with the limit unchanged.
	        buffer.position(0);
	        uploadDataSink.onRewindSucceeded();
	        return;
    	default:
    		var dg = (UploadDataProvider)this.delegate;
    		dg.rewind(uploadDataSink);
    	}
    }
}
