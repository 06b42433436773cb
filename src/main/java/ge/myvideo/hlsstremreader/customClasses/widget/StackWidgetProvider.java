/*
 * Builds and refreshes the stacked video widgets, and routes taps on their rows. onUpdate connects
 * each widget id to StackWidgetService, sets one click broadcast template and a per-widget refresh
 * broadcast, then asks the factory to reload. onReceive starts the channel browser or the video
 * player from a CLICK_ACTION broadcast, and reruns onUpdate for a single widget when the refresh
 * action arrives.
 */
package ge.myvideo.hlsstremreader.customClasses.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import az.myvideo.mobile.R;

import ge.myvideo.hlsstremreader.activities.VideoChannelBrowserOverlayActivity;
import ge.myvideo.hlsstremreader.activities.VideoPlayerOverlayActivity;
import ge.myvideo.tv.library.core.AppUtils;

public class StackWidgetProvider extends AppWidgetProvider {

    @Override
    public void onReceive(Context context, Intent intent) {
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
        // CLICK_ACTION broadcasts come from the template pending intent, with the row's fill-in
        // extras merged in.
        if (intent.getAction().equals("CLICK_ACTION")) {
            // The avatar marker is checked first, because an avatar intent may also carry other
            // extras.
            if (intent.getStringExtra("EXTRA_STACK_USER_AVATAR") != null) {
                intent.setClass(context, VideoChannelBrowserOverlayActivity.class);
                context.startActivity(intent);
            } else if (intent.hasExtra("videoID")) {
                intent.setClass(context, VideoPlayerOverlayActivity.class);
                context.startActivity(intent);
            }

        } else if (intent.getAction().equals("ge.myvideo.hlsstremreader.customClasses.widget.REFRESH_STACK_ACTION")) {
            Bundle extras = intent.getExtras();
            // The refresh broadcast carries its own widget id, so only that widget is rebuilt.
            onUpdate(context, widgetManager, new int[]{extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID)});
        }
        super.onReceive(context, intent);
    }


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // This one RemoteViews instance is used for every id in the loop, and each pass adds its
        // actions to it.
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.stack_widget_layout);

        for (int id : appWidgetIds) {
            final Intent i = new Intent(context, StackWidgetService.class);
            i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
            // Writing the extras into the data URI makes each widget's service intent compare as
            // distinct, so separate widgets get separate factories.
            i.setData(Uri.parse(i.toUri(Intent.URI_INTENT_SCHEME)));

            rv.setRemoteAdapter(id, R.id.stack_view, i);
            rv.setEmptyView(R.id.stack_view, R.id.empty_view);

            final Intent clickIntent = new Intent(context, StackWidgetProvider.class);
            clickIntent.setAction("CLICK_ACTION");
            clickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);

            // With request code 0 and FLAG_UPDATE_CURRENT, every widget shares one click
            // PendingIntent, and its extras come from the last id processed.
            PendingIntent clickPI = PendingIntent.getBroadcast(context, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            rv.setPendingIntentTemplate(R.id.stack_view, clickPI);

            Intent refreshIntent = new Intent("ge.myvideo.hlsstremreader.customClasses.widget.REFRESH_STACK_ACTION");
            refreshIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);

            // The request code is the widget id, which keeps a separate refresh PendingIntent,
            // with the right id, for each widget.
            PendingIntent refreshPI = PendingIntent.getBroadcast(context, id, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            rv.setOnClickPendingIntent(R.id.refreshButton, refreshPI);

            if (!AppUtils.isNetworkAvailable()) {
                AppUtils.logInfo("StackWidgetProvider", "Update NO NETWORK");
                // The refresh button is shown only while offline, giving a way to retry once the
                // network returns.
                rv.setViewVisibility(R.id.refreshButton, View.VISIBLE);
            } else {
                rv.setViewVisibility(R.id.refreshButton, View.GONE);
            }


            appWidgetManager.updateAppWidget(id, rv);
            // This makes the host call the factory's onDataSetChanged, which fetches the videos
            // again.
            appWidgetManager.notifyAppWidgetViewDataChanged(id, R.id.stack_view);
        }

        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

}
