/*
 * Builds and refreshes the TV channel list widgets, and turns taps on their rows into player
 * launches. For each id, onUpdate creates fresh views, connects the list to TvListWidgetService,
 * sets one click template and a per-widget refresh broadcast, and triggers a data reload.
 * onReceive starts TvPlayerOverlayActivity when a click carries key_num, and handles the refresh
 * action by rerunning onUpdate for the widget id it carries.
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

import ge.myvideo.hlsstremreader.activities.TvPlayerOverlayActivity;
import ge.myvideo.tv.library.core.AppUtils;

public class TvListWidgetProvider extends AppWidgetProvider {

    /**
     * This action is shared by the click template set in onUpdate and the check in onReceive, so
     * the two must match.
     */
    public static String clickAction = "ge.myvideo.hlsstremreader.customClasses.widget.CLICK";

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getAction().equals(clickAction)) {
            if (intent.getStringExtra("key_num") != null) {
                // The same intent, with its merged fill-in extras, is sent on to the player
                // activity.
                intent.setClass(context, TvPlayerOverlayActivity.class);
                context.startActivity(intent);
            }
        } else if (intent.getAction().equals("ge.myvideo.hlsstremreader.customClasses.widget.REFRESH_LIST_ACTION")) {
            Bundle extras = intent.getExtras();
            // Only the widget named in the refresh broadcast is rebuilt.
            onUpdate(context, AppWidgetManager.getInstance(context), new int[]{extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID)});
        }
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        for (int cornerId : appWidgetIds) {

            // A new RemoteViews is made for each id, so no settings carry over from one widget to
            // the next.
            RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.tv_list_widget_layout);
            rv.setEmptyView(R.id.tv_channel_list, R.id.empty_view);

            final Intent i = new Intent(context, TvListWidgetService.class);
            i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, cornerId);
            // Putting the extras into the data URI makes each widget's service intent distinct, so
            // each widget gets its own factory.
            i.setData(Uri.parse(i.toUri(Intent.URI_INTENT_SCHEME)));

            rv.setRemoteAdapter(cornerId, R.id.tv_channel_list, i);

            final Intent clickIntent = new Intent(context, TvListWidgetProvider.class);
            clickIntent.setAction(clickAction);
            clickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, cornerId);

            // Request code 0 with FLAG_UPDATE_CURRENT means all widgets share this template, and
            // it keeps the last id's extras.
            PendingIntent clickPI = PendingIntent.getBroadcast(context, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            rv.setPendingIntentTemplate(R.id.tv_channel_list, clickPI);

            Intent refreshIntent = new Intent("ge.myvideo.hlsstremreader.customClasses.widget.REFRESH_LIST_ACTION");
            refreshIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, cornerId);

            // Using the widget id as the request code gives each widget its own refresh
            // PendingIntent.
            PendingIntent refreshPI = PendingIntent.getBroadcast(context, cornerId, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            rv.setOnClickPendingIntent(R.id.refresh_button, refreshPI);

            if (!AppUtils.isNetworkAvailable()) {
                AppUtils.logInfo("TvListWidgetProvider", "Update NO NETWORK");
                // The refresh button appears only when offline.
                rv.setViewVisibility(R.id.refresh_button, View.VISIBLE);
            } else {
                rv.setViewVisibility(R.id.refresh_button, View.GONE);
            }

            appWidgetManager.updateAppWidget(cornerId, rv);
            // This triggers TvListWidgetFactory.onDataSetChanged, which reloads the channels.
            appWidgetManager.notifyAppWidgetViewDataChanged(cornerId, R.id.tv_channel_list);
        }

        super.onUpdate(context, appWidgetManager, appWidgetIds);

    }

}
