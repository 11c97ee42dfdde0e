/*
 * Posts a reminder notification each time this receiver gets a broadcast. Tapping the notification
 * opens the listing screen and also dismisses the notification.
 */
package com.global.fake.videocallandchat.utils;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.global.fake.videocallandchat.FV_ListingActivity;
import com.global.fake.videocallandchat.R;

public class NotificationReceiver extends BroadcastReceiver {

    public NotificationManagerCompat notificationManager;
    @Override
    public void onReceive(Context context, Intent intent) {

        notificationManager = NotificationManagerCompat.from(context);

        Intent contentIntent = new Intent(context , FV_ListingActivity.class);
        // A receiver's context is not an activity, so starting an activity from it needs NEW_TASK.
        contentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // With request code 0 and no flags, a matching existing PendingIntent is reused as it is.
        PendingIntent contentPendingIntent=PendingIntent.getActivity(context,0 , contentIntent , 0);
        Intent broadCastIntent = new Intent(context, NotificationReceiver.class);
        PendingIntent actionIntent= PendingIntent.getBroadcast(context,0 , broadCastIntent , PendingIntent.FLAG_UPDATE_CURRENT);
        // The app icon is decoded to a Bitmap because BigPictureStyle takes a bitmap, not a
        // resource id.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.icon);

        // On Android 8 and later the notification appears only if a channel with the id fake has
        // already been created.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context ,"fake")
                .setSmallIcon(R.drawable.icon)
                .setContentTitle("Its time to prank your friends with fake Video call.")
                .setContentText("try girls fake video call")
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setContentIntent(contentPendingIntent)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                );

        // The fixed id 1 makes each broadcast replace the previous notification rather than add
        // another. With setOnlyAlertOnce, replacing one still on screen does not alert again.
        notificationManager.notify(1,builder.build());
    }
}
