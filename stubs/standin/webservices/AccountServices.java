// Part of the web services stand-in (standin.webservices): the account services. The accounts are
// the game server's (MariaDB's player table, read with the server's settings): a sign-up adds a
// player, whose password is kept as its hex SHA-1, which is what the services hand back as
// password_hash and what the game server checks. An account's e-mail address, newsletter choice,
// features and partner users are kept in memory.
package standin.webservices;

import com.google.protobuf.Message;
import com.ralretia.application.api.EmailCheckPB$EmailCheck;
import com.ralretia.application.api.FeaturesPB$FeaturesResponse;
import com.ralretia.application.api.LoginPB$Session;
import com.ralretia.application.api.LoginPB$Session$Builder;
import com.ralretia.application.api.NoncePB;
import com.ralretia.application.api.PartnerPB;
import com.ralretia.application.api.SignUpPB;
import com.ralretia.application.api.UserInfoPB$UserInfo;
import com.ralretia.application.api.UserInfoPB$UserInfo$Builder;
import com.ralretia.application.api.UserInfoPB$partner;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

class AccountServices {
    private static final class Account {
        int id;
        String login, email = "", passwordHash;
        boolean newsletter;
        final Set<String> features = new LinkedHashSet<String>();
        final Map<Integer, String> partners = new HashMap<Integer, String>();
    }

    private final JdbcTemplate db;
    /** player id -> what the stand-in keeps of the account */
    private final Map<Integer, Account> accounts = new HashMap<Integer, Account>();
    /** session id -> user id */
    private final Map<String, Integer> sessions = new HashMap<String, Integer>();
    /** nonce id -> value, each usable once */
    private final Map<String, String> nonces = new HashMap<String, String>();
    private final SecureRandom random = new SecureRandom();

    AccountServices(DataSource database) {
        db = new JdbcTemplate(database);
    }

    /** /signup: result 2 for a bad e-mail, 1 for one in use, 6 for a login in use. */
    synchronized Message signUp(Map<String, String> p, HttpExchange exchange) {
        SignUpPB.SignUpResponse.Builder r = SignUpPB.SignUpResponse.newBuilder();
        String email = p.get("email");
        if (email == null || email.indexOf('@') < 1)
            return r.setResult(2).setResultStr("bad e-mail address").build();
        if (find("email", email) != null)
            return r.setResult(1).setResultStr("e-mail address already used").build();
        String login = p.get("login");
        if (login != null && find("login", login) != null)
            return r.setResult(6).setResultStr("login already used").build();
        if (login == null) {
            // named after the address, numbered when taken
            String base = email.substring(0, email.indexOf('@'));
            login = base;
            for (int n = 2; find("login", login) != null; n++)
                login = base + n;
        }
        // without a password one is made up (the real service mails it)
        String password = p.containsKey("password") ? p.get("password") : token();
        db.update("INSERT INTO player (name, password) VALUES (?, ?)", login, sha1(password));
        Account a = find("login", login);
        a.email = email;
        a.newsletter = "1".equals(p.get("newsletter"));
        if (p.containsKey("partner_user"))
            a.partners.put(Integer.valueOf(p.get("partner")), p.get("partner_user"));
        return r.setResult(0).setUserId(a.id).setLogin(login).setLoginName(login).setPasswordHash(a.passwordHash)
                .setSesId(open(a)).build();
    }

    /** /login, by its sub: result 1 for unknown credentials or session. */
    synchronized Message login(Map<String, String> p, HttpExchange exchange) {
        String sub = String.valueOf(p.get("sub"));
        Account a;
        switch (sub) {
        case "login_np":
            a = checked(find("login", p.get("login")), p.get("password"));
            break;
        case "login_email":
            a = checked(find("email", p.get("email")), p.get("password"));
            break;
        case "login_partner":
            a = partnerLogin(p);
            break;
        case "logout":
        case "check_session":
            Integer user = sessions.get(p.get("S"));
            a = user != null && String.valueOf(user).equals(p.get("rid")) ? find("id", p.get("rid")) : null;
            if (a != null && sub.equals("logout")) {
                sessions.remove(p.get("S"));
                return LoginPB$Session.newBuilder().setResult(0).build();
            }
            break;
        case "reset":
            a = p.containsKey("login") ? find("login", p.get("login")) : find("email", p.get("email"));
            if (a != null)
                return LoginPB$Session.newBuilder().setResult(0).build();
            break;
        default:
            return LoginPB$Session.newBuilder().setResult(1).setErrorData("unknown sub " + sub).build();
        }
        if (a == null)
            return LoginPB$Session.newBuilder().setResult(1).setErrorData("unknown account or session").build();
        String session = sub.equals("check_session") ? p.get("S") : open(a);
        LoginPB$Session$Builder s = LoginPB$Session.newBuilder().setResult(0).setSesId(session).setUserId(a.id)
                .setLoginName(a.login).setPasswordHash(a.passwordHash);
        for (String f : a.features)
            s.addFeatures(f);
        return s.build();
    }

    /** The key is the hex SHA-1 of "partnerUser nonceId nonceValue", the nonce used up. */
    private Account partnerLogin(Map<String, String> p) {
        String value = nonces.remove(p.get("nid"));
        String user = p.get("partner_user");
        if (value == null || !sha1(user + " " + p.get("nid") + " " + value).equals(p.get("key")))
            return null;
        Account a = findPartner(Integer.valueOf(p.get("partner")), user);
        return a != null ? find("id", String.valueOf(a.id)) : null;
    }

    /** /nonce: a fresh id and value. */
    synchronized Message nonce(Map<String, String> p, HttpExchange exchange) {
        String id = token(), value = token();
        nonces.put(id, value);
        return NoncePB.NonceResponse.newBuilder().setId(id).setValue(value).build();
    }

    /**
     * /partner: links the account (rid, with its password) to a partner user. Result 1 for a bad
     * account or password, 7 for no partner, 8 for no partner user, 9 when another account holds
     * that partner user (named in other_login).
     */
    synchronized Message partner(Map<String, String> p, HttpExchange exchange) {
        PartnerPB.PartnerResponse.Builder r = PartnerPB.PartnerResponse.newBuilder();
        Account a = checked(find("id", p.get("rid")), p.get("password"));
        if (a == null)
            return r.setResult(1).setResultStr("bad account or password").build();
        int partner;
        try {
            partner = Integer.parseInt(String.valueOf(p.get("partner")));
        } catch (NumberFormatException e) {
            partner = 0;
        }
        if (partner <= 0)
            return r.setResult(7).setResultStr("bad partner").build();
        String user = p.get("partner_user");
        if (user == null || user.isEmpty() || user.equals("null"))
            return r.setResult(8).setResultStr("bad partner user").build();
        Account holder = findPartner(partner, user);
        if (holder != null && holder != a)
            return r.setResult(9).setResultStr("link exists").setOtherLogin(holder.login).build();
        a.partners.put(partner, user);
        return r.setResult(0).build();
    }

    /**
     * /usrinfo: GET by login (with password or password_hash to see the private fields), id, or
     * partner and partner_user; PUT sets the e-mail. Result 1 for an unknown user, 2 for a wrong
     * password.
     */
    synchronized Message userInfo(Map<String, String> p, HttpExchange exchange) {
        UserInfoPB$UserInfo$Builder r = UserInfoPB$UserInfo.newBuilder();
        Account a;
        if (p.containsKey("id"))
            a = find("id", p.get("id"));
        else if (p.containsKey("partner"))
            a = findPartner(Integer.parseInt(p.get("partner")), p.get("partner_user"));
        else
            a = find("login", p.get("login"));
        if (a == null)
            return r.setResult(1).setResultStr("unknown user").build();
        String hash = p.containsKey("password") ? sha1(p.get("password")) : p.get("password_hash");
        if (hash != null && !hash.equals(a.passwordHash))
            return r.setResult(2).setResultStr("wrong password").build();
        if ("PUT".equals(exchange.getRequestMethod())) {
            if (hash == null || p.get("email") == null || p.get("email").indexOf('@') < 1)
                return r.setResult(hash == null ? 2 : 5).setResultStr("bad request").build();
            a.email = p.get("email");
            a.newsletter = "1".equals(p.get("newsletter"));
        }
        r.setResult(0).setUserId(a.id).setLoginName(a.login).setEmailValid(true).addAllFeatures(a.features);
        for (Map.Entry<Integer, String> e : a.partners.entrySet())
            r.addPartners(UserInfoPB$partner.newBuilder().setPartnerId(e.getKey()).setPartnerUserId(e.getValue()));
        // the private fields only for the account's own holder
        if (hash != null)
            r.setEmail(a.email).setPasswordHash(a.passwordHash);
        return r.build();
    }

    /** /emailcheck: whether an account has the address. */
    synchronized Message emailCheck(Map<String, String> p, HttpExchange exchange) {
        return EmailCheckPB$EmailCheck.newBuilder().setResult(0).setExists(find("email", p.get("email")) != null).build();
    }

    /** /features: grants the comma-separated features; 1 for none given, 2 for a bad user. */
    synchronized Message features(Map<String, String> p, HttpExchange exchange) {
        Account a = find("login", p.get("login"));
        if (a == null || !a.passwordHash.equals(p.get("password_hash")))
            return FeaturesPB$FeaturesResponse.newBuilder().setResult(2).setResultStr("bad user").build();
        String features = p.get("feature");
        if (features == null || features.isEmpty())
            return FeaturesPB$FeaturesResponse.newBuilder().setResult(1).setResultStr("no feature").build();
        for (String f : features.split(","))
            a.features.add(f);
        return FeaturesPB$FeaturesResponse.newBuilder().setResult(0).build();
    }

    /** The account of that id, login or e-mail address, with the player's name and password as they are. */
    private Account find(String key, String value) {
        if (value == null)
            return null;
        if (key.equals("email")) {
            for (Account a : accounts.values())
                if (value.equalsIgnoreCase(a.email))
                    return find("id", String.valueOf(a.id));
            return null;
        }
        List<Map<String, Object>> rows = db.queryForList("SELECT id, name, password FROM player WHERE "
                + (key.equals("id") ? "id" : "name") + " = ?", value);
        if (rows.isEmpty())
            return null;
        Account a = accounts.computeIfAbsent(((Number) rows.get(0).get("id")).intValue(), id -> new Account());
        a.id = ((Number) rows.get(0).get("id")).intValue();
        a.login = (String) rows.get(0).get("name");
        a.passwordHash = (String) rows.get(0).get("password");
        return a;
    }

    private Account findPartner(int partner, String partnerUser) {
        for (Account a : accounts.values())
            if (partnerUser != null && partnerUser.equals(a.partners.get(partner)))
                return a;
        return null;
    }

    private Account checked(Account a, String password) {
        return a != null && password != null && a.passwordHash.equals(sha1(password)) ? a : null;
    }

    private String open(Account a) {
        String session = token();
        sessions.put(session, a.id);
        return session;
    }

    private String token() {
        return Long.toHexString(random.nextLong() & Long.MAX_VALUE);
    }

    static String sha1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.ISO_8859_1)))
                hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
