/*
 * Static entry points for video uploads: uploadVideo POSTs an upload-preparation request,
 * updateVideoData POSTs edited video details, and a preferences flag records whether an upload is
 * running. Both requests go to the application's shared Volley queue, and both URLs carry the
 * session key.
 */
package ge.myvideo.tv.library.service;

import com.android.volley.Request;

import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.datatype.UserSession;

public class UploadApi
{
    public static void uploadVideo(String mode, UploadPrepareListener callback)
    {
        // The key goes in as an ses_key parameter after "&", which needs the address from endpoint
        // 43 to already hold a query string.
        final String url = TvApplication.getUrl( 43 ) + "&ses_key=" + UserSession.getSessionKey();
        AppUtils.logInfo("UploadService", "prepUpload url = " + url);
        // mode travels as the video_status POST field. Success and failure both end up in the same
        // UploadPrepareListener.
        final UploadPrepareRequest request = 
                new UploadPrepareRequest( Request.Method.POST, url, new UploadPrepareResponse(callback), new UploadPrepareError(callback), mode );
        TvApplication.getRequestQueue().add(request);
    }

    public static boolean isUploading()
    {
        // False until setUploading has stored a value.
        return TvApplication.getPreferences().getBoolean("uploading_video", false);
    }

    public static void setUploading(boolean uploading)
    {
        // commit writes synchronously on the calling thread.
        TvApplication.getPreferences().edit()
                .putBoolean("uploading_video", uploading).commit();
    }
    
    public static void updateVideoData(int videoId, String title, String desc, String category, int status, int adult, VideoUpdateListener callback)
    {
        // Here the session key is appended directly, with no parameter name, to the address for
        // endpoint 44.
        final String url = TvApplication.getUrl( 44 )
                + UserSession.getSessionKey();

        // Both listeners report to the same VideoUpdateListener: onDetails for a parsed reply,
        // onResult with a message otherwise.
        final VideoEditRequest videoEditRequest = new VideoEditRequest(
                    Request.Method.POST, url, 
                    new UpdateVideoResponse(callback),
                    new UpdateVideoError(callback), 
                    videoId, title, desc, category, status, adult);
        TvApplication.getRequestQueue().add(
                    videoEditRequest);
    }
}
