/*
 * Writes each animated value to the subscribers text view; the cast to Integer means the animator
 * must produce ints or this throws.
 */
package ge.myvideo.hlsstremreader.activities;

import android.animation.ValueAnimator;

class ThemeDetailSubscribersAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  final ThemeDetailActivity activity;

  ThemeDetailSubscribersAnimatorListener(ThemeDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    this.activity.subscribers.setText("" + ((Integer) animation.getAnimatedValue()));
  }
}
