package com.mellevo.acecamp.bean;

import app.util3.AppUtils;

import java.io.Serializable;

//poster类里嵌套PostersChild类，表示不同图片切换的属性结构
public class PostersChild implements  Serializable{
    private String en_image;
    private String link;
    private String sc_image;


    /**
     * Returns en_image in English and sc_image otherwise, checked on every call.
     * There is no fallback when the chosen one is null.
     */
    public String getImage() {
        return AppUtils.isEnglish() ? en_image : sc_image;
    }

    public String getLink() {
        return link;
    }

    public void setEn_image(String en_image) {
        this.en_image = en_image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSc_image(String sc_image) {
        this.sc_image = sc_image;
    }
}
