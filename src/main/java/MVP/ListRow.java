package MVP;

import java.util.List;

/**
 * A row of items that are all shown with one presenter, e.g. by HorizontalRowPresenter.
 */
public class ListRow extends Row {
    private final List<Object> items;
    private final Presenter presenter;

    public ListRow(String title, List<Object> items, Presenter presenter) {
        super(title);
        this.items = items;
        this.presenter = presenter;
    }

    public List<Object> getItems() {
        return items;
    }

    public Presenter getPresenter() {
        return presenter;
    }
}
