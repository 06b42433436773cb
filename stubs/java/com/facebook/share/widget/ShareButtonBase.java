// Stand-in for the Facebook SDK's share-button base: a button that, when clicked, reports the content it was given to the callback registered, as a Sharer.Result (and in the log under the tag "Sharer").
package com.facebook.share.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

public abstract class ShareButtonBase extends Button {

    private ShareLinkContent shareContent;
    private FacebookCallback<Sharer.Result> callback;

    protected ShareButtonBase(Context context, AttributeSet attrs, int defStyleAttr, final String dialog) {
        super(context, attrs, defStyleAttr);
        if (getText().length() == 0) {
            setText(dialog);
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Sharer.Result result = new Sharer.Result(dialog, shareContent);
                Log.i("Sharer", result.toString());
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }
        });
    }

    public void setShareContent(ShareLinkContent shareContent) {
        this.shareContent = shareContent;
    }

    public ShareLinkContent getShareContent() {
        return shareContent;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }
}
