/*
 * Pairs a quality key with a value and renders the key as a localized label taken from the app's
 * string resources.
 */
package ge.myvideo.tv.library.datatype;

import ge.myvideo.tv.library.core.TvApplication;

public class QualityLabel {

    public String qualityKey;
    public String qualityValue;

    public QualityLabel (){

    }

    public QualityLabel (String key, String value){
        this.qualityKey = key;
        this.qualityValue = value;
    }

    @Override
    public String toString() {
        String qualityLabel = "";
        // Switching on a String throws NullPointerException if qualityKey is null, as it is after
        // the no-arg constructor. Keys match case-sensitively, so "hd" or any other key gives an
        // empty string.
        switch (qualityKey){
            case "HD":
                qualityLabel = TvApplication.getAppContext().getString(ge.myvideo.tv.library.R.string.high_quality);
                break;
            case "SD":
                qualityLabel = TvApplication.getAppContext().getString(ge.myvideo.tv.library.R.string.low_quality);
                break;
            default:
                break;
        }

        return qualityLabel;
    }
}
