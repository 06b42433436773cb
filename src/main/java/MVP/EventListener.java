package MVP;

/**
 * Receives the item events of a list screen. Every EventListener can be handed to a row presenter
 * as its selector, so clicks inside rows reach the same method.
 */
public interface EventListener extends PresenterSelector {

    @Override
    void onEventReceived(ViewHolder viewHolder, Object item);
}
