/*
 * Runs the home screen against a backend that serves broken data written to a temporary folder,
 * and checks the toast and the empty pager for each failure. The class setup writes the files,
 * stops the server and sets backend.dir and remoteconfig.url before any test starts it again. Each
 * test then starts the server through HomeTestSupport, which clears attrBase, apiUrl and the
 * category list. Both properties are cleared after the class.
 */
package com.rennorel.ioswallpaper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import util.AppSettings;

/** J2's error paths: empty attr_base, failed category request, category item without a key. */
@RunWith(RobolectricTestRunner.class)
public class HomeErrorsTest {
    @BeforeClass
    public static void serveBrokenData() throws Exception {
        Path dir = Files.createTempDirectory("backend");
        // The remote config's attr_base is empty, so the home screen has no base to build its
        // category URL from.
        Files.write(dir.resolve("empty_attr.json"), "{\"srewarded_flag\":\"false\",\"ads_counter\":\"3\",\"attr_base\":\"\",\"Football\":\"c.json\"}".getBytes());
        // Category A is complete, while B's only catdata item carries nothing but catid.
        Files.write(dir.resolve("bad.json"), "{\"data\":[{\"catname\":\"A\",\"cathumb\":\"a\",\"catdata\":[]},{\"catname\":\"B\",\"cathumb\":\"b\",\"catdata\":[{\"catid\":\"1\"}]}]}".getBytes());
        // The server is stopped before the properties change; each test's setUp starts it again.
        BackendServer.stop();
        System.setProperty("backend.dir", dir.toString());
        System.setProperty("remoteconfig.url", "http://127.0.0.1:" + BackendServer.port() + "/empty_attr.json");
    }

    @AfterClass
    public static void restore() {
        HomeTestSupport.stopBackend();
        System.clearProperty("backend.dir");
        System.clearProperty("remoteconfig.url");
    }

    @Before
    public void setUp() throws Exception {
        HomeTestSupport.startBackend();
    }

    @Test
    public void emptyAttrBaseIsFetchedOnceMoreThenTryLater() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeTestSupport.idleUntil(() -> "Try Later..!".equals(ShadowToast.getTextOfLatestToast()));
        // After the second fetch also finds an empty attr_base, retryPending stays set and the
        // pager gets no tabs.
        assertTrue(home.retryPending);
        assertEquals(0, home.pagerAdapter.getCount());
    }

    @Test
    public void failedCategoryRequestToasts() throws Exception {
        int closedPort;
        // Binding port 0 picks a free port, and closing the socket leaves nothing listening there,
        // so the category request cannot connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // These are set after startBackend has cleared them, pointing the category request at the
        // closed port.
        AppSettings.attrBase = "http://127.0.0.1:" + closedPort + "/";
        AppSettings.apiUrl = AppSettings.attrBase + "category.json";
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeTestSupport.idleUntil(() -> "Something Went Wrong..!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, home.pagerAdapter.getCount());
    }

    @Test
    public void categoryItemWithoutThumbStopsTheParseAndToasts() throws Exception {
        AppSettings.attrBase = "http://127.0.0.1:" + BackendServer.port() + "/";
        AppSettings.apiUrl = AppSettings.attrBase + "bad.json";
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeTestSupport.idleUntil(() -> "Something Went Wrong..!".equals(ShadowToast.getTextOfLatestToast()));
        // Category A was stored before B's item stopped the parse, yet the pager stays empty.
        assertEquals("A", AppSettings.categories.get(0).getCatname());
        assertEquals(0, home.pagerAdapter.getCount());
    }
}
