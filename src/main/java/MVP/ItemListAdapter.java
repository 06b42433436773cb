package MVP;

import java.util.List;

/**
 * Base of the app's row types (channel, DVR, program section and section rows): a titled list of
 * items with the presenter that shows them.
 */
public class ItemListAdapter extends ListRow {

    public ItemListAdapter(String title, List<Object> items, Presenter presenter) {
        super(title, items, presenter);
    }
}
