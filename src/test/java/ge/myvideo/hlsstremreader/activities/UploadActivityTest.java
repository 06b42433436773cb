/*
 * Drives UploadActivity through Robolectric against a local content server whose JSON answers each
 * test writes. The class setup serves the category list and the details-save reply. The per-test
 * setup saves credentials, leaves the login flag false and serves a successful prepare answer and
 * a completion code. Each test opens the screen with a share intent or through pickFromGallery,
 * runs the looper until the screen reaches a state, and then checks texts, button visibility,
 * started intents or what the server recorded. The login flag is held by the process, so it is
 * reset before and after every test.
 */
package ge.myvideo.hlsstremreader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.Screen.runLooper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import az.myvideo.mobile.R;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.AccessToken;

import ge.myvideo.tv.library.datatype.UserSession;
import ge.myvideo.tv.library.service.UploadApi;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import contentserver.ContentServer;
import support.Login;
import support.TestServer;

/** J19: a logged-in user (or one who logs in first) picks or shares a video, chooses its category and privacy, and the file is uploaded to the prepared address. */
@RunWith(RobolectricTestRunner.class)
public class UploadActivityTest {

    /**
     * Shared by every test; requests() and uploads() read back what the activity sent.
     */
    private static ContentServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = TestServer.start();
        // Two categories, so the picker below waits for exactly two rows and picks the second one,
        // cat_id 6.
        TestServer.write("video_services/cats.json", "[{\"cat_id\":3,\"cat_name\":\"Music\"},{\"cat_id\":6,\"cat_name\":\"Sport\"}]");
        // Reply to the details save for video 55, the id that the default prepare answer hands
        // out.
        TestServer.write("upload/updateVideoData/55.json", "{\"status\":\"ok\",\"action_enum\":1,\"message\":\"saved\"}");
    }

    @Before
    public void loggedIn() throws Exception {
        // Cleared before the credentials are saved, so each test begins with the flag false even
        // though a session key is stored.
        UserSession.loggedIn = false;
        // Dropping any current access token keeps a token left by an earlier test from counting as
        // a login.
        AccessToken.setCurrentAccessToken(null);
        UserSession.saveCredentials("ann", "", "pw", "key-12345", "7", "");
        // Default prepare answer: enum 1, video id 55 and an upload address; tests that need a
        // refusal or an unreachable address overwrite it through prepare.
        prepare("{\"status\":\"ok\",\"enum\":1,\"video_data\":{\"video_id\":55,\"upload_url\":\"{{server}}/upload.php?mode=done\"}}");
        // Completion code 10 is the one the first test expects to end in the uploaded message; the
        // error test rewrites it to 3.
        TestServer.write("upload/done.json", "{\"err_code\":10}");
    }

    /** The login flag lives in the process: later tests start signed out. */
    @After
    public void signedOut() {
        UserSession.loggedIn = false;
    }

    @Test
    public void videoSharedBeforeTheLoginIsUploadedWithItsDetails() throws Exception {
        File video = video();
        // Clearing user data after the file exists makes the share land on a signed-out screen, so
        // the activity has to start the login first.
        UserSession.clearUserData();
        Uri shared = Uri.parse("content://gallery.example/video/9");
        Intent send = new Intent(Intent.ACTION_SEND).setClass(RuntimeEnvironment.getApplication(), UploadActivity.class)
                .setType("video/mp4").putExtra(Intent.EXTRA_STREAM, shared);
        UploadActivity activity = Robolectric.buildActivity(UploadActivity.class, send).setup().get();
        // The cursor is installed only after setup, so the test relies on the shared URI being
        // resolved after the login result comes back.
        shadowOf(activity.getContentResolver()).setCursor(shared, new BaseCursor() {
            @Override public boolean moveToFirst() { return true; }
            // Every column name maps to index 0 and every read returns the temp file's path, so
            // whichever column the activity asks for gives a real file.
            @Override public int getColumnIndex(String column) { return 0; }
            @Override public String getString(int column) { return video.getPath(); }
            @Override public void close() { }
        });
        // Completes the login that the activity started for a result; the preview path is then
        // taken from the cursor above.
        Login.through(activity, shadowOf(activity).getNextStartedActivityForResult().intent);
        assertEquals(video.getAbsolutePath(), shadowOf(activity.video_view).getVideoPath());
        // Waits for the prepare request to finish, because the upload needs the video id it
        // returns.
        runLooper(() -> !activity.preparing);

        activity.niceSpinner.performClick();
        MaterialDialog categories = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The categories arrive over the network, so the test waits until both rows are bound
        // before clicking one.
        runLooper(() -> categories.getRecyclerView().getChildCount() == 2);
        // The second row is Sport, cat_id 6, which the multipart body is checked for below.
        categories.getRecyclerView().getChildAt(1).performClick();
        categories.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("Sport", activity.niceSpinner.getText().toString());
        activity.priv.performClick();
        activity.et_title.setText("My clip");
        activity.btn_upload.performClick();
        // OK becomes visible once the upload has ended.
        runLooper(() -> activity.btn_ok.getVisibility() == View.VISIBLE);

        assertEquals(activity.getString(R.string.up_video_uploaded), activity.textProgress.getText().toString());
        // isUploading still reports true after the finished state is shown.
        assertTrue(UploadApi.isUploading());
        // The details save is a separate request, found by its ci_m parameter, and the session key
        // must be its last parameter.
        String details = server.requests().stream().filter(r -> r.contains("ci_m=updateVideoData")).findFirst().get();
        assertTrue(details.endsWith("&ses_key=" + UserSession.getSessionKey()));
        // The stored bodies are sorted by name and the last one is read.
        File[] stored = server.uploads().listFiles();
        java.util.Arrays.sort(stored);
        // ISO-8859-1 maps each byte to exactly one char, so the binary video bytes can be compared
        // inside a string.
        String body = new String(Files.readAllBytes(stored[stored.length - 1].toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(body.contains("name=\"cats\"\r\n\r\n6\r\n"));
        // The file part must carry the file's name, the video/mp4 type and the file's exact bytes.
        assertTrue(body.contains("filename=\"clip.mp4\"\r\nContent-Type: video/mp4\r\n\r\n" + new String(Files.readAllBytes(video.toPath()), StandardCharsets.ISO_8859_1)));
    }

    @Test
    public void prepareAndCompletionCodesShowTheirErrors() throws Exception {
        // enum -4 with empty video_data is a refused prepare, expected to show error_text followed
        // by prep_no_permission.
        prepare("{\"status\":\"ok\",\"enum\":-4,\"video_data\":{}}");
        UploadActivity refused = pickFromGallery(video());
        // Waits for any progress text, since a refusal is shown without pressing upload.
        runLooper(() -> refused.textProgress.getText().length() > 0);
        assertEquals(refused.getString(R.string.error_text) + " " + refused.getString(R.string.prep_no_permission),
                refused.textProgress.getText().toString());

        // The setup is called again between the three flows to restore the credentials and the
        // default prepare answer.
        loggedIn();
        // Completion code 3 is expected to show up_video_already_uploaded.
        TestServer.write("upload/done.json", "{\"err_code\":3}");
        UploadActivity again = pickFromGallery(video());
        again.btn_upload.performClick();
        runLooper(() -> again.btn_ok.getVisibility() == View.VISIBLE);
        assertEquals(again.getString(R.string.error_text) + " " + again.getString(R.string.up_video_already_uploaded),
                again.textProgress.getText().toString());

        // An upload that cannot reach its address shows the error and OK instead of cancel.
        again.btn_ok.performClick();
        loggedIn();
        // Points the upload at localhost port 1, where the connection is expected to fail.
        prepare("{\"status\":\"ok\",\"enum\":1,\"video_data\":{\"video_id\":55,\"upload_url\":\"http://localhost:1/upload.php\"}}");
        UploadActivity failed = pickFromGallery(video());
        failed.btn_upload.performClick();
        runLooper(() -> failed.btn_ok.getVisibility() == View.VISIBLE);
        // After the failure, cancel is gone and only OK is offered.
        assertEquals(View.GONE, failed.btn_cancel.getVisibility());
        assertEquals(failed.getString(R.string.error_text) + " " + failed.getString(R.string.up_video_upload_error),
                failed.textProgress.getText().toString());
    }

    @Test
    public void gateAndRejectedPaths() throws Exception {
        // A file in the app's own files directory, never created, makes the activity finish
        // straight after the pick.
        UploadActivity inData = pickFromGallery(new File(RuntimeEnvironment.getApplication().getFilesDir(), "v.mp4"));
        assertTrue(inData.isFinishing());

        // With an upload already running, the screen opens without step 1 and offers only cancel.
        UploadApi.setUploading(true);
        UploadActivity busy = Robolectric.buildActivity(UploadActivity.class, new Intent()).setup().get();
        assertEquals(View.GONE, busy.step1.getVisibility());
        assertEquals(View.VISIBLE, busy.btn_cancel.getVisibility());

        UploadApi.setUploading(false);
        UserSession.clearUserData();
        // Mode 1 is the gallery flow that pickFromGallery also uses; with user data cleared the
        // login comes first.
        UploadActivity signedOut = Robolectric.buildActivity(UploadActivity.class, new Intent().putExtra("mode", 1)).setup().get();
        ShadowActivity.IntentForResult login = shadowOf(signedOut).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // 1500 is the request code the activity gives its login.
        assertEquals(1500, login.requestCode);
        // After the login the screen goes on to the gallery that its mode names.
        Login.through(signedOut, login.intent);
        // After the login the activity goes on to a chooser intent for the gallery pick.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(signedOut).getNextStartedActivityForResult().intent.getAction());

        // A shared item whose provider gives no file path previews nothing, and its cursor is closed.
        UserSession.loggedIn = false;
        UserSession.clearUserData();
        Uri shared = Uri.parse("content://gallery.example/video/10");
        UploadActivity noPath = Robolectric.buildActivity(UploadActivity.class, new Intent(Intent.ACTION_SEND)
                .setType("video/mp4").putExtra(Intent.EXTRA_STREAM, shared)).setup().get();
        // The cursor holds only a display-name column, so the provider gives no file path.
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(java.util.List.of("_display_name"));
        cursor.setResults(new Object[][] {{"clip.mp4"}});
        shadowOf(noPath.getContentResolver()).setCursor(shared, cursor);
        Login.through(noPath, shadowOf(noPath).getNextStartedActivityForResult().intent);
        // A null video path means no preview was set.
        assertEquals(null, shadowOf(noPath.video_view).getVideoPath());
        assertTrue(cursor.isClosed());
    }

    /**
     * Opens the screen in mode 1, takes the chooser it starts, waits for the prepare, then returns
     * the file's URI as the chooser's result; it expects a chooser, not a login, so it relies on
     * the credentials that loggedIn saved.
     */
    private static UploadActivity pickFromGallery(File video) throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), UploadActivity.class).putExtra("mode", 1);
        UploadActivity activity = Robolectric.buildActivity(UploadActivity.class, start).setup().get();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        runLooper(() -> !activity.preparing);
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        return activity;
    }

    /**
     * Overwrites the prepare endpoint's answer for activities started afterwards.
     */
    private static void prepare(String answer) throws Exception {
        TestServer.write("upload/prepareVideo.json", answer);
    }

    /**
     * Each call writes a fixed short byte sequence to clip.mp4 in a new temp directory; that name
     * is the filename the multipart check expects.
     */
    private static File video() throws Exception {
        File video = new File(Files.createTempDirectory("camera").toFile(), "clip.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '2'});
        return video;
    }
}
