/*
 * Holds four String values about opinion contribution pay amounts: two amount fields and two image
 * URL fields that differ only by their suffix. Each accessor reads or overwrites one field as
 * given, with no checks.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class Contribution implements Serializable {
    /**
     * Amounts are Strings, so currency symbols, separators or decimals pass through untouched, and
     * any arithmetic needs parsing first.
     */
    private String new_opinion_contribution_pay_amount;
    /**
     * Nothing here chooses between the two image URL variants; a caller picks one by its suffix.
     */
    private String opinion_contribution_pay_amount_image_url_h5_cn;
    private String opinion_contribution_pay_amount_image_url_h5_en;
    /**
     * The tracing amount is independent of the new amount, and neither is derived from the other.
     */
    private String tracing_opinion_contribution_pay_amount;

    public String getNew_opinion_contribution_pay_amount() {
        return new_opinion_contribution_pay_amount;
    }

    public String getOpinion_contribution_pay_amount_image_url_h5_cn() {
        return opinion_contribution_pay_amount_image_url_h5_cn;
    }

    public String getOpinion_contribution_pay_amount_image_url_h5_en() {
        return opinion_contribution_pay_amount_image_url_h5_en;
    }

    public String getTracing_opinion_contribution_pay_amount() {
        return tracing_opinion_contribution_pay_amount;
    }

    public void setNew_opinion_contribution_pay_amount(String new_opinion_contribution_pay_amount) {
        this.new_opinion_contribution_pay_amount = new_opinion_contribution_pay_amount;
    }

    public void setOpinion_contribution_pay_amount_image_url_h5_cn(String opinion_contribution_pay_amount_image_url_h5_cn) {
        this.opinion_contribution_pay_amount_image_url_h5_cn = opinion_contribution_pay_amount_image_url_h5_cn;
    }

    public void setOpinion_contribution_pay_amount_image_url_h5_en(String opinion_contribution_pay_amount_image_url_h5_en) {
        this.opinion_contribution_pay_amount_image_url_h5_en = opinion_contribution_pay_amount_image_url_h5_en;
    }

    public void setTracing_opinion_contribution_pay_amount(String tracing_opinion_contribution_pay_amount) {
        this.tracing_opinion_contribution_pay_amount = tracing_opinion_contribution_pay_amount;
    }
}
