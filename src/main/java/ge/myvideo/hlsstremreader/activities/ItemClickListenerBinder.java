package ge.myvideo.hlsstremreader.activities;

/**
 * Set on the grid's adapter: hands each item click to the screen's event listener, read at click
 * time.
 */
class ItemClickListenerBinder implements MVP.DataListener {
    final BaseVerticalGridActivity activity;

    ItemClickListenerBinder(BaseVerticalGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(MVP.ViewHolder viewHolder, Object item) {
        activity.getListener().onEventReceived(viewHolder, item);
    }
}
