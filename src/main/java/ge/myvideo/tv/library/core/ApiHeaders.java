/*
 * Builds the HTTP header map sent with API requests. A session key header is added only when
 * UserSession holds a usable key, followed by fixed app identifiers and the device model and build
 * fingerprint from android.os.Build. Each call returns a new map.
 */
package ge.myvideo.tv.library.core;

import android.os.Build;

import ge.myvideo.tv.library.datatype.UserSession;

import java.util.HashMap;
import java.util.Map;

public class ApiHeaders {

    public static Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<String, String>();

        if (hasSession()) {
            headers.put("X-Myvideo-App-Session-Key", UserSession.getSessionKey());
        }

        headers.put("X-Myvideo-App", getAppType());
        headers.put("X-Myvideo-App-Model", Build.MODEL);
        headers.put("X-Myvideo-App-Version", "537");
        headers.put("X-Myvideo-App-Package", "MOBILE");
        headers.put("X-Myvideo-App-Ota", Build.FINGERPRINT);

        return headers;
    }


    private static boolean hasSession() {
        String key = UserSession.getSessionKey();
        // An empty key and the literal "lost_session" both count as no session. A null key would
        // throw here.
        return !key.isEmpty() && !key.equals("lost_session");
    }


    static String getAppType() {
        String type = null;

        if ("MOBILE".equals("MOBILE")) type = "andr_mob";
        else if ("MOBILE".equals("TV_BOX") || "MOBILE".equals("NEXUS")) type = "tvbox";

        return type;
    }
}
