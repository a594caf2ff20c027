package com.dalvavio.keralamatrimonials;

/**
 * One site of the bundled list: its name, its icon's address ("" when none) and its address
 * (null when none).
 */
public class DataModel {

    private String name;
    private String image;
    private String url;

    /**
     * Values are kept exactly as given; none is checked for null or empty.
     */
    public DataModel(String name, String image, String url) {
        this.name = name;
        this.image = image;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
