package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.BackendServer.arr;
import static backend.BackendServer.bool;
import static backend.BackendServer.error;
import static backend.BackendServer.now;
import static backend.BackendServer.o;
import static backend.BackendServer.s;

/** Account endpoints of the backend stand-in: codes, login, sign-up, profile and security. */
class Accounts {

    static void register(BackendServer b) {
        Store st = b.store;

        b.on("POST users/request_code", false, r -> {
            String account = account(r, "phone_number", "email");
            if (account == null && r.user != null) account = s(r.user, "phone_number") != null ? s(r.user, "phone_number") : s(r.user, "email");
            if (account == null) throw error(422, "Phone number or email required");
            String scope = String.valueOf(r.p("code_scope"));
            JsonObject u = find(st, account);
            if ("login".equals(scope) && u == null) throw error(10001, "Account not found");
            if ("signup".equals(scope) && u != null) throw error(10012, "Account already registered");
            b.makeCode(account, scope);
            st.add("code_requests", o("account", account, "black_box", r.p("zenbedex_black_box"), "captcha_token", r.p("zenbedex_validate_token")));
            return new JsonObject();
        });

        b.on("POST users/login", false, r -> {
            String account = account(r, "phone_number", "email");
            JsonObject u = find(st, account);
            if (u == null) throw error(10001, "Account not found");
            if (r.p("code") != null) b.checkCode(account, r.p("code"));
            else if (r.p("password") == null || !r.p("password").equals(s(u, "_password"))) throw error(10002, "Wrong account or password");
            if (u.has("_deleting")) {
                // The message carries a token for users/cancel_delete_account.
                u.addProperty("_delete_token", java.util.UUID.randomUUID().toString());
                throw error(11000, s(u, "_delete_token"));
            }
            b.newSession(r, u);
            return user(u);
        });

        b.on("POST users/cancel_delete_account", false, r -> {
            JsonObject u = null;
            for (JsonObject x : st.list("users")) if (r.p("token") != null && r.p("token").equals(s(x, "_delete_token"))) u = x;
            if (u == null || !u.has("_deleting")) throw error(10001, "Account not found");
            u.remove("_deleting");
            u.remove("_delete_token");
            b.newSession(r, u);
            return user(u);
        });

        b.on("POST users/signup", false, r -> {
            String account = account(r, "phone_number", "email");
            if (account == null) throw error(422, "Phone number or email required");
            if (find(st, account) != null) throw error(10012, "Account already registered");
            b.checkCode(account, r.p("code"));
            JsonObject u = o("name", r.p("name") != null ? r.p("name") : account, "avatar", "", "industry_ids", new JsonArray(),
                    "ticker_region_ids", new JsonArray(), "user_resumes", new JsonArray(), "user_phones", new JsonArray(),
                    "already_set", false, "default_locale", "zh");
            if (r.p("phone_number") != null) addPhone(st, u, r.p("country_code_id"), r.p("phone_number"), true);
            else u.addProperty("email", account);
            if (r.p("business_card") != null || r.p("company_name") != null) lead(st, u, r);
            st.add("users", u);
            b.newSession(r, u);
            return user(u);
        });

        b.on("POST users/sign_out", true, r -> {
            b.sessions.values().removeIf(v -> v == r.session);
            r.setCookie = "";
            return true;
        });

        // Without a session the app still asks who is signed in: nobody. An expired session is refused.
        b.on("GET users/me", false, r -> {
            if (r.user == null && r.expired) throw new BackendServer.Unauthorized();
            return r.user == null ? null : user(r.user);
        });

        b.on("PUT users/change_language", true, r -> {
            r.user.addProperty("default_locale", r.lang);
            return new JsonObject();
        });

        b.on("PUT users/change_password", true, r -> {
            JsonObject u = r.user;
            if (r.p("code") != null) ownCode(b, r);
            else if (!String.valueOf(r.p("old_password")).equals(s(u, "_password"))) throw error(10002, "Wrong password");
            if (r.p("password") == null || !r.p("password").equals(r.p("password_confirmation")))
                throw error(422, "Passwords do not match");
            u.addProperty("_password", r.p("password"));
            return user(u);
        });

        b.on("PUT users/change_email", true, r -> {
            JsonObject u = r.user;
            verifyUser(b, r, u);
            if (find(st, r.p("email")) != null) throw error(10012, "Email already used");
            b.checkCode(r.p("email"), r.p("code"));
            u.addProperty("email", r.p("email"));
            return user(u);
        });

        b.on("PUT users/change_phone_number", true, r -> {
            JsonObject u = r.user;
            if (r.p("password") != null || r.p("user_code") != null) verifyUser(b, r, u);
            String phone = r.p("phone_number");
            if (find(st, phone) != null) throw error(10012, "Phone number already used");
            b.checkCode(phone, r.p("code"));
            if (r.b("main_phone")) {
                for (JsonElement e : u.getAsJsonArray("user_phones")) {
                    JsonObject p = e.getAsJsonObject();
                    if (bool(p, "main_phone")) {
                        u.getAsJsonArray("user_phones").remove(p);
                        break;
                    }
                }
            } else if (u.getAsJsonArray("user_phones").size() >= 3) {
                throw error(10013, "At most three phone numbers");
            }
            addPhone(st, u, r.p("country_code_id"), phone, r.b("main_phone") || u.getAsJsonArray("user_phones").size() == 0);
            return user(u);
        });

        b.on("PUT users/switch_main_phone", true, r -> {
            JsonObject u = r.user, main = null;
            for (JsonElement e : u.getAsJsonArray("user_phones")) {
                JsonObject p = e.getAsJsonObject();
                p.addProperty("main_phone", p.get("phone_number").getAsString().equals(r.p("phone_number")));
                if (bool(p, "main_phone")) main = p;
            }
            if (main == null) throw error(10001, "Phone number not found");
            setMain(u, main);
            return user(u);
        });

        b.on("DELETE users/other_phone", true, r -> {
            JsonObject u = r.user;
            for (JsonElement e : u.getAsJsonArray("user_phones")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("phone_number").getAsString().equals(r.p("phone_number"))) {
                    if (bool(p, "main_phone")) throw error(10014, "The main phone number can't be deleted");
                    u.getAsJsonArray("user_phones").remove(p);
                    return user(u);
                }
            }
            throw error(10001, "Phone number not found");
        });

        b.on("POST users/verify_password", true, r -> {
            if (!String.valueOf(r.p("password")).equals(s(r.user, "_password"))) throw error(10002, "Wrong password");
            return true;
        });

        b.on("POST users/verify_code", true, r -> {
            verifyUser(b, r, r.user);
            return true;
        });

        b.on("POST users/delete_account", true, r -> {
            verifyUser(b, r, r.user);
            r.user.addProperty("_deleting", now());
            r.user.add("_delete_reasons", r.body.get("reasons"));
            b.sessions.values().removeIf(v -> v == r.session);
            r.setCookie = "";
            return true;
        });

        b.on("PUT users/change_translation_password", true, r -> {
            ownCode(b, r);
            r.user.addProperty("_transaction_password", r.p("transaction_password"));
            return true;
        });

        b.on("PUT users/change_follows", true, r -> {
            for (String k : new String[]{"avatar", "name", "industry_ids", "ticker_region_ids", "sns_identity", "sns_organization_identity"})
                if (r.body.has(k)) r.user.add(k.replace("sns_", ""), r.body.get(k));
            return user(r.user);
        });

        b.on("GET users/customer_service_list", false, r -> arr(st.list("customers")));

        b.on("POST users/resumes", true, r -> {
            JsonObject resume = resume(new JsonObject(), r);
            resume.addProperty("id", String.valueOf(st.add("resumes", o("user_id", r.uid())).get("id")));
            r.user.getAsJsonArray("user_resumes").add(resume);
            return resume;
        });

        b.on("PUT users/resumes/{id}", true, r -> {
            for (JsonElement e : r.user.getAsJsonArray("user_resumes"))
                if (r.p("id").equals(s(e.getAsJsonObject(), "id"))) return resume(e.getAsJsonObject(), r);
            throw error(10003, "Resume not found");
        });

        b.on("GET users/resumes/{id}/assets_info", true, r ->
                o("user_card_balance", 0, "has_unconsumed_order", false, "has_vip", false));

        b.on("GET users/resumes/delete_account_reason", false, r -> arr(st.list("delete_reasons")));

        b.on("GET users/cards", false, r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : st.where("cards", "user_id", r.uid()))
                if (r.p("card_type") == null || r.p("card_type").equals(s(c, "card_type"))) a.add(c);
            return a;
        });

        b.on("POST organization_users/create_organization_user_lead", true, r -> {
            lead(st, r.user, r);
            return user(r.user);
        });

        b.on("PUT organization_users/{id}", true, r -> {
            JsonObject ou = orgUser(r);
            // The person proves the account by a code to its phone or email, or by its password.
            if (r.p("user_code") != null) {
                String account = account(r, "phone_number", "email");
                if (find(st, account) != r.user) throw error(10001, "Account not found");
                b.checkCode(account, r.p("user_code"));
            } else if (!String.valueOf(r.p("password")).equals(s(r.user, "_password"))) {
                throw error(10002, "Wrong password");
            }
            JsonObject given = r.body.getAsJsonObject("organization_user");
            // A new work email needs the code that was sent to it.
            if (given != null && s(given, "email") != null && !s(given, "email").equals(s(ou, "email"))) b.checkCode(s(given, "email"), r.p("code"));
            if (given != null) for (String k : given.keySet()) if (!"id".equals(k) && !"state".equals(k)) ou.add(k, given.get(k));
            return new JsonObject();
        });

        b.on("PUT organization_users/{id}/dismiss", true, r -> {
            orgUser(r).addProperty("dismissed_at", now());
            return new JsonObject();
        });

        b.on("GET users/sns/settings", true, r -> snsSettings(r.user));

        b.on("PUT users/sns/settings", true, r -> {
            if (r.p("identity") != null) r.user.addProperty("identity", r.p("identity"));
            if (r.p("nickname") != null) r.user.addProperty("nickname", r.p("nickname"));
            r.user.addProperty("already_set", true);
            return snsSettings(r.user);
        });
    }

    /** The phone number or email a request names. */
    static String account(BackendServer.Req r, String phoneKey, String emailKey) {
        return r.p(phoneKey) != null ? r.p(phoneKey) : r.p(emailKey);
    }

    static JsonObject find(Store st, String account) {
        if (account == null) return null;
        for (JsonObject u : st.list("users")) {
            if (account.equals(s(u, "email")) || account.equals(s(u, "phone_number"))) return u;
            if (u.has("user_phones"))
                for (JsonElement p : u.getAsJsonArray("user_phones")) if (account.equals(s(p.getAsJsonObject(), "phone_number"))) return u;
        }
        return null;
    }

    /** Checks the current account by user_code or password, as the security screens send them. */
    static void verifyUser(BackendServer b, BackendServer.Req r, JsonObject u) {
        if (r.p("user_code") != null) {
            String account = account(r, "user_phone_number", "user_email");
            if (find(b.store, account) != u) throw error(10001, "Account not found");
            b.checkCode(account, r.p("user_code"));
        } else if (r.p("password") == null || !r.p("password").equals(s(u, "_password"))) {
            throw error(10002, "Wrong password");
        }
    }

    /** Checks a code sent to the signed-in user's own phone or email. */
    static void ownCode(BackendServer b, BackendServer.Req r) {
        String account = account(r, "phone_number", "email");
        if (find(b.store, account) != r.user) throw error(10001, "Account not found");
        b.checkCode(account, r.p("code"));
    }

    static void addPhone(Store st, JsonObject u, String ccId, String phone, boolean main) {
        String cc = "86";
        for (JsonObject reg : st.list("regions")) if (reg.get("id").getAsString().equals(ccId)) cc = s(reg, "country_code");
        JsonObject p = o("country_code", cc, "country_code_id", ccId == null ? 0 : Integer.parseInt(ccId), "phone_number", phone, "main_phone", main);
        if (!u.has("user_phones")) u.add("user_phones", new JsonArray());
        u.getAsJsonArray("user_phones").add(p);
        if (main) {
            for (JsonElement e : u.getAsJsonArray("user_phones")) if (e != p) e.getAsJsonObject().addProperty("main_phone", false);
            setMain(u, p);
        }
    }

    static void setMain(JsonObject u, JsonObject p) {
        u.add("phone_number", p.get("phone_number"));
        u.add("country_code", p.get("country_code"));
        u.add("country_code_id", p.get("country_code_id"));
    }

    /** An identity application: the organisation membership waits for review. */
    static void lead(Store st, JsonObject u, BackendServer.Req r) {
        JsonObject org = o("id", "0", "name", r.p("company_name"));
        JsonObject ou = o("id", String.valueOf(st.add("organization_users", o("user_id", u.get("id"))).get("id")),
                "state", "pending", "business_card", r.p("business_card"), "real_name", r.p("name"), "email", r.p("work_email"),
                "organization", org, "dismissed_at", 0, "corporation_ids", new JsonArray(), "industry_ids", new JsonArray());
        u.add("organization_user", ou);
    }

    static JsonObject orgUser(BackendServer.Req r) {
        JsonObject ou = r.user.getAsJsonObject("organization_user");
        if (ou == null || !r.p("id").equals(s(ou, "id"))) throw error(10003, "Identity not found");
        return ou;
    }

    static JsonObject resume(JsonObject resume, BackendServer.Req r) {
        for (String k : new String[]{"company_name", "position_name", "started_at", "ended_at", "content"})
            if (r.p(k) != null) resume.addProperty(k, r.p(k));
        return resume;
    }

    static JsonObject snsSettings(JsonObject u) {
        JsonObject ou = u.getAsJsonObject("organization_user");
        JsonObject org = ou == null ? null : ou.getAsJsonObject("organization");
        return o("id", u.get("id"), "already_set", bool(u, "already_set"), "identity", s(u, "identity"), "nickname", s(u, "nickname"),
                "real_name", ou == null ? s(u, "name") : s(ou, "real_name"), "position", ou == null ? null : s(ou, "position_name"),
                "organization_name", org == null ? null : s(org, "name"), "organization_identity", s(u, "organization_identity"),
                "organization_type_id", org == null ? null : s(org, "organization_type_id"));
    }

    /** The signed-in user as the app reads it (UserInfo). */
    static JsonObject user(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.addProperty("has_password", u.has("_password"));
        v.addProperty("has_transaction_password", u.has("_transaction_password"));
        v.addProperty("vip", false);
        v.addProperty("has_vip", false);
        v.add("vip_infos", new JsonArray());
        return v;
    }
}
