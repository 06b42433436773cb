package MVP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps item classes to presenters. An item takes the presenter of its own class or, failing that,
 * of the nearest registered superclass, e.g. a VideoList shows through the one registered for
 * ItemList. Each distinct presenter is one RecyclerView view type.
 */
public class ItemTypes {
    private final Map<Class, Presenter> presenters = new HashMap<>();
    private final List<Presenter> viewTypes = new ArrayList<>();

    /**
     * Registering a class again replaces its presenter.
     */
    public void register(Class cls, Presenter presenter) {
        presenters.put(cls, presenter);
        if (!viewTypes.contains(presenter)) {
            viewTypes.add(presenter);
        }
    }

    /**
     * Throws IllegalArgumentException when neither the class nor any superclass is registered.
     */
    public Presenter getPresenter(Class cls) {
        for (Class c = cls; c != null; c = c.getSuperclass()) {
            Presenter presenter = presenters.get(c);
            if (presenter != null) {
                return presenter;
            }
        }
        throw new IllegalArgumentException("No presenter registered for " + cls.getName());
    }

    public int getViewType(Object item) {
        return viewTypes.indexOf(getPresenter(item.getClass()));
    }

    public Presenter getPresenter(int viewType) {
        return viewTypes.get(viewType);
    }
}
