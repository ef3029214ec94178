/*
 * Immutable value holder; the constructor copies its four ints into public final fields, which
 * callers such as DatabaseHelperTest read directly.
 */
package app.storage;

/**
 * One row of the Figure table: its id, its type (1 to 4), a drawable resource id and a raw audio
 * resource id.
 */
public class Figure {
    public final int id;
    public final int type;
    public final int image;
    public final int audio;

    public Figure(int id, int type, int image, int audio) {
        this.id = id;
        this.type = type;
        this.image = image;
        this.audio = audio;
    }
}
