/*
 * Host callbacks for a chosen program and the time to seek to.
 */
package ge.myvideo.hlsstremreader.fragments;

import ge.myvideo.tv.library.datatype.Program;

public interface ProgramSectionListener {
    void onProgramSelected(Program program);
    void onSeekToTime(long timeInLong);
}
