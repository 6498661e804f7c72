/*
 * A single class whose behaviour depends on kind, which is fixed by the constructor used. Kind 4
 * wraps a g0.c_2 and forwards every call to it, adding offset to the index arguments of a, e, g
 * and i only while depth is 0. The b method raises depth and j lowers it, so indexed calls made
 * after b pass through unshifted. Kind 2 holds a byte grid that getCell and setCell access and
 * toString draws. Kind 5 is an ad-load callback for a NativeAdLoader: it caches each loaded ad and
 * asks the loader for the next one. Each method casts target, so it only works on an instance of
 * the kind it expects.
 */
package app.render;

import ads_mobile_sdk.wm1;

import android.util.Log;

import app.ads.NativeAdLoader;
import app.aod.ui.AdLogger;

import java.lang.reflect.Array;
import java.util.concurrent.ConcurrentHashMap;

public final class AdPreloadApplier implements g0.c_2, M4.j_2 {
    /**
     * Selects the role; toString switches on it, while the other methods simply assume the caller
     * picked the matching kind.
     */
    public final int kind;
    public final Object target;
    public final int offset;
    /**
     * Nesting counter for the forwarding role, row count for the grid, and total number of ads
     * wanted for the loader callback.
     */
    public int depth;

    /**
     * Forwarding role: depth starts at 0, so offset is applied until the first b call.
     */
    public AdPreloadApplier(final g0.c_2 target, final int offset) {
        this.kind = 4;
        this.target = target;
        this.offset = offset;
    }

    public AdPreloadApplier(final Object o, final int offset, final int n, final int kind) {
        this.kind = kind;
        this.target = o;
        this.offset = offset;
        this.depth = n;
    }

    public AdPreloadApplier(final int offset, final int n, final int kind) {
        this.kind = kind;
        switch (kind) {
            case 2: {
                // grid of n rows by offset columns
                this.target = (byte[][]) Array.newInstance(byte.class, n, offset);
                this.offset = offset;
                this.depth = n;
                return;
            }
            default: {
                this.target = null;
                this.offset = offset;
                // Keeps n modulo 8 and maps 0 to 8, so depth lies in 1..8; for example n = 13
                // gives 5 and n = 16 gives 8.
                final int low = n & 7;
                this.depth = low == 0 ? 8 : low;
                return;
            }
        }
    }

    /**
     * n is the column and i the row, matching the [row][column] arrays built by the grid
     * constructor.
     */
    public byte getCell(final int n, final int i) {
        return ((byte[][])this.target)[i][n];
    }

    public int getDepth() {
        return this.depth;
    }

    public Z7.a_2 getUpdateBlock() {
        return (Z7.a_2)this.target;
    }

    public int getOffset() {
        return this.offset;
    }

    /**
     * With offset 5, a(3, o) reaches the target as a(8, o) at depth 0, but as a(3, o) after one b
     * call.
     */
    @Override
    public void a(final int n, final Object o) {
        int offset;
        if (this.depth == 0) {
            offset = this.offset;
        }
        else {
            offset = 0;
        }
        ((g0.c_2)this.target).a(n + offset, o);
    }

    /**
     * Source and destination indices get the same shift; the count n3 is passed unchanged.
     */
    @Override
    public void g(final int n, final int n2, final int n3) {
        int offset;
        if (this.depth == 0) {
            offset = this.offset;
        }
        else {
            offset = 0;
        }
        ((g0.c_2)this.target).g(offset + n, offset + n2, n3);
    }

    /**
     * Loader callback: offset is the zero-based index of the ad being loaded, and depth is the
     * number of ads wanted.
     */
    public AdPreloadApplier(final NativeAdLoader target, final int offset, final int depth) {
        this.kind = 5;
        this.target = target;
        this.offset = offset;
        this.depth = depth;
    }

    /**
     * Table form: 256 slots, which start out null, with offset and depth both 0.
     */
    public AdPreloadApplier() {
        this.kind = 1;
        this.target = new AdPreloadApplier[256];
        this.offset = 0;
        this.depth = 0;
    }

    @Override
    public void k(final Object o, final Z7.e_2 function2) {
        ((g0.c_2)this.target).k(o, function2);
    }

    @Override
    public void c() {
        ((g0.c_2)this.target).c();
    }

    @Override
    public void b(final Object o) {
        // Raised before forwarding, so the indexed calls that follow in this nested scope are no
        // longer shifted.
        ++this.depth;
        ((g0.c_2)this.target).b(o);
    }

    @Override
    public Object h() {
        return ((g0.c_2)this.target).h();
    }

    @Override
    public void e(final int n, final Object o) {
        int offset;
        if (this.depth == 0) {
            offset = this.offset;
        }
        else {
            offset = 0;
        }
        ((g0.c_2)this.target).e(n + offset, o);
    }

    /**
     * Logs offset + 1 out of depth and does not call the loader again, so the sequential chain
     * ends at the first failure.
     */
    @Override
    public void onAdFailedToLoad(final F4.t_2 adError) {
        final int offset = this.offset;
        final StringBuilder sb = G2.n_2.t(offset + 1, "Widget sequential ad failed (", "/");
        final int depth = this.depth;
        Log.w("NativeAdLoader", sb.append(depth).append("): ").append(adError).append(" — stopping widget preload").toString());
        AdLogger.logBannerFailure(0, "ca-app-pub-0000000000000000/0000000000", adError.d);
        AdLogger.logInfo("NATIVE_WIDGET", "\ud83d\uded1 WIDGET PRELOAD STOPPED | Loaded: " + offset + "/" + depth, true);
    }

    @Override
    public void d(final wm1 value) {
        final NativeAdLoader nativeAdLoader = (NativeAdLoader)this.target;
        nativeAdLoader.cache.put(System.currentTimeMillis(), value);
        // Next index: with offset 2 and depth 5, the log reads 3/5 and loadWidgetSequential(5, 3)
        // requests the fourth ad.
        final int n = this.offset + 1;
        final ConcurrentHashMap cache = nativeAdLoader.cache;
        final int size = cache.size();
        final StringBuilder sb = G2.n_2.t(n, "Widget preload ad loaded (", "/");
        final int depth = this.depth;
        sb.append(depth);
        sb.append("). Total cached: ");
        sb.append(size);
        Log.d("NativeAdLoader", sb.toString());
        AdLogger.logNativeLoaded(cache.size(), "ca-app-pub-0000000000000000/0000000000");
        nativeAdLoader.loadWidgetSequential(depth, n);
    }

    /**
     * Same [row][column] order as getCell: n is the column, n2 the row, and n3 is narrowed to a
     * byte.
     */
    public void setCell(final int n, final int n2, final int n3) {
        ((byte[][])this.target)[n2][n] = (byte)n3;
    }

    @Override
    public void i(final int n, final int n2) {
        int offset;
        if (this.depth == 0) {
            offset = this.offset;
        }
        else {
            offset = 0;
        }
        ((g0.c_2)this.target).i(n + offset, n2);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 2: {
                final int offset = this.offset;
                final int depth = this.depth;
                // Two characters per cell, plus the row newlines.
                final StringBuilder sb = new StringBuilder(offset * 2 * depth + 2);
                for (int i = 0; i < depth; ++i) {
                    final byte[] array = ((byte[][])this.target)[i];
                    for (int j = 0; j < offset; ++j) {
                        final byte b = array[j];
                        // 0 prints as " 0", 1 as " 1" and any other value as two spaces, so every
                        // cell is two characters wide.
                        if (b != 0) {
                            if (b != 1) {
                                sb.append("  ");
                            }
                            else {
                                sb.append(" 1");
                            }
                        }
                        else {
                            sb.append(" 0");
                        }
                    }
                    sb.append('\n');
                }
                return sb.toString();
            }
        }
    }

    @Override
    public void j() {
        // An unmatched j is reported through g0.u_2.a before the decrement, which still runs.
        if (this.depth <= 0) {
            g0.u_2.a("OffsetApplier up called with no corresponding down");
        }
        --this.depth;
        ((g0.c_2)this.target).j();
    }
}
