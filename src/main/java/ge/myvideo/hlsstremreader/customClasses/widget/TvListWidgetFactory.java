/*
 * Supplies the rows of the TV channel list widget. onDataSetChanged replaces channels with
 * HomeListServices.getChannels() when the network is up and keeps the old list when it is not.
 * getViewAt fills each row with the channel name, the current program and a logo that Glide loads
 * with a blocking call, and attaches a fill-in intent that carries the channel number for
 * TvListWidgetProvider's click template.
 */
package ge.myvideo.hlsstremreader.customClasses.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import az.myvideo.mobile.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ge.myvideo.hlsstremreader.activities.TvPlayerOverlayActivity;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.datatype.Channel;
import ge.myvideo.tv.library.service.HomeListServices;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

class TvListWidgetFactory implements RemoteViewsService.RemoteViewsFactory {

    private Context context = null;
    /**
     * Starts empty and is replaced as a whole on each successful refresh, so getCount reads 0
     * until then.
     */
    private List<Channel> channels = new ArrayList<>();

    public TvListWidgetFactory(Context context, Intent intent) {
        this.context = context;

        intent.getIntExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);

    }

    @Override
    public void onCreate() {
        try {
            // Holds the calling thread for 2 seconds before the host goes on. An interrupt is only
            // printed.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        channels.clear();
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {

        RemoteViews row = new RemoteViews(context.getPackageName(),
                R.layout.tv_list_widget_item);

        // On an empty list the row is returned with the layout's default content.
        if (getCount() != 0) {

            Channel channel = channels.get(position);

            row.setTextViewText(R.id.tv_channel_name, channel.getName());
            row.setTextViewText(R.id.tv_channel_current_program, channel.getCurrentProgram());

            Bitmap channelLogo = null;

            try {
                // Blocks until Glide returns a 92x92 center-cropped logo. DiskCacheStrategy.RESULT
                // caches only that resized output. On failure channelLogo stays null and the image
                // is left empty.
                channelLogo = Glide.with(context).load(channel.getLogoUrl()).asBitmap().centerCrop().error(R.drawable.placeholder_wide).diskCacheStrategy(DiskCacheStrategy.RESULT).into(92, 92).get();
            } catch (InterruptedException | ExecutionException e1) {
                e1.printStackTrace();
            }

            row.setImageViewBitmap(R.id.tv_channel_logo, channelLogo);

            Intent fillInIntent = new Intent(context, TvPlayerOverlayActivity.class);
            // The provider starts the player only when getStringExtra("key_num") is non-null.
            fillInIntent.putExtra("key_num", channel.getNumber());
            fillInIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            row.setOnClickFillInIntent(R.id.tv_channel_item, fillInIntent);

        }

        return (row);
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the host show its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return (1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return (true);
    }

    @Override
    public void onDataSetChanged() {

        // Offline, the previous channels stay in place, so the list keeps its last content.
        if (!AppUtils.isNetworkAvailable()) {
            AppUtils.logInfo("TvListWidgetViewFactory", "OnDataSetChanged No Network");
        } else {
            channels.clear();
            channels = HomeListServices.getChannels();
        }


    }

}
