/*
 * Holds one TV program card and styles it from the program's state. The constructor binds the
 * views, reads the transparent color resource and makes the card focusable. After the presenter
 * sets the texts, bindProgram resets the enabled state and text colors and then picks one of three
 * looks. clear only blanks the texts.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import az.myvideo.mobile.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.datatype.Program;

class TvProgramPresenter$ViewHolder extends MVP.ViewHolder {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.subtitle)
        TextView subtitle;
        @Bind(R.id.cardView)
        CardView cardView;
        int transparentColor;

        public TvProgramPresenter$ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read once per holder, so every bind reuses the same color value.
            transparentColor = itemView.getResources().getColor(R.color.transparent_color);

            title.setTypeface(TvApplication.getTypeface(0));
            subtitle.setTypeface(TvApplication.getTypeface(0));

            cardView.setFocusableInTouchMode(true);
            cardView.setFocusable(true);
        }

        public void setTitle(String title) {
            this.title.setText(title);
        }

        public void setSubtitle(String subtitle) {
            this.subtitle.setText(subtitle);
        }

        public void clear() {
            setTitle("");
            setSubtitle("");
        }

        public void bindProgram(Program program) {

            // Everything is reset first because the holder is reused; otherwise a card disabled
            // for an earlier program would stay disabled.
            itemView.setEnabled(true);

            title.setTextColor(Color.BLACK);
            int textColor = Color.parseColor("#FF78787B");
            subtitle.setTextColor(Color.GRAY);

            // A set reminder takes priority over airing status: the card turns red with white text
            // whatever the status is.
            if (program.getReminderSet()) {
                cardView.setCardBackgroundColor(Color.RED); // reminder set
                title.setTextColor(Color.WHITE);
                subtitle.setTextColor(Color.WHITE);
            } else if (program.getAiringStatus() != 3 && program.getAiringStatus() != 4) {
                cardView.setCardBackgroundColor(transparentColor);
            } else {
                // airing statuses 3 and 4 are shown greyed out and disabled
                itemView.setEnabled(false);
                cardView.setCardBackgroundColor(transparentColor);

                title.setTextColor(textColor);
                subtitle.setTextColor(textColor);
            }

        }
    }
