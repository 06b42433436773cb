/*
 * Two quality levels, read by VideoQuality.toString to choose a display label.
 */
package ge.myvideo.tv.library.datatype;

public enum QualityLevel {HIGH, LOW
}
