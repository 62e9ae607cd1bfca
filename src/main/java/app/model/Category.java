package app.model;

/**
 * One category: title is its name, imageName a drawable name.
 */
public final class Category {
    public final int id;
    public final String title;
    public final String imageName;

    public Category(int id, String title, String imageName) {
        this.id = id;
        this.title = title;
        this.imageName = imageName;
    }
}
