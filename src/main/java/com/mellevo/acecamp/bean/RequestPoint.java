/*
 * Carries the request data for a point: identifiers, title and content text, several flags, two
 * Integer id lists and a nested PointStockTracing, all behind plain getters and setters with no
 * logic. Nothing is defaulted or checked, so every reference field stays null until its setter
 * runs and the boolean flags stay false. Lists and the nested object are stored by reference, so
 * later changes the caller makes are visible through the getters.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;
import java.util.List;

public class RequestPoint implements Serializable {
    private String id;
    /**
     * core_points_updated, disclaimer and contributed are primitive booleans, so a request built
     * without calling their setters carries false for each.
     */
    private boolean core_points_updated;
    private String title;
    private String type;
    private boolean disclaimer;
    private String tournament_id;

    private String cover_image;

    /**
     * The elements are boxed Integers, so the list may hold null entries, and unboxing one into an
     * int throws NullPointerException; the same applies to corporation_ids.
     */
    private List<Integer> industry_ids;

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public List<Integer> getIndustry_ids() {
        return industry_ids;
    }

    public void setIndustry_ids(List<Integer> industry_ids) {
        this.industry_ids = industry_ids;
    }

    public List<Integer> getCorporation_ids() {
        return corporation_ids;
    }

    public void setCorporation_ids(List<Integer> corporation_ids) {
        this.corporation_ids = corporation_ids;
    }

    private List<Integer> corporation_ids;

    public boolean isContributed() {
        return contributed;
    }

    public void setContributed(boolean contributed) {
        this.contributed = contributed;
    }

    public String getParent_opinion_id() {
        return parent_opinion_id;
    }

    public void setParent_opinion_id(String parent_opinion_id) {
        this.parent_opinion_id = parent_opinion_id;
    }

    private boolean contributed;

    private String parent_opinion_id;



    /**
     * Returns the stored PointStockTracing itself, so edits made through the returned object
     * change this request as well.
     */
    public PointStockTracing getStock_tracing() {
        return stock_tracing;
    }

    public void setStock_tracing(PointStockTracing stock_tracing) {
        this.stock_tracing = stock_tracing;
    }

    private PointStockTracing stock_tracing;

    public String getTournament_id() {
        return tournament_id;
    }

    public void setTournament_id(String tournament_id) {
        this.tournament_id = tournament_id;
    }

    /**
     * state, expected_trend and type are free Strings; no set of allowed values is enforced here.
     */
    private String state;
    private String expected_trend;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isCore_points_updated() {
        return core_points_updated;
    }

    public void setCore_points_updated(boolean core_points_updated) {
        this.core_points_updated = core_points_updated;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(boolean disclaimer) {
        this.disclaimer = disclaimer;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getExpected_trend() {
        return expected_trend;
    }

    public void setExpected_trend(String expected_trend) {
        this.expected_trend = expected_trend;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
