/*
 * Pairs a video URL with a local file path; both fields are public and mutable.
 */
package ge.myvideo.tv.library.datatype;

public class VideoDownload {

    public String url;
    public String localPath;

    public VideoDownload(){

    }

    public VideoDownload(String url, String path){
        this.url = url;
        this.localPath = path;
    }
}
