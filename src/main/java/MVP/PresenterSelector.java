package MVP;

/**
 * Receives the events of the items a row presenter lays out with the row's own presenter, e.g. a
 * click on a movie inside a horizontal row.
 */
public interface PresenterSelector {

    void onEventReceived(ViewHolder viewHolder, Object item);
}
