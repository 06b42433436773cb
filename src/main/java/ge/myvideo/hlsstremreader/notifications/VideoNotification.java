/*
 * Shows a push notification for a video. It logs the arguments and fills a custom RemoteViews
 * layout with the app icon, a fixed headline and the alert text. It then builds an auto-cancelling
 * notification whose tap opens VideoPlayerOverlayActivity with the cover URL, video id and title
 * as extras. A Glide NotificationTarget posts it once the cover is fetched, placing the bitmap in
 * the icon slot of the same RemoteViews. Nothing appears until Glide has responded, well after
 * this method returns.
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

import ge.myvideo.hlsstremreader.activities.VideoPlayerOverlayActivity;
import ge.myvideo.tv.library.core.AppUtils;

public class VideoNotification {


    public static void showVideoNotification(Context context, String alert, String contentId, String contentCover) {
        AppUtils.logInfo("VideoNotification", "context = [" + context + "], alert = [" + alert + "], contentId = [" + contentId + "], contentCover = [" + contentCover + "]");

        RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.remoteview_notification_video);
        remoteView.setImageViewResource(R.id.remoteview_notification_icon, R.mipmap.ic_new_icon);
        remoteView.setTextViewText(R.id.remoteview_notification_headline, "MEDIAHUB.EXAMPLE");
        remoteView.setTextViewText(R.id.remoteview_notification_short_message, alert);

        // The alert text doubles as the video title, and the cover URL is passed as the thumbnail.
        Intent notificationIntent = new Intent(context, VideoPlayerOverlayActivity.class);
        notificationIntent.putExtra("thumbURL", contentCover);
        notificationIntent.putExtra("videoID", contentId);
        notificationIntent.putExtra("videoTitle", alert);
        notificationIntent.putExtra("backstack_home", true);
        notificationIntent.putExtra("admobEnabled", false);

        // Needed because the pending intent starts the activity from outside any existing
        // activity.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


        // FLAG_CANCEL_CURRENT replaces an earlier matching pending intent with request code 0.
        // Extras don't count in that match, so this keeps a new videoID from being served with old
        // extras.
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

        // The Glide target posts the notification under id 12231524 when the cover arrives, or
        // with the app icon when there is none. Each new video push replaces the previous one.
        NotificationTarget imageTarget = new NotificationTarget(context,
                remoteView,
                R.id.remoteview_notification_icon,
                mNotification,
                12231524) {
            // Only the target's success path notifies, so without this override a failed cover
            // load would show nothing.
            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                NotificationManagerCompat.from(context).notify(12231524, mNotification);
            }
        };
        Glide.with(context)
                .load(contentCover)
                .asBitmap()
                .error(R.drawable.placeholder_wide)
                .into(imageTarget);


    }
}
