/*
 * Client for a partner account and purchase service. Most calls post a form of fixed fields (json,
 * pid, pkey, sub) plus call-specific fields to one server URL and parse the reply into a
 * protocol-buffer message through ServerApi. The reply's error code decides the outcome: failure
 * codes are thrown as DowConnectException, and other codes mean success or are returned to the
 * caller. fPartnerUserID is set by the constructor and replaced by createAccountForPartnerSession;
 * it is the uid that the purchase, sync, update and link calls send. A purchase calls
 * initializePurchase and then finalizePurchase with the returned id.
 */
package com.ralretia.application.api;

import com.ralretia.store.Cart;
import com.ralretia.store.pb.PBProducts;
import com.ralretia.store.pb.PBProducts$Product;
import com.ralretia.util.ServerApi;
import com.ralretia.util.pbjson.JsonException;
import com.ralretia.util.pbjson.PB2JSON;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Sets;
import com.google.protobuf.ExtensionRegistry;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DowConnectAPI extends ServerApi {
    private static final Logger log = LoggerFactory
            .getLogger(DowConnectAPI.class);
    public static ExtensionRegistry registry = ExtensionRegistry.newInstance();
    /**
     * Sent as the pid field of every request, converted with Integer.toString for form posts.
     */
    private int fPartnerID;

    private String fServerUrl;

    private String fPartnerKey;

    /**
     * Partner user id sent as uid by initializePurchase, finalizePurchase, synchronizePurchases,
     * updateAccount, link and unlink. It must be non-null before those calls, because
     * ImmutableMap.Builder rejects null values with NullPointerException.
     */
    private String fPartnerUserID;

    // Returned error codes
    public static final int NO_ERROR = 0;

    public static final int ERR_CONNECTION = 1;

    public static final int ERR_BADDATA = 2;

    public static final int ERR_BADKEY = 3;

    public static final int ERR_NOACCOUNT = 4;

    public static final int INFO_ACCOUNT_CREATED = 10;

    public static final int INFO_ACCOUNT_REUSED = 11;

    // Number of tries on session open
    public static final int OPEN_SESSION_TRIES = 20;

    // Pacing of the attempts on session open
    public static final long OPEN_SESSION_PACE = 100;

    private String userAgent;

    public DowConnectAPI( String serverUrl, int pid, String pkey, String debugUserID, String userAgent ) {
        this.fPartnerID = pid;
        this.fPartnerKey = pkey;
        fServerUrl = serverUrl;
        fPartnerUserID = debugUserID;
        this.userAgent = userAgent;
    }

    /**
     * Builds a query of the form url?json=1&pid=..&pkey=..&uid=..&sub=.., where only partnerUserID
     * and the action value are URL-encoded. For pid 7, uid "a b" and GET_CONNECTION_KEY, the tail
     * is "?json=1&pid=7&pkey=<key>&uid=a+b&sub=connection_key".
     */
    public String buildRequest( Actions subaction, String url, String partnerUserID, Object... params )
            throws UnsupportedEncodingException {
        return String.format( "%s?json=1&pid=%d&pkey=%s&uid=%s&sub=%s", url, fPartnerID, fPartnerKey,
                URLEncoder.encode( partnerUserID, "UTF-8" ), URLEncoder.encode( subaction.value(), "UTF-8" ) );
    }

    @Deprecated
    public String getConnectionKey( String userID ) throws JsonException, IOException {
        DowConnectPB$LoginConnectionKey resp = sendRequest( buildRequest( Actions.GET_CONNECTION_KEY, fServerUrl,
                userID ), DowConnectPB$LoginConnectionKey.getDefaultInstance(), registry );
        // Only codes 1 to 4 raise DowConnectException; any other code, including 0, returns the
        // sdow field.
        switch (resp.getError()) {
        case ERR_CONNECTION:
        case ERR_BADDATA:
        case ERR_BADKEY:
        case ERR_NOACCOUNT:
            throw new DowConnectException( resp.getError(), resp.getErrorMessage() );
        default:
            return resp.getSdow();
        }
    }

    /**
     * Shorthand with no avatar; like the four-argument form, it ends in the full overload with
     * both mail flags false.
     */
    public int createAccount( String partnerUserID, String login, String email ) throws JsonException, IOException {
        return createAccount( partnerUserID, login, email, null );
    }

    public int createAccount( String partnerUserID, String login, String email, String avatar ) throws JsonException,
            IOException {
        return createAccount( partnerUserID, login, email, avatar, false, false );
    }

    /**
     * Posts a create_account form. The booleans are sent as "1" or "0", so mail=true and
     * newsletter=false send send_signup_email=1 and newsletter=0. email and partnerUserID must be
     * non-null, since the builder throws NullPointerException on null values; that is why login
     * and avatar are added only when present.
     */
    public int createAccount( String partnerUserID, String login, String email, String avatar, boolean mail,
            boolean newsletter ) throws JsonException, IOException {
        ImmutableMap.Builder<String, String> builder = new ImmutableMap.Builder<String, String>();
        builder.put( "email", email ).put( "send_signup_email", mail ? "1" : "0" ).put( "newsletter", newsletter ? "1" : "0" ).put( "uid", partnerUserID ).put( "json",
                "1" ).put( "pid", Integer.toString( fPartnerID ) ).put( "pkey", fPartnerKey ).put( "sub",
                Actions.CREATE_ACCOUNT.value() );
        if (login != null)
            builder.put( "login", login );
        if (avatar != null)
            builder.put( "avatar", avatar );

        DowConnectPB$DowAccount resp = postRequest( fServerUrl, DowConnectPB$DowAccount.getDefaultInstance(), registry, builder.build(),
                userAgent );

        switch (resp.getError()) {
        case ERR_CONNECTION:
        case ERR_BADDATA:
        case ERR_BADKEY:
        case ERR_NOACCOUNT:
            throw new DowConnectException( resp.getError(), resp.getErrorMessage() );
        case INFO_ACCOUNT_CREATED:
            resp.getPassword();
            break;
        case INFO_ACCOUNT_REUSED:
            break;
        }
        // Returns the service's code instead of throwing when the outcome is not a failure: 10
        // when a new account was made, 11 when an existing one was reused, or any other code
        // outside 1 to 4 unchanged, such as 0 or 5.
        return resp.getError();
    }

    /**
     * Merges extraInfos into the fixed fields. A key in extraInfos equal to json, pid, pkey or sub
     * makes build() throw IllegalArgumentException for the duplicate key. When the code is not 1
     * to 4, the whole response is returned so the caller can read its other fields.
     */
    public DowConnectPB$OpenSessionResponse openPartnerSession( Map<String, String> extraInfos ) throws JsonException, IOException {
        ImmutableMap.Builder<String, String> builder = new ImmutableMap.Builder<String, String>();
        builder.put( "json", "1" ).put( "pid", Integer.toString( fPartnerID ) ).put(
                "pkey", fPartnerKey ).put( "sub", Actions.OPEN_SESSION.value() ).putAll( extraInfos );
        DowConnectPB$OpenSessionResponse resp = postRequest( fServerUrl, DowConnectPB$OpenSessionResponse.getDefaultInstance(),
                registry, builder.build(), userAgent );
        switch (resp.getError()) {
        case ERR_CONNECTION:
        case ERR_BADDATA:
        case ERR_BADKEY:
        case ERR_NOACCOUNT:
            throw new DowConnectException( resp.getError(), resp.getErrorMessage() );
        default:
            return resp;
        }
    }

    /**
     * The same duplicate-key rule as openPartnerSession applies to extraInfos; login and email are
     * added only when non-null.
     */
    public DowConnectPB$DowAccount createAccountForPartnerSession( Map<String, String> extraInfos, String username, String email )
            throws JsonException, IOException {
        ImmutableMap.Builder<String, String> builder = new ImmutableMap.Builder<String, String>();
        builder.put( "json", "1" ).put( "pid", Integer.toString( fPartnerID ) ).put(
                "pkey", fPartnerKey ).put( "sub", Actions.CREATE_ACCOUNT_FOR_SESSION.value() ).putAll( extraInfos );
        if (username != null)
            builder.put( "login", username );
        if (email != null)
            builder.put( "email", email );

        DowConnectPB$DowAccount resp = postRequest( fServerUrl, DowConnectPB$DowAccount.getDefaultInstance(), registry, builder
                .build(), userAgent );
        switch (resp.getError()) {
        case ERR_CONNECTION:
        case ERR_BADDATA:
        case ERR_BADKEY:
        case ERR_NOACCOUNT:
            throw new DowConnectException( resp.getError(), resp.getErrorMessage() );
        default:
            // Stores the returned partner user id so that later calls which send uid act for this
            // account.
            fPartnerUserID = resp.getPartnerUserId();
            return (resp);
        }

    }

    /**
     * Unlike the account calls, this method and the ones below it throw on any code other than 0,
     * including the informational codes 10 and 11.
     */
    public void setPassword( String partnerUserID, String password ) throws JsonException, IOException {
        ImmutableMap.Builder<String, String> builder = new ImmutableMap.Builder<String, String>();

        builder.put( "uid", partnerUserID ).put( "json", "1" ).put( "pid", Integer.toString( fPartnerID ) ).put( "pkey", fPartnerKey ).put(
                "sub", Actions.SET_PASSWORD.value() ).put( "password", password );
        DowConnectPB$DowConnectResponse resp = postRequest( fServerUrl, DowConnectPB$DowConnectResponse.getDefaultInstance(), registry,
                builder.build(), userAgent );
        switch (resp.getError()) {
        case NO_ERROR:
            break;
        default:
            throw new DowConnectException( resp.getError(), resp.getErrorMessage() );
        }

    }

    /**
     * Joins the codes by appending a comma after each one, so {"a","b"} becomes "a,b,", with the
     * order following the set's iteration.
     */
    public void grantFeatures( String partnerUserID, Set<String> featureCodes ) throws JsonException, IOException {
        String features = new String();
        for (String f : featureCodes) {
            features += f + ",";
        }
        // Cuts the trailing comma, so "a,b," becomes "a,b". The set must be non-empty: for an
        // empty set, features stays empty and substring(0, -1) throws
        // StringIndexOutOfBoundsException.
        features = features.substring( 0, features.length() - 1 );
        grantFeatures( partnerUserID, features );
    }

    /**
     * Sends featureCodes unchanged in the features field; the set overload supplies the
     * comma-separated form.
     */
    public void grantFeatures( String partnerUserID, String featureCodes ) throws JsonException, IOException {
        ImmutableMap.Builder<String, String> builder = new ImmutableMap.Builder<String, String>();
        builder.put( "features", featureCodes ).put( "uid", partnerUserID ).put( "json", "1" ).put( "pid", Integer.toString( fPartnerID ) ).put(
                "pkey", fPartnerKey ).put( "sub", Actions.GRANT_FEATURES.value() );
        DowConnectPB$DowConnectResponse resp = postRequest( fServerUrl, DowConnectPB$DowConnectResponse.getDefaultInstance(), registry,
                builder.build(), userAgent );
        switch (resp.getError()) {
        case NO_ERROR:
            break;
        default:
            throw new DowConnectException( resp.getError(), resp.getErrorMessage() );
        }

    }

    /**
     * Sends the cart as a JSON string under purchase_data for the current fPartnerUserID. Returns
     * the purchase id the service assigns, which finalizePurchase takes as its first argument.
     */
    public long initializePurchase( String partnerPurchaseData, Cart purchase, String lang ) throws JsonException,
            IOException {
        log.debug( "Initializing purchase for user {} using language {}", fPartnerUserID, lang );
        log.debug( "Initializing purchase details : partnerData {}, cart {}", partnerPurchaseData, purchase );
        ImmutableMap.Builder<String, String> builder = new ImmutableMap.Builder<String, String>();
        builder.put( "uid", fPartnerUserID ).put( "json", "1" ).put( "pid", Integer.toString( fPartnerID ) ).put( "pkey", fPartnerKey ).put(
                "sub", Actions.INITIALIZE_PURCHASE.value() );
        String jsonPurchaseData = buildInitializePurchaseRequestData( lang, purchase, partnerPurchaseData );
        builder.put( "purchase_data", jsonPurchaseData );
        DowConnectPB$InitializePurchaseResponse resp = postRequest( fServerUrl,
                DowConnectPB$InitializePurchaseResponse.getDefaultInstance(),
                registry, builder.build(), userAgent );
        switch (resp.getError()) {
        case NO_ERROR:
            return resp.getPurchaseId();
        default:
            throw new DowConnectException( resp.getError(), resp.getErrorMessage() );
        }
    }

    /**
     * Fills a PurchaseData message with the language, the enum name of the cart total's currency,
     * the partner data and the products, then serialises it to a JSON string with PB2JSON.
     */
    public String buildInitializePurchaseRequestData( String lang, Cart purchase, String partnerPurchaseData )
            throws JsonException, IOException {
        DowConnectPB$PurchaseData$Builder purchaseData = DowConnectPB$PurchaseData.newBuilder();
        purchaseData.setLanguage( lang );
        purchaseData.setCurrency( purchase.getTotal().getCurrency().name() );
        purchaseData.setPartnerData( partnerPurchaseData );
        // Each cart product becomes its own entry keyed by its id with quantity 1, so a product
        // listed twice yields two entries rather than one with quantity 2.
        for (PBProducts$Product p : purchase.getProducts()) {
            DowConnectPB$PurchasedProduct pp = DowConnectPB$PurchasedProduct.newBuilder().setSku( p.getId() ).setQuantity( 1 )
                    .build();
            purchaseData.addProducts( pp );
        }
        StringWriter jsonPurchaseData = new StringWriter();
        PB2JSON.protobufToJson( purchaseData.build(), jsonPurchaseData, false );
        return jsonPurchaseData.toString();
    }

    /**
     * Returns true on code 0 and throws otherwise, so it never returns false. partnerTransactionID
     * is sent in the purchase_data field next to purchase_id.
     */
    public boolean finalizePurchase( long purchaseID, String partnerTransactionID ) throws JsonException, IOException {
        ImmutableMap.Builder<String, String> builder = new ImmutableMap.Builder<String, String>();
        builder.put( "uid", fPartnerUserID ).put( "json", "1" ).put( "pid", Integer.toString( fPartnerID ) ).put( "pkey", fPartnerKey ).put(
                "sub", Actions.FINALIZE_PURCHASE.value() );
        builder.put( "purchase_id", Long.toString( purchaseID ) );
        builder.put( "purchase_data", partnerTransactionID );
        DowConnectPB$DowConnectResponse resp = postRequest( fServerUrl, DowConnectPB$DowConnectResponse.getDefaultInstance(), registry,
                builder.build(), userAgent );
        switch (resp.getError()) {
        case NO_ERROR:
            return true;
        default:
            throw new DowConnectException( resp.getError(), resp.getErrorMessage() );
        }
    }

    public void openSession( byte[] chmac, String sessionID ) {}

    /**
     * purchaseDatas is sent unchanged as purchase_data, so the caller must supply it in the format
     * the service expects.
     */
    public void synchronizePurchases( String purchaseDatas ) throws JsonException, IOException {
        ImmutableMap.Builder<String, String> builder = new ImmutableMap.Builder<String, String>();
        builder.put( "uid", fPartnerUserID ).put( "json", "1" ).put( "pid", Integer.toString( fPartnerID ) ).put( "pkey", fPartnerKey ).put(
                "sub", Actions.SYNCHRONIZE_PURCHASE.value() );
        builder.put( "purchase_data", purchaseDatas );
        DowConnectPB$DowConnectResponse resp = postRequest( fServerUrl, DowConnectPB$DowConnectResponse.getDefaultInstance(), registry,
                builder.build(), userAgent );
        switch (resp.getError()) {
        case NO_ERROR:
            break;
        default:
            throw new DowConnectException( resp.getError(), resp.getErrorMessage() );
        }

    }

    /**
     * Copies the caller's entries into the form, except the five reserved keys already set by the
     * fixed fields; a duplicate of one of those would make build() throw IllegalArgumentException.
     */
    public void updateAccount( Map<String, String> partnerDatas ) throws JsonException, IOException {
        ImmutableMap.Builder<String, String> builder = new ImmutableMap.Builder<String, String>();
        builder.put( "json", "1" ).put( "pid", Integer.toString( fPartnerID ) ).put( "pkey", fPartnerKey ).put( "uid", fPartnerUserID ).put(
                "sub", Actions.UPDATE_ACCOUNT.value() );
        String[] reserved = { "uid", "json", "pid", "pkey", "sub" };
        Set<String> reservedKeys = Sets.newHashSetWithExpectedSize( reserved.length );
        Collections.addAll( reservedKeys, reserved );
        Set<String> keys = partnerDatas.keySet();
        // keySet is a live view, so removeAll also deletes the reserved entries from partnerDatas
        // itself. It throws UnsupportedOperationException if that map cannot be modified.
        keys.removeAll( reservedKeys );
        for (String key : keys)
            builder.put( key, partnerDatas.get( key ) );
        DowConnectPB$DowConnectResponse resp = postRequest( fServerUrl, DowConnectPB$DowConnectResponse.getDefaultInstance(), registry,
                builder.build(), userAgent );
        switch (resp.getError()) {
        case NO_ERROR:
            break;
        default:
            throw new DowConnectException( resp.getError(), resp.getErrorMessage() );
        }
    }

    /**
     * Sends dowID as dow_id for the current partner user.
     */
    public void link( int dowID ) throws JsonException, IOException {
        ImmutableMap.Builder<String, String> builder = new ImmutableMap.Builder<String, String>();
        builder.put( "uid", fPartnerUserID ).put( "json", "1" ).put( "pid", Integer.toString( fPartnerID ) ).put( "pkey", fPartnerKey ).put(
                "sub", Actions.LINK.value() );
        builder.put( "dow_id", Integer.toString( dowID ) );
        DowConnectPB$DowConnectResponse resp = postRequest( fServerUrl, DowConnectPB$DowConnectResponse.getDefaultInstance(), registry,
                builder.build(), userAgent );
        switch (resp.getError()) {
        case NO_ERROR:
            break;
        default:
            throw new DowConnectException( resp.getError(), resp.getErrorMessage() );
        }
    }

    /**
     * Sends no field beyond the fixed ones and the current partner user id.
     */
    public void unlink() throws JsonException, IOException {
        ImmutableMap.Builder<String, String> builder = new ImmutableMap.Builder<String, String>();
        builder.put( "uid", fPartnerUserID ).put( "json", "1" ).put( "pid", Integer.toString( fPartnerID ) ).put( "pkey", fPartnerKey ).put(
                "sub", Actions.UNLINK.value() );
        DowConnectPB$DowConnectResponse resp = postRequest( fServerUrl, DowConnectPB$DowConnectResponse.getDefaultInstance(), registry,
                builder.build(), userAgent );
        switch (resp.getError()) {
        case NO_ERROR:
            break;
        default:
            throw new DowConnectException( resp.getError(), resp.getErrorMessage() );
        }
    }

    /**
     * Each constant's value() is the string sent as sub, which selects the server operation.
     */
    public enum Actions {

        OPEN_SESSION("open_session"), 
        CREATE_ACCOUNT_FOR_SESSION("create_account_for_session"),
        CREATE_ACCOUNT("create_account"),
        LINK("link"),
        UNLINK("unlink"),
        GET_CONNECTION_KEY("connection_key"), 
        SET_PASSWORD("pass_set"),
        GRANT_FEATURES("grant_features"),
        INITIALIZE_PURCHASE("initialize_purchase"),
        FINALIZE_PURCHASE("finalize_purchase"),
        SYNCHRONIZE_PURCHASE("sync_purchases"),
        UPDATE_ACCOUNT("update_account");

        private Actions( String value ) {
            fAction = value;
        }

        public final String value() {
            return fAction;
        }

        private String fAction;

    }
}
