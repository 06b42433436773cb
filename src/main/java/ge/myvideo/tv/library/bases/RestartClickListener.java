/*
 * Try-again handler: closes the dialog, finishes the activity and starts it again with the same
 * intent, so onCreate runs anew.
 */
package ge.myvideo.tv.library.bases;

import android.content.DialogInterface;

class RestartClickListener implements DialogInterface.OnClickListener
{

    final BaseActivity activity;

    RestartClickListener(BaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    { 
        dialog.dismiss();
        activity.finish();
        activity.startActivity(activity.getIntent());
    }
}
