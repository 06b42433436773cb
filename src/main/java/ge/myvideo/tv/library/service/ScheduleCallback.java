/*
 * Receives a channel's schedule as one item list per day.
 */
package ge.myvideo.tv.library.service;

import java.util.List;

import ge.myvideo.tv.library.models.CachedItemList;

public interface ScheduleCallback
{
    public void onSchedule(List<CachedItemList> schedule);
}
