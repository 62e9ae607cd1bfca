package app.items;

/**
 * Another app to promote: image is a drawable name, link the page a tap opens.
 */
public final class MoreApp {
    public final String title;
    public final String image;
    public final String link;

    public MoreApp(String title, String image, String link) {
        this.title = title;
        this.image = image;
        this.link = link;
    }
}
