/*
 * Receives one schedule item parsed from a program search reply.
 */
package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.datatype.ScheduleItem;

public interface ProgramCallback
{
    void onProgram( ScheduleItem item );
}
