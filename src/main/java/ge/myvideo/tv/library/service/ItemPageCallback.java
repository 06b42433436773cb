package ge.myvideo.tv.library.service;

import java.util.List;

/**
 * Receives one page of a list whose item type the response's data_template decides (videos, user
 * channels, ...) and the URL of the next page, which is "empty" after the last page.
 */
public interface ItemPageCallback {
    void onItemsLoaded(List<Object> items, String nextPage);
}
