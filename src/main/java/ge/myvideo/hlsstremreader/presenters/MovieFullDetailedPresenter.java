/*
 * Fills the full movie details card and wires its actions. onBindViewHolder copies the Movie's
 * texts, like counts and cover into a MovieFullDetailedViewHolder. It then sets listeners and
 * active or plain icons on the like, dislike and favourite buttons, points the LikeView at a page
 * address built from the movie id, and gives the ShareButton and SendButton one link content and
 * one callback. The CallbackManager from the constructor is passed to both share buttons.
 * onUnbindViewHolder only calls clear() on the holder.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import az.myvideo.mobile.R;

import com.facebook.CallbackManager;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.LikeView;

import ge.myvideo.tv.library.datatype.Movie;

public class MovieFullDetailedPresenter extends MVP.Presenter {

    /**
     * Actions listener from the constructor; this class only stores it.
     */
    DetailedPresenterActions listener;

    @Override
    public MVP.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new MovieFullDetailedViewHolder(inflater.inflate(R.layout.cardview_movie_full_details, parent, false));
    }


    CallbackManager callbackManager;

    public MovieFullDetailedPresenter(DetailedPresenterActions _actions, CallbackManager _callbackManager){
        listener = _actions;
        callbackManager = _callbackManager;
    }


    @Override
    public void onBindViewHolder(MVP.ViewHolder viewHolder, Object item) {
        final Movie movie = (Movie) item;
        MovieFullDetailedViewHolder holder = (MovieFullDetailedViewHolder)viewHolder;

        holder.setTitleLocalized(movie.getTitle());
        holder.setTitleOriginal(movie.getSubtitle());
        holder.setImdbRating(movie.getImdbRating());
        holder.setYear(movie.getYear());
        holder.setDescription(movie.getDescription());
        holder.loadMovieCover(movie.getScreenPath());
        // Concatenating with "" turns each total into text, so a total of 42 shows as "42".
        holder.tv_likes.setText(""+movie.likeTotal);
        holder.tv_dislikes.setText(""+movie.dislikeTotal);



        // New listeners are made on every bind, and each one holds this presenter.
        holder.ib_likes.setOnClickListener(new MovieFullDetailedFirstActionListener(this));
        holder.ib_dislikes.setOnClickListener(new MovieFullDetailedSecondActionListener(this));
        holder.ib_fav.setOnClickListener(new MovieFullDetailedThirdActionListener(this));


        // Each icon is set in both branches, so a recycled holder never keeps the previous movie's
        // like, dislike or favourite state.
        if(movie.isUserHasLiked()){
            holder.ib_likes.setImageResource(R.drawable.ic_like_active);
        }else{
            holder.ib_likes.setImageResource(R.drawable.ic_like);
        }

        if( movie.isUserHasDisliked() ){
            holder.ib_dislikes.setImageResource(R.drawable.ic_dislike_active);
        }else{
            holder.ib_dislikes.setImageResource(R.drawable.ic_dislike);
        }

        if( movie.isFavorite() ){
            holder.ib_fav.setImageResource(R.drawable.ic_fav_active);
        }else{
            holder.ib_fav.setImageResource(R.drawable.ic_fav);
        }


        String pageToBeShared = "http://www.moviesite.example/movies/"+movie.getId();

        holder.likeView.setObjectIdAndType(pageToBeShared, LikeView.ObjectType.UNKNOWN);

        // Long titles are cut down for the shared link
        String shareTitle = movie.getTitle();
        // Example: a 25-character title is cut to its first 19 characters, and a title of exactly
        // 20 characters is kept whole.
        if(shareTitle.length()>20){
            shareTitle = movie.getTitle().substring(0,19);
        }

        ShareLinkContent shareContent = new ShareLinkContent.Builder()
                .setContentTitle(shareTitle)
                .setContentDescription(movie.getDescription())
                .setImageUrl(Uri.parse(movie.getScreenPath()))
                .setContentUrl(Uri.parse(pageToBeShared)).build();

        holder.sendButton.setShareContent(shareContent);
        holder.shareButton.setShareContent(shareContent);

        // One callback object serves both buttons, and both register it with the same
        // CallbackManager.
        MovieFullDetailedShareCallback shareCallback = new MovieFullDetailedShareCallback(this);
        holder.sendButton.registerCallback(callbackManager, shareCallback);

        holder.shareButton.registerCallback(callbackManager, shareCallback);

    }


    @Override
    public void onUnbindViewHolder(MVP.ViewHolder viewHolder) {
        MovieFullDetailedViewHolder vh = (MovieFullDetailedViewHolder) viewHolder;
        vh.clear();
    }

}// class : MovieFullDetailedPresenter
