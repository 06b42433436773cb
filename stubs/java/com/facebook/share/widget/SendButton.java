// Stand-in for the Facebook SDK's SendButton: reports the content it was given when clicked (see ShareButtonBase).
package com.facebook.share.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SendButton extends ShareButtonBase {

    public SendButton(Context context) {
        this(context, null);
    }

    public SendButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public SendButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, "Send");
    }
}
