/*
 * Fills the video info panel from a VideoInfo: counts, title, description with an expand toggle,
 * like, dislike and favourite buttons with state icons, and Facebook like, share and send widgets
 * for the video's link. Bind makes new listener objects that are given this presenter, and
 * registers one share callback with the shared CallbackManager. onUnbindViewHolder has the holder
 * drop its texts and listeners.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import az.myvideo.mobile.R;

import com.facebook.CallbackManager;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.LikeView;

import ge.myvideo.tv.library.models.VideoInfo;
import ge.myvideo.tv.library.util.UiUtils;

public class VideoInfoPresenter extends MVP.Presenter {

    /**
     * Package-private; the listener objects made in onBindViewHolder receive this presenter.
     */
    DetailedPresenterActions listener;

    public VideoInfoPresenter(DetailedPresenterActions listener, CallbackManager callbackManager) {
        this.listener = listener;
        this.callbackManager = callbackManager;
    }

    /**
     * Both share widgets register their callback here on every bind, so share results come back
     * through this manager.
     */
    CallbackManager callbackManager;

    /**
     * Inflates info_video without attaching it; the parent only supplies layout params.
     */
    @Override
    public MVP.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new VideoInfoPresenter$ViewHolder(inflater.inflate(R.layout.info_video, parent, false));
    }

    @Override
    public void onBindViewHolder(final MVP.ViewHolder viewHolder, Object item) {
        VideoInfoPresenter$ViewHolder holder = (VideoInfoPresenter$ViewHolder) viewHolder;

        final VideoInfo videoInfo = (VideoInfo) item;

        // "12 345" becomes 12345 before formatting; a null or non-numeric views string makes this
        // line throw.
        holder.setViews(UiUtils.formatCount(Integer.valueOf(videoInfo.views.replace(" ", ""))) + " " +
                holder.itemView.getContext().getResources().getString(R.string.views) + " ● " + videoInfo.date);
        holder.setLikes(videoInfo.likeCount);
        holder.setDislikes(videoInfo.dislikeCount);
        holder.setTitle(videoInfo.title);
        // TextUtils.isEmpty is true for null and for ""; then the expand button is hidden, and
        // tv_desc keeps the empty text that recycle left.
        if (!TextUtils.isEmpty(videoInfo.description)) {
            holder.tv_desc.setText(videoInfo.description);

            // One listener serves the expand button, description and title, so a tap on any of the
            // three has the same effect.
            VideoInfoExpandListener expandListener = new VideoInfoExpandListener(this, videoInfo, holder);
            holder.expand.setOnClickListener(expandListener);
            holder.tv_desc.setOnClickListener(expandListener);
            holder.tv_title.setOnClickListener(expandListener);
            holder.expand.setVisibility(View.VISIBLE);
        }
        else {
            holder.expand.setVisibility(View.GONE);
        }
        // New listener objects are made on every bind, each given this presenter.
        holder.ib_likes.setOnClickListener(new VideoInfoFirstActionListener(this));
        holder.ib_dislikes.setOnClickListener(new VideoInfoSecondActionListener(this));
        holder.ib_fav.setOnClickListener(new VideoInfoThirdActionListener(this));

        // Each icon is set in both branches, so a reused holder never keeps the previous video's
        // state.
        if (videoInfo.liked) holder.ib_likes.setImageResource(R.drawable.ic_like_active);
        else holder.ib_likes.setImageResource(R.drawable.ic_like);

        if (videoInfo.disliked) holder.ib_dislikes.setImageResource(R.drawable.ic_dislike_active);
        else holder.ib_dislikes.setImageResource(R.drawable.ic_dislike);

        if (videoInfo.favourite) holder.ib_fav.setImageResource(R.drawable.ic_fav_active);
        else holder.ib_fav.setImageResource(R.drawable.ic_fav);

        // The link is built from videoId and used for both the LikeView object and the shared
        // content.
        String videoURL = "http://www.videoportal.example/v/" + videoInfo.videoId;

        /* LIKE VIEW */
        holder.likeView.setObjectIdAndType(videoURL, LikeView.ObjectType.UNKNOWN);

        // A title over 20 characters is cut to its first 19: a 25-character title gives 19
        // characters, while one of exactly 20 is kept whole.
        String shareTitle = videoInfo.title.length() > 20 ? videoInfo.title.substring(0, 19) : videoInfo.title;

        ShareLinkContent linkContent = new ShareLinkContent.Builder()
                .setContentTitle(shareTitle)
                .setContentDescription(videoInfo.description)
                .setImageUrl(Uri.parse(videoInfo.imageUrl))
                .setContentUrl(Uri.parse(videoURL))
                .build();


        // The send and share buttons get the same content object.
        holder.sendButton.setShareContent(linkContent);
        holder.shareButton.setShareContent(linkContent);

        // One callback instance serves both buttons.
        VideoInfoShareCallback shareCallback = new VideoInfoShareCallback(this);

        holder.sendButton.registerCallback(callbackManager, shareCallback);
        holder.shareButton.registerCallback(callbackManager, shareCallback);

    }

    /**
     * Cast to this presenter's holder; recycle clears texts and click listeners.
     */
    @Override
    public void onUnbindViewHolder(MVP.ViewHolder viewHolder) {
        VideoInfoPresenter$ViewHolder holder = (VideoInfoPresenter$ViewHolder) viewHolder;
        holder.recycle();
    }
}
