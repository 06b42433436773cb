package MVP;

/**
 * Hands an adapter's item clicks on to a list screen or row selector as events.
 */
class EventDispatcher implements DataListener {
    final PresenterSelector target;

    EventDispatcher(PresenterSelector target) {
        this.target = target;
    }

    @Override
    public void onItemClicked(ViewHolder viewHolder, Object item) {
        target.onEventReceived(viewHolder, item);
    }
}
