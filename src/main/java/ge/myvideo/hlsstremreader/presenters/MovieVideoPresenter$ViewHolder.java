/*
 * Holds one video card and draws its text, thumbnail and a row of language chips. The constructor
 * binds the views, sets typefaces and keeps the text views from taking focus in touch mode. On
 * each bind the presenter calls the setters and loadThumbnail, then either setLanguages or
 * clearLanguages. Tapping a chip passes the stored video and that chip's language to the listener
 * given to setLanguages. clear blanks the text and image on unbind.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import az.myvideo.mobile.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ge.myvideo.hlsstremreader.alphaPlayer.LanguageSelectListener;
import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.datatype.MovieVideo;
import ge.myvideo.tv.library.datatype.VideoLanguage;
import ge.myvideo.tv.library.util.UiUtils;

import java.util.List;

class MovieVideoPresenter$ViewHolder extends MVP.ViewHolder implements View.OnClickListener {
        @Bind(R.id.thumbnail)
        ImageView     thumbnail;
        @Bind(R.id.title)
        TextView      title;
        @Bind(R.id.tv_duration)
        TextView      tv_duration;
        @Bind(R.id.tv_views)
        TextView      tv_views;
        @Bind(R.id.subTitle)
        TextView      subTitle;
        @Bind(R.id.langsContainer)
        LinearLayout  langsContainer;
        /**
         * Kept from setLanguages so that onClick can map a chip's tag back to its language.
         */
        private List<VideoLanguage> languages;
        /**
         * Set by the presenter only when the video has languages; onClick passes it to the
         * listener.
         */
        MovieVideo    video;
        private LanguageSelectListener listener;
        int           selectedLang;
        int           defaultColor;

        public MovieVideoPresenter$ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            title.setTypeface(TvApplication.getTypeface(0));
            tv_duration.setTypeface(TvApplication.getTypeface(0));
            tv_views.setTypeface(TvApplication.getTypeface(0));
            subTitle.setTypeface(TvApplication.getTypeface(0));
            tv_views.setFocusableInTouchMode(false);
            subTitle.setFocusableInTouchMode(false);
            title.setFocusableInTouchMode(false);
            tv_duration.setFocusableInTouchMode(false);
            defaultColor = Color.parseColor("#414141");
            selectedLang = -1;
        }

        public void setLanguages(List<VideoLanguage> languages, LanguageSelectListener listener) {
            this.languages = languages;
            this.listener = listener;
            // Removing earlier chips first keeps a reused card from stacking chips from previous
            // binds.
            clearLanguages();
            // An empty list leaves the container empty; a null list throws at size().
            if (languages.size() > 0) {
                for (int i = 0; i < languages.size(); i++) {
                    // Inflating with a null root drops the item layout's own layout params, so
                    // size and margin are supplied through params below.
                    final View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.cardview_movie_video_lang_item, null);
                    TextView lang = (TextView) view.findViewById(R.id.tv_lang);
                    lang.setText(languages.get(i).getLangKey());
                    // The tag holds the chip's position in the list; a tap hands that language on.
                    lang.setTag(i);
                    lang.setOnClickListener(this);
                    // Each chip is a 25 dp square, converted to pixels by UiUtils, with a 7 dp gap
                    // on its left.
                    int size = UiUtils.dpToPx(25, itemView.getContext());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                    params.setMargins(UiUtils.dpToPx(7, itemView.getContext()), 0, 0, 0);
                    langsContainer.addView(view, params);

                }
            }
        }

        @Override
        public void onClick(View chip) {
            // The tag is unboxed and used as the index into the stored list; for example, a tap on
            // the third chip sends languages.get(2).
            listener.onLanguageSelected(video, languages.get((Integer) chip.getTag()));
        }

        public void clearLanguages() {
            langsContainer.removeAllViews();
        }

        public void setTitle(String title) {
            this.title.setText(title);
        }

        public void setSubTitle(String subTitle) {
            this.subTitle.setText(subTitle);
            this.subTitle.setVisibility(View.VISIBLE);
        }


        public void setViews(String views) {
            tv_views.setText(views);
        }


        public void setDuration(String duration) {
            tv_duration.setText(duration);
        }


        protected void loadThumbnail(String url) {
            // Glide loads the URL into the thumbnail, shows the wide placeholder while loading and
            // on failure, and caches both the source and resized images on disk.
            Glide.with(TvApplication.getAppContext())
                    .load(url)
                    .placeholder(R.drawable.placeholder_wide)
                    .error(R.drawable.placeholder_wide)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(thumbnail);
        }


        /**
         * Language chips are kept; the next bind removes them.
         */
        public void clear() {
            title.setText("");
            tv_duration.setText("");
            tv_views.setText("");
            subTitle.setText("");
            thumbnail.setImageDrawable(null);
        }
    }
