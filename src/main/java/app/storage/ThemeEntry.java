/*
 * Immutable holder whose four final fields are set once by the constructor in argument order;
 * ThemeCatalogTest reads them directly, and in every entry it checks both audio ids are equal.
 */
package app.storage;

/**
 * One theme of ThemeCatalogA or ThemeCatalogB: two drawable resource ids, then two raw audio
 * resource ids.
 */
public class ThemeEntry {
    public final int firstImage;
    public final int secondImage;
    public final int firstAudio;
    public final int secondAudio;

    public ThemeEntry(int firstImage, int secondImage, int firstAudio, int secondAudio) {
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstAudio = firstAudio;
        this.secondAudio = secondAudio;
    }
}
