/*
 * Lets a logged-in user pick, receive or record a video, preview it and queue it for background
 * upload. onCreate reads the mode extra. If an upload is already running, it shows only the cancel
 * button. Otherwise it checks login and calls selectSource, which handles an incoming VIEW or SEND
 * intent, opens the camera or gallery, or shows the choice, and then starts loading categories. A
 * picked video comes back through onActivityResult into showVideo, which records videoPath and
 * fileName. onSuccess stores videoId and uploadUrl, and onDetails then passes all of these to
 * startUpload, which queues an UploadRequest and marks UploadApi as uploading.
 */
package ge.myvideo.hlsstremreader.activities;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import az.myvideo.mobile.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alexbbb.uploadservice.AbstractUploadServiceReceiver;
import com.alexbbb.uploadservice.UploadRequest;
import com.alexbbb.uploadservice.UploadService;
import com.facebook.AccessToken;
import com.john.waveview.WaveView;

import ge.myvideo.hlsstremreader.helpers.SnackBarUtils;
import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.datatype.UserSession;
import ge.myvideo.tv.library.helpers.AnalyticsEventSender;
import ge.myvideo.tv.library.helpers.EventAction;
import ge.myvideo.tv.library.helpers.EventCategory;
import ge.myvideo.tv.library.helpers.FilePathUtils;
import ge.myvideo.tv.library.models.ItemVideoCategory;
import ge.myvideo.tv.library.service.VideoUpdateListener;
import ge.myvideo.tv.library.service.UploadApi;
import ge.myvideo.tv.library.service.UploadPrepareListener;
import ge.myvideo.tv.library.service.VideoService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import views.NiceSpinner;

/**
 * Implements the spinner listener with empty bodies and two service listener interfaces. Their
 * callbacks below read and write the same fields as the rest of the screen.
 */
public class UploadActivity extends BaseMobileActivity implements AdapterView.OnItemSelectedListener, UploadPrepareListener, VideoUpdateListener
{

    /**
     * Registered in onResume and unregistered in onPause, so upload service events reach it only
     * while the screen is in the foreground.
     */
    private final AbstractUploadServiceReceiver uploadReceiver = new UploadProgressReceiver(this);
    /**
     * Guards continuePreparing. It is set before the category list is requested and cleared only
     * at the end of onSuccess, so repeated selectSource calls issue one request until then.
     */
    boolean preparing = false;
    private String videoPath;
    /**
     * Server-side video id from onSuccess, 0 until then. It is used as the upload id and in the
     * upload-started event.
     */
    int videoId;
    /**
     * Starts as public; it is passed through selectSource into continuePreparing and logged with
     * the prepared event.
     */
    String privacy = "public";
    ArrayList<ItemVideoCategory> categories;
    /**
     * Upload endpoint set in onSuccess. It stays null until that callback runs, and onDetails
     * passes it on to startUpload.
     */
    private String uploadUrl;

    @Bind(R.id.progressbar)
    ProgressBar progressBar;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.videoContainer)
    FrameLayout videoContainer;
    @Bind(R.id.actionSelector)
    FrameLayout actionSelectors;
    @Bind(R.id.mainContent)
    LinearLayout container;
    @Bind(R.id.video_view)
    VideoView video_view;
    @Bind(R.id.et_description)
    EditText et_desc;
    @Bind(R.id.et_title)
    EditText et_title;
    @Bind(R.id.textProgress)
    TextView textProgress;
    @Bind(R.id.tv_description)
    TextView tv_description;
    @Bind(R.id.tv_cam)
    TextView tv_cam;
    @Bind(R.id.tv_gal)
    TextView tv_gal;
    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.priv)
    RadioButton priv;
    @Bind(R.id.pub)
    RadioButton pub;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.step1)
    LinearLayout step1;
    @Bind(R.id.step2)
    LinearLayout step2;
    @Bind(R.id.step3)
    LinearLayout step3;
    @Bind(R.id.step4)
    LinearLayout step4;

    @Bind(R.id.chosen)
    NiceSpinner niceSpinner;

    @Bind(R.id.waveView)
    WaveView waveView;


    @Bind(R.id.btn_upload)
    Button btn_upload;
    @Bind(R.id.btn_cancel)
    Button btn_cancel;
    @Bind(R.id.btn_ok)
    Button btn_ok;
    /**
     * Set together with videoPath in showVideo and sent as the uploaded file's name.
     */
    private String fileName;

    MediaController mediaController;
    /**
     * Sent as the cats parameter by startUpload. Unless something assigns it first, the starting
     * value -99 is what goes out.
     */
    int categoryId = -99;

    /**
     * Mode 0 handles an incoming VIEW or SEND intent if there is one; otherwise it shows the
     * camera/gallery choice.
     */
    public static void start(Context context)
    {
        Intent starter = new Intent(context, UploadActivity.class);
        starter.putExtra("mode", 0);
        context.startActivity(starter);

    }

    /**
     * Mode 1 opens the gallery picker as soon as login is confirmed.
     */
    public static void startWithGallery(Context context)
    {
        Intent starter = new Intent(context, UploadActivity.class);
        starter.putExtra("mode", 1);
        context.startActivity(starter);

    }

    /**
     * Mode 2 opens the video camera as soon as login is confirmed.
     */
    public static void startWithCamera(Context context)
    {
        Intent starter = new Intent(context, UploadActivity.class);
        starter.putExtra("mode", 2);
        context.startActivity(starter);

    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_upload;
    }

    @Override
    public boolean shouldInitAds()
    {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Bound fields are null until this call. showCancelOnly and manageUserLogin both touch
        // bound views, so this call has to stay ahead of them.
        ButterKnife.bind(this);
        // A missing extra falls back to 0, the same value start() sends.
        int source = getIntent().getIntExtra("mode", 0);
        // While an upload is running, login and source selection are skipped and only the cancel
        // button is shown.
        if (UploadApi.isUploading())
        {
            showCancelOnly();
        } else
        {
            manageUserLogin(source);
        }
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollHideListener(this));

        priv.setOnCheckedChangeListener(new PrivateCheckedListener(this));

        btn_cancel.setOnClickListener(new CancelUploadClickListener(this));

        btn_ok.setOnClickListener(new CloseClickListener(this));

        pub.setOnCheckedChangeListener(new PublicCheckedListener(this));

        niceSpinner.setOnClickListener(new CategorySpinnerClickListener(this));

        toolbar.setNavigationIcon(R.drawable.ic_close_asphalt);
        setTitle(R.string.upload);
        setSupportActionBar(toolbar);

        // One regular typeface is applied to the upload button and every text view and field
        // listed below.
        Typeface hel = TvApplication.getTypeface(Typeface.NORMAL);
        btn_upload.setTypeface(hel);
        et_desc.setTypeface(hel);
        et_title.setTypeface(hel);
        textProgress.setTypeface(hel);
        tv_title.setTypeface(hel);
        tv_description.setTypeface(hel);
        tv_cam.setTypeface(hel);
        tv_gal.setTypeface(hel);
        btn_upload.setOnClickListener(new SubmitClickListener(this));
        // showCategoryDialog builds its items from this list; while it is empty, the dialog has no
        // items.
        categories = new ArrayList<>();

    }

    @Override
    String getScreenName()
    {
        return "Upload Activity";
    }

    /**
     * Called both when the screen opens during an upload and right after startUpload queues one.
     */
    public void showCancelOnly()
    {
        step1.setVisibility(View.GONE);
        step2.setVisibility(View.GONE);
        step3.setVisibility(View.GONE);
        step4.setVisibility(View.GONE);
        btn_upload.setVisibility(View.GONE);
        btn_cancel.setVisibility(View.VISIBLE);
    }

    /**
     * Checks in order: the session flag, a Facebook access token (which also sets the flag), then
     * stored credentials with a valid session. selectSource runs on those paths at once; on the
     * LoginActivity paths it runs when the login result comes back.
     */
    private void manageUserLogin(int mode)
    {
        AppUtils.logInfo("UploadActivity", "manageUserLogin mode: " + mode);
        String uname = UserSession.getUserName();
        String upass = UserSession.getUserPass();
        if (UserSession.loggedIn)
        {
            selectSource(privacy, mode);
        } else
        {
            if (AccessToken.getCurrentAccessToken() != null)
            {
                // A Facebook token alone marks the session as logged in, so later calls take the
                // first branch directly.
                UserSession.loggedIn = true;
                selectSource(privacy, mode);
            } else
            {
                if (!TextUtils.isEmpty(uname) && !TextUtils.isEmpty(upass))
                {
                    if (UserSession.hasValidSession())
                    {
                        selectSource(privacy, mode);
                    } else
                    {
                        LoginActivity.startFromPrefs(this);
                    }
                } else
                {
                    // Request code 1500 comes back in onActivityResult, which then calls
                    // selectSource.
                    LoginActivity.startForResult(this, 1500);
                }
            }
        }


    }

    /**
     * Item i of the dialog is the toString of category i, in list order, so a chosen position
     * indexes straight back into categories.
     */
    final void showCategoryDialog()
    {
        String[] dataset;
        dataset = new String[categories.size()];
        for (int i = 0; i < dataset.length; i++)
        {
            dataset[i] = categories.get(i).toString();
        }
        // The preselect condition compares two equal literals, so index 4 is always the initial
        // choice.
        new MaterialDialog.Builder(this)
                .title(R.string.uploader_choose_category)
                .items(dataset)
                .itemsCallbackSingleChoice("mobileAz".equals("mobileAz") ? 4 : 11, new CategorySelectListener(this))
                .positiveText(R.string.choose)
                .show();
    }

    /**
     * Whatever branch runs, continuePreparing is called at the end with the given privacy. A
     * source value other than 0, 1 or 2 only prepares.
     */
    public void selectSource(String privacy, int source)
    {
        if (source == 0)
        {
            // An ACTION_VIEW intent carries the video as its data URI, which is turned into a file
            // path before preview.
            if (Intent.ACTION_VIEW.equals(getIntent().getAction()))
            {
                Uri receivedUri = getIntent().getData();
                String result = getPathFromUri(receivedUri);
                AppUtils.logInfo("REAL PATH", result);
                showVideo(result);
                AppUtils.logInfo("UploadActivity", "Recieved as ACTION_VIEW" + " path = " + result);
            } else if (Intent.ACTION_SEND.equals(getIntent().getAction()))
            {
                Bundle extras = getIntent().getExtras();
                // A SEND without EXTRA_STREAM shows nothing, though preparation still starts
                // below.
                if (extras.containsKey(Intent.EXTRA_STREAM))
                {
                    Uri uri = extras.getParcelable(Intent.EXTRA_STREAM);

                    // Only content URIs are queried; a stream with another scheme shows no video.
                    if (uri != null && uri.getScheme().equals(ContentResolver.SCHEME_CONTENT))
                    {

                        String mimeType = getIntent().getType();

                        Cursor returnCursor = getContentResolver().query(uri, null, null, null, null);

                        if (returnCursor != null)
                        {
                            // A provider without the DATA column, or without rows, shows no video.
                            int idx = returnCursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA);
                            if (returnCursor.moveToFirst() && idx >= 0)
                            {
                                String filePath = returnCursor.getString(idx);

                                showVideo(filePath);
                                AppUtils.logInfo("UploadActivity", "Recieved as ACTION_SEND" + " filePath = " + filePath);
                            }
                            // The cursor is closed whether or not a row was read.
                            returnCursor.close();
                        }

                    }
                }

            } else
            {
                // With no incoming intent, the camera/gallery choice is shown, and the pick
                // continues in onActivityResult.
                actionSelectors.setVisibility(View.VISIBLE);
            }
        } else if (source == 2)
        {
            captureCamera();
        } else if (source == 1)
        {
            chooseFromGallery();
        }
        continuePreparing(privacy);
    }

    final void scrollToBottom()
    {
        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }

    public String getPathFromUri(Uri uri)
    {
        return FilePathUtils.getPath(this, uri);
    }

    /**
     * Any non-null path first switches the screen from the source choice to the preview layout. A
     * null path finishes the activity.
     */
    private void showVideo(String path)
    {
        actionSelectors.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);
        if (path != null)
        {
            File file = new File(path);
            // A file that resolves into the app's own data directory ends the screen, so such a
            // file never becomes videoPath.
            if (isInsideAppDataDir(file))
            {
                Log.e("UploadActivity", "selected video path is not accessible");
                finish();
                return;
            }
            // onDetails later hands these two fields to startUpload.
            videoPath = file.getAbsolutePath();
            fileName = file.getName();
            // Resize container to maintain fixed aspect ratio.
            resizeVideoContainer();


            // Passing false leaves the fast-forward and rewind buttons off the controller.
            mediaController = new MediaController(this, false);
            video_view.setMediaController(mediaController);

            video_view.setOnPreparedListener(new VideoPreparedListener(this));

            video_view.setVideoPath(videoPath);
            mediaController.show();

        } else
        {
            Log.e("UploadActivity", "selected video path = null!");
            finish();
        }


    }

    /**
     * Canonical paths resolve symbolic links and .. parts before comparing. With dataDir
     * /data/data/app, /data/data/app/files/v.mp4 is inside, while /data/data/app2/v.mp4 is not,
     * because the prefix must be followed by a separator. If either path can't be resolved, the
     * file counts as inside and showVideo rejects it.
     */
    private boolean isInsideAppDataDir(File file)
    {
        try
        {
            String dataDir = new File(getApplicationInfo().dataDir).getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.equals(dataDir) || target.startsWith(dataDir + File.separator);
        } catch (IOException e)
        {
            return true;
        }
    }

    @OnClick(R.id.captureCamera)
    public void captureCamera()
    {
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // If no app can take the capture intent, nothing starts and the screen stays as it is.
        if (takeVideoIntent.resolveActivity(getPackageManager()) != null)
        {
            // Request code 1 is neither 1500 nor 1501, so onActivityResult reads the result as a
            // video URI.
            startActivityForResult(takeVideoIntent, 1);
        }
    }

    @OnClick(R.id.chooseFromGallery)
    public void chooseFromGallery()
    {
        AppUtils.logInfo("UploadActivity", "Recieved nothing");
        // Picks from the external video store inside a chooser; the returned URI is resolved to a
        // path in onActivityResult.
        final Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        Intent targetIntent = Intent.createChooser(intent, getString(R.string.uploader_choose_file));
        startActivityForResult(targetIntent, 1);
    }

    /**
     * Despite its name, mode holds the privacy string from selectSource and is passed to the
     * categories callback.
     */
    private void continuePreparing(String mode)
    {
        AppUtils.logInfo("UploadActivity", "continuePreping() called with: aPublic = [" + mode + "]");
        if (!preparing)
        {
            preparing = true;
            // A request goes out only while preparing is false.
            VideoService.loadList(new UploadCategoriesCallback(this, mode));
        }
    }

    public void resizeVideoContainer()
    {
        // Height follows the screen width at a 1.8:1 ratio.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        // A 1080 px wide screen gives 1080 / 1.8 = 600 px. A 1000 px screen gives 555.6, floored
        // to 555.
        int newHeight = (int) Math.floor(screenWidth / 1.8f);
        AppUtils.logInfo("UploadActivity", "newHeight = " + newHeight);
        // The container takes the full screen width, not its parent's width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, newHeight);
        videoContainer.setLayoutParams(layoutParams);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {

            case android.R.id.home:
                // Home finishes the screen, and the call still goes on to super.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 1500 and 1501 count as login results and go on with selectSource for the screen's mode, which
     * then resumes preparation. Any other OK result is taken as
     * a picked video URI. -1555 closes the screen; RESULT_OK is -1, so the two cases never
     * overlap.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (resultCode == Activity.RESULT_OK)
        {

            if (requestCode == 1500 || requestCode == 1501)
            {
                selectSource(privacy, getIntent().getIntExtra("mode", 0));
            } else
            {

                // data and its URI are read without checks, so this branch needs a result Intent
                // that carries a data URI.
                String url = data.getData().toString();
                AppUtils.logInfo("GET_DATA", url);
                AppUtils.logInfo("GET_DATA_REAL_PATH", getPathFromUri(data.getData()));
                showVideo(getPathFromUri(data.getData()));
            }
        }
        // Checked apart from RESULT_OK, so it applies to any request code.
        if (resultCode == -1555)
        {
            finish();
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        uploadReceiver.unregister(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Paired with the unregister in onPause.
        uploadReceiver.register(this);
    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
    {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {

    }

    @Override
    public void onError(int code, String response)
    {
        // Shows the numeric code and the raw response text to the user.
        SnackBarUtils.showSnack(container, getString(R.string.error_text) + " " + code + ": " + response);


    }

    @Override
    public void onSuccess(String response, int mEnum, int video_id, String uploadUrl)
    {
        AppUtils.logInfo("UploadActivity",
                "onPrepResponse status = [" + response + "], mEnum = [" + mEnum + "], video_id = [" + video_id + "], uploadUrl = [" + uploadUrl + "]");
        // videoId and uploadUrl are stored before the switch, so they are replaced even when mEnum
        // reports an error.
        videoId = video_id;
        this.uploadUrl = uploadUrl;
        // Codes -1 to -6 and -99 each show a message and send an error event, and 1 sends the
        // prepared event with the privacy value. Any other code only clears preparing. For
        // example, mEnum -5 shows the empty-title message.
        switch (mEnum)
        {
            case -1:
                showPrepError(getString(R.string.prep_no_user));
                AnalyticsEventSender.sendEvent(EventCategory.VIDEOUPLOAD, EventAction.UPLOADPREPERROR, getString(R.string.prep_no_user));
                break;
            case -2:
                showPrepError(getString(R.string.prep_no_video_id));
                AnalyticsEventSender.sendEvent(EventCategory.VIDEOUPLOAD, EventAction.UPLOADPREPERROR, getString(R.string.prep_no_video_id));
                break;
            case -3:
                showPrepError(getString(R.string.prep_wrong_params));
                AnalyticsEventSender.sendEvent(EventCategory.VIDEOUPLOAD, EventAction.UPLOADPREPERROR, getString(R.string.prep_wrong_params));
                break;
            case -4:
                showPrepError(getString(R.string.prep_no_permission));
                AnalyticsEventSender.sendEvent(EventCategory.VIDEOUPLOAD, EventAction.UPLOADPREPERROR, getString(R.string.prep_no_permission));
                break;
            case -5:
                showPrepError(getString(R.string.prep_video_title_empty));
                AnalyticsEventSender.sendEvent(EventCategory.VIDEOUPLOAD, EventAction.UPLOADPREPERROR, getString(R.string.prep_video_title_empty));
                break;
            case -6:
                showPrepError(getString(R.string.prep_no_category_provided));
                AnalyticsEventSender.sendEvent(EventCategory.VIDEOUPLOAD, EventAction.UPLOADPREPERROR, getString(R.string.prep_no_category_provided));
                break;
            case 1:
                AnalyticsEventSender.sendEvent(EventCategory.VIDEOUPLOAD, EventAction.UPLOADPREPARED, privacy);
                break;
            case -99:
                showPrepError(getString(R.string.prep_unknown));
                AnalyticsEventSender.sendEvent(EventCategory.VIDEOUPLOAD, EventAction.UPLOADPREPERROR, getString(R.string.prep_unknown));
                break;
        }


        // Cleared after every result, so a later continuePreparing call can request the list
        // again.
        preparing = false;

    }

    final void showPrepError(String error)
    {
        SnackBarUtils.showErrorSnack(container, error);
        // The same message also goes into textProgress, after the generic error label.
        textProgress.setText(getString(R.string.error_text) + " " + error);

    }


    @Override
    public void onDetails(String response, int code, String msg)
    {
        // All three arguments are ignored. The upload uses the fields from showVideo and
        // onSuccess, which hold null or 0 if those have not run.
        startUpload(this, videoPath, uploadUrl, videoId);
    }


    public void startUpload(Context context, String videoPath, String uploadUrl, int videoId)
    {
        // The event uses the field videoId, while the request uses the parameter; called from
        // onDetails, the two are equal.
        AnalyticsEventSender.sendEvent(EventCategory.VIDEOUPLOAD, EventAction.UPLOADSTARTED, String.valueOf(this.videoId));
        showCancelOnly();

        // The video id, as a string, becomes the upload id.
        UploadRequest request = new UploadRequest(context, String.valueOf(videoId), uploadUrl);
        AppUtils.logInfo("UploadActivity", "file_name = " + fileName);
        // Sent under the form field Filedata, always typed video/mp4.
        request.addFileToUpload(videoPath, "Filedata", fileName, "video/mp4");

        // Title, description and keywords are fixed literals; the text in et_title and et_desc is
        // not read here.
        request.addParameter("video_title", "Test Title");
        request.addParameter("video_desc", "Test Description");
        request.addParameter("video_keys", "Test Keys");
        request.addParameter("video_adult", "0");
        // categoryId is sent as a decimal string, for example -99 becomes "-99".
        request.addParameter("cats", categoryId + "");
        request.setNotificationConfig(R.drawable.ic_notification_logo, getString(R.string.uploader_title),
                getString(R.string.uploader_inprocess), getString(R.string.uploader_success),
                getString(R.string.uploader_error), false);

        request.setCustomUserAgent("MvUploader/1.0");
        // The notification reopens this activity without a mode extra. It therefore starts in mode
        // 0 and, while UploadApi reports uploading, shows only cancel.
        request.setNotificationClickIntent(new Intent(context, UploadActivity.class));
        // The request is allowed two retries.
        request.setMaxRetries(2);

        try
        {
            UploadService.startUpload(request);
            // The flag is set only if startUpload returned normally. An exception is logged and
            // shown, and the flag stays unset.
            UploadApi.setUploading(true);
        } catch (Exception exc)
        {
            Log.e("AndroidUploadService", exc.getLocalizedMessage(), exc);
            showPrepError(getString(R.string.uploader_error));
        }


    }

    @Override
    public void onResult(String msg)
    {

    }


}
