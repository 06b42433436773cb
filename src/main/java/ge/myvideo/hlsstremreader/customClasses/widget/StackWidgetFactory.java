/*
 * Feeds the stacked video widget its rows. When the network is up, onDataSetChanged replaces items
 * with HomeListServices.getVideos(); otherwise it leaves the list as it was. getCount and
 * getViewAt read that same list. Each row is filled in synchronously, with Glide waiting for the
 * thumbnail and avatar bitmaps, and gets two fill-in intents that are merged into the click
 * template StackWidgetProvider sets on the stack view.
 */
package ge.myvideo.hlsstremreader.customClasses.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import az.myvideo.mobile.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ge.myvideo.hlsstremreader.activities.VideoChannelBrowserOverlayActivity;
import ge.myvideo.hlsstremreader.activities.VideoPlayerOverlayActivity;
import ge.myvideo.tv.library.AvatarTransformation;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.models.VideoItem;
import ge.myvideo.tv.library.service.HomeListServices;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

class StackWidgetFactory implements RemoteViewsService.RemoteViewsFactory {
    private Context context = null;

    /**
     * Starts empty, so getCount is 0 until the first successful load. Each refresh swaps in a new
     * list rather than filling this one.
     */
    private List<VideoItem> items = new ArrayList<>();

    public StackWidgetFactory(Context ctxt, Intent intent) {
        this.context = ctxt;
        intent.getIntExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);

    }

    @Override
    public void onCreate() {
        try {
            // Holds the calling thread for 2.5 seconds before returning. An interrupt is only
            // printed, and the flag is not restored.
            Thread.sleep(2500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        items.clear();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {

        RemoteViews row = new RemoteViews(context.getPackageName(),
                R.layout.stack_widget_item);

        // If the list is empty, a bare row with the layout's default visibility is returned and
        // nothing is read from items.
        if (getCount() != 0) {

            // This is the reverse of getLoadingView: it hides the placeholder and shows the real
            // content.
            row.setViewVisibility(R.id.stack_widget_loading_view, View.GONE);
            row.setViewVisibility(R.id.widget_item_wrapper, View.VISIBLE);

            VideoItem video = items.get(position);

            Bitmap videoThumbnail = null;
            Bitmap userAvatar = null;
            row.setTextViewText(R.id.widget_item_text, video.getTitle());
            try {
                // get() blocks until Glide decodes the image at 140x70 or 40x40. Both loads share
                // one try block, so if the thumbnail fails the avatar is never requested and both
                // bitmaps stay null.
                videoThumbnail = Glide.with(context).load(video.getThumbUrl()).asBitmap().centerCrop().error(R.drawable.placeholder_wide).diskCacheStrategy(DiskCacheStrategy.ALL).into(140, 70).get();
                userAvatar = Glide.with(context).load(video.getAvatarUrl()).asBitmap().centerCrop().error(R.drawable.placeholder_square).transform(new AvatarTransformation(context)).diskCacheStrategy(DiskCacheStrategy.ALL).into(40, 40).get();
            } catch (InterruptedException | ExecutionException e1) {
                e1.printStackTrace();
            }

            // A null bitmap from a failed load leaves the ImageView without an image.
            row.setImageViewBitmap(R.id.widget_item_img, videoThumbnail);
            row.setImageViewBitmap(R.id.widget_user_avatar, userAvatar);

            // The provider's receiver uses the videoID extra to choose the player path.
            Intent fillInIntent = new Intent(context, VideoPlayerOverlayActivity.class);
            fillInIntent.putExtra("thumbURL", video.getThumbUrl());
            fillInIntent.putExtra("videoID", video.getVideoId());
            fillInIntent.putExtra("videoTitle", video.getTitle());
            fillInIntent.putExtra("backstack_home", true);
            fillInIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            row.setOnClickFillInIntent(R.id.widget_item, fillInIntent);

            // parseInt throws NumberFormatException if the channel id is not a decimal integer,
            // and that aborts building this row.
            Intent userAvatarIntent = VideoChannelBrowserOverlayActivity.createIntent(context, video.getChannelName(), Integer.parseInt(video.getChannelId()), "");
            // The provider tests only that this extra is non-null, so the empty string is enough.
            // It is checked before videoID, so avatar taps open the channel browser.
            userAvatarIntent.putExtra("EXTRA_STACK_USER_AVATAR", "");
            userAvatarIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // This fill-in is on its own view id, so a tap on the avatar sends this intent instead
            // of the row's intent.
            row.setOnClickFillInIntent(R.id.widget_user_avatar, userAvatarIntent);

        }
        return (row);
    }

    @Override
    public RemoteViews getLoadingView() {
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.stack_widget_item);
        rv.setViewVisibility(R.id.stack_widget_loading_view, View.VISIBLE);
        rv.setViewVisibility(R.id.widget_item_wrapper, View.GONE);
        return rv;
    }

    @Override
    public int getViewTypeCount() {
        return (1);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position. Because hasStableIds reports true, the host treats an item at
        // the same index as the same item across refreshes.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return (true);
    }

    @Override
    public void onDataSetChanged() {
        // With no network the old list is kept, so the widget keeps showing the last videos it
        // loaded, or its empty view.
        if (!AppUtils.isNetworkAvailable()) {
            AppUtils.logInfo("WidgetViewFactory", "OnDataSetChanged No Network");

        } else {
            items.clear();
            items = HomeListServices.getVideos();
        }
    }

}
