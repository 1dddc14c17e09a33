/*
 * Player reference held by RoomEvent; only its id and name are readable, the other fields being
 * filled by Gson alone.
 */
package app.model;

import java.io.Serializable;

public class OnlinePlayer implements Serializable {
    private String state;
    private String online_player_name;
    private String id;
    private String region;
    private String url;

    public String getId() {
        return id;
    }

    public String getOnlinePlayerName() {
        return online_player_name;
    }

}
