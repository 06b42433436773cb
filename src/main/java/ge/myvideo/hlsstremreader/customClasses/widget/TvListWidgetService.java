/*
 * Gives each bound channel list widget a new TvListWidgetFactory, built with the application
 * context and the intent that requested it.
 */
package ge.myvideo.hlsstremreader.customClasses.widget;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.RemoteViewsService;

@SuppressLint("Registered")
public class TvListWidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new TvListWidgetFactory(getApplicationContext(), intent);
    }

}
