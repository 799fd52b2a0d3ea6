/*
 * Runs the web API clients against an in-process WebServices server created on port 0, whose
 * accounts live in the game server's player table. The clients cover sign-up, login, user info,
 * features, e-mail check, partner linking, nonces, the candy store and store products. Each test
 * starts from a table with every webapi_-prefixed player deleted, and stop shuts the server down
 * afterwards. Results are checked through response result codes, thrown exceptions with their
 * messages, and direct SQL on the table. The two asynchronous clients report through listeners, so
 * their tests wait on a CountDownLatch for at most ten seconds.
 */
package com.ralretia.application.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralretia.application.api.NoncePB.NonceResponse;
import com.ralretia.login.HashedCredentials;
import com.ralretia.store.StoreApi;
import com.ralretia.store.pb.PBProducts$Product;
import com.ralretia.store.pb.PBProducts$Store;
import com.ralretia.store.pb.PBStore$Currency;
import com.ralretia.store.pb.PBStore$Region;
import com.ralretia.tt.server.TicketToRide;
import com.ralretia.util.ResponseListener;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import standin.webservices.WebServices;

/** The web API clients against the loopback web services stand-in. */
public class WebApiLoopbackTest {
  private WebServices services;
  /**
   * Reaches the same account database as the server, so tests can clear, insert and read player
   * rows directly.
   */
  private JdbcTemplate db;

  /** The stand-in's accounts are the game server's: this test's own (webapi_*) go first. */
  @Before
  public void start() throws Exception {
    // the driver as this test's class loader has it: DriverManager hands a caller only the drivers of its loader
    Class.forName("org.mariadb.jdbc.Driver");
    db = new JdbcTemplate(TicketToRide.accountDatabase());
    // The Java "\\_" reaches SQL as \_, which matches a literal underscore instead of any one
    // character, so only names beginning with exactly webapi_ are removed.
    db.update("DELETE FROM player WHERE name LIKE 'webapi\\_%'");
    services = new WebServices(0);
  }

  @After
  public void stop() {
    services.stop();
  }

  /**
   * Signs up with a login, password, e-mail, a device name and language "en", leaving the other
   * arguments null, zero or TRUE; later tests reuse the response's password hash and user id.
   */
  private SignUpPB.SignUpResponse signUp(String login, String password, String email) throws Exception {
    return new SignUpAPI(services.url("/signup")).createAccount(login, password, email, null, null, null, null, null,
        Boolean.TRUE, null, null, "test-device", 0, null, "en");
  }

  @Test
  public void signedUpUserLogsInAndGetsASession() throws Exception {
    signUp("webapi_ann", "secret", "webapi_ann@example.org");
    LoginAPI login = new LoginAPI(services.url("/login"));

    // A result of 0 means success, here and for check_session.
    LoginPB$Session session = login.login("webapi_ann", "secret");
    assertEquals(0, session.getResult());
    assertEquals("webapi_ann", session.getLoginName());
    assertFalse(session.getSesId().isEmpty());
    assertEquals(0, login.check_session(session.getUserId(), session.getSesId()).getResult());

    login.logout(session);
    // After logout the same session checks with result 1, and a wrong password also gives 1, while
    // login by e-mail with the right password still succeeds.
    assertEquals(1, login.check_session(session.getUserId(), session.getSesId()).getResult());
    assertEquals(1, login.login("webapi_ann", "wrong").getResult());
    assertEquals(0, login.loginWithEmail("webapi_ann@example.org", "secret").getResult());
  }

  @Test
  public void aSignedUpAccountIsAPlayerOfTheGameServerWhosePlayersLogIn() throws Exception {
    String hash = signUp("webapi_hal", "pw", "webapi_hal@example.org").getPasswordHash();
    // The hash returned by sign-up is stored verbatim in player.password.
    assertEquals(hash, db.queryForObject("SELECT password FROM player WHERE name = ?", String.class, "webapi_hal"));
    // Going the other way, a row written straight into the table with SQL SHA1 of the password can
    // log in through the web login.
    db.update("INSERT INTO player (name, password) VALUES (?, SHA1(?))", "webapi_ivy", "pw");
    assertEquals("webapi_ivy", new LoginAPI(services.url("/login")).login("webapi_ivy", "pw").getLoginName());
  }

  @Test
  public void signUpWithOnlyAnEmailNamesTheAccountAndRefusesTheAddressTwice() throws Exception {
    // With no login and no password given, the login name is taken from the part of the address
    // before the @.
    SignUpPB.SignUpResponse first = signUp(null, null, "webapi_bob@example.org");
    assertEquals("webapi_bob", first.getLoginName());
    try {
      // A second sign-up with the same address is refused with IllegalArgumentException carrying
      // the message checked below.
      signUp(null, null, "webapi_bob@example.org");
      fail();
    } catch (IllegalArgumentException expected) {
      assertEquals("e-mail address already used", expected.getMessage());
    }
    assertTrue(new EmailCheckAPI(services.url("/emailcheck")).isAlreadyUsed("webapi_bob@example.org").getExists());
    assertFalse(new EmailCheckAPI(services.url("/emailcheck")).isAlreadyUsed("webapi_eve@example.org").getExists());
  }

  @Test
  public void userInfoShowsPrivateFieldsToTheHolderAndTakesANewEmail() throws Exception {
    String hash = signUp("webapi_cy", "pw", "webapi_cy@example.org").getPasswordHash();
    UserInfoAPI api = new UserInfoAPI(services.url("/usrinfo"));

    // The summary for hashed credentials returns an empty e-mail, while getInfo below returns the
    // address itself.
    assertEquals("", api.getInfoSummaryForCredentials(new HashedCredentials("webapi_cy", hash)).getEmail());
    assertEquals("webapi_cy@example.org", api.getInfo("webapi_cy", "pw", false).getEmail());
    // A wrong password gives result 2 and an unknown user gives result 1.
    assertEquals(2, api.getInfo("webapi_cy", "bad", true).getResult());
    assertEquals(1, api.getInfo("webapi_nobody").getResult());

    // The change is authorised with the stored hash; the next getInfo returns the new address.
    api.setEmail("webapi_cy", hash, "webapi_cy@example.net", false, "test-device");
    assertEquals("webapi_cy@example.net", api.getInfo("webapi_cy", hash, true).getEmail());
  }

  @Test
  public void grantedFeaturesComeWithTheNextLogin() throws Exception {
    String hash = signUp("webapi_dee", "pw", "webapi_dee@example.org").getPasswordHash();
    FeaturesAPI features = new FeaturesAPI(services.url("/features"));

    // LinkedHashSet keeps insertion order, and the next login lists the features in that same
    // order.
    features.grantFeatures("webapi_dee", hash, new java.util.LinkedHashSet<String>(java.util.Arrays.asList("tt.europe", "tt.asia")), "test");
    assertEquals(java.util.Arrays.asList("tt.europe", "tt.asia"),
        new LoginAPI(services.url("/login")).login("webapi_dee", "pw").getFeaturesList());
    try {
      // Granting with a value that is not the stored hash throws IllegalArgumentException.
      features.grantFeatures("webapi_dee", "not-the-hash", Collections.singleton("tt.swiss"), "test");
      fail();
    } catch (IllegalArgumentException expected) {
    }
  }

  @Test
  public void candyStoreFetchesTheCatalogue() throws Exception {
    // The product is added to the server's content before the client is created.
    services.content().addProduct("board", "Other game", "other.png", "http://localhost/other");
    final CountDownLatch fetched = new CountDownLatch(1);
    CandyStoreAPI api = new CandyStoreAPI(services.url("/candystore"), "en", "tt");
    // The fetch is asynchronous: productsFetched counts the latch down, and await returns false
    // after ten seconds if it never does, failing the assertion.
    api.register(new CandyStoreAPI.Listener() {
      @Override
      public void productsFetched(CandyStoreAPI a) {
        fetched.countDown();
      }
    });
    assertTrue(fetched.await(10, TimeUnit.SECONDS));
    assertEquals(1, api.getProducts().getProductsCount());
    assertEquals("Other game", api.getProducts().getProducts(0).getName());
  }

  @Test
  public void linkedPartnerUserLogsInWithANonce() throws Exception {
    signUp("webapi_eli", "pw", "webapi_eli@example.org");
    LoginAPI login = new LoginAPI(services.url("/login"));
    int userId = login.login("webapi_eli", "pw").getUserId();
    // Links the account as a user of partner 15, with its own partner user id and password.
    new PartnerAPI(services.url("/partner")).linkAccount(userId, 15, "webapi_eli+device@example.org", "pw", "en");

    NonceResponse nonce = new NonceAPI(services.url("/nonce")).getNonce();
    // The challenge joins the partner user id, nonce id and nonce value with single spaces.
    String challenge = "webapi_eli+device@example.org " + nonce.getId() + " " + nonce.getValue();
    // %040x left-pads the SHA-1 value to 40 hex digits, because BigInteger drops leading zeros; a
    // digest starting with byte 0x00 would otherwise give only 38 digits.
    String key = String.format("%040x", new BigInteger(1,
        MessageDigest.getInstance("SHA-1").digest(challenge.getBytes(StandardCharsets.ISO_8859_1))));
    // The partner user id is URL-encoded, so its '+' is sent as %2B and its '@' as %40.
    LoginPB$Session session = login.loginWithPartner(15, java.net.URLEncoder.encode("webapi_eli+device@example.org", "UTF-8"),
        nonce.getId(), key);
    assertEquals(0, session.getResult());
    assertEquals("webapi_eli", session.getLoginName());
  }

  @Test
  public void partnerUserHeldByAnotherAccountOrAWrongPasswordIsRefused() throws Exception {
    PartnerAPI partner = new PartnerAPI(services.url("/partner"));
    // The partner user is first linked to one account; linking it again to a second account must
    // fail.
    partner.linkAccount(signUp("webapi_fay", "pw", "webapi_fay@example.org").getUserId(), 15, "tablet-1", "pw", "en");
    int gus = signUp("webapi_gus", "pw", "webapi_gus@example.org").getUserId();
    try {
      // The refusal is an IllegalStateException naming the account that already holds the partner
      // user.
      partner.linkAccount(gus, 15, "tablet-1", "pw", "en");
      fail();
    } catch (IllegalStateException expected) {
      assertEquals("partner user already linked to webapi_fay", expected.getMessage());
    }
    try {
      // A new partner user with a wrong password is refused with IllegalArgumentException instead.
      partner.linkAccount(gus, 15, "tablet-2", "wrong", "en");
      fail();
    } catch (IllegalArgumentException expected) {
    }
  }

  @Test
  public void storeListsTheProductsOfTheSetAskedFor() throws Exception {
    // The product has two store entries, and index 1 is the EURO one checked at the end.
    services.content().addStoreProduct("tt-online", PBProducts$Product.newBuilder().setId("3001")
        .addStores(PBProducts$Store.newBuilder().setRegion(PBStore$Region.US).setCurrency(PBStore$Currency.USD).setPrice(2.99))
        .addStores(PBProducts$Store.newBuilder().setRegion(PBStore$Region.EURO).setCurrency(PBStore$Currency.EUR).setPrice(2.49))
        .build());
    // This product sits in another set and must not come back.
    services.content().addStoreProduct("boxes", PBProducts$Product.newBuilder().setId("9").build());
    // answer[0] holds the result and answer[1] the exception, in an array so the anonymous
    // listener can write to them.
    final Object[] answer = new Object[2];
    final CountDownLatch told = new CountDownLatch(1);
    StoreApi.request(services.url("/products") + "?set=tt-online&json=1").execute(new ResponseListener() {
      @Override
      public void handleResult(String key, Object result) {
        answer[0] = result;
        told.countDown();
      }

      @Override
      public void handleException(String name, Throwable reason) {
        answer[1] = reason;
        told.countDown();
      }
    });
    assertTrue(told.await(10, TimeUnit.SECONDS));
    assertNull(answer[1]);
    @SuppressWarnings("unchecked")
    List<PBProducts$Product> products = (List<PBProducts$Product>) answer[0];
    // Only the product of the requested set is returned, with its store entries in the order they
    // were added.
    assertEquals(1, products.size());
    assertEquals("3001", products.get(0).getId());
    assertEquals(PBStore$Currency.EUR, products.get(0).getStores(1).getCurrency());
    // Doubles are compared within 1e-9.
    assertEquals(2.49, products.get(0).getStores(1).getPrice(), 1e-9);
  }
}
