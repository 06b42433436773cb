/*
 * Stores a list of Program items with a string key and a long timestamp, all set once in the
 * constructor and read through getters; it implements Serializable so instances can go through
 * Java serialization.
 */
package ge.myvideo.tv.library.models;

import java.io.Serializable;
import java.util.List;

import ge.myvideo.tv.library.datatype.Program;

public class CachedItemList implements Serializable {
    String key;
    List<Program> items;
    long timestamp;

    public CachedItemList(String key, List<Program> items, long timestamp) {
        this.key = key;
        this.items = items;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getKey() {
        return key;
    }

    public List<Program> getItems() {
        return items;
    }
}
