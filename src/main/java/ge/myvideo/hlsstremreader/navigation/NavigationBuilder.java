/*
 * Holds the settings for one navigation section in a mutable object: each setter stores a value
 * and returns this so calls can be chained, and the getters read the values back. Fragments go
 * into an ordered list, either as ready FragmentItems or wrapped by addFragment, while setFragment
 * keeps one separate fragment. The defaults are an empty title, a limit of 0 and every boolean
 * flag false.
 */
package ge.myvideo.hlsstremreader.navigation;

import android.support.v4.app.Fragment;

import ge.myvideo.hlsstremreader.FragmentItem;

import java.util.ArrayList;
import java.util.List;

public class NavigationBuilder {
    private String title = "";
    private int limit = 0;
    private boolean animated = false;
    private boolean hidden = false;
    private boolean sticky = false;
    private boolean primary = false;
    /**
     * Created empty in the constructor and never null; getItems returns this same list, so a
     * caller's changes to it change the builder.
     */
    private List<FragmentItem> items;
    private Fragment fragment;
    private int tabIndex;
    private Section section;

    public NavigationBuilder(Section section) {
        items = new ArrayList<>();
        this.section = section;
    }

    public NavigationBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public NavigationBuilder setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    /**
     * Items keep insertion order, and duplicates are not checked.
     */
    public NavigationBuilder addItem(FragmentItem item) {
        items.add(item);
        return this;
    }

    public NavigationBuilder setAnimated(boolean animated) {
        this.animated = animated;
        return this;
    }

    public NavigationBuilder setTabIndex(int index) {
        this.tabIndex = index;
        return this;
    }

    public NavigationBuilder addFragment(Fragment fragment) {
        items.add(new FragmentItem(fragment));
        return this;
    }

    public NavigationBuilder setHidden(boolean hidden) {
        this.hidden = hidden;
        return this;
    }

    /**
     * Kept apart from the items list; getFragment returns null until this is called.
     */
    public NavigationBuilder setFragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    public NavigationBuilder setSticky(boolean sticky) {
        this.sticky = sticky;
        return this;
    }

    public NavigationBuilder setPrimary(boolean primary) {
        this.primary = primary;
        return this;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public boolean isSticky() {
        return sticky;
    }

    public String getTitle() {
        return title;
    }

    public List<FragmentItem> getItems() {
        return items;
    }

    public int getLimit() {
        return limit;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isPrimary() {
        return primary;
    }

}
