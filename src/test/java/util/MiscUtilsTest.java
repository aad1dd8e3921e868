/*
 * Robolectric tests that drive MiscUtils helpers with inputs built on the spot: WAV headers read
 * from in-memory bytes, the user token picked from HTTP auth states, card shadow padding, and
 * requests sent to a local HTTP server. Each test builds its own inputs and checks only what the
 * helpers return or record.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Rect;

import androidx.cardview.widget.CardView;

import app.generated.ByteArrayExtractorInput;
import app.generated.WavHeader;
import app.generated.k02;

import com.sun.net.httpserver.HttpServer;

import cz.msebera.android.httpclient.auth.AuthState;
import cz.msebera.android.httpclient.auth.UsernamePasswordCredentials;
import cz.msebera.android.httpclient.client.protocol.HttpClientContext;
import cz.msebera.android.httpclient.impl.auth.NTLMScheme;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import p.CardViewDelegateImpl;
import p.RoundRectDrawable;

@RunWith(RobolectricTestRunner.class)
public class MiscUtilsTest {

    // RIFF header of the given type, a LIST chunk to skip, an 18-byte fmt chunk, then data.
    private static byte[] wav(String riff, String type) {
        // Little-endian throughout, as WAV size and format fields are; the chunks written take 58
        // of the 64 bytes.
        ByteBuffer buffer = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(ascii(riff)).putInt(56).put(ascii(type));
        buffer.put(ascii("LIST")).putInt(4).put(ascii("INFO"));
        // Format 1, 2 channels, 44100 Hz, byte rate 176400 = 44100 * 2 channels * 2 bytes, block 4
        // = 2 * 16 / 8, 16 bits; size 18 leaves 2 bytes past the standard 16, the 7 and 9 the
        // first test expects back as extra data.
        buffer.put(ascii("fmt ")).putInt(18).putShort((short) 1).putShort((short) 2).putInt(44100)
                .putInt(176400).putShort((short) 4).putShort((short) 16).put((byte) 7).put((byte) 9);
        buffer.put(ascii("data")).putInt(0);
        // Trims the 6 unused bytes so the input ends right after the data chunk header.
        return Arrays.copyOf(buffer.array(), buffer.position());
    }

    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }

    @Test
    public void readWavHeaderSkipsToFmtChunkAndKeepsExtraBytes() {
        // Passes only if the reader steps over the LIST chunk, whose size 4 covers just INFO, to
        // reach the fmt chunk behind it.
        WavHeader header = MiscUtils.readWavHeader(new ByteArrayExtractorInput(wav("RIFF", "WAVE")));
        assertEquals(1, header.formatType);
        assertEquals(2, header.channelCount);
        assertEquals(44100, header.sampleRate);
        assertEquals(4, header.blockSize);
        assertEquals(16, header.bitsPerSample);
        assertEquals("[7, 9]", Arrays.toString(header.extraData));
    }

    @Test
    public void readWavHeaderRejectsNonRiffAndNonWave() {
        // A wrong RIFF id or a wrong form type must each give null rather than an exception.
        assertNull(MiscUtils.readWavHeader(new ByteArrayExtractorInput(wav("RIFX", "WAVE"))));
        assertNull(MiscUtils.readWavHeader(new ByteArrayExtractorInput(wav("RIFF", "AVI "))));
    }

    /**
     * Overriding isComplete fixes the flag, so an auth state can be marked complete or not without
     * any handshake.
     */
    private static NTLMScheme scheme(boolean complete) {
        return new NTLMScheme() {
            @Override
            public boolean isComplete() {
                return complete;
            }
        };
    }

    @Test
    public void userTokenIsTargetPrincipalElseProxyPrincipal() {
        HttpClientContext context = HttpClientContext.create();
        AuthState target = new AuthState();
        target.update(scheme(true), new UsernamePasswordCredentials("alice", "pw"));
        context.setAttribute(HttpClientContext.TARGET_AUTH_STATE, target);
        assertEquals("alice", MiscUtils.instance.getUserToken(context).getName());

        // With the target scheme now incomplete, the lookup must fall through to the proxy state,
        // whose complete scheme carries bob.
        target.update(scheme(false), new UsernamePasswordCredentials("alice", "pw"));
        AuthState proxy = new AuthState();
        proxy.update(scheme(true), new UsernamePasswordCredentials("bob", "pw"));
        context.setAttribute(HttpClientContext.PROXY_AUTH_STATE, proxy);
        assertEquals("bob", MiscUtils.instance.getUserToken(context).getName());
    }

    @Test
    public void setRadiusResizesBackgroundAndPadsCard() {
        CardView card = new CardView(RuntimeEnvironment.getApplication());
        card.setUseCompatPadding(true);
        card.setPreventCornerOverlap(true);
        RoundRectDrawable background = new RoundRectDrawable(Color.WHITE, 8f);
        CardViewDelegateImpl delegate = new CardViewDelegateImpl(card, background);

        // The 4 passed here is expected back as the drawable's padding, with both inset flags
        // raised.
        MiscUtils.instance.setRadius(delegate, 4f);
        assertEquals(4f, background.padding, 0f);
        assertTrue(background.insetForPadding && background.insetForRadius);
        // (1 - cos 45) * 8 + 4 = 6.3 across and 4 * 1.5 + 2.3 = 8.3 down, rounded up.
        assertEquals(new Rect(7, 9, 7, 9), delegate.shadowPadding);

        // With compat padding off, the same delegate must report an empty rect, all four sides
        // zero.
        card.setUseCompatPadding(false);
        MiscUtils.instance.updatePadding(delegate);
        assertEquals(new Rect(), delegate.shadowPadding);
    }

    @Test
    public void opensConnectionsPingsAndRunsItems() throws Exception {
        BlockingQueue<String> paths = new LinkedBlockingQueue<>();
        // Port 0 lets the system pick a free port, read back below; the handler records each path
        // and answers 204 with length -1, meaning no body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            // getResponseCode waits for the reply, and the handler queues the path before
            // replying, so the poll below finds it.
            assertEquals(204, MiscUtils.openConnection(base + "/open").connection.getResponseCode());
            assertEquals("/open", paths.poll(5, TimeUnit.SECONDS));
            // The poll below waits for this request too, so the test does not depend on ping
            // blocking until it is answered.
            MiscUtils.instance.ping(base + "/ping");
            assertEquals("/ping", paths.poll(5, TimeUnit.SECONDS));
        } finally {
            server.stop(0);
        }
        // A one-element array lets the lambda record the call, since a lambda cannot assign a
        // local variable; the assertion requires zza to run the item before returning.
        boolean[] ran = {false};
        MiscUtils.instance.zza((k02) () -> ran[0] = true);
        assertTrue(ran[0]);
    }
}
