/*
 * Scheduled by MainCastConsumer after a cast device is first detected; when it runs, it logs the
 * route name and shows the cast showcase, but only if the main activity's media route menu item is
 * visible at that moment.
 */
package ge.myvideo.hlsstremreader.activities;

import ge.myvideo.tv.library.core.AppUtils;

class CastIconRunnable implements Runnable {
    final MainCastConsumer parent;
    final android.support.v7.media.MediaRouter.RouteInfo info;

    CastIconRunnable(MainCastConsumer mainCastConsumer, android.support.v7.media.MediaRouter.RouteInfo info) {
        this.parent = mainCastConsumer;
        this.info = info;
    }

    @Override
    public void run() {
        if (parent.activity.mediaRouteMenuItem.isVisible()) {
            AppUtils.logInfo("MainActivity", "Cast Icon is visible: " + info.getName());
            parent.activity.showCastShowcase();
        }
    }
}
