/*
 * Mutable record for a news headline with its link, author, summary, Image list and created and
 * updated times. All fields are public and can be reassigned after construction.
 */
package com.evvidor.galdevia.cyriria.data.services.models;

import java.util.Date;
import java.util.List;

public class SlingerHeadline {
    public String headline;
    public String id;
    public String link;
    public String author;
    public String summary;
    public List<Image> images;
    public Date created;
    public Date updated;


    public SlingerHeadline(String headline, String id, String link, String author, String summary, List<Image> images, Date created, Date updated) {
        this.headline = headline;
        this.id = id;
        this.link = link;
        this.author = author;
        this.summary = summary;
        this.images = images;
        this.created = created;
        this.updated = updated;
    }



}
