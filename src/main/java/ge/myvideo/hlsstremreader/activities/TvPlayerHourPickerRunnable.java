/*
 * Sets the hour picker to the hour of the given date, read from a Calendar as 0 to 23 in the
 * device's default time zone, and logs it.
 */
package ge.myvideo.hlsstremreader.activities;

import android.widget.NumberPicker;

import ge.myvideo.tv.library.core.AppUtils;

import java.util.Calendar;
import java.util.Date;

class TvPlayerHourPickerRunnable implements Runnable {
  final TvPlayerOverlayActivity activity;

  final Date date;

  final NumberPicker hourPicker;

  TvPlayerHourPickerRunnable(TvPlayerOverlayActivity activity, Date date,
      NumberPicker hourPicker) {
    this.activity = activity;
    this.date = date;
    this.hourPicker = hourPicker;
  }

  @Override
  public void run() {
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    int hour = cal.get(Calendar.HOUR_OF_DAY);
    AppUtils.logInfo("TvPlayerOverlayActivity", "HOUR_OF_DAY = " + hour);
    // Example: a date at 21:45 local time sets the value 21.
    this.hourPicker.setValue(hour);
  }
}
