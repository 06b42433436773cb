package ge.myvideo.tv.library.bases;

import android.content.DialogInterface;

/**
 * Try again: dismisses the dialog and relaunches the activity with the intent it was started with.
 */
class RestartClickListener implements android.content.DialogInterface.OnClickListener
{

    final BaseActivity activity;

    RestartClickListener(BaseActivity baseactivity)
    {
        activity = baseactivity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    { 
        dialoginterface.dismiss();
        activity.finish();
        activity.startActivity(activity.getIntent());
    }
}
