package app.util;

/**
 * One caller of the data file: name, picture (relative to the list's image base URL) and clip.
 */
public class VideoItem {
    public String name;
    /**
     * Relative to the data file's imageBaseUrl, which the listing hands to the adapter along with
     * the items.
     */
    public String imagePath;
    public String videoUrl;

    public VideoItem(String name, String imagePath, String videoUrl) {
        this.name = name;
        this.imagePath = imagePath;
        this.videoUrl = videoUrl;
    }
}
