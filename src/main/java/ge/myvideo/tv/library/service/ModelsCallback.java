package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.models.sections.Bundle2;

import java.util.List;

/**
 * Receives one Bundle2 per array element, in response order.
 */
public interface ModelsCallback {
    void onMoviesLoaded(List<Bundle2> movieArray);
}
