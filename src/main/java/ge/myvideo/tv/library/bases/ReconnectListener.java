package ge.myvideo.tv.library.bases;

import ge.myvideo.tv.library.util.VisibilityListener;

/**
 * On any visibility change, forces the activity back out of fullscreen.
 */
class ReconnectListener implements VisibilityListener
{

    final BaseActivity activity;

    ReconnectListener(BaseActivity baseactivity)
    {
        activity = baseactivity;
    }

    @Override
    public void onVisibilityChanged(boolean flag)
    {
        activity.loader.exitFullscreen();
    }
}
