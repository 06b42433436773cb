// Stand-in for Parse's ParsePushBroadcastReceiver: a received broadcast that carries push data (the JSON text in the extra "com.parse.Data") is handed to onPushReceive.
package com.parse;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ParsePushBroadcastReceiver extends BroadcastReceiver {

    public static final String ACTION_PUSH_RECEIVE = "com.parse.push.intent.RECEIVE";
    public static final String KEY_PUSH_DATA = "com.parse.Data";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra(KEY_PUSH_DATA)) {
            onPushReceive(context, intent);
        }
    }

    protected void onPushReceive(Context context, Intent intent) {
    }
}
