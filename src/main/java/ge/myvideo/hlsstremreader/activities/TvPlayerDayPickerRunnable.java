package ge.myvideo.hlsstremreader.activities;

import android.widget.NumberPicker;

import ge.myvideo.tv.library.helpers.ServerClock;

import java.util.Date;

class TvPlayerDayPickerRunnable implements Runnable {
  final TvPlayerOverlayActivity activity;

  final Date date;

  final NumberPicker dayPicker;

  TvPlayerDayPickerRunnable(TvPlayerOverlayActivity activity, Date date,
      NumberPicker dayPicker) {
    this.activity = activity;
    this.date = date;
    this.dayPicker = dayPicker;
  }

  @Override
  public void run() {
    Date serverDate = ServerClock.getCurrentServerTime();
    // Only day-of-month is compared. Example: server day 20 and date day 18 give a diff of 2, so
    // the index is 14 - 2 - 1 = 11.
    int diffDate = serverDate.getDate() - date.getDate();
    this.dayPicker.setValue(14 - diffDate - 1);
  }
}
