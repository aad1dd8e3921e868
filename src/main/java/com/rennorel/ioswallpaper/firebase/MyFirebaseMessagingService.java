/*
 * Builds and posts a system notification for each incoming Firebase message that carries a
 * notification payload. The title and body become the notification text, and tapping the
 * notification opens MainActivity. A picture URL in the data map is downloaded on the calling
 * thread and shown in big-picture style. On Android O and later the high-importance channel is
 * created before every post.
 */
package com.rennorel.ioswallpaper.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.rennorel.ioswallpaper.activity.MainActivity;
import com.football.game.wallpapers.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * The title and body come from the notification payload; a message without one posts nothing.
     * An optional "picture" data entry adds an expanded image.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification == null) return;
        Map<String, String> data = remoteMessage.getData();

        Intent intent = new Intent(this, MainActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across all messages.
        // FLAG_IMMUTABLE is required when targeting Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The builder and the channel created below must use this same id, or on Android O and
        // later the notification is not shown.
        String channelId = "com.football.game.wallpapersFCM_ID";

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setContentTitle(notification.getTitle())
                        .setContentText(notification.getBody())
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent)
                        .setColor(getResources().getColor(R.color.clrPrimary));

        // Lights, vibration defaults and the sound set on the builder take effect only below
        // Android O. From O on, the channel's own settings apply.
        notificationBuilder.setLights(Color.RED, 1000, 300);
        notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
        notificationBuilder.setSmallIcon(R.drawable.ic_notification_icons);


        // The download blocks this call. An IOException drops only the image, and the plain-text
        // notification is still posted.
        try {
            String picture = data.getOrDefault("picture", null);
            if (picture != null && !"".equals(picture)) {
                URL url = new URL(picture);
                InputStream in = url.openConnection().getInputStream();
                Bitmap bigPicture = BitmapFactory.decodeStream(in);
                in.close();
                NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                bigPictureStyle.bigPicture(bigPicture);
                bigPictureStyle.setSummaryText(notification.getBody());
                notificationBuilder.setStyle(bigPictureStyle);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }


        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Creating a channel that already exists only updates its name and description, so
        // repeating this for every message still leaves a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = "com.football.game.wallpapersFCM";
            String channelDescription = "com.football.game.wallpapersFirebase Cloud Messaging";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            notificationChannel.setDescription(channelDescription);
            notificationChannel.setShowBadge(true);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.YELLOW);
            notificationChannel.enableVibration(true);
            // The values alternate off and on durations in milliseconds, starting with a 100 ms
            // wait before the first vibration.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        // Fixed id 0: each new message replaces the notification already shown instead of adding
        // another.
        mNotificationManager.notify(0, notificationBuilder.build());
    }
}
