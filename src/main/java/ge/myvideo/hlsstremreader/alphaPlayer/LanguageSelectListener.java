package ge.myvideo.hlsstremreader.alphaPlayer;

import ge.myvideo.tv.library.datatype.MovieVideo;
import ge.myvideo.tv.library.datatype.VideoLanguage;

/**
 * Notified when a language of a movie video is picked in the player's language list.
 */
public interface LanguageSelectListener {
    void onLanguageSelected(MovieVideo movieVideo, VideoLanguage language);
}
