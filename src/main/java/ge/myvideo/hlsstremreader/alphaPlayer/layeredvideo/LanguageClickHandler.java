/*
 * Reports a chosen language to the control layer's language listener on click, passing the video
 * and the language captured when populateLanguages built the view. The listener is read at click
 * time, and while it is null the click is ignored.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.layeredvideo;

import android.view.View;

import ge.myvideo.tv.library.datatype.MovieVideo;
import ge.myvideo.tv.library.datatype.VideoLanguage;

class LanguageClickHandler implements View.OnClickListener {

	final ControlLayer control;
	final MovieVideo list;
	final VideoLanguage language;

	LanguageClickHandler(ControlLayer control, MovieVideo list, VideoLanguage language) {
		this.control = control;
		this.list = list;
		this.language = language;
	}

    @Override
    public void onClick(View view) {
        if (control.languageListener != null) {
            control.languageListener.onLanguageSelected(list, language);
        }
    }
}
