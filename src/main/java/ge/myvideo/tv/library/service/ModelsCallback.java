package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.models.sections.MovieBundle;

import java.util.List;

/**
 * Receives one MovieBundle per array element, in response order.
 */
public interface ModelsCallback {
    void onMoviesLoaded(List<MovieBundle> movieArray);
}
