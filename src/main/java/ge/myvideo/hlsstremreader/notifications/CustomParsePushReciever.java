/*
 * Handles incoming Parse pushes in place of the base receiver's handling, since
 * super.onPushReceive is never called. It parses the push payload as JSON and picks one of three
 * notification builders by the action string. It passes each builder the alert, content id and
 * cover URL, and for TV also the description and date. For any non-null action it then tries to
 * pull down the notification panel through reflection on the hidden StatusBarManager. A payload
 * that is not valid JSON is only logged.
 */
package ge.myvideo.hlsstremreader.notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.parse.ParsePushBroadcastReceiver;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import ge.myvideo.tv.library.core.AppUtils;

public class CustomParsePushReciever extends ParsePushBroadcastReceiver {

    @Override
    protected void onPushReceive(Context context, Intent intent) {
        AppUtils.logInfo("CustomParsePushReciever", "intent = " + intent);
        //Try Catch if Json failed
        try {
            JSONObject pushData = new JSONObject(intent.getStringExtra(KEY_PUSH_DATA));
            AppUtils.logInfo("CustomParsePushReciever", "pushData = " + pushData.toString());

            AppUtils.logInfo("CustomParsePushReciever", "pushData = " + pushData.toString());
            //Custom Parsing For Receiving parameter
            String action = pushData.optString("action", null);
            String alert = pushData.optString("alert");
            String contentId = pushData.optString("contentId");
            String contentCover = pushData.optString("contentCover");
            String contentDescription = pushData.optString("contentDescription");
            String dateTime = pushData.optString("date");

            if (action != null) {
                //Decide which kind of content received
                switch (action) {
                    case "MVRemotePushNotificationVideo":
                        VideoNotification.showVideoNotification(context, alert, contentId, contentCover);
                        break;
                    case "MVRemotePushNotificationMovie":
                        MovieNotification.showMovieNotification(context, alert, contentId, contentCover);
                        break;
                    case "MVRemotePushNotificationTV":
                        ChannelNotification.showChannelNotification(context, alert, contentId, contentDescription, contentCover, dateTime);
                        break;
                }
                //Expand the notification panel
                try {
                    // This runs for any non-null action, even one the switch did not match. The
                    // status bar service is reached by its string name and its method by
                    // reflection because neither is part of the public API.
                    Object statusBarService = context.getSystemService("statusbar");
                    Class<?> statusbarManager = Class.forName("android.app.StatusBarManager");
                    Method expandMethod;
                    // API 17 renamed the method from expand to expandNotificationsPanel.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        expandMethod = statusbarManager.getMethod("expandNotificationsPanel");
                    } else {
                        expandMethod = statusbarManager.getMethod("expand");
                    }
                    expandMethod.invoke(statusBarService);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            AppUtils.logInfo("CustomParsePushReciever", "Unexpected JSONException when receiving push data: " + e);
            AppUtils.logInfo("CustomParsePushReciever", "pushData = " + e.toString());
        }


    }


}
