/*
 * Holds five independent boolean flags, each with a direct setter and is-getter, all false until
 * set.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class PointSnsActionFlag implements Serializable {
    private boolean following;

    /**
     * liked and disliked are separate fields and nothing here stops both being true, so code that
     * sets one must clear the other itself when they should exclude each other.
     */
    private boolean liked;

    private boolean disliked;

    private boolean followed;

    private boolean favorited;

    public void setFollowing(boolean following){
        this.following = following;
    }
    public boolean isFollowing(){
        return this.following;
    }
    public void setLiked(boolean liked){
        this.liked = liked;
    }
    public boolean isLiked(){
        return this.liked;
    }
    public void setDisliked(boolean disliked){
        this.disliked = disliked;
    }
    public boolean isDisliked(){
        return this.disliked;
    }
    public void setFollowed(boolean followed){
        this.followed = followed;
    }
    public boolean isFollowed(){
        return this.followed;
    }
    public void setFavorited(boolean favorited){
        this.favorited = favorited;
    }
    public boolean isFavorited(){
        return this.favorited;
    }
}
