/*
 * Bundles a SearchTop, held as spotlights, with a list of Recommend entries, held as feeds. Both
 * start null, and the getters return the stored objects, not copies.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;
import java.util.List;

public class SearchData implements Serializable {
    private SearchTop spotlights;
    private List<Recommend> feeds;


    public SearchTop getSpotlights() {
        return spotlights;
    }

    public void setSpotlights(SearchTop spotlights) {
        this.spotlights = spotlights;
    }

    public List<Recommend> getFeeds() {
        return feeds;
    }

    public void setFeeds(List<Recommend> feeds) {
        this.feeds = feeds;
    }
}
