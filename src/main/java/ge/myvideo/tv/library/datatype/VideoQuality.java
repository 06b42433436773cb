/*
 * Pairs a QualityLevel with a label string. toString ignores the label and returns a fixed text
 * chosen by the level.
 */
package ge.myvideo.tv.library.datatype;

public class VideoQuality {

    public QualityLevel quality;
    public String label;

    public VideoQuality (){

    }

    public VideoQuality (QualityLevel qLevel, String qLabel){
        this.quality = qLevel;
        this.label = qLabel;
    }

    @Override
    public String toString() {
        String qualityLabel = "";
        // A null quality, as left by the no-arg constructor, makes this switch throw
        // NullPointerException.
        switch (quality){
            case HIGH:
                qualityLabel = "მაღალი ხარისხი";
                break;
            case LOW:
                qualityLabel = "დაბალი ხარისხი";
                break;
            default:
                break;
        }

        return qualityLabel;
    }
}
