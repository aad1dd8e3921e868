/*
 * Feeds MyFirebaseMessagingService hand-built RemoteMessage bundles and reads back what the shadow
 * NotificationManager holds. The gcm.n. keys give the bundle a notification payload. receive
 * checks the channel, title, text and MainActivity content intent common to both notification
 * cases, then returns the notification for the style check. A bundle carrying only a data key must
 * post nothing.
 */
package com.rennorel.ioswallpaper.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.rennorel.ioswallpaper.activity.MainActivity;
import com.rennorel.ioswallpaper.activity.ShowWallpaperActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** J12: a push message posts a notification on its channel that opens MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private static Notification receive(String picture) {
        Bundle message = new Bundle();
        // gcm.n.e set to "1" marks the bundle as carrying a notification, so the title and body
        // keys that follow are read.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "New wallpapers");
        message.putString("gcm.n.body", "Clubs updated");
        // A null picture leaves the key out entirely, unlike the empty string in the data-only
        // test.
        if (picture != null) message.putString("picture", picture);
        Robolectric.buildService(MyFirebaseMessagingService.class).get().onMessageReceived(new RemoteMessage(message));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the notification posted under id 0.
        Notification posted = shadowOf(manager).getNotification(0);
        // The channel id is the package name followed by FCM_ID.
        assertEquals("com.football.game.wallpapersFCM_ID", posted.getChannelId());
        assertEquals("New wallpapers", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Clubs updated", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(MainActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
        return posted;
    }

    @Test
    public void messageWithAPicturePostsABigPictureNotification() throws Exception {
        // Reuses the other test's server start so the picture URL below can be fetched.
        ShowWallpaperActivityTest.serve();
        Notification posted = receive("http://127.0.0.1:" + BackendServer.port() + "/img/blue.png");
        // EXTRA_TEMPLATE holds the style's class name, so a picture that loads yields
        // BigPictureStyle.
        assertEquals(Notification.BigPictureStyle.class.getName(), posted.extras.getString(Notification.EXTRA_TEMPLATE));
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        Bundle message = new Bundle();
        // Only an empty data key and no gcm.n. keys, so there is no notification payload to post.
        message.putString("picture", "");
        Robolectric.buildService(MyFirebaseMessagingService.class).get().onMessageReceived(new RemoteMessage(message));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void messageWithoutAPictureStillPosts() {
        Notification posted = receive(null);
        // Without a picture the notification still posts, just not in big-picture style.
        assertNotEquals(Notification.BigPictureStyle.class.getName(), posted.extras.getString(Notification.EXTRA_TEMPLATE));
    }
}
