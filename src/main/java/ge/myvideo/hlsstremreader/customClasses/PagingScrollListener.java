/*
 * Turns a RecyclerView's vertical scrolling into show and hide signals. A delta, kept between zero
 * and a threshold, tracks how far the UI has moved and is reported on each scroll through
 * onAccumulatedScroll. A separate running offset tracks the distance from the top of the list.
 * When scrolling stops, the listener snaps to fully shown or fully hidden. It calls onShowStarted
 * or onHideStarted only if the delta actually has to move.
 */
package ge.myvideo.hlsstremreader.customClasses;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import ge.myvideo.hlsstremreader.utils.ScrollThresholds;

public abstract class PagingScrollListener extends RecyclerView.OnScrollListener {
    private int scrollOffset;
    private int accumulatedDelta = 0;
    private boolean isShowing = true;
    /**
     * Upper bound of the delta, read once from ScrollThresholds in the constructor.
     */
    private int threshold;

    public PagingScrollListener(Context context) {
        this.threshold = ScrollThresholds.getScrollThreshold(context);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Near the top of the list the UI is always shown. Otherwise a shown UI hides once the
            // delta is over 10. A hidden UI reappears once the delta is more than 70 below the
            // threshold: with a threshold of 200, a delta of 120 shows it again and 150 keeps it
            // hidden.
            if (this.scrollOffset < this.threshold) {
                this.settleShown();
            } else if (this.isShowing) {
                if (this.accumulatedDelta > 10.0F) {
                    this.settleHidden();
                } else {
                    this.settleShown();
                }
            } else if (this.threshold - this.accumulatedDelta > 70.0F) {
                this.settleShown();
            } else {
                this.settleHidden();
            }
        }

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The clamp and the report run before dy is added, so the value reported is from the
        // previous event, and an overshoot past the threshold is only cut back on the next event.
        this.clampAccumulatedDelta();
        this.onAccumulatedScroll(this.accumulatedDelta);
        if (this.accumulatedDelta < this.threshold && dy > 0 || this.accumulatedDelta > 0 && dy < 0) {
            this.accumulatedDelta += dy;
        }

        if (this.scrollOffset < 0) {
            this.scrollOffset = 0;
        } else {
            this.scrollOffset += dy;
        }

    }

    private void clampAccumulatedDelta() {
        if (this.accumulatedDelta > this.threshold) {
            this.accumulatedDelta = this.threshold;
        } else if (this.accumulatedDelta < 0) {
            this.accumulatedDelta = 0;
        }

    }

    private void settleShown() {
        if (this.accumulatedDelta > 0) {
            this.onShowStarted();
            this.accumulatedDelta = 0;
        }

        this.isShowing = true;
    }

    private void settleHidden() {
        if (this.accumulatedDelta < this.threshold) {
            this.onHideStarted();
            this.accumulatedDelta = this.threshold;
        }

        this.isShowing = false;
    }

    public abstract void onHideStarted();

    public abstract void onAccumulatedScroll(int i);

    public abstract void onShowStarted();
}
