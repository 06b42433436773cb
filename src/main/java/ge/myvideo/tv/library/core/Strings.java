package ge.myvideo.tv.library.core;

/**
 * UI texts looked up by number. The code holds no table for them, so every entry is empty.
 */
public class Strings {

    public static String get(int id) {
        return "";
    }
}
