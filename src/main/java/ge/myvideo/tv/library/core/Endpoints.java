/*
 * Builds the table of service URLs keyed by integer codes, which AppResources reads through
 * getUrl. The base URL comes from the "videoservice.url" system property when it is set. Otherwise
 * it is built from a dev or www prefix and a country domain chosen by Flags.isAzerbaijan.
 * getEndpoints fills a new SparseArray with one of two nearly identical code sets and then adds
 * the shared code 50. Entries ending in a parameter name expect the caller to append the value;
 * entries with % placeholders are meant for String.format.
 */
package ge.myvideo.tv.library.core;

import android.util.SparseArray;

import ge.myvideo.tv.library.Flags;

public class Endpoints {

    /**
     * This is read only once, when the class initialises baseUrl, so setting it later does not
     * change baseUrl.
     */
    public static boolean useDevServer = false;

    public static final String baseUrl = System.getProperty("videoservice.url") != null ? System.getProperty("videoservice.url") : "http://"
            + (useDevServer ? "dev." : "www.") + "videoservice" + ((Flags.isAzerbaijan.booleanValue()) ? ".az.example" : ".ge.example");


    /**
     * Each call builds a new array, and put order does not matter because SparseArray keeps its
     * keys sorted. Codes that are never put, such as 5 and 12, give null from get.
     */
    public static SparseArray<String> getEndpoints() {
        SparseArray<String> result = new SparseArray<String>();


        // The flag is read again on every call, while the domain inside baseUrl was fixed when the
        // class loaded.
        if (Flags.isAzerbaijan) {
            // Codes 1 to 36 use the same paths in both branches, except code 13, where the other
            // branch adds new=1.
            result.put(1, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=livetv&ci_m=chanList&is_box=1");
            // Entries ending in "=" are prefixes; for this one, the caller appends the chan value.
            result.put(17, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=livetv&ci_m=tvprog&dummy=true&chan=");
            result.put(2, baseUrl + "/dvr_getfile.php?mode=fileJSON&date=");
            result.put(3, baseUrl + "/dvr_getfile.php?mode=nextFile&dvr_id=");
            result.put(4, baseUrl + "/ios/android.php?chan=");
            result.put(6, baseUrl + "//v3_imgs/tv/");
            result.put(7, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=livetv&ci_m=boxAlertV2");
            result.put(8, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=livetv&ci_m=boxAlert");
            result.put(9, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=auth");
            result.put(10, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=movie_services&ci_m=cats&is_android=1");
            result.put(11, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=movie_services&ci_m=movies");
            result.put(13, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=movie_services&ci_m=movie&movie_id=");
            result.put(14, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=movie_services&ci_m=fileinfo&json=1&video_id=");
            result.put(16, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=video_services&ci_m=cats&is_android=1&resort=1");
            result.put(18, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=video_services&ci_m=userChannel&user_id=");
            result.put(19, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=video_services&ci_m=videos&favs=1");
            result.put(20, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=brandings");
            result.put(15, baseUrl + "/?CIA=1&ci_d=services&ci_c=dvrlog&ci_m=dvrlogger");
            result.put(21, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=billing&ci_m=userBillingInfo");
            result.put(22, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=billing&ci_m=packInfo&pack_id=");
            result.put(23, baseUrl + "/act_buy_box.php?");
            result.put(24, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=dashboard_services&ci_m=index&dashboard_type=video");
            result.put(30, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=dashboard_services&ci_m=index");
            result.put(25, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=movie_services&ci_m=movies&top=1&per_page=0&limit=10");
            result.put(26, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=video_services&ci_m=videos&favs=1");
            result.put(27, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=movie_services&ci_m=dashboard");
            result.put(28, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=video_services&ci_m=search&limit=100&str=");
            result.put(29, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=movie_services&ci_m=search&limit=100&str=");
            // Codes 31, 32, 33 and 52 are format strings. For example, String.format with code 31
            // and the arguments 5 and 2 gives ".../act_buy_box.php?pack_id=5&price_id=2".
            result.put(31, baseUrl + "/act_buy_box.php?pack_id=%d&price_id=%d");
            result.put(32, baseUrl + "/act_autorenewal.php?type=%s&pack_id=%d&renewal_id=%d");
            result.put(33, baseUrl + "/ajax/srch.php?q=%s&is_box=1");
            result.put(34, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=dashboard_services&ci_m=index&dashboard_type=users");
            result.put(35, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=actions_services&ci_m=registerMobileDeviceToken&ses_key=");
            result.put(36, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=video_services&ci_m=video&video_id=");

            // Codes 37 to 39 use external hosts rather than baseUrl, so neither the system
            // property nor useDevServer affects them.
            result.put(37, "http://www.trend.az/app/katv/dashboard.php?");
            result.put(38, "http://news.ge/ge/api/services/weather/az?");
            result.put(39, "http://news.ge/ge/api/services/exchangeAZ?");

            // Code 40 has a fixed host for each country and is also independent of baseUrl.
            result.put(40, "http://embed.videoservice.az.example/speedTest.out");
            // Codes 41, 51 and 52 exist only in this branch; in the other, getUrl returns null for
            // them.
            result.put(41, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=actions_services&ci_m=myvideoAzActivateVoucher&is_box=1&code=");
            result.put(42, baseUrl + "/ip.php");
            result.put(43, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=upload&ci_m=prepareVideo");
            result.put(44, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=upload&ci_m=updateVideoData&ses_key=");
            result.put(45, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=userpage");
            result.put(46, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=livetv&ci_m=chanList&ci_m=versionAlertAndroid");
            result.put(48, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=contest_services&ci_m=index");
            result.put(49, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=contest_services&ci_m=contest&contest_id=");
            result.put(47, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=video_services&ci_m=videos&top=1");
            result.put(51, baseUrl + "/?CIA=1&ci_c=auth&ci_d=mobile");
            // The phone number fills the %s placeholder, and the country parameter is fixed to az.
            result.put(52, baseUrl + "/?CIA=1&ci_c=auth&ci_m=sendPasscode&phone_num=%s&country=az");

        } else {
            // These are the same codes as the branch above, minus 41, 51 and 52.
            result.put(1, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=livetv&ci_m=chanList&is_box=1");
            result.put(17, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=livetv&ci_m=tvprog&dummy=true&chan=");
            result.put(2, baseUrl + "/dvr_getfile.php?mode=fileJSON&date=");
            result.put(3, baseUrl + "/dvr_getfile.php?mode=nextFile&dvr_id=");
            result.put(4, baseUrl + "/ios/android.php?chan=");
            result.put(6, baseUrl + "//v3_imgs/tv/");
            result.put(7, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=livetv&ci_m=boxAlertV2");
            result.put(8, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=livetv&ci_m=boxAlert");
            result.put(9, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=auth");
            result.put(10, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=movie_services&ci_m=cats&is_android=1");
            result.put(11, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=movie_services&ci_m=movies");
            // Compared with the Azerbaijan table, only the extra new=1 parameter differs.
            result.put(13, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=movie_services&ci_m=movie&new=1&movie_id=");
            result.put(14, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=movie_services&ci_m=fileinfo&json=1&video_id=");
            result.put(16, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=video_services&ci_m=cats&is_android=1&resort=1");
            result.put(18, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=video_services&ci_m=userChannel&user_id=");
            result.put(19, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=video_services&ci_m=videos&favs=1");
            result.put(20, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=brandings");
            result.put(15, baseUrl + "/?CIA=1&ci_d=services&ci_c=dvrlog&ci_m=dvrlogger");

            result.put(21, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=billing&ci_m=userBillingInfo");
            result.put(22, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=billing&ci_m=packInfo&pack_id=");
            result.put(23, baseUrl + "/act_buy_box.php?");

            result.put(24, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=dashboard_services&ci_m=index&dashboard_type=video");
            result.put(30, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=dashboard_services&ci_m=index");
            result.put(25, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=movie_services&ci_m=movies&top=1&per_page=0&limit=10");
            result.put(26, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=video_services&ci_m=videos&favs=1");
            result.put(27, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=movie_services&ci_m=dashboard");
            result.put(28, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=video_services&ci_m=search&limit=100&str=");
            result.put(29, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=movie_services&ci_m=search&limit=100&str=");

            result.put(31, baseUrl + "/act_buy_box.php?pack_id=%d&price_id=%d");
            result.put(32, baseUrl + "/act_autorenewal.php?type=%s&pack_id=%d&renewal_id=%d");
            result.put(33, baseUrl + "/ajax/srch.php?q=%s&is_box=1");
            result.put(34, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=dashboard_services&ci_m=index&dashboard_type=users");
            result.put(35, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=actions_services&ci_m=registerMobileDeviceToken&ses_key=");
            result.put(36, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=video_services&ci_m=video&video_id=");

            // These are the external dashboard, weather and exchange sources for this branch.
            result.put(37, "http://news.ge/ge/api/services/index/dashboard/?");
            result.put(38, "http://news.ge/ge/api/services/weather?");
            result.put(39, "http://news.ge/ge/api/services/exchange?");

            result.put(40, "http://embed.videoservice.ge.example/speedTest.out");
            result.put(42, baseUrl + "/ip.php");
            result.put(43, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=upload&ci_m=prepareVideo");
            result.put(44, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=upload&ci_m=updateVideoData&ses_key=");
            result.put(45, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=userpage");
            result.put(46, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=livetv&ci_m=chanList&ci_m=versionAlertAndroid");
            result.put(48, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=contest_services&ci_m=index");
            result.put(49, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=contest_services&ci_m=contest&contest_id=");

            result.put(47, baseUrl + "/?CIA=1&ci_d=mobile&ci_c=video_services&ci_m=videos&top=1");
        }

        // This is added after either branch, so code 50 exists in both tables and always uses this
        // fixed host, whatever the flag, property or useDevServer.
        result.put(50, "http://www.videoservice.ge.example/boxpages/livescore.php");

        return result;
    }

}
