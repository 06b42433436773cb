package ge.myvideo.tv.library.bases;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Opens the system settings screen and finishes this activity, which is not restarted.
 */
class SettingsClickListener implements android.content.DialogInterface.OnClickListener
{

    final BaseActivity activity;

    SettingsClickListener(BaseActivity baseactivity)
    {
        activity = baseactivity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    { 
        activity.startActivity(new Intent("android.settings.SETTINGS"));
        activity.finish();
    }
}
