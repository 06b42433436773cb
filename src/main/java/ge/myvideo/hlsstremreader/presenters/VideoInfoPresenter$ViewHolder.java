/*
 * Holds the views of the video info panel and offers setters for title and counts. The constructor
 * binds all views, sets typeface 0 on title and views and gives the LikeView its button style,
 * once per holder. VideoInfoPresenter writes the public fields directly and sets click listeners
 * on the buttons; recycle clears the texts and those listeners.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import az.myvideo.mobile.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.share.widget.LikeView;
import com.facebook.share.widget.SendButton;
import com.facebook.share.widget.ShareButton;

import ge.myvideo.tv.library.core.TvApplication;

class VideoInfoPresenter$ViewHolder extends MVP.ViewHolder {

    /**
     * tv_title, tv_desc and expand are public; the other fields are package-private, and the
     * presenter in this package reaches them too.
     */
    @Bind(R.id.et_title) public TextView tv_title;
    @Bind(R.id.tv_desc)
    public TextView tv_desc;

    @Bind(R.id.tv_likes)
    TextView tv_likes;
    @Bind(R.id.tv_views)
    TextView tv_views;
    @Bind(R.id.tv_dislikes)
    TextView tv_dislikes;

    @Bind(R.id.expand)
    public ImageButton expand;
    @Bind(R.id.ib_likes)
    ImageButton ib_likes;
    @Bind(R.id.ib_dislikes)
    ImageButton ib_dislikes;
    @Bind(R.id.ib_fav)
    ImageButton ib_fav;

    /**
     * Facebook widgets; the presenter gives them their object id, share content and callbacks on
     * each bind.
     */
    @Bind(R.id.likeView)
    LikeView likeView;

    @Bind(R.id.shareButton)
    ShareButton shareButton;

    @Bind(R.id.sendButton)
    SendButton sendButton;

    public VideoInfoPresenter$ViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        tv_title.setTypeface(TvApplication.getTypeface(0));
        tv_views.setTypeface(TvApplication.getTypeface(0));

        // Sets the LikeView style once here instead of on every bind.
        likeView.setLikeViewStyle(LikeView.Style.BUTTON);
    }

    public void setTitle(String text) {
        tv_title.setText(text);
    }

    public void setLikes(String text) {
        tv_likes.setText(text);
    }

    public void setViews(String text) {
        tv_views.setText(text);
    }

    public void setDislikes(String text) {
        tv_dislikes.setText(text);
    }

    /**
     * Images, expand visibility and share content are not reset here; onBindViewHolder sets each
     * of them on every bind.
     */
    public void recycle() {
        tv_title.setText("");
        tv_likes.setText("");
        tv_views.setText("");
        tv_desc.setText("");
        tv_dislikes.setText("");

        // Removing listeners drops the objects made at bind time for the previous item, so a tap
        // on a reused panel cannot act on the old video.
        expand.setOnClickListener(null);
        tv_desc.setOnClickListener(null);
        tv_title.setOnClickListener(null);
        ib_fav.setOnClickListener(null);
        ib_dislikes.setOnClickListener(null);
        ib_likes.setOnClickListener(null);
    }
}
