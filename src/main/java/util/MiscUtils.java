/*
 * Collects unrelated helpers in one class that also implements a user-token handler, a URL pinger
 * and two more callback interfaces. Most of it writes Parcel fields in a tagged layout. Fixed-size
 * values carry their byte size in the field header. Variable-size values get a length slot that
 * beginObjectHeader reserves and finishObjectHeader fills once the payload is written. The other
 * methods open an HTTP GET connection, start a background ping, resolve an HTTP user principal,
 * keep a CardView's rounded background and shadow padding in step, and peek a WAV header from
 * extractor input.
 */
package util;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.Principal;
import java.util.List;

import javax.net.ssl.SSLSession;

import cz.msebera.android.httpclient.HttpConnection;

import cz.msebera.android.httpclient.auth.AuthScheme;
import cz.msebera.android.httpclient.auth.AuthState;
import cz.msebera.android.httpclient.auth.Credentials;

import cz.msebera.android.httpclient.client.UserTokenHandler;
import cz.msebera.android.httpclient.client.protocol.HttpClientContext;

import p.CardViewDelegate;
import p.CardViewDelegateImpl;
import p.RoundRectDrawable;
import p.RoundRectDrawableWithShadow;

import app.generated.Assertions;
import app.generated.ByteArrayExtractorInput;
import app.generated.ChunkHeader;
import app.generated.ExtractorInput;
import app.generated.ParsableByteArray;
import app.generated.PingThread;
import app.generated.UrlPinger;
import app.generated.Util;
import app.generated.WavHeader;
import app.generated.gr2;
import app.generated.hx0;
import app.generated.k02;
import app.generated.vx0;

import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.protocol.HttpCoreContext;

import cz.msebera.android.httpclient.conn.ManagedHttpClientConnection;

public class MiscUtils implements UserTokenHandler, UrlPinger, gr2, vx0 {
    public static final MiscUtils instance = new MiscUtils();
    public static final hx0 defaultHolder = new hx0(1);

    public MiscUtils() {}

    public MiscUtils(int variant) {}

    /**
     * The header packs the field id into the low 16 bits and the payload size into the high 16.
     * Since 262144 is 4 << 16, id 5 gives header 262149, followed by the 4-byte value. Ids must
     * stay below 65536 or they spill into the size bits.
     */
    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(id | 262144);
        parcel.writeInt(value);
    }

    /**
     * Same layout as writeInt but with size 8, since 524288 is 8 << 16, matching the 8-byte long
     * that follows.
     */
    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt(id | 524288);
        parcel.writeLong(value);
    }

    /**
     * Stored as a 4-byte int, 1 for true and 0 for false, under the same size-4 header as
     * writeInt.
     */
    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        parcel.writeInt(262144 | id);
        parcel.writeInt(value ? 1 : 0);
    }

    /**
     * A null array writes nothing at all, not even a header, so the field is simply absent. The
     * bundle, binder, parcelable, string and list writers below follow the same rule.
     */
    public static void writeByteArray(Parcel parcel, int id, byte[] bytes) {
        if (bytes != null) {
            int beginObjectHeader = beginObjectHeader(parcel, id);
            parcel.writeByteArray(bytes);
            finishObjectHeader(parcel, beginObjectHeader);
        }
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        if (bundle != null) {
            int beginObjectHeader = beginObjectHeader(parcel, id);
            parcel.writeBundle(bundle);
            finishObjectHeader(parcel, beginObjectHeader);
        }
    }

    public static void writeBinder(Parcel parcel, int id, IBinder binder) {
        if (binder != null) {
            int beginObjectHeader = beginObjectHeader(parcel, id);
            parcel.writeStrongBinder(binder);
            finishObjectHeader(parcel, beginObjectHeader);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags) {
        if (parcelable != null) {
            // The id parameter is reused to hold the payload start returned by beginObjectHeader.
            id = beginObjectHeader(parcel, id);
            parcelable.writeToParcel(parcel, flags);
            finishObjectHeader(parcel, id);
        }
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int beginObjectHeader = beginObjectHeader(parcel, id);
            parcel.writeString(value);
            finishObjectHeader(parcel, beginObjectHeader);
        }
    }

    public static void writeStringArray(Parcel parcel, int id, String[] strings) {
        if (strings != null) {
            int beginObjectHeader = beginObjectHeader(parcel, id);
            parcel.writeStringArray(strings);
            finishObjectHeader(parcel, beginObjectHeader);
        }
    }

    public static void writeStringList(Parcel parcel, int id, List list) {
        if (list != null) {
            int beginObjectHeader = beginObjectHeader(parcel, id);
            parcel.writeStringList(list);
            finishObjectHeader(parcel, beginObjectHeader);
        }
    }

    /**
     * Inside one length-headed field, writes the element count, then for each slot either a single
     * 0 for null or a length-prefixed element from writeParcelableInternal.
     */
    public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] parcelables, int flags) {
        if (parcelables != null) {
            int beginObjectHeader = beginObjectHeader(parcel, id);
            int length = parcelables.length;
            parcel.writeInt(length);
            for (int index = 0; index < length; index++) {
                Parcelable parcelable = parcelables[index];
                if (parcelable == null) {
                    parcel.writeInt(0);
                } else {
                    writeParcelableInternal(parcel, parcelable, flags);
                }
            }
            finishObjectHeader(parcel, beginObjectHeader);
        }
    }

    public static void writeParcelableList(Parcel parcel, int id, List list) {
        if (list != null) {
            int beginObjectHeader = beginObjectHeader(parcel, id);
            int size = list.size();
            parcel.writeInt(size);
            for (int index = 0; index < size; index++) {
                // Every element is cast to Parcelable, so a list holding anything else throws
                // ClassCastException, and elements here are always written with flags 0.
                Parcelable parcelable = (Parcelable) list.get(index);
                if (parcelable == null) {
                    parcel.writeInt(0);
                } else {
                    writeParcelableInternal(parcel, parcelable, 0);
                }
            }
            finishObjectHeader(parcel, beginObjectHeader);
        }
    }

    // Writes the field header with a placeholder length and returns the position after it.
    public static int beginObjectHeader(Parcel parcel, int id) {
        // OR-ing with -65536 sets all 16 high bits, which marks that the size lives in the next
        // int instead of the header, and the 0 written next is the slot finishObjectHeader
        // overwrites.
        parcel.writeInt(id | -65536);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Fills in the length placeholder written by beginObjectHeader.
    public static void finishObjectHeader(Parcel parcel, int start) {
        // The length slot is the 4 bytes just before start. Example: a header at 40 puts the slot
        // at 44 and start at 48. A payload ending at 60 writes 12 at 44, and the position returns
        // to 60 so later writes append. start must come from beginObjectHeader on the same parcel.
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(dataPosition - start);
        parcel.setDataPosition(dataPosition);
    }

    public static void writeParcelableInternal(Parcel parcel, Parcelable parcelable, int flags) {
        int start = parcel.dataPosition();
        // The 1 only reserves a 4-byte slot, which is overwritten below with the payload length.
        // Example: start 100 with a payload from 104 to 116 leaves 12 at 100 and the position at
        // 116.
        parcel.writeInt(1);
        int dataPosition = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int dataPosition2 = parcel.dataPosition();
        parcel.setDataPosition(start);
        parcel.writeInt(dataPosition2 - dataPosition);
        parcel.setDataPosition(dataPosition2);
    }

    public static r2.HttpConnectionHolder openConnection(String urlString) throws IOException {
        // A URL whose connection is not an HttpURLConnection throws ClassCastException. Because
        // connect runs here, a failed connection surfaces as an IOException from this call.
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(urlString).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new r2.HttpConnectionHolder(httpURLConnection);
    }

    @Override
    public void ping(String url) {
        // Each call starts its own thread and returns at once, without waiting for or reporting
        // the result.
        new PingThread(url).start();
    }

    /**
     * The item must be a k02, or the cast throws ClassCastException.
     */
    @Override
    public void zza(Object item) {
        ((k02) item).m();
    }

    // Resolves the user principal from the target or proxy auth state, else from the SSL session.
    public Principal getUserToken(HttpContext context) {
        // adapt gives typed attribute lookups over the plain context, used below for the two auth
        // states and the connection.
        HttpCoreContext clientContext = HttpClientContext.adapt(context);
        AuthState targetState = clientContext.getAttribute("http.auth.target-scope", AuthState.class);
        Principal principal = null;
        // With no target auth state, the proxy scope is never consulted and the method goes
        // straight to the connection fallback.
        if (targetState != null) {
            AuthScheme targetScheme = targetState.getAuthScheme();
            Credentials targetCredentials;
            Principal targetPrincipal;
            // Credentials are read only after the scheme passes all three checks, and a scheme
            // failing any of them gives no target principal.
            if (targetScheme != null && targetScheme.isComplete() && targetScheme.isConnectionBased() && (targetCredentials = targetState.getCredentials()) != null) {
                targetPrincipal = targetCredentials.getUserPrincipal();
            } else {
                targetPrincipal = null;
            }
            // The proxy scope is checked only when a target auth state exists but gives no
            // principal. A scheme counts only when it is complete and connection based.
            if (targetPrincipal == null) {
                AuthState proxyState = clientContext.getAttribute("http.auth.proxy-scope", AuthState.class);
                AuthScheme proxyScheme = proxyState.getAuthScheme();
                if (proxyScheme != null && proxyScheme.isComplete() && proxyScheme.isConnectionBased()) {
                    Credentials proxyCredentials = proxyState.getCredentials();
                    if (proxyCredentials != null) {
                        principal = proxyCredentials.getUserPrincipal();
                    }
                }
            } else {
                principal = targetPrincipal;
            }
        }
        if (principal == null) {
            // The fallback uses the local principal of an open managed connection; any other
            // connection leaves the result null.
            HttpConnection connection = clientContext.getAttribute("http.connection", HttpConnection.class);
            if (connection.isOpen() && connection instanceof ManagedHttpClientConnection) {
                SSLSession session = ((ManagedHttpClientConnection) connection).getSSLSession();
                if (session != null) {
                    principal = session.getLocalPrincipal();
                }
            }
        }
        return principal;
    }

    /**
     * value is stored in the drawable's padding field. Bounds are recomputed and the drawable
     * invalidated only when that value or either CardView flag changed, so repeated calls with the
     * same settings skip the redraw, while the padding update after it runs on every call.
     */
    public void setRadius(CardViewDelegate cardView, float value) {
        // The delegate must be a CardViewDelegateImpl whose background is a RoundRectDrawable, or
        // these casts throw ClassCastException.
        RoundRectDrawable drawable = (RoundRectDrawable) ((CardViewDelegateImpl) cardView).cardBackground;
        boolean useCompatPadding = ((CardViewDelegateImpl) cardView).cardView.getUseCompatPadding();
        boolean preventCornerOverlap = ((CardViewDelegateImpl) cardView).cardView.getPreventCornerOverlap();
        if (!(value == drawable.padding && drawable.insetForPadding == useCompatPadding && drawable.insetForRadius == preventCornerOverlap)) {
            drawable.padding = value;
            drawable.insetForPadding = useCompatPadding;
            drawable.insetForRadius = preventCornerOverlap;
            drawable.updateBounds(null);
            drawable.invalidateSelf();
        }
        updatePadding(cardView);
    }

    public void updatePadding(CardViewDelegate cardView) {
        // Without compat padding the card reserves no shadow space, so all four sides are set to
        // 0.
        if (!((CardViewDelegateImpl) cardView).cardView.getUseCompatPadding()) {
            ((CardViewDelegateImpl) cardView).setShadowPadding(0, 0, 0, 0);
            return;
        }
        Drawable drawable = ((CardViewDelegateImpl) cardView).cardBackground;
        float padding = ((RoundRectDrawable) drawable).padding;
        float radius = ((RoundRectDrawable) drawable).radius;
        float horizontalPadding;
        // With corner overlap prevention on, the horizontal inset grows by (1 - COS_45) times the
        // radius on top of the padding; with it off, the inset is the padding alone.
        if (((CardViewDelegateImpl) cardView).cardView.getPreventCornerOverlap()) {
            horizontalPadding = (float) ((1.0 - RoundRectDrawableWithShadow.COS_45) * radius + padding);
        } else {
            horizontalPadding = padding;
        }
        // Both insets round up to whole pixels, so a padding of 4.2 with overlap prevention off
        // gives a horizontal inset of 5. Left and right share the horizontal value, and top and
        // bottom share the vertical one.
        int horizontal = (int) Math.ceil(horizontalPadding);
        int vertical = (int) Math.ceil(RoundRectDrawableWithShadow.calculateVerticalPadding(padding, radius, ((CardViewDelegateImpl) cardView).cardView.getPreventCornerOverlap()));
        ((CardViewDelegateImpl) cardView).setShadowPadding(horizontal, vertical, horizontal, vertical);
    }

    /**
     * Works only through peek calls and returns null when the data is not RIFF or its form type is
     * not WAVE. Otherwise it returns the fixed fmt chunk fields plus any extra bytes as a footer.
     */
    public static WavHeader readWavHeader(ExtractorInput input) {
        // The 16-byte scratch buffer is reused for chunk headers, the form type and the fixed fmt
        // fields.
        ParsableByteArray scratch = new ParsableByteArray(16);
        // "RIFF"
        if (ChunkHeader.peek(input, scratch).id != 1380533830) {
            return null;
        }
        byte[] footer;
        // The 4 bytes after the RIFF chunk header hold the form type, read big-endian to compare
        // against the constant.
        input.peekFully(scratch.data, 0, 4, false);
        scratch.setPosition(0);
        int riffFormat = scratch.readInt();
        // "WAVE"
        if (riffFormat != 1463899717) {
            Log.e("WavHeaderReader", "Unsupported RIFF format: " + riffFormat);
            return null;
        }
        ChunkHeader chunkHeader;
        // Skip chunks until the "fmt " chunk.
        while (true) {
            // Each chunk that is not fmt is skipped by advancing the peek position by its declared
            // size. This needs a ByteArrayExtractorInput, and any other input type throws
            // ClassCastException.
            chunkHeader = ChunkHeader.peek(input, scratch);
            if (chunkHeader.id == 1718449184) {
                break;
            }
            ((ByteArrayExtractorInput) input).advancePeekPosition((int) chunkHeader.size, false);
        }
        // The fixed fmt fields take 16 bytes, so a smaller chunk fails the state check instead of
        // being parsed.
        Assertions.checkState(chunkHeader.size >= 16L);
        input.peekFully(scratch.data, 0, 16, false);
        scratch.setPosition(0);
        int formatType = scratch.readLittleEndianUnsignedShort();
        int channelCount = scratch.readLittleEndianUnsignedShort();
        int sampleRate = scratch.readLittleEndianInt();
        // The 4-byte field between sample rate and block size, the average byte rate in the WAV
        // format, is read only to step past it.
        scratch.readLittleEndianInt();
        int blockSize = scratch.readLittleEndianUnsignedShort();
        int bitsPerSample = scratch.readLittleEndianUnsignedShort();
        // Bytes beyond the 16 fixed ones become the footer, so a fmt chunk of size 18 gives a
        // 2-byte footer and size 16 gives an empty array.
        int extraSize = (int) chunkHeader.size - 16;
        if (extraSize > 0) {
            footer = peekBytes(input, extraSize);
        } else {
            footer = Util.EMPTY_BYTE_ARRAY;
        }
        return new WavHeader(formatType, channelCount, sampleRate, blockSize, bitsPerSample, footer);
    }

    // Peeks the given number of bytes in pieces, so storage grows only with the data actually present.
    private static byte[] peekBytes(ExtractorInput input, int length) {
        // Example: length 10000 uses a 4096-byte buffer and peeks pieces of 4096, 4096 and 1808.
        // Each piece is appended to the stream, which returns all 10000 bytes.
        byte[] buffer = new byte[Math.min(length, 4096)];
        ByteArrayOutputStream out = new ByteArrayOutputStream(buffer.length);
        int remaining = length;
        while (remaining > 0) {
            int count = Math.min(remaining, buffer.length);
            input.peekFully(buffer, 0, count, false);
            out.write(buffer, 0, count);
            remaining -= count;
        }
        return out.toByteArray();
    }
}
