/*
 * Holds an image's size, credit and relative path; getUrl prefixes the path with a fixed base
 * address.
 */
package com.evvidor.galdevia.cyriria.data.services.models;

public class Image {

    public final Integer width;
    public final Integer height;
    private final String path;

    public final String credit;

    public Image(String path, String credit, Integer width, Integer height) {
        this.path = path;
        this.credit = credit;
        this.width = width;
        this.height = height;
    }

    public String getUrl() {
        return "https://images.example/public/resources/images/" + path;
    }
}
