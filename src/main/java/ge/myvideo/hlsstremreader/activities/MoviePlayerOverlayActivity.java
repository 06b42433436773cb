/*
 * Plays a movie described by JSON in its start intent, or hands it to a cast device instead.
 * onCreate parses the movie and video JSON. With want_cast set, it builds cast tracks, opens the
 * cast controller and finishes; otherwise it requests the video by movieVideoId through
 * MovieService. playVideo tears down any earlier AlphaVideoPlayer and builds a new one in
 * videoPlayerContainer at a given start position, which lets the quality toggle restart where
 * playback was. movie, movieVideoId and languageToggled are shared by the quality toggle, the
 * language menu and the download dialog, whose mediaLinks and languageList must stay
 * index-aligned.
 */
package ge.myvideo.hlsstremreader.activities;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import az.myvideo.mobile.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.simplelist.MaterialSimpleListAdapter;
import com.afollestad.materialdialogs.simplelist.MaterialSimpleListItem;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.libraries.cast.companionlibrary.cast.VideoCastManager;
import com.google.android.libraries.cast.companionlibrary.utils.Utils;

import ge.myvideo.hlsstremreader.alphaPlayer.AlphaVideoPlayer;
import ge.myvideo.hlsstremreader.alphaPlayer.LanguageSelectListener;
import ge.myvideo.hlsstremreader.alphaPlayer.PlayerListener;
import ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo.ControlBinder;
import ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo.LayerChangeListener;
import ge.myvideo.hlsstremreader.alphaPlayer.playback.MediaConfig;
import ge.myvideo.hlsstremreader.alphaPlayer.playback.StreamType;
import ge.myvideo.hlsstremreader.helpers.CastHelper;
import ge.myvideo.hlsstremreader.helpers.PlayerUtils;
import ge.myvideo.tv.library.Flags;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.datatype.Movie;
import ge.myvideo.tv.library.datatype.MovieVideo;
import ge.myvideo.tv.library.datatype.QualityLabel;
import ge.myvideo.tv.library.datatype.VideoLanguage;
import ge.myvideo.tv.library.helpers.AnalyticsAction;
import ge.myvideo.tv.library.helpers.AnalyticsCategory;
import ge.myvideo.tv.library.helpers.AnalyticsEventSender;
import ge.myvideo.tv.library.service.MovieService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MoviePlayerOverlayActivity extends BaseMobileActivity implements MaterialSimpleListAdapter.Callback, LanguageSelectListener, PlayerListener, LayerChangeListener, ControlBinder {

    /**
     * Chosen once when the class loads: MP4 when Flags.useMp4 is true, HLS otherwise. Every
     * MediaConfig built by the quality toggle uses it.
     */
    public static final StreamType playerType;
    static {
        playerType = Flags.useMp4.booleanValue() ? StreamType.MP4 : StreamType.HLS;
    }

    /**
     * Null until the first playVideo and after onDestroy; each playVideo call replaces it.
     */
    public AlphaVideoPlayer player;

    /**
     * Download links for the download dialog, in the same order as the items of languageList, so a
     * selected position indexes both.
     */
    List<QualityLabel> mediaLinks;

    MaterialSimpleListAdapter languageList;

    /**
     * True while the high stream of the current language plays and false for the low one;
     * bindButton flips it and playVideo passes it to the quality control.
     */
    boolean languageToggled;

    private Movie movieInfo;
    /**
     * Parsed from video_json. It stays null if that extra is missing or is not valid JSON, and
     * onLanguageSelected replaces it.
     */
    private MovieVideo movie;

    /**
     * Video id of the language being played; it is matched against each VideoLanguage's video id
     * to find the current language.
     */
    private String movieVideoId;

    @Bind(R.id.video_frame)
    FrameLayout videoPlayerContainer;

    boolean hasStarted = false;

    /**
     * Starts local playback, since no want_cast extra is set. The JSON objects travel as strings
     * and are parsed again in onCreate.
     */
    public static void startWithLanguage(Context context, JSONObject movie, JSONObject video, String movieVideoId) {
        Intent intent = new Intent(context, MoviePlayerOverlayActivity.class);
        intent.putExtra("movie_json", movie.toString());
        intent.putExtra("video_json", video.toString());
        intent.putExtra("movie_video_id", movieVideoId);
        context.startActivity(intent);
    }

    /**
     * Same extras as startWithLanguage plus want_cast. With wantCast true, the activity sends the
     * movie to the cast device and closes without playing locally.
     */
    public static void startWithCast(Context context, JSONObject movie, JSONObject video, String movieVideoId, boolean wantCast) {
        Intent intent = new Intent(context, MoviePlayerOverlayActivity.class);
        intent.putExtra("movie_json", movie.toString());
        intent.putExtra("video_json", video.toString());
        intent.putExtra("movie_video_id", movieVideoId);
        intent.putExtra("want_cast", wantCast);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_movie_player;
    }

    @Override
    public boolean shouldInitAds() {
        // Neither start method in this class sets admobEnabled, so for their intents this returns
        // true.
        return getIntent().getBooleanExtra("admobEnabled", true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        VideoCastManager castManager = VideoCastManager.getInstance();

        Intent intent = getIntent();
        if (intent != null) {
            movieVideoId = intent.getStringExtra("movie_video_id");

            String movieJson = intent.getStringExtra("movie_json");
            movieInfo = Movie.fromJsonString(movieJson);

            // A JSONException is only printed, which leaves movie null.
            String videoJson = null;
            if(intent.hasExtra("video_json")) {
                videoJson = intent.getStringExtra("video_json");
                try {
                    movie = MovieVideo.fromJson(new JSONObject(videoJson));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            boolean wantCast = false;
            if(intent.hasExtra("want_cast")) {
                wantCast = intent.getBooleanExtra("want_cast", false);
                if(wantCast) {
                    AnalyticsEventSender.sendEvent(AnalyticsCategory.CAST, AnalyticsAction.CASTMOVIE, movieVideoId);
                    // Builds one MediaTrack per language, with the language's video id parsed as a
                    // long for the track id and its language key for the track language.
                    // Long.parseLong throws NumberFormatException for a non-numeric id.
                    final List<MediaTrack> tracks = new ArrayList<>();
                    for(int i=0; i<movie.getLanguages().size(); i++) {
                        VideoLanguage lang = movie.getLanguages().get(i);
                        MediaTrack track = CastHelper.buildTrack(Long.parseLong(lang.getVideoId()), "video", "captions", "asd", "asd", lang.getLangKey());
                        tracks.add(track);
                    }

                    AppUtils.logInfo("MoviePlayerOverlayActivity", "movieVideo.getRawJSON().toString() = " + movie.getSource().toString());
                    // customData carries the movie subtitle (under movieTitle), the raw video JSON
                    // and the video id to the cast side along with the media info.
                    JSONObject customData = new JSONObject();
                    try {
                        customData.put("movieTitle", movieInfo.getSubtitle());
                        customData.put("movieVideo", movie.getSource());
                        customData.put("movieVideoID", movieVideoId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Opens the cast controller with the HLS mime type and the movie's screen
                    // image as both images, starting at position 0 with playback on.
                    castManager.startVideoCastControllerActivity(MoviePlayerOverlayActivity.this,
                            Utils.mediaInfoToBundle(CastHelper.buildMediaInfo("", "", movieInfo.getTitle(),
                                    0, movieVideoId, "application/x-mpegurl", movieInfo.getScreenPath(),
                                    movieInfo.getScreenPath(), tracks, customData)), 0, true, customData);

                    // The movie plays on the cast device, so no local PLAY event or loadMovie.
                    finish();
                    return;
                }
            }
        }

        AnalyticsEventSender.sendEvent(AnalyticsCategory.MOVIE, AnalyticsAction.PLAY, movieVideoId);

        // Only sends the request for the video details; the player is not built here.
        loadMovie();

        AppUtils.logInfo("MoviePlayerOverlayActivity", " initDone ");
    }

    @Override
    String getScreenName() {
        return "Movie Player Overlay Activity";
    }

    @Override
    protected void onDestroy() {
        // The player is released and then set to null, so later null checks do not touch a
        // released player.
        if(player != null)
            player.release();
        player = null;
        super.onDestroy();
    }
    /**
     * The manifest keeps the activity, and so the movie and its position, through a rotation; the
     * controls switch to the layout of the new orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (player != null) {
            player.getLayeredVideo().refreshControls();
        }
    }

    public void loadMovie() {
        AppUtils.logInfo("MoviePlayerOverlayActivity", "movieVideoID = " + movieVideoId);
        // Looks up the video by the current movieVideoId and delivers the reply to a
        // MovieVideoListener that holds this activity.
        MovieService.getMovieVideo(movieVideoId, new MovieVideoListener(this));
    }

    @Override
    protected void onStop() {
        // Only stops playback; the player object is kept and is released in onDestroy,
        // onBackPressed or the next playVideo.
        if(player != null)
            player.stop();
        super.onStop();
    }

    // Switches the current language between its high and low stream, keeping the playback position.
    @Override
    public void bindButton(ImageButton button) {
        // Example: with languageToggled false and a current language that has a high stream, the
        // flag becomes true and the high stream restarts at the current position; the next press
        // plays the low stream. Every language whose video id matches and has a high stream
        // triggers a restart.
        for(int i=0; i<movie.getLanguages().size(); i++) {
            VideoLanguage l = movie.getLanguages().get(i);
            if(l.getVideoId().equals(movieVideoId) && l.high != null) {
                if(!languageToggled) {
                    languageToggled = true;
                    playVideo(new VideoSource("", new MediaConfig(l.high.qualityValue, playerType), null), player.getLayeredVideo().getCurrentPosition());
                } else {
                    languageToggled = false;
                    playVideo(new VideoSource("", new MediaConfig(l.low.qualityValue, playerType), null), player.getLayeredVideo().getCurrentPosition());
                }
            }
        }
    }

    /**
     * True only when movie is loaded and the language with the current movieVideoId has a high
     * stream. playVideo uses this to decide whether to attach the quality control.
     */
    private boolean hasSelectableLanguage() {
        if(movie != null) {
            for(int i=0; i<movie.getLanguages().size(); i++) {
                VideoLanguage l = movie.getLanguages().get(i);
                if(l.getVideoId().equals(movieVideoId)) {
                    if(l.high != null)
                        return true;
                }
            }
            return false;
        }
        return false;

    }

    public void playVideo(VideoSource videoSource, int startPos) {
        // A play request that arrives after finish() has been called is dropped, so no player is
        // built for a closing activity.
        if(isFinishing()) {
            AppUtils.logInfo("MoviePlayerOverlayActivity", "Ativity is being finished, ignoring play request");
            return;
        } else {
            AppUtils.logInfo("MoviePlayerOverlayActivity", "Accepted play request, wait for it");
        }

        if (player != null) {
            // The old player is released and the container emptied before a new one is built, so
            // two players never share the container.
            player.release();
        }

        videoPlayerContainer.removeAllViews();

        String adUrl = videoSource.adUrl;
        String videoTitle = videoSource.title;

        // When PlayerUtils.shouldUseExo returns true for KITKAT, the full constructor gets the
        // MediaConfig, title and ad URL. Otherwise the player is created from the plain URL, with
        // no title or ad.
        if (PlayerUtils.shouldUseExo(Build.VERSION_CODES.KITKAT)) {
            player = new AlphaVideoPlayer(this, videoPlayerContainer, videoSource.video, videoTitle, adUrl, this, this, startPos);
        } else {
            player = AlphaVideoPlayer.create(this, videoPlayerContainer, videoSource.video.getUrl(), startPos, null, this);
        }

        // The quality control is attached only when the current language has a high stream, and it
        // is given languageToggled so it knows which stream is playing.
        if(hasSelectableLanguage())
            player.getLayeredVideo().setQualityListener(this, languageToggled);

        // The activity becomes the fullscreen listener only when at least one language offers
        // downloads.
        if(hasDownloads())
            player.getLayeredVideo().setFullscreenListener(this);


        player.setPlayerListener(this);
        player.setVisibilityListener(null);

        // Lays the player out as if the system bars were hidden, with stable insets, so the video
        // can fill the screen.
        videoPlayerContainer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        lp.setMargins(0, 0, 0, 0);
        videoPlayerContainer.setLayoutParams(lp);

        // Controls are hidden while the language menu is filled from movieInfo, movieVideoId and
        // movie, then shown again.
        player.getLayeredVideo().hideControls();
        player.getLayeredVideo().getControlLayer().populateLanguages(movieInfo, movieVideoId, movie);
        player.getLayeredVideo().showControls();

        player.play();
    }


    @Override
    public void onPostSetup() {
        new AdmobAdTimer(this, 1000L, 1000L).start();
    }

    /**
     * Scans all languages and returns true if any has a non-empty downloads list. A null movie or
     * language list gives false.
     */
    private boolean hasDownloads() {
        boolean hasDownloads = false;
        if(movie != null && movie.getLanguages() != null) {
            for(int i=0; i<movie.getLanguages().size(); i++) {
                VideoLanguage lang = movie.getLanguages().get(i);
                if(lang.downloads != null) {
                    if(lang.downloads.size() > 0) {
                        AppUtils.logInfo("MoviePlayerOverlayActivity", "lang.downloadList.get(0) = " + lang.downloads.get(0));
                        hasDownloads = true;
                    }
                }
            }
        }

        return hasDownloads;
    }

    @Override
    public void onLayerChanged() {
        // Both lists are rebuilt on each call, so the dialog matches the current movie.
        mediaLinks = new ArrayList<>();
        languageList = new MaterialSimpleListAdapter(this);

        // Requires movie and its language list to be non-null.
        int languagesTotal = movie.getLanguages().size();
        AppUtils.logInfo("MoviePlayerOverlayActivity", "languagesTotal = " + languagesTotal);
        for (int i=0; i < languagesTotal; i++) {
            VideoLanguage lang = movie.getLanguages().get(i);
            // Each download adds one link and one item in the same step, which keeps the indexes
            // aligned. Example: language A with 2 downloads and B with 1 give items 0 to 2, and
            // item 2 maps to B's only link.
            for (int j=0; lang.downloads != null && j < lang.downloads.size(); j++) {
                QualityLabel mediaLink = lang.downloads.get(j);
                mediaLinks.add(mediaLink);
                languageList.add(new MaterialSimpleListItem.Builder(this).content(lang + " " + mediaLink.qualityKey).build());
            }
        }

        new MaterialDialog.Builder(this)
                .title(movieInfo.getTitle())
                .typeface(TvApplication.getTypeface(0), TvApplication.getTypeface(0))
                .adapter(languageList, null)
                .show();

        // This DOWNLOADSTART event is sent when the dialog opens and carries the video id; a later
        // selection sends another one with the item text.
        AnalyticsEventSender.sendEvent(AnalyticsCategory.DOWNLOAD,
                AnalyticsAction.DOWNLOADSTART, movieVideoId);
    }

    @Override
    public void onMaterialListItemSelected(MaterialDialog dialog, int which, MaterialSimpleListItem item) {
        AnalyticsEventSender.sendEvent(AnalyticsCategory.DOWNLOAD,
                AnalyticsAction.DOWNLOADSTART, languageList.getItem(which).getContent().toString());
        dialog.dismiss();
        // which is the position of the selected item, so mediaLinks.get(which) is its download URL
        // because onLayerChanged filled both lists together.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mediaLinks.get(which).qualityValue));
        // The file is saved in the public Downloads directory as "<title>: <item text>.mp4".
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,movieInfo.getTitle() + ": " + languageList.getItem(which) + ".mp4");
        request.allowScanningByMediaScanner();
        // The system shows a notification while the download runs and after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager manager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
        manager.enqueue(request);

        // After the request is enqueued, a dialog tells the user that the download has begun and
        // where to look for the file.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .typeface(TvApplication.getTypeface(0), TvApplication.getTypeface(0))
                .title("ვიდეოს გადმოწერა დაწყებულია")
                .content("დასრულებისას შეამოწმეთ \"Downloads\" ფოლდერი თქვენს სმარტფონში.");
        builder.show();
    }

    @Override
    public void onBackPressed() {
        // Releases the player before the back navigation closes the activity.
        if(player != null)
            player.release();
        super.onBackPressed();
    }

    /**
     * Player state changes, errors and size changes arrive here but are not acted on.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

    }

    @Override
    public void onPlayerError(Exception e) {

    }

    @Override
    public void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio) {

    }

    @Override
    public void onLanguageSelected(MovieVideo movieVideo, VideoLanguage lang) {
        // movieVideoId and movie are updated first, so the quality toggle, the language menu and
        // the next playVideo work on the chosen language.
        movieVideoId = lang.getVideoId();
        movie = movieVideo;
        AnalyticsEventSender.sendEvent(AnalyticsCategory.MOVIE, AnalyticsAction.SWITCHLANG, movieVideoId);
        // Reading the current position needs a player, so this expects playback to have been set
        // up.
        AppUtils.logInfo("MoviePlayerOverlayActivity", "onLangSelected : movieVideo = ["+movieVideo+"], lang = ["+lang+"], currentPosition = ["+player.getLayeredVideo().getCurrentPosition()+"]");
        // Fetches the new language's video by its id; MovieVideoSwitchListener receives the
        // result.
        MovieService.getMovieVideo(String.valueOf(lang.getVideoId()), new MovieVideoSwitchListener(MoviePlayerOverlayActivity.this));

    }
}
