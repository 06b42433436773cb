/*
 * Receives TvControlLayer's seek, live and calendar requests; seek methods get absolute target
 * times in milliseconds.
 */
package ge.myvideo.hlsstremreader.alphaPlayer.controls;

public interface PlaybackActionListener {
    void rewindFive(long time);
    void rewindThirty(long time);
    void forwardFive(long time);
    void forwardThirty(long time);
    void goLive();
    void openCalendar();
}
