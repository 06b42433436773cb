// Stand-in for the Facebook SDK's ShareButton: reports the content it was given when clicked (see ShareButtonBase).
package com.facebook.share.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ShareButton extends ShareButtonBase {

    public ShareButton(Context context) {
        this(context, null);
    }

    public ShareButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public ShareButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, "Share");
    }
}
