/*
 * Callback interface for delivering a list of strings.
 */
package ge.myvideo.tv.library.service;

import java.util.List;

public interface StringListCallback
{
    public void onStringList(List<String> strings);
}
