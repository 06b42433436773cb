/*
 * Settings handler: opens the system settings screen through its action string, then finishes the
 * current activity.
 */
package ge.myvideo.tv.library.bases;

import android.content.DialogInterface;
import android.content.Intent;

class SettingsClickListener implements DialogInterface.OnClickListener
{

    final BaseActivity activity;

    SettingsClickListener(BaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    { 
        activity.startActivity(new Intent("android.settings.SETTINGS"));
        activity.finish();
    }
}
