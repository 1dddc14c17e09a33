/*
 * Keeps three independent lists of PointStockTracing (bearish, bullish and like), which TourInfo
 * holds as its ranking. Each list is null until set and is returned by reference. No ordering or
 * size limit is applied here.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;
import java.util.List;

public class TourRanking implements Serializable {
    public List<PointStockTracing> getBearish() {
        return bearish;
    }

    public void setBearish(List<PointStockTracing> bearish) {
        this.bearish = bearish;
    }

    public List<PointStockTracing> getBullish() {
        return bullish;
    }

    public void setBullish(List<PointStockTracing> bullish) {
        this.bullish = bullish;
    }

    public List<PointStockTracing> getLike() {
        return like;
    }

    public void setLike(List<PointStockTracing> like) {
        this.like = like;
    }

    private List<PointStockTracing> bearish;
    private List<PointStockTracing> bullish;
    private List<PointStockTracing> like;

}
