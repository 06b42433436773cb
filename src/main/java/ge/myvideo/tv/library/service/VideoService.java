package ge.myvideo.tv.library.service;

import ge.myvideo.tv.library.core.TvApplication;
import ge.myvideo.tv.library.util.JsonLoader;

public class VideoService {

    /**
     * Loads one video's details (endpoint 36). videoId is appended as is.
     */
    public static void getVideo(String videoId, VideoCallback callback) {
        JsonLoader.loadJson(
                TvApplication.getUrl(36) + videoId,
                2,
                60, // 1 minute
                new VideoDetailListener(callback));
    }

    /**
     * Loads one page of a video list: url is a category's list or the next-page URL the previous
     * page gave.
     */
    public static void getVideosPage(String url, VideoPageCallback callback) {
        JsonLoader.loadJson(
                url,
                2,
                60, // 1 minute
                new VideoPageListener(callback));
    }

    /**
     * Loads the video categories (endpoint 16), a JSON array.
     */
    public static void getCategories(CategoryListCallback callback) {
        JsonLoader.loadJson(
                TvApplication.getUrl(16),
                1,
                3600, // 1 hour
                new VideoCategoriesListener(callback));
    }

    /**
     * Loads the categories a video can be uploaded to: the video categories (endpoint 16).
     */
    public static void loadList(CategoryListCallback callback) {
        getCategories(callback);
    }

    /**
     * Loads the sections of the video dashboard (endpoint 24).
     */
    public static void getSections(SectionListCallback callback) {
        JsonLoader.loadJson(
                TvApplication.getUrl(24),
                2,
                3600, // 1 hour
                new VideoSectionsListener(callback));
    }

    /**
     * Loads one page of a list whose data_template decides the item type, e.g. the user channels
     * or the videos a drawer entry points at.
     */
    public static void getItems(String url, ItemPageCallback callback) {
        JsonLoader.loadJson(
                url,
                2,
                60, // 1 minute
                new ItemPageListener(callback));
    }
}
