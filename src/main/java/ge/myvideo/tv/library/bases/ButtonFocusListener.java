/*
 * On show, gives focus to the no-connection dialog's negative (try again) button, and makes it
 * focusable in touch mode too so that the focus holds.
 */
package ge.myvideo.tv.library.bases;

import android.content.DialogInterface;
import android.widget.Button;

class ButtonFocusListener implements DialogInterface.OnShowListener
{
    /**
     * With assertions enabled for BaseActivity, a missing negative button raises AssertionError
     * instead of setting focus.
     */
    private static final boolean      assertionsDisabled     = !BaseActivity.class.desiredAssertionStatus();
    final BaseActivity  activity;
    
    ButtonFocusListener(BaseActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onShow(DialogInterface dialog)
    { 
        Button button = activity.noConnectionDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if(!assertionsDisabled && button == null)
        {
            throw new AssertionError();
        } else
        {
            button.setFocusable(true);
            button.setFocusableInTouchMode(true);
            button.requestFocus(); 
            return;
        }
    }
}
