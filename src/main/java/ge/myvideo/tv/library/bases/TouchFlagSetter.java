/*
 * Runnable posted on touch up or cancel; it sets BaseActivity's static touched flag to true.
 */
package ge.myvideo.tv.library.bases;

class TouchFlagSetter implements Runnable
{
    final BaseActivity activity;

    TouchFlagSetter(BaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        BaseActivity.touched = true;
    }
}
