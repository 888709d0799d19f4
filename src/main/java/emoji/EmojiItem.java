/*
 * Immutable pair of a drawable resource id and a name string, set once in the constructor and only
 * read through the getters.
 */
package emoji;

/**
 * An emoji the board chat can send: its drawable and the name sent as the message text.
 */
public class EmojiItem {
    private final int image;
    private final String name;

    public EmojiItem(int image, String name) {
        this.image = image;
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
