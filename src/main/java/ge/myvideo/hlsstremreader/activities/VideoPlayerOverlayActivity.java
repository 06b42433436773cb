/*
 * Shows one video with its player on top and a list of video info, channel and video items below,
 * loading the video whose id arrives in the launch intent. If a cast session is connected, it
 * hands the video to the cast controller and finishes. The player area is a 1.8:1 strip in
 * portrait and fills the screen in landscape or fullscreen mode. Like, dislike, favourite and
 * subscribe each set a pending flag on the shared VideoInfo item and send a JSON request. Users
 * who are not logged in go to login with a request code, and onActivityResult maps that code back
 * to the same request.
 */
package ge.myvideo.hlsstremreader.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import az.myvideo.mobile.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.CallbackManager;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.libraries.cast.companionlibrary.cast.VideoCastManager;
import com.google.android.libraries.cast.companionlibrary.utils.Utils;

import ge.myvideo.hlsstremreader.alphaPlayer.AlphaVideoPlayer;
import ge.myvideo.hlsstremreader.alphaPlayer.PlayerListener;
import ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo.ControlBinder;
import ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo.LayerVisibilityListener;
import ge.myvideo.hlsstremreader.alphaPlayer.playback.MediaConfig;
import ge.myvideo.hlsstremreader.alphaPlayer.playback.StreamType;
import ge.myvideo.hlsstremreader.helpers.CastHelper;
import ge.myvideo.hlsstremreader.helpers.PlayerUtils;
import ge.myvideo.hlsstremreader.helpers.SnackBarUtils;
import ge.myvideo.hlsstremreader.presenters.DetailedPresenterActions;
import ge.myvideo.hlsstremreader.presenters.SectionTitlePresenter;
import ge.myvideo.hlsstremreader.presenters.UserActionListener;
import ge.myvideo.hlsstremreader.presenters.VideoInfoPresenter;
import ge.myvideo.hlsstremreader.presenters.VideoPresenter;
import ge.myvideo.hlsstremreader.presenters.VideoUserPresenter;
import ge.myvideo.tv.library.service.VideoService;
import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.datatype.ChannelInfo;
import ge.myvideo.tv.library.datatype.UserSession;
import ge.myvideo.tv.library.models.VideoInfo;
import ge.myvideo.tv.library.models.VideoItem;
import ge.myvideo.tv.library.util.JsonLoader;
import ge.myvideo.tv.library.helpers.AnalyticsEventSender;
import ge.myvideo.tv.library.helpers.EventAction;
import ge.myvideo.tv.library.helpers.EventCategory;
import ge.myvideo.tv.library.helpers.ScreenHelper;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoPlayerOverlayActivity extends BasePlayerOverlayActivity
		implements PlayerListener, LayerVisibilityListener, ControlBinder,
		DetailedPresenterActions, UserActionListener {
	/**
	 * Read from the launch intent in onCreate; videoId chooses what loadVideo fetches and labels
	 * the analytics events.
	 */
	String videoId;
	String videoThumbUrl;
	String videoTitle;
	@Bind(R.id.rootView)
	RelativeLayout rootView;
	@Bind(R.id.loader)
	FrameLayout loader;
	@Bind(R.id.maincont)
	FrameLayout maincont;
	@Bind(R.id.thumb)
	ImageView thumb;
	@Bind(R.id.video_frame)
	FrameLayout videoPlayerContainer;
	/**
	 * List items that the response methods change and then redraw through notifyRangeChanged at
	 * their list position.
	 */
	ChannelInfo userInfo;
	VideoInfo userState;
	/**
	 * Comes from the backstack_home extra; on back it makes the activity open MainActivity before
	 * closing.
	 */
	boolean fromBackstack = false;
	/**
	 * True while the high quality URL plays after a bindButton switch; it is also passed to the
	 * player's quality listener.
	 */
	boolean useSecondarySource = false;
	/**
	 * When true, every configuration change forces portrait.
	 */
	boolean orientationLocked = false;
	/**
	 * Shared by VideoInfoPresenter and onActivityResult, which forwards every activity result to
	 * it.
	 */
	CallbackManager callbackManager;
	/**
	 * State last applied by toggleFullscreen, kept apart from the orientation-driven onShow and
	 * onHide.
	 */
	private boolean fullscreenActive = false;
	VideoItem video;

	/**
	 * Passes only the thumbnail, id and formatted title; the full video is fetched again by
	 * loadVideo. The admobEnabled and backstack_home extras keep their defaults, so ads stay on
	 * and back closes normally.
	 */
	public static void start(final Context activity, final VideoItem item) {
		Intent i = new Intent(activity, VideoPlayerOverlayActivity.class);
		i.putExtra("thumbURL", item.getThumbnail());
		i.putExtra("videoID", item.getVideoId());
		i.putExtra("videoTitle", item.getFormattedTitle());
		activity.startActivity(i);

	}

	/**
	 * Maps each list item class to its presenter; callbackManager is created here so
	 * VideoInfoPresenter and onActivityResult share one instance.
	 */
	@Override
	public void setupPresenter() {
		registerItemType(VideoItem.class, new VideoPresenter());
		callbackManager = CallbackManager.Factory.create();
		registerItemType(VideoInfo.class, new VideoInfoPresenter(this,
				callbackManager));
		registerItemType(ChannelInfo.class, new VideoUserPresenter(this));
		registerItemType(String.class, new SectionTitlePresenter());
	}

	/**
	 * The input must be a VideoSource, or the cast throws. The choice comes from
	 * PlayerUtils.shouldUseExo with KITKAT as its argument. One branch gets the whole MediaConfig
	 * and the title; the other gets only the URL and a start position of 0.
	 */
	public AlphaVideoPlayer createPlayer(Object input) {
		VideoSource source = (VideoSource) input;
		return PlayerUtils.shouldUseExo(Build.VERSION_CODES.KITKAT) ? new AlphaVideoPlayer(this,
				videoPlayerContainer, source.video, videoTitle, "", this)
				: AlphaVideoPlayer.create(this,
						videoPlayerContainer, source.video.getUrl(), 0, this, this);
	}

	public void playVideo(VideoSource source) {
		// A request that arrives while the activity finishes is dropped, for example one that
		// follows the cast hand-off in onCreate.
		if (isFinishing()) {
			AppUtils
					.logInfo("VideoPlayerOverlayActivity",
							"Ativity is being finished, ignoring play request");
			return;
		}

		AppUtils.logInfo("VideoPlayerOverlayActivity",
				"Accepted play request, wait for it");
		// The old player is released and the container emptied before the new one is created, so
		// only one player occupies the container.
		if (player != null) {
			player.release();

		}

		videoPlayerContainer.removeAllViews();
		player = createPlayer(source);
		// Listeners are attached before play, so state changes and fullscreen events from the new
		// player reach this activity.
		player.setPlayerListener(this);
		player.getLayeredVideo().setFullscreenListener(new PlayerEventListener(this));
		if (adsEnabled) {
			player.play();
		}

		player.play();
		// Runs after creation because it works on the new player's layered video.
		refreshPlayer();
	}

	public void refreshPlayer() {

		// The quality switch is wired only when the video has a non-empty high quality URL; a
		// player must exist by then.
		if (video != null && video.getQualityHigh() != null
				&& !video.getQualityHigh().isEmpty()) {
			player.getLayeredVideo().setQualityListener(this,
					useSecondarySource);
		}
	}

	/**
	 * Height is the screen width divided by 1.8 and floored: a 1080 px wide screen gives a 600 px
	 * strip pinned to the top of the parent.
	 */
	public void setVideoLayoutSize() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int width = metrics.widthPixels;
		int layoutHeight = (int) Math.floor(width / 1.8f);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				width, layoutHeight);
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		maincont.setLayoutParams(params);
	}

	@Override
	public int getRecyclerViewId() {
		return R.id.base_srv;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_video_player;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binding must come before any use of loader, thumb or the containers further down.
		ButterKnife.bind(this);
		VideoCastManager castManager = VideoCastManager.getInstance();
		Intent i = getIntent();
		videoThumbUrl = i.getStringExtra("thumbURL");
		videoId = i.getStringExtra("videoID");
		videoTitle = i.getStringExtra("videoTitle");
		AppUtils.logInfo("VideoPlayerOverlayActivity",
				"onCreate() called with: videoTitle = ["
						+ videoTitle
						+ "]");
		fromBackstack = i.getBooleanExtra("backstack_home", false);
		// When casting, the cast controller gets the video id as custom data, start position 0 and
		// autoplay, and the activity finishes. The code below still runs, so later play requests
		// meet the isFinishing check in playVideo.
		if (castManager.isConnected()) {
			AnalyticsEventSender.sendEvent(EventCategory.CAST, EventAction.CASTVIDEO,
					videoId);

			JSONObject data = new JSONObject();
			try {
				data.put("videoID", videoId);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			castManager.startVideoCastControllerActivity(
					this,
					Utils.mediaInfoToBundle(
							CastHelper.buildMediaInfo("", "", "", 0,
									videoId, "video/mp4",
									videoThumbUrl,
									videoThumbUrl,
									new ArrayList<>(), data)),
					0, true, data);
			finish();

		}
		loader.setVisibility(View.VISIBLE);
		loadVideo(videoId);

		// Sets the layout for the orientation the activity starts in, because no configuration
		// change reports it.
		if (ScreenHelper.isLandscape(this)) {
			onShow();
		} else {
			onHide();
		}

		AnalyticsEventSender
				.sendEvent(EventCategory.VIDEO, EventAction.OPEN, videoId);
	}

	@Override
	public boolean shouldInitAds() {
		// Ads stay on unless the launcher passes admobEnabled=false; start never sets this extra.
		return getIntent().getBooleanExtra("admobEnabled", true);
	}

	@Override
	public void onPostSetup() {
		// Starts AutoNextTimer with a one-second duration and a one-second tick interval once
		// setup is done.
		new AutoNextTimer(this, 1000L, 1000L).start();

	}

	@Override
	String getScreenName() {
		return "Video Player Overlay Activity";
	}

	@Override
	protected void onDestroy() {
		// The player is released before the base teardown so it does not outlive the activity.
		if (player != null) {
			player.release();

		}
		super.onDestroy();
	}

	@Override
	public void onShow() {
		// Acts only in landscape: it hides the list, lays the video out edge to edge behind the
		// navigation bar, and rewires the quality listener.
		if (ScreenHelper.isLandscape(this)) {
			getSuperRecyclerView().getRecyclerView().setVisibility(View.INVISIBLE);
			videoPlayerContainer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			maincont.setLayoutParams(
					new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			params.setMargins(0, 0, 0, 0);
			rootView.setLayoutParams(
					params);
			refreshPlayer();

		}
	}

	public boolean isOrientationLocked() {
		return orientationLocked;
	}

	public void toggleFullscreen() {
		// Flips between fullscreen and the portrait strip without checking orientation. Entering
		// only resizes views; leaving also resets the system UI flags on the window and the
		// container.
		if (!fullscreenActive) {

			getSuperRecyclerView().getRecyclerView().setVisibility(View.INVISIBLE);
			maincont.setLayoutParams(
					new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			params.setMargins(0, 0, 0, 0);
			rootView.setLayoutParams(
					params);
			fullscreenActive = true;
		} else {
			getSuperRecyclerView().getRecyclerView().setVisibility(View.VISIBLE);


			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
			videoPlayerContainer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
			setVideoLayoutSize();
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			params.setMargins(0, 0, 0, 0);
			rootView.setLayoutParams(
					params);
			fullscreenActive = false;
		}
	}

	@Override
	public void onHide() {
		// Acts only in portrait: it restores the list and the 1.8:1 strip, and redraws the player
		// controls when a player exists.
		if (!ScreenHelper.isLandscape(this)) {
			getSuperRecyclerView().getRecyclerView().setVisibility(View.VISIBLE);

			videoPlayerContainer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
			setVideoLayoutSize();
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			params.setMargins(0, 0, 0, 0);
			rootView.setLayoutParams(
					params);
			if (player != null) {
				player.getLayeredVideo().refreshControls();
			}
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// With the lock set, any change forces portrait; otherwise either orientation only redraws
		// the player controls.
		if (orientationLocked) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			if (player != null) {
				player.getLayeredVideo().refreshControls();
			}
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			if (player != null) {
				player.getLayeredVideo().refreshControls();
			}
		}
	}

	@Override
	public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
		// When playback ends, the screen returns to portrait and the video is rewound to 0 and
		// paused, so the controls show a stopped video at the start.
		if (playbackState == ExoPlayer.STATE_ENDED) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			player.getLayeredVideo().seekTo(0);
			player.getLayeredVideo().pause();
			player.getLayeredVideo().refreshControls();
		}
	}

	@Override
	public void onPlayerError(Exception error) {
		SnackBarUtils.showSnack(rootView,
				getString(R.string.exo_error));
	}

	@Override
	public void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio) {

	}

	@Override
	public void onAvatarClick(ChannelInfo userInfo) {
		AppUtils
				.logInfo("VideoPlayerOverlayActivity",
						"onAvatarClicked:itemUserInfo.getUserId() = " + userInfo.getUserId());
		// Pauses rather than releases, so the player survives the trip to the channel screen; it
		// assumes a player already exists.
		player.pause();
		VideoChannelBrowserOverlayActivity.start(this, userInfo);
	}

	@Override
	protected void onStop() {
		// Pauses before the base onStop so playback never continues while the activity is not
		// visible.
		if (player != null) {
			player.pause();
		}
		super.onStop();
	}

	@Override
	public void onSubscribeClick(ChannelInfo userInfo) {
		// Ignored while a subscribe request is pending. A logged-out user is sent to login, and
		// code 1505 replays the subscribe on success.
		if (!userState.subscribePending) {
			if (UserSession.isLoggedIn()) {
				requestSubscribe();
			} else {
				LoginActivity.startForResult(this,
						1505);
			}
		}
	}

	public void requestSubscribe() {
		// The pending flag is set before sending, so taps during the request are ignored by
		// onSubscribeClick.
		userState.subscribePending = true;
		JsonLoader.loadJson(video.streamUrl, 2,
				60, new SubscribeResponseHandler(this));
	}

	@Override
	public void onThirdAction() {
		// The third action is favourite: ignored while a favourite request is pending, and login
		// code 1504 replays it.
		if (!userState.favouritePending) {
			if (UserSession.isLoggedIn()) {
				requestFavourite();
			} else {
				LoginActivity.startForResult(this,
						1504);
			}
		}
	}

	public void requestFavourite() {
		// Set before the request so repeated taps are ignored until setFavourite or
		// resetFavouritePending clears it.
		userState.favouritePending = true;
		JsonLoader.loadJson(userState.favouriteUrl, 2,
				60, new FavoriteResponseHandler(this));
	}

	/**
	 * actionEnum sets the rating state: 1 is liked, 2 is disliked, 3 or 4 is neither, and any
	 * other value keeps the flags but still updates the counts. For example, (10, 2, 1) shows 10
	 * and 2 with like set and dislike cleared. Afterwards the row is redrawn and ratingPending is
	 * cleared, so like and dislike taps are accepted again.
	 */
	void updateLikeCounts(int likes, int dislikes, int actionEnum) {
		userState.likeCount = String.valueOf(likes);
		userState.dislikeCount = String.valueOf(dislikes);
		switch (actionEnum) {
			case 1:
				userState.liked = true;
				userState.disliked = false;
				break;
			case 2:
				userState.disliked = true;
				userState.liked = false;
				break;
			case 3:
			case 4:
				userState.disliked = false;
				userState.liked = false;
				break;
			default:
				break;
		}
		notifyRangeChanged(getItems().indexOf(userState),
				1);
		userState.ratingPending = false;
	}

	public void setSubscribed(int subscribed) {
		// Only 1 counts as subscribed and any other value unsubscribes. The value is written to
		// both the video and the channel item, and only the channel row is redrawn.
		video.subscribed = subscribed == 1;
		userInfo.setSubscribed(video.subscribed);
		notifyRangeChanged(getItems().indexOf(userInfo),
				1);
	}

	public void setFavourite(int actionEnum) {
		// Only actionEnum 1 marks a favourite. Both branches clear favouritePending, so a new
		// favourite tap is accepted afterwards.
		userState.favourite = (actionEnum == 1);
		if (userState.favourite) {
			clearFavouritePending();
		} else {
			resetFavouritePending();
		}
		notifyRangeChanged(getItems().indexOf(userState),
				1);
	}

	private void clearFavouritePending() {
		userState.favouritePending = false;
	}

	public void resetFavouritePending() {
		userState.favouritePending = false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result goes to the callback manager first. On RESULT_OK, login codes 1502 to 1505
		// replay the like, dislike, favourite or subscribe that needed the login; any other result
		// drops it.
		callbackManager.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 1502:
					requestLike();
					break;
				case 1503:
					requestDislike();
					break;
				case 1504:
					requestFavourite();
					break;
				case 1505:
					requestSubscribe();
					break;
			}
		}
	}

	@Override
	public void onSecondAction() {
		// The second action is dislike. It shares ratingPending with like, so neither is sent
		// while either is in flight; login code 1503 replays it.
		if (!userState.ratingPending) {
			if (UserSession.isLoggedIn()) {
				requestDislike();
			} else {
				LoginActivity.startForResult(this,
						1503);
			}
		}
	}

	@Override
	public void onFirstAction() {
		// The first action is like, guarded by the same ratingPending flag; login code 1502
		// replays it after login.
		if (!userState.ratingPending) {
			if (UserSession.isLoggedIn()) {
				requestLike();
			} else {
				LoginActivity.startForResult(this,
						1502);
			}
		}
	}

	public void requestLike() {
		// Set before sending so both rating actions stay blocked until updateLikeCounts clears the
		// flag.
		userState.ratingPending = true;
		JsonLoader.loadJson(userState.likeUrl, 2,
				60, new LikeResponseHandler(this));
	}

	public void requestDislike() {
		// Uses the same ratingPending flag as requestLike, so a like and a dislike can never be in
		// flight together.
		userState.ratingPending = true;
		JsonLoader.loadJson(userState.dislikeUrl, 2,
				60, new DislikeResponseHandler(this));
	}

	@Override
	public void onEventReceived(MVP.ViewHolder vh, Object item) {
		// Tapping a video item opens a new instance of this activity for it; other item types are
		// ignored here.
		if (item instanceof VideoItem) {
			VideoItem clickedItem = (VideoItem) item;
			start(this, clickedItem);
		}
	}

	public void loadVideo(String videoId) {
		// Resets and reloads the list, then shows the thumbnail in the player area while
		// VideoService fetches the video for VideoReceiveCallback.
		refresh();
		loadIfEmpty();
		Glide.with(TvApplication.getAppContext())
				.load(videoThumbUrl)
				.into(thumb);
		VideoService.getVideo(videoId, new VideoReceiveCallback(
				this));
	}

	@Override
	public void onBackPressed() {
		// In landscape with a player, back only leaves fullscreen by switching to sensor portrait,
		// exiting control-layer fullscreen and restoring the portrait layout. The activity stays
		// open.
		if (player != null && ScreenHelper.isLandscape(this)) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
			player.getLayeredVideo().getControlLayer().exitFullscreen();
			player.getLayeredVideo().refreshControls();
			onHide();
		} else {
			// Otherwise the activity closes: when opened with backstack_home it first starts
			// MainActivity, and in the other case it releases the player first.
			if (fromBackstack) {
				Intent mainIntent = new Intent(this, MainActivity.class);
				startActivity(mainIntent);
				finish();
			} else {
				if (player != null) {
					player.release();
				}

			}
			super.onBackPressed();
		}
	}

	public void requestVideoFile(String fileUrl) {
		// Fetches the file description as JSON; VideoFileResponseHandler handles the reply.
		JsonLoader.loadJson(fileUrl, 2,
				3600, new VideoFileResponseHandler(this));
	}

	@Override
	public void bindButton(ImageButton button) {
		// Toggles between the low and high quality URLs and replays from the start, since no
		// position is passed. The flag flips before playVideo, so its refreshPlayer call sees the
		// new value.
		if (useSecondarySource) {
			useSecondarySource = false;
			playVideo(new VideoSource("", new MediaConfig(video.getQualityLow(), StreamType.MP4), null));
		} else {
			useSecondarySource = true;
			playVideo(new VideoSource("", new MediaConfig(video.getQualityHigh(), StreamType.MP4), null));
		}
	}
}
