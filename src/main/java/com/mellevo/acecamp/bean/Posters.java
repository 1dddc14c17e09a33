/*
 * Groups three PostersChild entries, for article, event and live, each null until set. The image
 * string any of them returns depends on the app language at the moment it is read.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

//创建Posters类来表示poster属性的结构
public class Posters implements Serializable{
    private PostersChild article;
    private PostersChild event;
    private PostersChild live;

    public PostersChild getArticle() {
        return article;
    }

    public PostersChild getEvent() {
        return event;
    }

    public PostersChild getLive() {
        return live;
    }

    public void setArticle(PostersChild article) {
        this.article = article;
    }

    public void setEvent(PostersChild event) {
        this.event = event;
    }

    public void setLive(PostersChild live) {
        this.live = live;
    }
}
