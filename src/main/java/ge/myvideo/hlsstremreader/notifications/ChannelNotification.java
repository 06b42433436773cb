/*
 * Shows a push notification for a TV channel. It fills a custom RemoteViews layout with the app
 * icon, a fixed headline and the alert text, then builds an auto-cancelling notification whose tap
 * opens TvPlayerOverlayActivity for contentId, with the date-time as an extra. Both go to a Glide
 * NotificationTarget. On success the target writes the cover bitmap into the icon slot of that
 * RemoteViews, which the notification carries as its content view, and posts it. The method
 * returns before either the success or the failure path has run.
 */
package ge.myvideo.hlsstremreader.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.widget.RemoteViews;

import az.myvideo.mobile.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.NotificationTarget;

import ge.myvideo.hlsstremreader.activities.TvPlayerOverlayActivity;

public class ChannelNotification {

    public static void showChannelNotification(Context context, String alert, String contentId, String contentDescription, String contentCover, String dateTime) {

        RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.remoteview_notification_chan);
        remoteView.setImageViewResource(R.id.remoteview_notification_icon, R.mipmap.ic_new_icon);
        remoteView.setTextViewText(R.id.remoteview_notification_headline, "MEDIAHUB.EXAMPLE");
        remoteView.setTextViewText(R.id.remoteview_notification_short_message, alert);

        Intent notificationIntent = TvPlayerOverlayActivity.createIntent(context, contentId);
        notificationIntent.putExtra("admobEnabled", false);
        notificationIntent.putExtra("datetime", dateTime);
        // The pending intent starts the activity from outside any existing activity, which needs a
        // new task.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0 for a
        // matching intent. Extras are not part of that match, so without the flag an old contentId
        // and datetime could be delivered.
        Notification mNotification = new NotificationCompat.Builder(context)
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.drawable.push_icob)
                .setContentTitle(alert)
                .setContentText("mediahub.example")
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setContent(remoteView)
                .setContentIntent(PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT))
                .setAutoCancel(true)
                .build();

        // Posted only through this Glide target, under id 12231525, with the app icon when there is
        // no cover. The other kinds use their own ids, so they never replace a channel notification.
        NotificationTarget imageTarget = new NotificationTarget(context,
                remoteView,
                R.id.remoteview_notification_icon,
                mNotification,
                12231525) {
            // The target only notifies on its success path, so without this override a failed
            // cover load would post nothing.
            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                NotificationManagerCompat.from(context).notify(12231525, mNotification);
            }
        };
        Glide.with(context)
                .load(contentCover)
                .asBitmap()
                .error(R.drawable.placeholder_wide)
                .into(imageTarget);

    }
}
