package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;
import java.util.TreeMap;

import static backend.BackendServer.arr;
import static backend.BackendServer.bool;
import static backend.BackendServer.error;
import static backend.BackendServer.hasKeyword;
import static backend.BackendServer.matches;
import static backend.BackendServer.need;
import static backend.BackendServer.now;
import static backend.BackendServer.num;
import static backend.BackendServer.o;
import static backend.BackendServer.page;
import static backend.BackendServer.s;
import static backend.BackendServer.strs;

/** Content endpoints of the backend stand-in: feeds, articles, events, opinions, topics and more. */
class Content {

    final BackendServer b;
    final Store st;

    Content(BackendServer b) {
        this.b = b;
        this.st = b.store;
    }

    static void register(BackendServer b) {
        new Content(b).routes();
    }

    void routes() {
        // ---- dictionary, app shell ----
        b.on("GET dimensions", false, r -> {
            JsonObject d = st.single("dictionary").deepCopy();
            for (String k : d.keySet()) if (d.get(k).isJsonArray()) localize(r, d.getAsJsonArray(k));
            return d;
        });
        b.on("GET regions", false, r -> localize(r, arr(page(st.list("regions"), r, 300)).deepCopy()));
        b.on("GET app/version_info", false, r -> st.single("version"));
        b.on("GET notices", false, r -> {
            for (JsonObject n : st.list("notices")) if (num(n, "end_time") == 0 || num(n, "end_time") > now()) return n;
            return null;
        });
        b.on("GET banners/list", false, r -> arr(st.list("banners")));
        b.on("GET feeds/trends", false, r -> arr(st.list("hot_tags")));
        b.on("POST appointment_tickets", false, r -> {
            JsonObject t = o("user_id", r.uid(), "created_at", now());
            for (String k : r.params.keySet()) t.addProperty(k, r.p(k));
            st.add("appointment_tickets", t);
            return new JsonObject();
        });
        b.on("POST moderate", false, r -> {
            JsonArray block = new JsonArray();
            for (String w : strs(st.single("moderation"), "block_words"))
                if (String.valueOf(r.p("text")).contains(w)) block.add(w);
            return o("suggestion", block.size() > 0 ? "block" : "pass", "block", block, "review", new JsonArray());
        });

        // ---- feeds and search ----
        b.on("GET feeds", false, r -> {
            List<JsonObject> all = feed(r);
            int from = 0;
            for (int i = 0; i < all.size(); i++) if (s(all.get(i), "cursor").equals(r.p("cursor"))) from = i + 1;
            return arr(all.subList(from, Math.min(all.size(), from + 10)));
        });
        b.on("GET feeds/similar", false, r -> {
            JsonObject self = source(r.p("source_type"), r.p("source_id"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : feed(null)) {
                JsonObject src = f.getAsJsonObject("source");
                if (self != null && !Collections.disjoint(strs(self, "industry_ids"), strs(src, "industry_ids"))
                        && !(s(f, "source_type") + s(f, "source_id")).equals(r.p("source_type") + r.p("source_id"))
                        && (!"Opinion".equals(s(f, "source_type")) || src.has("stock_tracing"))) l.add(f);
            }
            return arr(l.subList(0, Math.min(5, l.size())));
        });
        b.on("GET feeds/search", false, r -> {
            String kw = r.p("keyword");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : feed(r)) if (hasKeyword(f.getAsJsonObject("source"), kw)) l.add(f);
            JsonArray orgs = new JsonArray(), topics = new JsonArray();
            if (r.b("spotlight")) {
                for (JsonObject org : st.list("organizations")) if (hasKeyword(org, kw)) orgs.add(org(r, org));
                for (JsonObject t : st.where("topics", "state", "passed")) if (hasKeyword(t, kw)) topics.add(point(r, t));
            }
            return o("spotlights", o("organizations", orgs, "topics", topics), "feeds", arr(page(l, r, 10)));
        });
        b.on("POST feeds/feedback", true, r -> {
            act(r.uid(), "hide", r.p("source_type"), r.p("source_id"), true);
            return true;
        });

        // ---- organisations, corporations ----
        b.on("GET camp_owners", false, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject org : st.list("organizations")) if (matches(org, r)) l.add(org(r, org));
            return arr(page(l, r, 10));
        });
        b.on("POST users/follow_organization", true, r -> act(r.uid(), "follow", "Organization", need(st.get("organizations", r.p("organization_id")), "Organization").get("id").getAsString(), true));
        b.on("POST users/unfollow_organization", true, r -> act(r.uid(), "follow", "Organization", r.p("organization_id"), false));
        b.on("GET sators/corporations", false, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : st.list("corporations")) if (hasKeyword(c, r.p("keyword"))) l.add(corp(r, c));
            return arr(page(l, r, 20));
        });
        b.on("POST sns_actions/do", true, r -> {
            String action = r.p("action"), type = r.p("target_type"), id = r.p("target_id");
            if (source(type, id) == null) throw error(10003, type + " not found");
            boolean on = !action.startsWith("un");
            if ("User".equals(type) && id.equals(r.uid())) throw error(10015, "You can't follow yourself");
            act(r.uid(), on ? action : action.substring(2), type, id, on);
            return new JsonObject();
        });

        // ---- people and follows ----
        b.on("GET users/sns/user_info", false, r -> {
            String id = r.p("user_id") != null ? r.p("user_id") : r.me().get("id").getAsString();
            return mineCount(r, need(st.get("users", id), "User"));
        });
        b.on("GET users/sns/follow/following_users", true, r -> arr(page(followed(r, "User", "users", r.uid(), true), r, 10)));
        b.on("GET users/sns/follow/follower_users", true, r -> arr(page(followed(r, "User", "users", r.uid(), false), r, 10)));
        b.on("GET users/sns/follow/following_topics", true, r -> arr(page(followed(r, "Topic", "topics", r.uid(), true), r, 10)));
        b.on("GET users/sns/follow/following_corporations", true, r -> arr(page(followed(r, "Corporation", "corporations", r.uid(), true), r, 10)));
        b.on("GET users/sns/follow/following_organizations", true, r -> arr(page(followed(r, "Organization", "organizations", r.uid(), true), r, 10)));

        // ---- articles ----
        b.on("GET articles/article_list", false, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : newest(st.list("articles"))) if (matches(a, r)) l.add(article(r, a, false));
            return arr(page(l, r, 10));
        });
        b.on("GET articles/article_info", false, r -> {
            JsonObject a = need(st.get("articles", r.p("id")), "Article");
            if (bool(a, "_login_only") && r.user == null) throw error(10004, "Please log in to read this");
            a.addProperty("views", num(a, "views") + 1);
            return article(r, a, true);
        });
        b.on("POST articles/like", true, r -> act(r.uid(), "like", "Article", need(st.get("articles", r.p("id")), "Article").get("id").getAsString(), true));
        b.on("POST articles/unlike", true, r -> act(r.uid(), "like", "Article", r.p("id"), false));
        b.on("POST articles/favorite", true, r -> {
            JsonObject a = need(st.get("articles", r.p("id")), "Article");
            List<String> folders = r.ps("favorite_ids");
            for (JsonObject f : st.where("favorites", "user_id", r.uid())) {
                JsonObject item = item(f, "articles", r.p("id"));
                String fid = f.get("id").getAsString();
                if (item == null && folders.contains(fid)) {
                    st.add("favorite_items", o("favorite_id", f.get("id"), "user_id", r.uid(), "item_type", "minute".equals(s(a, "type")) ? "Minute" : "Article",
                            "item_id", a.get("id"), "created_at", now(), "updated_at", now()));
                    f.addProperty("updated_at", now());
                } else if (item != null && !folders.contains(fid)) {
                    st.list("favorite_items").remove(item);
                }
            }
            return true;
        });
        b.on("POST articles/unfavorite", true, r -> {
            for (JsonObject f : st.where("favorites", "user_id", r.uid())) st.list("favorite_items").remove(item(f, "articles", r.p("id")));
            return true;
        });
        b.on("GET articles/download_url", true, r -> {
            JsonObject a = need(st.get("articles", r.p("id")), "Article");
            if (!bool(a, "can_download")) throw error(10016, "This article can't be downloaded");
            String key = "articles/" + s(a, "id") + ".txt";
            b.files.put(key, (s(a, "title") + "\n\n" + s(a, "summary")).getBytes(StandardCharsets.UTF_8));
            return o("download_url", b.baseUrl() + "oss/" + key, "expire_at", now() + 3600);
        });
        b.on("GET users/sns/like/articles", true, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : newest(st.list("articles")))
                if (has(r.uid(), "like", "Article", s(a, "id")) && matches(a, r)) l.add(article(r, a, false));
            return arr(page(l, r, 10));
        });
        b.on("GET users/sns/favorite/articles", true, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : newest(st.list("articles")))
                if (favorited(r.uid(), "articles", s(a, "id")) && matches(a, r)) l.add(article(r, a, false));
            return arr(page(l, r, 10));
        });

        // ---- collection folders ----
        b.on("GET favorites", true, r -> {
            JsonArray a = new JsonArray();
            for (JsonObject f : folders(r.uid())) {
                JsonObject v = f.deepCopy();
                v.addProperty("item_count", String.valueOf(st.where("favorite_items", "favorite_id", s(f, "id")).size()));
                v.addProperty("favorited", r.p("item_id") != null && item(f, kind(r.p("item_type")), r.p("item_id")) != null);
                a.add(v);
            }
            return a;
        });
        b.on("POST favorites", true, r -> {
            String name = r.p("name");
            if (name == null || name.trim().isEmpty()) throw error(422, "Name required");
            for (JsonObject f : folders(r.uid())) if (name.equals(s(f, "name"))) throw error(10017, "Folder already exists");
            return st.add("favorites", o("user_id", r.uid(), "name", name, "default_favorite", false, "created_at", now(), "updated_at", now()));
        });
        b.on("PUT favorites/{id}", true, r -> {
            JsonObject f = folder(r, r.p("id"));
            f.addProperty("name", r.p("name"));
            f.addProperty("updated_at", now());
            return f;
        });
        b.on("DELETE favorites/{id}", true, r -> {
            JsonObject f = folder(r, r.p("id"));
            if (bool(f, "default_favorite")) throw error(10018, "The default folder can't be deleted");
            st.list("favorite_items").removeAll(st.where("favorite_items", "favorite_id", s(f, "id")));
            return st.remove("favorites", s(f, "id"));
        });
        b.on("GET favorites/items", true, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject i : st.where("favorite_items", "user_id", r.uid())) {
                if (r.p("favorite_id") != null && !r.p("favorite_id").equals(s(i, "favorite_id"))) continue;
                JsonObject src = source(s(i, "item_type"), s(i, "item_id"));
                JsonObject v = i.deepCopy();
                v.add("item", src == null ? JsonNull.INSTANCE : view(r, s(i, "item_type"), src));
                l.add(v);
            }
            Collections.reverse(l);
            return arr(page(l, r, 10));
        });
        b.on("POST favorites/deal", true, r -> {
            JsonObject from = folder(r, r.p("favorite_id"));
            JsonObject to = "delete".equals(r.p("action")) ? null : folder(r, r.p("to_favorite_id"));
            for (String id : r.ps("favorite_item_ids")) {
                JsonObject i = st.get("favorite_items", id);
                if (i == null || !s(from, "id").equals(s(i, "favorite_id"))) continue;
                if (to != null && item(to, kind(s(i, "item_type")), s(i, "item_id")) == null) {
                    JsonObject c = i.deepCopy();
                    c.remove("id");
                    c.add("favorite_id", to.get("id"));
                    st.add("favorite_items", c);
                }
                if (!"copy".equals(r.p("action"))) st.list("favorite_items").remove(i);
            }
            return true;
        });

        // ---- events ----
        b.on("GET events/event_list", false, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject e : newest(st.list("events"))) if (!"canceled".equals(s(e, "state")) && matches(e, r)) l.add(event(r, e, false));
            return arr(page(l, r, 10));
        });
        b.on("GET events/event_info", false, r -> {
            JsonObject e = need(st.get("events", r.p("id")), "Event");
            if ("canceled".equals(s(e, "state")) && !r.b("get_canceled")) throw error(10031, "This event was canceled");
            if (bool(e, "_login_only") && r.user == null) throw error(10001, "Please log in to see this event");
            return event(r, e, true);
        });
        b.on("POST events/register", true, r -> {
            JsonObject m = r.p("id") != null ? st.get("meetings", r.p("id")) : first(st.where("meetings", "event_id", r.p("event_id")));
            need(m, "Meeting");
            JsonObject e = need(st.get("events", s(m, "event_id")), "Event");
            if (registration(r.uid(), s(m, "id")) == null) {
                JsonObject ou = r.user.getAsJsonObject("organization_user");
                if (ou == null || !"passed".equals(s(ou, "state"))) throw error(10002, "Identity not verified");
                if (!bool(e, "can_register")) throw error(10019, "Registration is closed");
                if ("finished".equals(s(m, "state")) || num(m, "end_time") < now()) throw error(10019, "The meeting has ended");
                st.add("registrations", o("user_id", r.uid(), "event_id", e.get("id"), "meeting_id", m.get("id"), "created_at", now(),
                        "registration_name", s(r.user, "name"), "email", s(r.user, "email")));
            }
            return meeting(r, m);
        });
        b.on("GET events/meeting_month_list", false, r -> {
            TimeZone tz = TimeZone.getTimeZone(r.p("time_zone_code") == null ? "Asia/Shanghai" : r.p("time_zone_code"));
            Calendar c = Calendar.getInstance(tz);
            String ts = r.p("month_timestamp") == null ? String.valueOf(now()) : r.p("month_timestamp");
            c.setTimeInMillis(Long.parseLong(ts) * (ts.length() > 11 ? 1 : 1000));
            int year = c.get(Calendar.YEAR), month = c.get(Calendar.MONTH);
            TreeMap<Integer, JsonObject> days = new TreeMap<>();
            for (JsonObject m : st.list("meetings")) {
                c.setTimeInMillis(num(m, "start_time") * 1000);
                if (c.get(Calendar.YEAR) != year || c.get(Calendar.MONTH) != month) continue;
                int day = c.get(Calendar.DAY_OF_MONTH);
                if (!days.containsKey(day)) {
                    c.set(Calendar.HOUR_OF_DAY, 0);
                    c.set(Calendar.MINUTE, 0);
                    c.set(Calendar.SECOND, 0);
                    days.put(day, o("year", year, "month", month + 1, "day", day, "timestamp", c.getTimeInMillis() / 1000, "meetings", new JsonArray()));
                }
                JsonObject e = st.get("events", s(m, "event_id"));
                days.get(day).getAsJsonArray("meetings").add(o("id", m.get("id"), "start_time", m.get("start_time"), "end_time", m.get("end_time"),
                        "event", o("id", e.get("id"), "name", e.get("name"))));
            }
            return arr(new ArrayList<>(days.values()));
        });
        b.on("GET oss/get_download_url", true, r -> {
            if (st.where("registrations", "user_id", r.uid()).stream().noneMatch(x -> r.p("event_id").equals(s(x, "event_id"))))
                throw error(10020, "Register for the event first");
            String url = r.p("file_url");
            return o("download_url", url.startsWith("http") ? url : b.baseUrl() + "oss/" + url, "expire_at", now() + 3600);
        });
        b.on("GET oss/oss_token", false, r -> {
            // A business card is uploaded while signing up, before there is a session.
            if (r.user == null && !"business_card".equals(r.p("token_scope"))) throw new BackendServer.Unauthorized();
            String bucket = "acecamp";
            return o("id", "stand-in-key-" + r.uid(), "secret", "stand-in-secret", "token", "stand-in-sts-" + b.random.nextInt(1000000),
                    "bucket", bucket, "accelerate_endpoint", b.baseUrl() + "oss", "domain", b.baseUrl() + "oss/" + bucket,
                    "allow_path", (r.p("token_scope") == null ? "files" : r.p("token_scope")) + "/" + (r.user == null ? "signup" : r.uid()));
        });

        // ---- payments: everything stays unpaid ----
        b.on("GET orders", true, r -> {
            JsonObject g = "Article".equals(r.p("goods_type")) ? st.get("articles", r.p("goods_id")) : st.get("meetings", r.p("goods_id"));
            need(g, "Goods");
            return o("goods_type", r.p("goods_type"), "has_paid", false, "goods_info", o("id", g.get("id"), "free", bool(g, "free"),
                    "current_price", num(g, "current_price"), "original_price", s(g, "original_price"), "start_time", num(g, "start_time"),
                    "end_time", num(g, "end_time"), "meeting_type", s(g, "meeting_type"), "time_zone_id", s(g, "time_zone_id")));
        });
        b.on("POST orders", true, r -> {
            if (!r.user.has("_transaction_password")) throw error(10021, "Set a transaction password first");
            if (!s(r.user, "_transaction_password").equals(r.p("transaction_password"))) throw error(10022, "Wrong transaction password");
            throw error(10023, "Insufficient balance");
        });

        // ---- opinions (points) and topics ----
        for (String k : new String[]{"points", "topics"}) {
            String base = "points".equals(k) ? "production_opinions/" : "production_topics/";
            b.on("GET " + base + ("points".equals(k) ? "opinion_state_list" : "topic_state_list"), true, r -> {
                JsonObject c = o("all", String.valueOf(st.where(k, "user_id", r.uid()).size()));
                for (String state : new String[]{"draft", "pending", "passed", "not_passed", "rejected"}) {
                    int n = 0;
                    for (JsonObject p : st.where(k, "user_id", r.uid())) if (state.equals(s(p, "state"))) n++;
                    c.addProperty(state, String.valueOf(n));
                }
                return c;
            });
            b.on("GET " + base + "stats", true, r -> stats(r.user));
            b.on("GET " + base + ("points".equals(k) ? "opinion_list" : "topic_list"), true, r -> {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject p : newest(st.where(k, "user_id", r.uid()))) {
                    JsonObject t = p.getAsJsonObject("stock_tracing");
                    boolean unreleased = "not_passed".equals(r.p("state")) && !"passed".equals(s(p, "state"));
                    if (matches(p, r, "tracing_corporation_id", unreleased ? "state" : "")
                            && (r.p("tracing_corporation_id") == null || t != null && r.p("tracing_corporation_id").equals(s(t, "corporation_id"))))
                        l.add(point(r, p));
                }
                return arr(page(l, r, 10));
            });
            b.on("PUT " + base + "to_draft", true, r -> {
                JsonObject p = mine(r, k);
                p.addProperty("state", "draft");
                return point(r, p);
            });
            b.on("DELETE " + base.substring(0, base.length() - 1), true, r -> st.remove(k, s(mine(r, k), "id")));
            b.on("GET " + base + ("points".equals(k) ? "opinion_info" : "topic_info"), false, r -> point(r, need(st.get(k, r.p("id")), "Item")));
        }
        b.on("GET production_opinions/settings", false, r -> st.single("contribution"));
        b.on("GET production_opinions/search", true, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : newest(st.list("points"))) {
                JsonObject t = p.getAsJsonObject("stock_tracing");
                if (matches(p, r, "tracing_corporation_id") && (r.p("tracing_corporation_id") == null
                        || t != null && r.p("tracing_corporation_id").equals(s(t, "corporation_id")))) l.add(point(r, p));
            }
            return arr(l);
        });
        b.on("POST production_opinions/edit_opinion", true, r -> {
            JsonObject tour = st.get("tournaments", r.p("tournament_id"));
            if (tour != null && num(tour, "close_time") < now()) return o("tournament_closed", true, "tournament_close_time", num(tour, "close_time"));
            JsonObject p = r.p("id") != null ? mine(r, "points") : st.add("points", o("user_id", r.user.get("id"), "created_at", now()));
            for (String k : new String[]{"title", "type", "content", "expected_trend", "cover_image", "tournament_id", "industry_ids",
                    "corporation_ids", "contributed", "core_points_updated", "stock_tracing"})
                if (r.body.has(k)) p.add(k, r.body.get(k));
            if (r.p("parent_opinion_id") != null) p.addProperty("parent_id", r.p("parent_opinion_id"));
            JsonObject t = p.getAsJsonObject("stock_tracing");
            if (t != null && s(t, "corporation_id") != null) t.add("tracing_corporation", st.get("corporations", s(t, "corporation_id")));
            if (s(p, "title") == null && t != null && t.has("tracing_corporation"))
                p.addProperty("title", s(t.getAsJsonObject("tracing_corporation"), "name") + "(" + s(t.getAsJsonObject("tracing_corporation"), "ticker") + ")");
            publish(p, r.p("state"));
            return o("tournament_closed", false, "tournament_close_time", tour == null ? 0 : num(tour, "close_time"));
        });
        b.on("POST production_topics/edit_topic", true, r -> {
            JsonObject p = r.p("id") != null ? mine(r, "topics") : st.add("topics", o("user_id", r.user.get("id"), "created_at", now()));
            for (String k : new String[]{"title", "intro", "industry_ids", "corporation_ids"}) if (r.body.has(k)) p.add(k, r.body.get(k));
            JsonArray links = new JsonArray();
            for (String url : strs(r.body, "information_links")) links.add(o("url", url));
            p.add("information_links", links);
            JsonObject v = r.body.getAsJsonObject("vote");
            if (v != null && !strs(v, "options").isEmpty()) {
                JsonArray opts = new JsonArray();
                for (String name : strs(v, "options")) opts.add(o("id", String.valueOf(opts.size() + 1), "name", name));
                p.add("vote", o("id", "v" + s(p, "id"), "name", s(v, "name"), "type", s(v, "type"), "vote_options", opts));
            }
            publish(p, r.p("state"));
            return new JsonObject();
        });
        b.on("GET opinions/index", false, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : newest(concat(st.where("points", "state", "passed"), st.where("topics", "state", "passed")))) {
                if (!matches(p, r)) continue;
                String type = st.list("topics").contains(p) ? "Topic" : "Opinion";
                l.add(o("item_type", type, "item_id", p.get("id"), "updated_at", p.get("release_time"), "data", point(r, p)));
            }
            return arr(page(l, r, 10));
        });
        b.on("GET opinions/opinion_list", false, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : newest(st.where("points", "state", "passed"))) if (matches(p, r)) l.add(point(r, p));
            return arr(page(l, r, 10));
        });
        b.on("GET users/sns/like/opinions", true, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : newest(st.list("points"))) if (has(r.uid(), "like", "Opinion", s(p, "id"))) l.add(point(r, p));
            return arr(page(l, r, 10));
        });
        b.on("GET topics/topic_list", false, r -> arr(page(views(r, newest(st.where("topics", "state", "passed"))), r, 10)));
        b.on("GET topics/topic_info", false, r -> point(r, need(st.get("topics", r.p("id")), "Topic")));
        b.on("POST posts", true, r -> {
            JsonObject t = need(st.get("topics", r.p("topic_id")), "Topic");
            if (r.p("content") == null || r.p("content").trim().isEmpty()) throw error(422, "Content required");
            st.add("comments", o("topic_id", t.get("id"), "user_id", r.user.get("id"), "content", r.p("content"), "created_at", now()));
            return new JsonObject();
        });
        b.on("GET comments/my_topic_comments", true, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : st.where("comments", "user_id", r.uid())) {
                JsonObject v = c.deepCopy(), t = st.get("topics", s(c, "topic_id"));
                v.add("user", pointUser(r, c.get("user_id").getAsString()));
                v.add("topic", t == null ? JsonNull.INSTANCE : o("id", t.get("id"), "title", t.get("title")));
                v.addProperty("deleted", t == null);
                l.add(0, v);
            }
            return arr(page(l, r, 10));
        });
        b.on("DELETE comments", true, r -> {
            JsonObject c = need(st.get("comments", r.p("id")), "Comment");
            if (!r.uid().equals(s(c, "user_id"))) throw error(403, "Not your comment");
            return st.remove("comments", r.p("id"));
        });
        b.on("POST votes/select", true, r -> vote(r, true));
        b.on("POST votes/unselect", true, r -> vote(r, false));

        // ---- tournaments ----
        b.on("GET tournaments/tournament_list", false, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : st.list("tournaments")) l.add(tour(t));
            return arr(page(l, r, 10));
        });
        b.on("GET tournaments/current_one", false, r -> {
            for (JsonObject t : st.list("tournaments")) if (num(t, "start_time") <= now() && num(t, "end_time") > now()) return tour(t);
            return null;
        });
        b.on("GET tournaments/{tournament_id}/my_status", true, r -> {
            JsonObject t = need(st.get("tournaments", r.p("tournament_id")), "Tournament");
            JsonObject s = o("game_duration", num(t, "game_duration"));
            for (JsonObject p : st.where("points", "tournament_id", s(t, "id")))
                if (r.uid().equals(s(p, "user_id")) && !"draft".equals(s(p, "state"))) s.add(s(p, "expected_trend") + "_opinion_id", p.get("id"));
            return s;
        });
        b.on("GET tournaments/{tournament_id}/my_draft", true, r -> {
            for (JsonObject p : st.where("points", "tournament_id", r.p("tournament_id")))
                if (r.uid().equals(s(p, "user_id")) && "draft".equals(s(p, "state")) && String.valueOf(r.p("position")).equals(s(p, "expected_trend")))
                    return point(r, p);
            return null;
        });

        // ---- messages ----
        b.on("GET user_notifications", true, r -> {
            List<JsonObject> l = new ArrayList<>(st.where("notifications", "user_id", r.uid()));
            l.sort(Comparator.comparingLong(n -> -num(n, "created_at")));
            return arr(page(l, r, 10));
        });
        b.on("PUT user_notifications/{id}/read", true, r -> {
            JsonObject n = need(st.get("notifications", r.p("id")), "Notification");
            if (!r.uid().equals(s(n, "user_id"))) throw error(403, "Not your message");
            n.addProperty("has_read", true);
            n.addProperty("read_at", now());
            return n;
        });
        b.on("POST user_notifications/ignore_all", true, r -> {
            for (JsonObject n : st.where("notifications", "user_id", r.uid())) {
                if (!bool(n, "has_read")) n.addProperty("read_at", now());
                n.addProperty("has_read", true);
            }
            return true;
        });
        b.on("GET user_notifications/unread_count", true, r -> {
            int n = 0;
            for (JsonObject x : st.where("notifications", "user_id", r.uid())) if (!bool(x, "has_read")) n++;
            return n;
        });
    }

    /** A tournament with its phase by the clock: open until close_time, closed until end_time, then ended. */
    static JsonObject tour(JsonObject t) {
        JsonObject v = t.deepCopy();
        v.addProperty("tstate", now() < num(t, "close_time") ? "open" : now() < num(t, "end_time") ? "closed" : "ended");
        return v;
    }

    /** English names in place of the default ones when the app asks for English. */
    static JsonArray localize(BackendServer.Req r, JsonArray a) {
        if ("en".equals(r.lang))
            for (JsonElement e : a) if (e.getAsJsonObject().has("en_name")) e.getAsJsonObject().add("name", e.getAsJsonObject().get("en_name"));
        return a;
    }

    // ---- relations ----

    JsonObject action(String uid, String action, String type, String id) {
        for (JsonObject a : st.where("actions", "user_id", uid))
            if (action.equals(s(a, "action")) && type.equals(s(a, "target_type")) && String.valueOf(id).equals(s(a, "target_id"))) return a;
        return null;
    }

    boolean has(String uid, String action, String type, String id) {
        return uid != null && action(uid, action, type, id) != null;
    }

    boolean act(String uid, String action, String type, String id, boolean on) {
        JsonObject a = action(uid, action, type, id);
        if (on && a == null) st.add("actions", o("user_id", uid, "action", action, "target_type", type, "target_id", id, "created_at", now()));
        if (!on && a != null) st.list("actions").remove(a);
        return true;
    }

    int count(String action, String type, String id) {
        int n = 0;
        for (JsonObject a : st.where("actions", "target_id", id)) if (action.equals(s(a, "action")) && type.equals(s(a, "target_type"))) n++;
        return n;
    }

    List<JsonObject> folders(String uid) {
        List<JsonObject> l = st.where("favorites", "user_id", uid);
        if (l.isEmpty()) l.add(st.add("favorites", o("user_id", uid, "name", "默认收藏夹", "default_favorite", true, "created_at", now(), "updated_at", now())));
        return l;
    }

    JsonObject folder(BackendServer.Req r, String id) {
        JsonObject f = need(st.get("favorites", id), "Folder");
        if (!r.uid().equals(s(f, "user_id"))) throw error(403, "Not your folder");
        return f;
    }

    JsonObject item(JsonObject folder, String kind, String itemId) {
        for (JsonObject i : st.where("favorite_items", "favorite_id", s(folder, "id")))
            if (kind.equals(kind(s(i, "item_type"))) && s(i, "item_id").equals(itemId)) return i;
        return null;
    }

    boolean favorited(String uid, String kind, String id) {
        if (uid == null) return false;
        for (JsonObject f : st.where("favorites", "user_id", uid)) if (item(f, kind, id) != null) return true;
        return false;
    }

    JsonObject registration(String uid, String meetingId) {
        for (JsonObject x : st.where("registrations", "meeting_id", meetingId)) if (s(x, "user_id").equals(uid)) return x;
        return null;
    }

    JsonObject mine(BackendServer.Req r, String kind) {
        JsonObject p = need(st.get(kind, r.p("id")), "Item");
        if (!r.uid().equals(s(p, "user_id"))) throw error(403, "Not yours");
        return p;
    }

    /** Drafts stay drafts; anything else passes review here unless the moderation list blocks it. */
    void publish(JsonObject p, String state) {
        p.addProperty("updated_at", now());
        boolean blocked = false;
        for (String w : strs(st.single("moderation"), "block_words"))
            blocked |= String.valueOf(s(p, "content")).contains(w) || String.valueOf(s(p, "title")).contains(w);
        p.addProperty("state", "draft".equals(state) ? "draft" : blocked ? "rejected" : "passed");
        if (blocked) p.addProperty("rejected_reason", "Blocked words");
        if ("passed".equals(s(p, "state"))) p.addProperty("release_time", now());
    }

    JsonObject vote(BackendServer.Req r, boolean select) {
        JsonObject topic = null;
        for (JsonObject t : st.list("topics"))
            if (t.has("vote") && r.p("vote_id").equals(s(t.getAsJsonObject("vote"), "id"))) topic = t;
        JsonObject v = need(topic, "Vote").getAsJsonObject("vote");
        for (JsonObject x : new ArrayList<>(st.where("vote_selections", "vote_id", r.p("vote_id"))))
            if (r.uid().equals(s(x, "user_id")) && (select && !"multiple".equals(s(v, "type")) || r.p("option_id").equals(s(x, "option_id"))))
                st.list("vote_selections").remove(x);
        if (select) st.add("vote_selections", o("user_id", r.uid(), "vote_id", r.p("vote_id"), "option_id", r.p("option_id")));
        return vote(r, v);
    }

    // ---- views ----

    static <T extends JsonObject> List<JsonObject> newest(List<T> l) {
        List<JsonObject> c = new ArrayList<>(l);
        c.sort(Comparator.comparingLong(x -> -Math.max(num(x, "release_time"), num(x, "start_time"))));
        return c;
    }

    static List<JsonObject> concat(List<JsonObject> a, List<JsonObject> b) {
        List<JsonObject> l = new ArrayList<>(a);
        l.addAll(b);
        return l;
    }

    static JsonObject first(List<JsonObject> l) {
        return l.isEmpty() ? null : l.get(0);
    }

    List<JsonObject> views(BackendServer.Req r, List<JsonObject> l) {
        List<JsonObject> v = new ArrayList<>();
        for (JsonObject p : l) v.add(point(r, p));
        return v;
    }

    static String kind(String type) {
        if ("Opinion".equals(type)) return "points";
        if ("Topic".equals(type)) return "topics";
        if ("Event".equals(type)) return "events";
        if ("Live".equals(type)) return "lives";
        if ("Organization".equals(type)) return "organizations";
        if ("User".equals(type)) return "users";
        if ("Corporation".equals(type)) return "corporations";
        return "articles";
    }

    JsonObject source(String type, String id) {
        return type == null ? null : st.get(kind(type), id);
    }

    JsonObject view(BackendServer.Req r, String type, JsonObject src) {
        switch (kind(type)) {
            case "points":
            case "topics":
                return point(r, src);
            case "events":
                return event(r, src, false);
            case "lives":
                return live(r, src);
            case "organizations":
                return org(r, src);
            default:
                return article(r, src, false);
        }
    }

    /** Every published item as a feed entry, newest first, without the ones the user hid. */
    List<JsonObject> feed(BackendServer.Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : st.list("articles")) l.add(entry(r, "minute".equals(s(a, "type")) ? "Minute" : "Article", a));
        for (JsonObject e : st.list("events")) if (!"canceled".equals(s(e, "state"))) l.add(entry(r, "Event", e));
        for (JsonObject p : st.where("points", "state", "passed")) l.add(entry(r, "Opinion", p));
        for (JsonObject t : st.where("topics", "state", "passed")) l.add(entry(r, "Topic", t));
        for (JsonObject v : st.list("lives")) l.add(entry(r, "Live", v));
        for (JsonObject o : st.list("organizations")) l.add(entry(r, "Organization", o));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : newest(l)) {
            JsonObject src = f.getAsJsonObject("source");
            if (r == null) {
                out.add(f);
                continue;
            }
            if (r.p("source_type") != null && !r.p("source_type").equals(s(f, "source_type"))) continue;
            if (r.b("vip") && !"false".equals(s(src, "free")) && !bool(src, "exists_need_pay_meeting")) continue;
            if (has(r.uid(), "hide", s(f, "source_type"), s(f, "source_id"))) continue;
            if (matches(src, r, "source_type", "source_id")) out.add(f);
        }
        return out;
    }

    JsonObject entry(BackendServer.Req r, String type, JsonObject src) {
        JsonObject v = view(r, type, src);
        return o("id", type + "-" + s(src, "id"), "cursor", type + "-" + s(src, "id"), "source_type", type, "source_id", s(src, "id"),
                "topping", bool(src, "topping"), "visible", true, "source", v, "release_time", num(v, "release_time"));
    }

    JsonObject org(BackendServer.Req r, JsonObject org) {
        if (org == null) return null;
        JsonObject v = org.deepCopy();
        boolean f = has(r == null ? null : r.uid(), "follow", "Organization", s(org, "id"));
        v.addProperty("followed", f);
        v.add("sns_action_flag", o("following", f, "followed", f));
        v.add("stats", o("follower_count", String.valueOf(count("follow", "Organization", s(org, "id")))));
        return v;
    }

    JsonObject corp(BackendServer.Req r, JsonObject c) {
        JsonObject v = c.deepCopy();
        v.add("sns_action_flag", o("following", has(r.uid(), "follow", "Corporation", s(c, "id"))));
        v.addProperty("follower_count", String.valueOf(count("follow", "Corporation", s(c, "id"))));
        return v;
    }

    JsonArray orgs(BackendServer.Req r, JsonObject item, String key) {
        JsonArray a = new JsonArray();
        for (String id : strs(item, key)) a.add(org(r, st.get("organizations", id)));
        return a;
    }

    JsonObject article(BackendServer.Req r, JsonObject a, boolean detail) {
        JsonObject v = a.deepCopy();
        String id = s(a, "id"), uid = r == null ? null : r.uid();
        v.add("organization", org(r, st.get("organizations", s(a, "organization_id"))));
        v.add("co_host_organizations", orgs(r, a, "co_host_organization_ids"));
        JsonArray corps = new JsonArray();
        for (String c : strs(a, "corporation_ids")) corps.add(st.get("corporations", c));
        v.add("corporations", corps);
        v.addProperty("liked", has(uid, "like", "Article", id));
        v.addProperty("likes", num(a, "likes") + count("like", "Article", id));
        v.addProperty("favorited", favorited(uid, "articles", id));
        v.addProperty("has_paid", false);
        v.addProperty("has_vip", false);
        if (!bool(a, "free")) v.remove("content");
        if (detail) {
            JsonArray events = new JsonArray();
            for (String e : strs(a, "event_ids")) events.add(event(r, st.get("events", e), false));
            v.add("events", events);
            v.add("related_topics", arr(views(r, topics(strs(a, "topic_ids")))));
        }
        return v;
    }

    List<JsonObject> topics(List<String> ids) {
        List<JsonObject> l = new ArrayList<>();
        for (String id : ids) if (st.get("topics", id) != null) l.add(st.get("topics", id));
        return l;
    }

    JsonObject event(BackendServer.Req r, JsonObject e, boolean detail) {
        JsonObject v = e.deepCopy();
        String uid = r == null ? null : r.uid();
        v.add("organization", org(r, st.get("organizations", s(e, "organization_id"))));
        v.add("co_host_organizations", orgs(r, e, "co_host_organization_ids"));
        v.addProperty("shown_time", num(e, "start_time"));
        JsonArray meetings = new JsonArray();
        boolean registered = false, paid = false;
        for (JsonObject m : st.where("meetings", "event_id", s(e, "id"))) {
            registered |= uid != null && registration(uid, s(m, "id")) != null;
            paid |= !bool(m, "free");
            meetings.add(meeting(r, m));
        }
        v.addProperty("has_registered", registered);
        v.addProperty("exists_need_pay_meeting", paid);
        v.addProperty("has_vip", false);
        if (!registered && v.has("guest_password")) v.addProperty("guest_password", "******");
        if (detail) {
            v.add("meetings", meetings);
            JsonArray articles = new JsonArray();
            for (JsonObject a : st.list("articles")) if (strs(a, "event_ids").contains(s(e, "id"))) articles.add(article(r, a, false));
            v.add("articles", articles);
        } else if (meetings.size() > 0) {
            v.add("meeting", meetings.get(0));
        }
        return v;
    }

    JsonObject meeting(BackendServer.Req r, JsonObject m) {
        JsonObject v = m.deepCopy();
        JsonObject reg = r == null || r.uid() == null ? null : registration(r.uid(), s(m, "id"));
        v.addProperty("has_registered", reg != null);
        if (reg != null && ("normal".equals(s(m, "state")) || "full".equals(s(m, "state")))) v.addProperty("state", "registered");
        v.addProperty("time_state", now() < num(m, "start_time") ? "planned" : now() < num(m, "end_time") ? "ongoing" : "finished");
        v.addProperty("has_paid", false);
        v.add("registration_info", reg);
        JsonObject e = st.get("events", s(m, "event_id"));
        if (e != null) {
            v.add("event_name", e.get("name"));
            v.add("sc_event_name", e.get("name"));
            v.add("en_event_name", e.get("name"));
        }
        JsonObject live = st.get("lives", s(m, "live_id"));
        if (live != null) v.add("live", o("id", live.get("id"), "live_state", live.get("live_state"), "vendor", live.get("vendor")));
        return v;
    }

    JsonObject live(BackendServer.Req r, JsonObject l) {
        JsonObject v = l.deepCopy();
        JsonObject m = st.get("meetings", s(l, "meeting_id"));
        if (m != null) {
            JsonObject e = st.get("events", s(m, "event_id"));
            v.add("meeting", o("id", m.get("id"), "end_time", m.get("end_time"), "free", s(m, "free"), "meeting_type", m.get("meeting_type"),
                    "time_zone_id", m.get("time_zone_id"), "event", e == null ? null : o("id", e.get("id"), "name", e.get("name"))));
            if (e != null) v.add("organization", org(r, st.get("organizations", s(e, "organization_id"))));
        }
        return v;
    }

    JsonObject pointUser(BackendServer.Req r, String uid) {
        JsonObject u = st.get("users", uid);
        if (u == null) return null;
        JsonObject ou = u.getAsJsonObject("organization_user");
        JsonObject org = ou == null ? null : ou.getAsJsonObject("organization");
        return o("id", s(u, "id"), "name", s(u, "name"), "nickname", s(u, "nickname"), "avatar", s(u, "avatar"), "identity", s(u, "identity"),
                "organization_name", org == null ? null : s(org, "name"), "position", ou == null ? null : s(ou, "position_name"),
                "organization_type_id", org == null ? null : s(org, "organization_type_id"), "sns_career_name", s(u, "sns_career_name"),
                "vip", false, "is_self", r != null && uid.equals(r.uid()));
    }

    /** An opinion or topic as PointInfo (and PointTopic) with counts and the viewer's flags. */
    JsonObject point(BackendServer.Req r, JsonObject p) {
        JsonObject v = p.deepCopy();
        String id = s(p, "id"), uid = r == null ? null : r.uid();
        boolean topic = st.list("topics").contains(p);
        String type = topic ? "Topic" : "Opinion";
        v.add("user", pointUser(r, s(p, "user_id")));
        v.addProperty("is_author", uid != null && uid.equals(s(p, "user_id")));
        v.add("sns_action_flag", o("liked", has(uid, "like", type, id), "disliked", has(uid, "dislike", type, id),
                "favorited", favorited(uid, kind(type), id), "following", has(uid, "follow", type, id), "followed", has(uid, "follow", type, id)));
        v.addProperty("like_count", String.valueOf(count("like", type, id)));
        v.addProperty("dislike_count", String.valueOf(count("dislike", type, id)));
        v.addProperty("visible", true);
        if (!topic && s(p, "parent_id") != null) {
            JsonObject parent = st.get("points", s(p, "parent_id"));
            if (parent != null) v.add("parent", parent.get("stock_tracing"));
        }
        if (topic) {
            List<JsonObject> comments = st.where("comments", "topic_id", id);
            List<String> people = new ArrayList<>();
            JsonArray participants = new JsonArray(), latest = new JsonArray();
            for (JsonObject c : comments)
                if (!people.contains(s(c, "user_id"))) {
                    people.add(s(c, "user_id"));
                    participants.add(pointUser(r, s(c, "user_id")));
                }
            for (int i = comments.size() - 1; i >= 0 && latest.size() < 3; i--) {
                JsonObject c = comments.get(i).deepCopy();
                c.add("user", pointUser(r, s(c, "user_id")));
                latest.add(c);
            }
            v.addProperty("comment_count", String.valueOf(comments.size()));
            v.addProperty("related_post_count", String.valueOf(comments.size()));
            v.addProperty("participant_count", people.size());
            v.addProperty("participants_count", people.size());
            v.add("participants", participants);
            v.add("latest_comments", latest);
            v.addProperty("enabled", true);
            v.add("stats", o("comment_count", String.valueOf(comments.size()), "follower_count", String.valueOf(count("follow", "Topic", id))));
            if (p.has("vote")) v.add("vote", vote(r, p.getAsJsonObject("vote")));
        }
        return v;
    }

    JsonObject vote(BackendServer.Req r, JsonObject vote) {
        JsonObject v = vote.deepCopy();
        List<JsonObject> sel = st.where("vote_selections", "vote_id", s(vote, "id"));
        List<String> voters = new ArrayList<>();
        for (JsonObject x : sel) if (!voters.contains(s(x, "user_id"))) voters.add(s(x, "user_id"));
        JsonArray opts = new JsonArray(), names = new JsonArray();
        for (JsonElement e : vote.getAsJsonArray("vote_options")) {
            JsonObject opt = e.getAsJsonObject().deepCopy();
            int n = 0;
            boolean mine = false;
            for (JsonObject x : sel)
                if (s(opt, "id").equals(s(x, "option_id"))) {
                    n++;
                    mine |= r != null && s(x, "user_id").equals(r.uid());
                }
            opt.addProperty("vote_count", n);
            opt.addProperty("vote_percent", String.valueOf(sel.isEmpty() ? 0 : Math.round(100.0 * n / sel.size())));
            opt.addProperty("selected", mine);
            if (mine) v.add("user_vote_option", opt);
            opts.add(opt);
            names.add(s(opt, "name"));
        }
        v.add("vote_options", opts);
        v.add("options", names);
        v.addProperty("total_votes", sel.size());
        v.addProperty("total_voted_users", voters.size());
        return v;
    }

    JsonObject stats(JsonObject u) {
        String id = s(u, "id");
        int following = 0, liked = 0, opinions = 0, topics = 0, favorites = 0, views = 0;
        for (JsonObject a : st.where("actions", "user_id", id)) if ("follow".equals(s(a, "action"))) following++;
        for (JsonObject p : st.where("points", "user_id", id))
            if ("passed".equals(s(p, "state"))) {
                opinions++;
                views += num(p, "view_count");
                liked += count("like", "Opinion", s(p, "id"));
            }
        for (JsonObject t : st.where("topics", "user_id", id)) if ("passed".equals(s(t, "state"))) topics++;
        for (JsonObject i : st.where("favorite_items", "user_id", id)) favorites++;
        int comments = st.where("comments", "user_id", id).size();
        return o("follower_count", String.valueOf(count("follow", "User", id)), "following_count", String.valueOf(following),
                "opinion_count", String.valueOf(opinions), "topic_count", String.valueOf(topics), "like_count", String.valueOf(liked),
                "favorite_count", String.valueOf(favorites), "comment_count", String.valueOf(comments), "topic_comment_count", String.valueOf(comments),
                "post_count", String.valueOf(comments), "event_count", String.valueOf(st.where("registrations", "user_id", id).size()),
                "view_count", String.valueOf(views), "share_count", "0", "dislike_count", "0", "gift", "0");
    }

    JsonObject mineCount(BackendServer.Req r, JsonObject u) {
        JsonObject v = pointUser(r, s(u, "id"));
        v.add("stats", stats(u));
        v.addProperty("organization_identity", s(u, "organization_identity"));
        v.add("sns_action_flag", o("following", has(r.uid(), "follow", "User", s(u, "id")), "followed", has(s(u, "id"), "follow", "User", r.uid())));
        return v;
    }

    /** What a user follows of a type (mine = true), or, for users, who follows them. */
    List<JsonObject> followed(BackendServer.Req r, String type, String kind, String uid, boolean mine) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : new ArrayList<>(st.list("actions"))) {
            if (!"follow".equals(s(a, "action")) || !type.equals(s(a, "target_type"))) continue;
            if (mine ? !uid.equals(s(a, "user_id")) : !uid.equals(s(a, "target_id"))) continue;
            JsonObject x = st.get(kind, mine ? s(a, "target_id") : s(a, "user_id"));
            if (x == null) continue;
            l.add("users".equals(kind) ? mineCount(r, x) : "topics".equals(kind) ? point(r, x) : "corporations".equals(kind) ? corp(r, x) : org(r, x));
        }
        Collections.reverse(l);
        return l;
    }
}
