/*
 * Holds raw bytes plus a variant number; getBytes returns a BytesFactory.fromString result, the
 * same for every variant, rather than the constructor's bytes.
 */
package app.availability;

public final class ByteArrayPayload extends RawBytes {
  public final int variant;

  public ByteArrayPayload(byte[] bytes, int variant) {
    super(bytes);
    this.variant = variant;
  }

  @Override public final byte[] getBytes() {
    switch (variant) {
      case 0: return BytesFactory.fromString("");
      default: return BytesFactory.fromString("");
    }
  }
}
