/*
 * Groups an expected trend and change, a start time, a duration, an actual change, a nested
 * PointTracingCorporation and a corporation_id, each set and read directly with no checks.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class PointStockTracing implements Serializable {
    private String expected_trend;

    private long start_time;

    /**
     * expected_change is a String while actual_change is a double, so comparing them needs
     * expected_change parsed first, e.g. Double.parseDouble("2.5") gives 2.5; when unset,
     * expected_change is null and actual_change is 0.0.
     */
    private String expected_change;

    private int duration;

    private double actual_change;

    /**
     * tracing_corporation and corporation_id are set separately; nothing keeps the id in line with
     * the nested object.
     */
    private PointTracingCorporation tracing_corporation;

    private String corporation_id;

    public void setExpected_trend(String expected_trend){
        this.expected_trend = expected_trend;
    }
    public String getExpected_trend(){
        return this.expected_trend;
    }
    public void setStart_time(long start_time){
        this.start_time = start_time;
    }
    public long getStart_time(){
        return this.start_time;
    }
    public void setExpected_change(String expected_change){
        this.expected_change = expected_change;
    }
    public String getExpected_change(){
        return this.expected_change;
    }
    public void setDuration(int duration){
        this.duration = duration;
    }
    public int getDuration(){
        return this.duration;
    }
    public void setActual_change(double actual_change){
        this.actual_change = actual_change;
    }
    public double getActual_change(){
        return this.actual_change;
    }
    public void setTracing_corporation(PointTracingCorporation tracing_corporation){
        this.tracing_corporation = tracing_corporation;
    }
    public PointTracingCorporation getTracing_corporation(){
        return this.tracing_corporation;
    }
    public void setCorporation_id(String corporation_id){
        this.corporation_id = corporation_id;
    }
    public String getCorporation_id(){
        return this.corporation_id;
    }
}
