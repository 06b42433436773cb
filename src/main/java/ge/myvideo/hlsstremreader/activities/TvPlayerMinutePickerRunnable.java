/*
 * Sets the minute picker to the given date's minutes, 0 to 59, read by Date.getMinutes in the
 * default time zone; a date at 21:45 sets 45.
 */
package ge.myvideo.hlsstremreader.activities;

import android.widget.NumberPicker;

import java.util.Date;

class TvPlayerMinutePickerRunnable implements Runnable {
  final TvPlayerOverlayActivity activity;

  final NumberPicker minutePicker;

  final Date date;

  TvPlayerMinutePickerRunnable(TvPlayerOverlayActivity activity, NumberPicker minutePicker,
      Date date) {
    this.activity = activity;
    this.minutePicker = minutePicker;
    this.date = date;
  }

  @Override
  public void run() {
    minutePicker.setValue(date.getMinutes());
  }
}
