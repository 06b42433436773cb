package MVP;

/**
 * A list entry that stands for a titled group of items rather than one item.
 */
public class Row {
    private final String title;

    public Row(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
