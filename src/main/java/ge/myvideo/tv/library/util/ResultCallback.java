/*
 * Receives a load's result; T must match the request type.
 */
package ge.myvideo.tv.library.util;

public interface ResultCallback<T> {

    public void onResult(T data);
}
