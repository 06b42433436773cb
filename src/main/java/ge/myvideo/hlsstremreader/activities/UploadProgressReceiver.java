/*
 * Receives upload service events for UploadActivity and turns them into UI. Progress moves the
 * wave view and text; an error or an unreadable reply shows the upload error; a completed upload
 * reads an error code from the JSON reply, reports success or the matching error, and sends an
 * analytics event. After any completion or error, cancel is hidden and OK shown.
 */
package ge.myvideo.hlsstremreader.activities;

import android.util.Log;
import android.view.View;

import az.myvideo.mobile.R;

import com.alexbbb.uploadservice.AbstractUploadServiceReceiver;

import ge.myvideo.hlsstremreader.helpers.SnackBarUtils;
import ge.myvideo.tv.library.helpers.AnalyticsEventSender;
import ge.myvideo.tv.library.helpers.EventAction;
import ge.myvideo.tv.library.helpers.EventCategory;

import org.json.JSONException;
import org.json.JSONObject;

class UploadProgressReceiver extends AbstractUploadServiceReceiver {
  final UploadActivity activity;

  UploadProgressReceiver(UploadActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgress(String uploadId, int progress) {
    Log.i("UploadActivity", "The progress of the upload with ID " + uploadId + " is: " + progress);
    activity.waveView.setProgress(progress);
    // Example: progress 42 shows the uploaded string, a space, then "42 %".
    activity.textProgress.setText(activity.getString(R.string.uploaded) + " " + progress+" %");
  }

  @Override
  public void onError(String uploadId, Exception exception) {
    // A failed upload shows its error, and OK takes the place of cancel.
    Log.e("UploadActivity", "Error in upload with ID: " + uploadId + ". " + exception.getLocalizedMessage(), exception);
    showUploadError();
  }

  /** Shows the upload error and puts OK in the place of cancel. */
  private void showUploadError() {
    activity.showPrepError(activity.getString(R.string.up_video_upload_error));
    activity.btn_cancel.setVisibility(View.GONE);
    activity.btn_ok.setVisibility(View.VISIBLE);
  }

  /**
   * serverResponseCode is only logged; the outcome depends on the JSON body alone.
   */
  @Override
  public void onCompleted(String uploadId, int serverResponseCode, String serverResponseMessage) {
    Log.i("UploadActivity", "Upload with ID " + uploadId + " has " +
            "been completed with HTTP " + serverResponseCode + ". Response from server: " + serverResponseMessage);

    int code;

    try {
      // The reply body must be JSON. If it is not, the upload error is shown instead of the steps
      // below.
      JSONObject jsonObject = new JSONObject(serverResponseMessage);
      // optInt yields 0 when the key named by the err_code string resource is missing or not a
      // number; 0 matches no case, so only the button swap below happens.
      code = jsonObject.optInt(activity.getString(R.string.err_code));

      // Code 10 shows the uploaded text in a snackbar and the progress text and sends
      // UPLOADFINISHED with the video id. Codes 1 to 5 each show their own error text and send it
      // as UPLOADERROR. Any other code does nothing here.
      switch (code) {
        case 10:
          SnackBarUtils.showSnack(activity.container, activity.getString(R.string.up_video_uploaded));
          activity.textProgress.setText(activity.getString(R.string.up_video_uploaded));
          AnalyticsEventSender.sendEvent(EventCategory.VIDEOUPLOAD, EventAction.UPLOADFINISHED,String.valueOf(activity.videoId));
          break;
        case 1:
          activity.showPrepError(activity.getString(R.string.up_video_size_too_big));
          AnalyticsEventSender.sendEvent(EventCategory.VIDEOUPLOAD, EventAction.UPLOADERROR, activity.getString(R.string.up_video_size_too_big));
          break;
        case 2:
          activity.showPrepError(activity.getString(R.string.up_video_unsopported_format));
          AnalyticsEventSender.sendEvent(EventCategory.VIDEOUPLOAD, EventAction.UPLOADERROR, activity.getString(R.string.up_video_unsopported_format));
          break;
        case 3:
          activity.showPrepError(activity.getString(R.string.up_video_already_uploaded));
          AnalyticsEventSender.sendEvent(EventCategory.VIDEOUPLOAD, EventAction.UPLOADERROR, activity.getString(R.string.up_video_already_uploaded));
          break;
        case 4:
          activity.showPrepError(activity.getString(R.string.up_video_banned));
          AnalyticsEventSender.sendEvent(EventCategory.VIDEOUPLOAD, EventAction.UPLOADERROR, activity.getString(R.string.up_video_banned));
          break;
        case 5:
          activity.showPrepError(activity.getString(R.string.up_video_upload_error));
          AnalyticsEventSender.sendEvent(EventCategory.VIDEOUPLOAD, EventAction.UPLOADERROR, activity.getString(R.string.up_video_upload_error));
          break;

      }

      // These run for every parsed reply, whatever the code, so OK replaces cancel once the server
      // answers.
      activity.btn_cancel.setVisibility(View.GONE);
      activity.btn_ok.setVisibility(View.VISIBLE);

    } catch (JSONException e) {
      e.printStackTrace();
      showUploadError();
    }
  }
}
