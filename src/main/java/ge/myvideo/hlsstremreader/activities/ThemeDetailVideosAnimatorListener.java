/*
 * Writes each animated value to the videos count text view; getAnimatedValue is cast to Integer,
 * so a float or object animator would throw.
 */
package ge.myvideo.hlsstremreader.activities;

import android.animation.ValueAnimator;

class ThemeDetailVideosAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  final ThemeDetailActivity activity;

  ThemeDetailVideosAnimatorListener(ThemeDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    this.activity.videos.setText("" + ((Integer) animation.getAnimatedValue()));
  }
}
