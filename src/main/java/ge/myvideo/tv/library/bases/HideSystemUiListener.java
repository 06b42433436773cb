package ge.myvideo.tv.library.bases;

import ge.myvideo.tv.library.util.VisibilityListener;

/**
 * On any visibility change, hides the activity's system UI again.
 */
class HideSystemUiListener implements VisibilityListener
{

    final BaseActivity activity;

    HideSystemUiListener(BaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(boolean visible)
    {
        activity.fullscreenHelper.hide();
    }
}
