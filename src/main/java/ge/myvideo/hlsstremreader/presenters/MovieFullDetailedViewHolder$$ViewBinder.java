/*
 * Wires the sixteen views of the full details card into a MovieFullDetailedViewHolder. bind takes
 * each view from the source by id, casts it to the type of the matching field and assigns it.
 * unbind sets the same sixteen fields to null, so the holder drops its references to the view
 * tree. The lookups run one after another, and the first one that throws stops the rest, so the
 * later fields stay unset.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import az.myvideo.mobile.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.facebook.share.widget.LikeView;
import com.facebook.share.widget.SendButton;
import com.facebook.share.widget.ShareButton;

public class MovieFullDetailedViewHolder$$ViewBinder<T extends MovieFullDetailedViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    // Each lookup throws if the id is missing or the view has the wrong type, and its message
    // names the quoted field.
    target.movieCover = finder.castView((View) finder.findRequiredView(source, R.id.movieCover, "field 'movieCover'"), R.id.movieCover, "field 'movieCover'");
    target.titleLocalized = finder.castView((View) finder.findRequiredView(source, R.id.titleLocalized, "field 'titleLocalized'"), R.id.titleLocalized, "field 'titleLocalized'");
    target.titleOriginal = finder.castView((View) finder.findRequiredView(source, R.id.titleOriginal, "field 'titleOriginal'"), R.id.titleOriginal, "field 'titleOriginal'");
    target.tv_imdb = finder.castView((View) finder.findRequiredView(source, R.id.tv_imdb, "field 'tv_imdb'"), R.id.tv_imdb, "field 'tv_imdb'");
    target.tv_year = finder.castView((View) finder.findRequiredView(source, R.id.tv_year, "field 'tv_year'"), R.id.tv_year, "field 'tv_year'");
    // The description field is looked up by id et_description; this is the only field whose name
    // differs from its id.
    target.tv_description = finder.castView((View) finder.findRequiredView(source, R.id.et_description, "field 'tv_description'"), R.id.et_description, "field 'tv_description'");
    target.iv_indicator_imdb = finder.castView((View) finder.findRequiredView(source, R.id.iv_indicator_imdb, "field 'iv_indicator_imdb'"), R.id.iv_indicator_imdb, "field 'iv_indicator_imdb'");
    target.tv_likes = finder.castView((View) finder.findRequiredView(source, R.id.tv_likes, "field 'tv_likes'"), R.id.tv_likes, "field 'tv_likes'");
    target.tv_dislikes = finder.castView((View) finder.findRequiredView(source, R.id.tv_dislikes, "field 'tv_dislikes'"), R.id.tv_dislikes, "field 'tv_dislikes'");
    target.ib_likes = finder.castView((View) finder.findRequiredView(source, R.id.ib_likes, "field 'ib_likes'"), R.id.ib_likes, "field 'ib_likes'");
    target.ib_dislikes = finder.castView((View) finder.findRequiredView(source, R.id.ib_dislikes, "field 'ib_dislikes'"), R.id.ib_dislikes, "field 'ib_dislikes'");
    target.ib_fav = finder.castView((View) finder.findRequiredView(source, R.id.ib_fav, "field 'ib_fav'"), R.id.ib_fav, "field 'ib_fav'");
    // The three share widgets are cast to LikeView, ShareButton and SendButton, so the views at
    // these ids must be of those classes.
    target.likeView = finder.castView((View) finder.findRequiredView(source, R.id.likeView, "field 'likeView'"), R.id.likeView, "field 'likeView'");
    target.shareButton = finder.castView((View) finder.findRequiredView(source, R.id.shareButton, "field 'shareButton'"), R.id.shareButton, "field 'shareButton'");
    target.sendButton = finder.castView((View) finder.findRequiredView(source, R.id.sendButton, "field 'sendButton'"), R.id.sendButton, "field 'sendButton'");
    // details_container is cast to RelativeLayout to match its field type.
    target.details_container = finder.castView((View) finder.findRequiredView(source, R.id.details_container, "field 'details_container'"), R.id.details_container, "field 'details_container'");
  }

  @Override public void unbind(T target) {
    // unbind only drops the holder's references; it leaves alone the listeners and share callbacks
    // that were set on these views.
    target.movieCover = null;
    target.titleLocalized = null;
    target.titleOriginal = null;
    target.tv_imdb = null;
    target.tv_year = null;
    target.tv_description = null;
    target.iv_indicator_imdb = null;
    target.tv_likes = null;
    target.tv_dislikes = null;
    target.ib_likes = null;
    target.ib_dislikes = null;
    target.ib_fav = null;
    target.likeView = null;
    target.shareButton = null;
    target.sendButton = null;
    target.details_container = null;
  }
}
