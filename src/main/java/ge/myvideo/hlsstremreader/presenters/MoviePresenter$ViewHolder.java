/*
 * Holds the views of one movie card and fills or empties them. The constructor binds the fields
 * and sets the typefaces. The title setters and loadCover fill the card during a bind, and clear
 * cancels the image request and blanks the card on unbind.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import az.myvideo.mobile.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ge.myvideo.tv.library.core.TvApplication;

class MoviePresenter$ViewHolder extends MVP.ViewHolder {
        @Bind(R.id.movieCover)
        ImageView movieCover;
        @Bind(R.id.titleLocalized)
        TextView  titleLocalized;
        @Bind(R.id.titleOriginal)
        TextView  titleOriginal;

        public MoviePresenter$ViewHolder(View itemView) {
            super(itemView);
            // Binding must come before the typeface calls, because those calls use the bound
            // fields.
            ButterKnife.bind(this, itemView);
            titleLocalized.setTypeface(TvApplication.getTypeface(0));
            titleOriginal.setTypeface(TvApplication.getTypeface(0));
        }

        /**
         * Does nothing when the field is null, as it is after the binder's unbind. The localized
         * title is limited to one line.
         */
        public void setTitleLocalized(String titleLocalized) {
            if (this.titleLocalized != null) {
                this.titleLocalized.setText(titleLocalized);
                this.titleLocalized.setMaxLines(1);
            }
        }

        public void setTitleOriginal(String titleOriginal) {
            if (this.titleOriginal != null) {
                this.titleOriginal.setText(titleOriginal);
                this.titleOriginal.setMaxLines(2);
            }
        }

        protected void loadCover(String url) {
            Glide.with(TvApplication.getAppContext())
                    .load(url)
                    .placeholder(R.drawable.placeholder_tall)
                    .error(R.drawable.placeholder_tall)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(movieCover);
        }

        public void clear() {
            // Cancelling the Glide request first keeps a late load from drawing an old cover into
            // a reused card.
            Glide.clear(movieCover);
            movieCover.setImageDrawable(null);
            titleLocalized.setText("");
            titleOriginal.setText("");
        }
    }
