/*
 * Runnable that calls the activity's checkConnection; BaseActivity posts one instance again and
 * again for its 3 s polling.
 */
package ge.myvideo.tv.library.bases;

class ConnectionCheckTask implements Runnable
{

    final BaseActivity activity;

    ConnectionCheckTask(BaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        activity.checkConnection();
    }
}
