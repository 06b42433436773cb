/*
 * Shows a push notification for a movie. A custom RemoteViews layout carries the app icon, a fixed
 * headline and the alert text. Tapping the auto-cancelling notification opens MovieDetailsActivity
 * through an intent built from the content id, alert and cover URL. Posting is left to a Glide
 * NotificationTarget, which writes the loaded cover into the icon slot and then notifies, while
 * the overridden failure callback posts the notification unchanged. The method itself returns
 * before either happens.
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

import ge.myvideo.hlsstremreader.activities.MovieDetailsActivity;

public class MovieNotification {

    public static void showMovieNotification(Context context, String alert, String contentId, String contentCover) {
            RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.remoteview_notification_movie);
            remoteView.setImageViewResource(R.id.remoteview_notification_icon, R.mipmap.ic_new_icon);
            remoteView.setTextViewText(R.id.remoteview_notification_headline, "MEDIAHUB.EXAMPLE");
            remoteView.setTextViewText(R.id.remoteview_notification_short_message, alert);

            //  Creates an explicit intent for an Activity in your app
            Intent resultIntent = MovieDetailsActivity.createIntentForId(context, contentId, alert, contentCover);
            resultIntent.putExtra("admobEnabled", false);
            // FLAG_CANCEL_CURRENT replaces an earlier pending intent with request code 0 for a
            // matching intent, so the new extras are delivered rather than the old ones. Extras
            // alone do not make two intents differ in that match.
            Notification mNotification = new NotificationCompat.Builder(context)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setSmallIcon(R.drawable.push_icob)
                    .setContentTitle(alert)
                    .setContentText("mediahub.example")
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setContent(remoteView)
                    .setContentIntent(PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT))
                    .setAutoCancel(true)
                    .build();

            // The Glide target posts the notification under id 12231523 when it receives the cover,
            // or with the app icon when there is none, so a new movie push replaces the previous one.
            NotificationTarget imageTarget = new NotificationTarget(context,
                    remoteView,
                    R.id.remoteview_notification_icon,
                    mNotification,
                    12231523) {
                // Only the success path of the target notifies on its own, so this override is
                // what shows the notification when the cover load fails.
                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    NotificationManagerCompat.from(context).notify(12231523, mNotification);
                }
            };
            Glide.with(context)
                    .load(contentCover)
                    .asBitmap()
                    .error(R.drawable.placeholder_wide)
                    .into(imageTarget);


    }
}
