package ge.myvideo.tv.library.helpers;

/**
 * Takes a value on purpose and does nothing with it.
 */
public class ObjectSink {

    public static void ignore(Object value) {
    }
}
