/*
 * Clears the activated state of the day, hour and minute pickers together, so none shows as
 * selected. Only the view state changes; the picker values stay as they are.
 */
package ge.myvideo.hlsstremreader.activities;

import android.widget.NumberPicker;

class TvPlayerPickerResetRunnable implements Runnable {
  final TvPlayerOverlayActivity activity;

  final NumberPicker dayPicker;

  final NumberPicker hourPicker;

  final NumberPicker minutePicker;

  TvPlayerPickerResetRunnable(TvPlayerOverlayActivity activity, NumberPicker dayPicker,
      NumberPicker hourPicker, NumberPicker minutePicker) {
    this.activity = activity;
    this.dayPicker = dayPicker;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
  }

  @Override
  public void run() {
    this.dayPicker.setActivated(false);
    this.hourPicker.setActivated(false);
    this.minutePicker.setActivated(false);
  }
}
