package ge.myvideo.hlsstremreader.activities;

import android.view.View;

import az.myvideo.mobile.R;

import ge.myvideo.tv.library.core.AppUtils;
import ge.myvideo.tv.library.datatype.ChannelInfo;
import ge.myvideo.tv.library.models.VideoInfo;
import ge.myvideo.tv.library.models.VideoItem;
import ge.myvideo.tv.library.service.VideoCallback;

/**
 * Receives the video's details: fills the list with the info row, the uploader's row and the
 * related videos under a section title, then asks for the playable file.
 */
class VideoReceiveCallback implements VideoCallback {
    final VideoPlayerOverlayActivity activity;

    VideoReceiveCallback(VideoPlayerOverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecieveVideo(VideoItem video) {
        AppUtils.logInfo("VideoPlayerOverlayActivity", "onRecieveVideo videoId = " + video.getVideoId());
        activity.video = video;

        VideoInfo info = new VideoInfo();
        info.videoId = video.getVideoId();
        info.title = video.getFormattedTitle();
        info.views = video.getViews();
        info.date = video.getUploadDate();
        info.description = video.getDescription();
        info.imageUrl = video.getThumbnailBig();
        info.likeCount = String.valueOf(video.getLikeTotal());
        info.dislikeCount = String.valueOf(video.getDislikeTotal());
        info.liked = video.isUserHasLiked();
        info.disliked = video.isUserHasDisliked();
        info.favourite = video.isFavorite();
        info.likeUrl = video.getLikeAction();
        info.dislikeUrl = video.getDislikeAction();
        info.favouriteUrl = video.getFavoriteActionUrl();
        activity.userState = info;

        // The uploader's row: the user name doubles as the channel name; "null" leaves the
        // background colour and header image unset.
        ChannelInfo userInfo = new ChannelInfo(Integer.parseInt(video.getUserId()), video.userName, video.userName,
                "", "null", "null", video.userAvatar, 0, 0, 0);
        userInfo.setSubscribed(video.subscribed);
        activity.userInfo = userInfo;

        activity.addItem(info);
        activity.addItem(userInfo);
        if (video.related != null && !video.related.isEmpty()) {
            activity.addItem(activity.getString(R.string.videos));
            activity.addItems(activity.getItemCount(), video.related);
        }

        activity.loader.setVisibility(View.GONE);
        activity.resetLoadingState();
        activity.requestVideoFile(video.fileUrl);
    }
}
