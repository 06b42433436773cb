/*
 * Creates and fills big video cards from ItemFeaturedVideo items: it inflates cardview_video_big,
 * then on bind sets the unescaped title, a views-and-date line, the formatted duration and the
 * thumbnail. onUnbindViewHolder hands the reset to the holder's recycle. The item must be an
 * ItemFeaturedVideo and its view count must parse as an int, or bind throws.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import az.myvideo.mobile.R;

import ge.myvideo.tv.library.models.ItemFeaturedVideo;
import ge.myvideo.tv.library.util.UiUtils;

public class VideoBigPresenter extends MVP.Presenter {


    @Override
    public MVP.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return inflateViewHolder(parent);
    }

    public VideoBigPresenter$ViewHolder inflateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new VideoBigPresenter$ViewHolder(inflater.inflate(R.layout.cardview_video_big, parent, false));
    }

    @Override
    public void onBindViewHolder(MVP.ViewHolder viewHolder, Object item) {
        // Cast first; a wrong item type throws ClassCastException before the holder is touched.
        ItemFeaturedVideo featuredVideo = (ItemFeaturedVideo) item;
        VideoBigPresenter$ViewHolder holder = (VideoBigPresenter$ViewHolder) viewHolder;
        // Titles may arrive escaped twice: "A &amp;amp; B" becomes "A &amp; B" after fromHtml, and
        // "A & B" after the replace.
        holder.setTitle(Html.fromHtml(featuredVideo.getTitle()).toString().replace("&amp;", "&"));
        // Spaces are stripped so a grouped count parses: "12 345" becomes "12345", which is 12345;
        // an empty or non-numeric string makes Integer.valueOf throw NumberFormatException.
        String views = featuredVideo.getViews().replace(" ", "");
        // Builds "count views ● date", with the count shaped by UiUtils.formatCount and "views"
        // taken from the localized string resource.
        holder.setInfo(UiUtils.formatCount(Integer.valueOf(views)) + " " +
                holder.itemView.getContext().getResources().getString(R.string.views) + " ● " +
                featuredVideo.getDate());
        // getDuration is passed as seconds to UiUtils.formatSeconds, and the result fills the
        // duration view.
        holder.setDuration(UiUtils.formatSeconds(featuredVideo.getDuration()));
        String thumbUrl = featuredVideo.getThumbUrl();

        holder.loadThumb(thumbUrl);
    }

    /**
     * Cast to this presenter's holder so its recycle can run.
     */
    @Override
    public void onUnbindViewHolder(MVP.ViewHolder viewHolder) {
        VideoBigPresenter$ViewHolder holder = (VideoBigPresenter$ViewHolder) viewHolder;
        holder.recycle();
    }
}
