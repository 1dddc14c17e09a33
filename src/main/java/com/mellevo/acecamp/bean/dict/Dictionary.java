/*
 * Bundles the option lists that make up a dictionary: one list of DictChild entries per category,
 * plus a single Posters object. Each getter hands back the stored list reference itself and each
 * setter stores the list it is given, so a change made through one holder is seen by every other.
 * Any category that was never set stays null rather than an empty list, so callers must check
 * before looping over it.
 */
package com.mellevo.acecamp.bean.dict;

import com.mellevo.acecamp.bean.Posters;

import java.io.Serializable;
import java.util.List;

public class Dictionary implements Serializable {
    /**
     * Capital-side and corporation-side positions are kept as two separate lists, so code looking
     * up a position has to know which side it belongs to.
     */
    private List<DictChild> capital_positions;//资本职位
    private List<DictChild> corporation_positions;//企业职位
    private List<DictChild> event_months;//活动日历月份
    /**
     * The parent level sits in its own list, apart from event_types, and no link between the two
     * lists is kept here.
     */
    private List<DictChild> event_type_groups;//活动类型父级
    private List<DictChild> event_types;//活动类型
    private List<DictChild> fund_types;//基金类型
    private List<DictChild> guest_positions;//嘉宾职位
    private List<DictChild> industries;//行业
    private List<DictChild> languages;//语言
    private List<DictChild> management_scales;//管理规模
    private List<DictChild> organization_types;//机构类型
    /**
     * The only field that is not a DictChild list.
     */
    private Posters posters;
    private List<DictChild> ticker_regions;//Ticker地区
    private List<DictChild> timezones;//时区

    /**
     * Returns the live list. Editing it edits this dictionary's data.
     */
    public List<DictChild> getCapital_positions() {
        return capital_positions;
    }

    public List<DictChild> getCorporation_positions() {
        return corporation_positions;
    }

    public List<DictChild> getEvent_months() {
        return event_months;
    }

    public List<DictChild> getEvent_type_groups() {
        return event_type_groups;
    }

    public List<DictChild> getEvent_types() {
        return event_types;
    }

    public List<DictChild> getFund_types() {
        return fund_types;
    }

    public List<DictChild> getGuest_positions() {
        return guest_positions;
    }

    public List<DictChild> getIndustries() {
        return industries;
    }

    public List<DictChild> getLanguages() {
        return languages;
    }

    public List<DictChild> getManagement_scales() {
        return management_scales;
    }

    public List<DictChild> getOrganization_types() {
        return organization_types;
    }

    public Posters getPosters() {
        return posters;
    }

    public List<DictChild> getTicker_regions() {
        return ticker_regions;
    }

    public List<DictChild> getTimezones() {
        return timezones;
    }

    /**
     * Keeps the reference passed in, null included, without copying it.
     */
    public void setCapital_positions(List<DictChild> capital_positions) {
        this.capital_positions = capital_positions;
    }

    public void setCorporation_positions(List<DictChild> corporation_positions) {
        this.corporation_positions = corporation_positions;
    }

    public void setEvent_months(List<DictChild> event_months) {
        this.event_months = event_months;
    }

    public void setEvent_type_groups(List<DictChild> event_type_groups) {
        this.event_type_groups = event_type_groups;
    }

    public void setEvent_types(List<DictChild> event_types) {
        this.event_types = event_types;
    }

    public void setFund_types(List<DictChild> fund_types) {
        this.fund_types = fund_types;
    }

    public void setGuest_positions(List<DictChild> guest_positions) {
        this.guest_positions = guest_positions;
    }

    public void setIndustries(List<DictChild> industries) {
        this.industries = industries;
    }

    public void setLanguages(List<DictChild> languages) {
        this.languages = languages;
    }

    public void setManagement_scales(List<DictChild> management_scales) {
        this.management_scales = management_scales;
    }

    public void setOrganization_types(List<DictChild> organization_types) {
        this.organization_types = organization_types;
    }

    public void setPosters(Posters posters) {
        this.posters = posters;
    }

    public void setTicker_regions(List<DictChild> ticker_regions) {
        this.ticker_regions = ticker_regions;
    }

    public void setTimezones(List<DictChild> timezones) {
        this.timezones = timezones;
    }

}
