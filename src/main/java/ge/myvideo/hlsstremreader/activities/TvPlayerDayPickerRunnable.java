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
    // Whole calendar days between the two dates, across month ends too. Example: server day 1
    // and date the 30th of the month before give a diff of 1, so the index is 14 - 1 - 1 = 12.
    Date serverDay = new Date(serverDate.getYear(), serverDate.getMonth(), serverDate.getDate());
    Date day = new Date(date.getYear(), date.getMonth(), date.getDate());
    int diffDate = Math.round((serverDay.getTime() - day.getTime()) / (24 * 60 * 60 * 1000f));
    this.dayPicker.setValue(14 - diffDate - 1);
  }
}
