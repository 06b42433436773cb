package ge.myvideo.hlsstremreader.alphaPlayer;

/**
 * The same callback as LanguageSelectListener, under the name the details screen implements.
 */
public interface OnLanguageSelectedListener extends LanguageSelectListener {
}
