/*
 * Serves the live-room and phone-call routes from the in-memory store: each handler looks up the
 * live by its live_id path parameter, either directly or through host(), then reads or edits the
 * JSON records for lives, attendees, experts, preview files and callouts in place. Attendees are
 * keyed by user id, guest key or expert key, and their user_id doubles as the RTC/RTM uid. Replies
 * are either a room snapshot from info() or an event built from primary(). Changes that other
 * members must see are pushed to the channel named "live-" plus the live id.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.agora.rtm.RtmChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import static backend.BackendServer.arr;
import static backend.BackendServer.bool;
import static backend.BackendServer.error;
import static backend.BackendServer.need;
import static backend.BackendServer.now;
import static backend.BackendServer.o;
import static backend.BackendServer.page;
import static backend.BackendServer.s;
import static backend.BackendServer.strs;

/** Live-room endpoints of the backend stand-in (agoras/lives, con_calls), with tokens for the RTC/RTM stand-in. */
class Lives {

    final BackendServer b;
    final Store st;
    final Content content;

    Lives(BackendServer b) {
        this.b = b;
        this.st = b.store;
        this.content = new Content(b);
    }

    static void register(BackendServer b) {
        new Lives(b).routes();
    }

    void routes() {
        String L = "agoras/lives/{live_id}/";
        b.on("POST " + L + "token", false, r -> {
            JsonObject live = live(r);
            if ("stopped".equals(s(live, "live_state"))) throw error(10008, "The live has ended");
            JsonObject meeting = st.get("meetings", s(live, "meeting_id"));
            JsonObject a;
            if (r.p("expert_id") != null) {
                JsonObject ex = st.get("experts", r.p("expert_id"));
                if (ex == null || !s(ex, "live_id").equals(s(live, "id")) || !s(ex, "code").equals(r.p("expert_code")))
                    throw error(10009, "Wrong invitation code");
                a = attendee(live, "expert-" + s(ex, "id"), s(ex, "name"), "expert");
            } else if (r.user != null && strs(live, "_host_user_ids").contains(r.uid())) {
                a = attendee(live, r.uid(), s(r.user, "name"), "broadcaster");
            } else if (r.user != null && (r.b("demo") || meeting == null || content.registration(r.uid(), s(meeting, "id")) != null)) {
                a = attendee(live, r.uid(), s(r.user, "name"), "audience");
            } else if (r.session != null && strs(r.session, "guest_lives").contains(s(live, "id"))) {
                a = attendee(live, key(r), s(r.session.getAsJsonObject("guest"), "name"), "audience");
            } else if (r.user == null && (meeting == null || !allowGuest(meeting))) {
                throw new BackendServer.Unauthorized();
            } else {
                throw error(10029, "Register or enter as a guest first");
            }
            if ("kicked".equals(s(a, "online_state"))) throw error(10018, "Pay to keep watching");
            a.addProperty("online_state", "online");
            return info(r, live, a);
        });
        b.on("POST " + L + "guest", false, r -> {
            JsonObject live = live(r);
            JsonObject m = need(st.get("meetings", s(live, "meeting_id")), "Meeting");
            JsonObject e = st.get("events", s(m, "event_id"));
            if (!allowGuest(m)) throw error(10028, "Guests are not allowed");
            if (s(e, "guest_password") != null && !s(e, "guest_password").equals(r.p("password"))) throw error(10030, "Wrong password");
            if (r.p("email") == null || !r.p("email").contains("@")) throw error(422, "A valid email is needed");
            if (r.session == null) b.newSession(r, null);
            JsonObject g = o("name", r.p("name"), "email", r.p("email"), "company", r.p("company"), "tel", r.p("tel"),
                    "guest_position_id", r.p("guest_position_id"));
            r.session.add("guest", g);
            if (!r.session.has("guest_lives")) r.session.add("guest_lives", new JsonArray());
            r.session.getAsJsonArray("guest_lives").add(s(live, "id"));
            st.add("guests", o("live_id", live.get("id"), "guest", g, "created_at", now()));
            return true;
        });
        b.on("POST " + L + "refresh", false, r -> {
            JsonObject live = live(r), tokens = o("rtc", token("rtc"), "rtm", token("rtm"));
            for (JsonObject a : st.where("attendees", "live_id", s(live, "id"))) if (key(r).equals(s(a, "_key"))) a.add("_tokens", tokens);
            return tokens;
        });
        b.on("PUT " + L + "prepare", true, r -> state(r, "preparing"));
        b.on("PUT " + L + "start", true, r -> state(r, "streaming"));
        b.on("PUT " + L + "pre_stop", true, r -> {
            state(r, "pre_stopped");
            return new JsonObject();
        });
        b.on("PUT " + L + "stop", true, r -> {
            state(r, "stopped");
            return new JsonObject();
        });
        b.on("GET " + L + "attendees", false, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : st.where("attendees", "live_id", live(r).get("id").getAsString()))
                if ((r.p("role") == null || r.p("role").equals(s(a, "role"))) && "online".equals(s(a, "online_state"))) l.add(a);
            return arr(page(l, r, 20));
        });
        b.on("PUT " + L + "attendee", false, r -> {
            JsonObject live = live(r), a = null;
            for (JsonObject x : st.where("attendees", "live_id", s(live, "id"))) if (s(x, "user_id").equals(r.p("user_id"))) a = x;
            need(a, "Attendee");
            String action = r.p("action");
            boolean self = key(r).equals(s(a, "_key")) && (action.startsWith("hands_") || "mute".equals(action)
                    || "unmute".equals(action) && (!"audience".equals(s(a, "role")) || bool(a, "manage_mute")));
            if (!self) host(r);
            if ("hands_up".equals(action)) a.addProperty("hands_up", String.valueOf(now()));
            else if ("hands_down".equals(action)) a.remove("hands_up");
            else if (action.startsWith("to_")) a.addProperty("role", action.substring(3));
            else if ("transfer_broadcaster".equals(action) || "recycle_broadcaster".equals(action)) {
                // the host hands the room over (and becomes audience), or takes it back from whoever holds it
                for (JsonObject x : st.where("attendees", "live_id", s(live, "id")))
                    if ("transfer_broadcaster".equals(action) ? key(r).equals(s(x, "_key")) : "broadcaster".equals(s(x, "role"))) {
                        x.addProperty("role", "audience");
                        x.addProperty("mute", true);
                    }
                a.addProperty("role", "broadcaster");
            }
            else if (action.startsWith("un")) a.addProperty(action.substring(2), false);
            else a.addProperty(action, true);
            JsonObject ev = event(live, action);
            ev.addProperty("user_id", r.p("user_id"));
            ev.addProperty("role_type", s(a, "role"));
            JsonArray affected = new JsonArray();
            affected.add(r.p("user_id"));
            ev.add("affect_users", affected);
            ev.add("affect_user_infos", arr(java.util.Collections.singletonList(a)));
            return ev;
        });
        b.on("POST " + L + "refresh_attendees", false, r -> event(live(r), "refresh_attendees"));
        b.on("POST " + L + "logout", false, r -> {
            JsonObject live = live(r);
            for (JsonObject a : st.where("attendees", "live_id", s(live, "id")))
                if (key(r).equals(s(a, "_key"))) a.addProperty("online_state", "offline");
            return event(live, "logout");
        });
        b.on("POST " + L + "announcement", true, r -> {
            JsonObject live = host(r);
            live.add("announcement", o("key", UUID.randomUUID().toString(), "content", r.p("announcement")));
            return event(live, "announcement");
        });
        b.on("DELETE " + L + "announcement", true, r -> {
            JsonObject live = host(r);
            live.remove("announcement");
            return event(live, "announcement");
        });
        b.on("POST " + L + "allow_public_channel", true, r -> {
            host(r).addProperty("allow_public_channel", true);
            return event(live(r), "allow_public_channel");
        });
        b.on("POST " + L + "disallow_public_channel", true, r -> {
            host(r).addProperty("allow_public_channel", false);
            return event(live(r), "disallow_public_channel");
        });
        b.on("POST " + L + "background", true, r -> {
            host(r).addProperty("background", r.p("url"));
            return new JsonObject();
        });
        b.on("DELETE " + L + "background", true, r -> {
            host(r).remove("background");
            return new JsonObject();
        });
        b.on("POST " + L + "layout", true, r -> {
            host(r).addProperty("primary_user_id", r.p("primary_user_id"));
            return true;
        });
        b.on("POST " + L + "kicking_all", true, r -> {
            JsonObject live = host(r);
            for (JsonObject a : st.where("attendees", "live_id", s(live, "id")))
                if ("audience".equals(s(a, "role")) && !bool(a, "has_paid")) a.addProperty("online_state", "kicked");
            return true;
        });
        b.on("POST " + L + "kick_reminder", true, r -> {
            JsonObject live = host(r);
            live.addProperty("remindered_at", String.valueOf(now()));
            JsonArray unpaid = new JsonArray();
            for (JsonObject a : st.where("attendees", "live_id", s(live, "id")))
                if ("audience".equals(s(a, "role")) && !bool(a, "has_paid")) unpaid.add(s(a, "user_id"));
            push(live, o("action", "kick_reminder", "affect_users", unpaid));
            return true;
        });
        b.on("GET " + L + "contacts", false, r -> {
            JsonObject m = st.get("meetings", s(live(r), "meeting_id"));
            JsonObject e = m == null ? null : st.get("events", s(m, "event_id"));
            JsonArray emails = new JsonArray(), phones = new JsonArray();
            if (e != null && e.has("contacts"))
                for (com.google.gson.JsonElement c : e.getAsJsonArray("contacts")) {
                    if (s(c.getAsJsonObject(), "email") != null) emails.add(s(c.getAsJsonObject(), "email"));
                    if (s(c.getAsJsonObject(), "phone") != null) phones.add(s(c.getAsJsonObject(), "phone"));
                }
            return o("emails", emails, "phones", phones);
        });

        // experts invited by link
        b.on("GET " + L + "experts", true, r -> experts(host(r)));
        b.on("POST " + L + "experts", true, r -> {
            JsonObject live = host(r);
            st.add("experts", o("live_id", live.get("id"), "name", r.p("name"), "code", String.format("%06d", b.random.nextInt(1000000))));
            return experts(live);
        });
        b.on("PUT " + L + "experts/{id}", true, r -> {
            JsonObject live = host(r);
            expert(live, r.p("id")).addProperty("name", r.p("name"));
            return experts(live);
        });
        b.on("DELETE " + L + "experts/{id}", true, r -> {
            JsonObject live = host(r);
            st.remove("experts", s(expert(live, r.p("id")), "id"));
            return experts(live);
        });

        // preview files
        b.on("GET " + L + "preview_files", false, r -> files(live(r)));
        b.on("POST " + L + "preview_files", true, r -> {
            JsonObject live = host(r);
            st.add("preview_files", o("live_id", s(live, "id"), "file_name", r.p("file_name"), "transfer_status", "done",
                    "preview_info", o("url", r.p("url"), "preview_url", r.p("url"))));
            push(live, o("action", "imm_state_change", "transfer_status", "done"));
            return files(live);
        });
        b.on("DELETE " + L + "preview_files/{id}", true, r -> {
            JsonObject live = host(r);
            JsonObject f = need(st.get("preview_files", r.p("id")), "File");
            if (s(f, "live_id").equals(s(live, "id"))) st.remove("preview_files", r.p("id"));
            return files(live);
        });

        // phone call-outs and dial-in
        String C = "agoras/con_calls/";
        b.on("GET " + C + "dialin_info", false, r -> {
            JsonObject live = live(r);
            return o("description", "Dial " + s(st.single("dialin"), "number") + " and enter meeting code " + s(live, "id"),
                    "extra_link", s(st.single("dialin"), "extra_link"));
        });
        b.on("GET " + C + "password", true, r -> o("description", "Meeting password: " + s(host(r), "_call_password"), "extra_link", null));
        b.on("GET " + C + "monitor", true, r -> b.baseUrl() + "monitor/" + s(host(r), "id"));
        b.on("GET " + C + "history", true, r -> {
            List<JsonObject> l = new ArrayList<>();
            // "online" asks for the numbers on the line now
            String type = "online".equals(r.p("online_type")) ? "connected" : r.p("online_type");
            for (JsonObject c : st.where("callouts", "live_id", s(host(r), "id")))
                if (bool(c, "custom") && (type == null || type.equals(s(c, "online_state")))) l.add(c);
            return arr(l);
        });
        b.on("POST " + C + "connect", true, r -> {
            JsonObject live = host(r);
            JsonObject c = call(live, r.p("phone_number"));
            if (c == null) c = st.add("callouts", o("live_id", s(live, "id"), "phone_number", r.p("phone_number")));
            c.addProperty("title", r.p("title"));
            c.addProperty("custom", r.b("custom"));
            c.addProperty("online_state", "connected");
            c.addProperty("agora_user_id", String.valueOf(200000 + Integer.parseInt(s(c, "id"))));
            c.addProperty("user_id", s(c, "agora_user_id"));
            c.remove("hang_up_reason");
            callState(live, c);
            return c;
        });
        b.on("POST " + C + "hang_up", true, r -> {
            JsonObject live = host(r);
            JsonObject c = need(call(live, r.p("phone_number")), "Call");
            c.addProperty("online_state", "hanged_up");
            c.addProperty("hang_up_reason", "host");
            callState(live, c);
            return true;
        });
        b.on("POST " + C + "dtmf", true, r -> {
            JsonObject c = need(call(host(r), r.p("phone_number")), "Call");
            if (!"connected".equals(s(c, "online_state"))) throw error(10024, "The call is not connected");
            c.addProperty("code", r.p("code"));
            return true;
        });
    }

    JsonObject live(BackendServer.Req r) {
        return need(st.get("lives", r.p("live_id")), "Live");
    }

    /** The live, when the signed-in user hosts it or holds the room the host handed over. */
    JsonObject host(BackendServer.Req r) {
        JsonObject live = live(r);
        String id = r.me().get("id").getAsString();
        boolean handedOver = false;
        for (JsonObject a : st.where("attendees", "live_id", s(live, "id")))
            if (id.equals(s(a, "_key")) && "broadcaster".equals(s(a, "role"))) handedOver = true;
        if (!strs(live, "_host_user_ids").contains(id) && !handedOver) throw error(10025, "Only the host can do this");
        return live;
    }

    /** Who is calling: the user id, or the guest's key. */
    static String key(BackendServer.Req r) {
        JsonObject g = r.session == null ? null : r.session.getAsJsonObject("guest");
        return r.uid() != null ? r.uid() : g == null ? "" : "guest-" + s(g, "email");
    }

    boolean allowGuest(JsonObject meeting) {
        JsonObject e = st.get("events", s(meeting, "event_id"));
        return e != null && bool(e, "allow_guest");
    }

    /** The room member for a user id, or for a guest or expert key; its user_id is also its RTC/RTM uid. */
    JsonObject attendee(JsonObject live, String key, String name, String role) {
        for (JsonObject a : st.where("attendees", "live_id", s(live, "id"))) if (key.equals(s(a, "_key"))) return a;
        String uid = key.matches("\\d+") ? key : String.valueOf(100000 + st.list("attendees").size());
        JsonObject a = o("live_id", s(live, "id"), "_key", key, "user_id", uid, "name", name, "full_name", name, "nick_name", name, "role", role, "mute", true, "has_paid", false,
                "view_attendee", true, "view_member_count", true, "view_message", true, "manage_mute", false,
                "super_moderator", "broadcaster".equals(role));
        return st.add("attendees", a);
    }

    JsonObject info(BackendServer.Req r, JsonObject live, JsonObject a) {
        JsonObject v = content.live(r, live);
        String channel = "live-" + s(live, "id");
        v.addProperty("role", s(a, "role"));
        v.addProperty("user_id", Integer.parseInt(s(a, "user_id")));
        v.addProperty("user_type", r.p("user_type"));
        v.addProperty("user_full_name", s(a, "full_name"));
        v.addProperty("user_nickname", s(a, "nick_name"));
        v.addProperty("state", s(live, "live_state"));
        v.addProperty("super_moderator", bool(a, "super_moderator"));
        v.addProperty("can_upload_background", "broadcaster".equals(s(a, "role")));
        v.addProperty("demo", r.b("demo"));
        v.add("rtc", o("channel", channel, "token", token("rtc")));
        v.add("rtm", o("channel", channel, "token", token("rtm")));
        v.add("settings", o("hands_up", s(a, "hands_up"), "manage_mute", bool(a, "manage_mute"), "mute", bool(a, "mute"),
                "view_attendee", bool(a, "view_attendee"), "view_member_count", bool(a, "view_member_count"), "view_message", bool(a, "view_message")));
        v.add("primary_users", primary(live));
        JsonObject connector = call(live, null);
        v.add("connector", o("online_state", connector == null ? "notcall" : s(connector, "online_state")));
        v.add("live_preview_files", files(live));
        if ("rtmp".equals(s(live, "vendor"))) v.add("rtmp_play_urls", o("origin", b.baseUrl() + "relay/" + s(live, "id")));
        JsonObject m = st.get("meetings", s(live, "meeting_id"));
        if (m != null) v.add("meeting", content.meeting(r, m));
        return v;
    }

    JsonObject primary(JsonObject live) {
        JsonArray broadcasters = new JsonArray(), experts = new JsonArray(), hands = new JsonArray(), unmuted = new JsonArray();
        for (JsonObject a : st.where("attendees", "live_id", s(live, "id"))) {
            if (!"online".equals(s(a, "online_state"))) continue;
            String id = s(a, "user_id");
            if ("broadcaster".equals(s(a, "role"))) broadcasters.add(id);
            if ("expert".equals(s(a, "role"))) experts.add(id);
            if (s(a, "hands_up") != null) hands.add(id);
            if ("audience".equals(s(a, "role")) && !bool(a, "mute")) unmuted.add(id);
        }
        return o("broadcasters", broadcasters, "experts", experts, "hands_up_audiences", hands, "unmute_audiences", unmuted, "staff", new JsonArray());
    }

    /** A notice the server pushes to the room over RTM. */
    void push(JsonObject live, JsonObject event) {
        RtmChannel.sendMessageFromServer("live-" + s(live, "id"), event.toString());
    }

    /** A called-out number's state, as the server tells the room; the meeting's own line follows the host's answers. */
    void callState(JsonObject live, JsonObject call) {
        if (bool(call, "custom")) push(live, o("action", "pstn_state_change", "role_type", "Customize",
                "online_state", s(call, "online_state"), "agora_user_id", s(call, "agora_user_id")));
    }

    JsonObject event(JsonObject live, String action) {
        JsonObject p = primary(live);
        JsonObject ev = o("action", action, "time", now(), "allow_public_channel", bool(live, "allow_public_channel"),
                "announcement", live.get("announcement"), "channel", "live-" + s(live, "id"));
        for (String k : p.keySet()) ev.add(k, p.get(k));
        return ev;
    }

    JsonObject state(BackendServer.Req r, String state) {
        JsonObject live = host(r);
        live.addProperty("live_state", state);
        return info(r, live, attendee(live, r.uid(), s(r.user, "name"), "broadcaster"));
    }

    JsonArray experts(JsonObject live) {
        return arr(st.where("experts", "live_id", s(live, "id")));
    }

    JsonObject expert(JsonObject live, String id) {
        JsonObject e = need(st.get("experts", id), "Expert");
        if (!s(e, "live_id").equals(s(live, "id"))) throw error(10003, "Expert not found");
        return e;
    }

    JsonArray files(JsonObject live) {
        return arr(st.where("preview_files", "live_id", s(live, "id")));
    }

    /** A called-out number; with no number, the meeting's own phone line (its connector). */
    JsonObject call(JsonObject live, String phone) {
        for (JsonObject c : st.where("callouts", "live_id", s(live, "id"))) if (Objects.equals(s(c, "phone_number"), phone)) return c;
        return null;
    }

    String token(String kind) {
        // Tokens here are random strings prefixed with their kind. Unlike Agora's tokens, they
        // carry no app signature or expiry.
        return kind + "-" + UUID.randomUUID();
    }
}
