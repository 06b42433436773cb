/*
 * Seeks the player to the moment chosen in the dialog pickers: the day picker's value indexes
 * dates, hour and minute come from the other two pickers, seconds are zeroed, the dialog closes,
 * and the result is logged.
 */
package ge.myvideo.hlsstremreader.activities;

import android.widget.NumberPicker;

import ge.myvideo.hlsstremreader.helpers.DateHelper;
import ge.myvideo.tv.library.core.AppUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

class TvPlayerSeekDateRunnable implements Runnable {
  final TvPlayerOverlayActivity activity;

  final Date[] dates;

  final NumberPicker dayPicker;

  final NumberPicker hourPicker;

  final NumberPicker minutePicker;

  TvPlayerSeekDateRunnable(TvPlayerOverlayActivity activity, Date[] dates,
      NumberPicker dayPicker, NumberPicker hourPicker, NumberPicker minutePicker) {
    this.activity = activity;
    this.dates = dates;
    this.dayPicker = dayPicker;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
  }

  @Override
  public void run() {
    // The day picker's value must be a valid index into dates, or this throws
    // ArrayIndexOutOfBoundsException.
    Date seekDate = dates[this.dayPicker.getValue()];
    // The Date in the array is changed in place, so later reads of that entry see this hour and
    // minute.
    seekDate.setHours(this.hourPicker.getValue());
    seekDate.setMinutes(this.minutePicker.getValue());
    seekDate.setSeconds(0);
    this.activity.dialog.dismiss();
    // Example: day index 12 with 20 and 5 on the pickers gives 20:05:00 local time that day, as
    // epoch milliseconds.
    long seekMills = seekDate.getTime();
    this.activity.seekToTime(seekMills);
    DateFormat dateFormat = new SimpleDateFormat("yyyy d MMMM HH:mm:ss", DateHelper.locale);
    AppUtils.logInfo("TvPlayerOverlayActivity", "dateFormat.format(seekDate) = " + dateFormat.format(seekDate));
  }
}
