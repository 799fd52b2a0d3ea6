package com.ralretia.application.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralretia.login.HashedCredentials;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.webservices.WebServices;

/** The web API clients against the loopback web services stand-in. */
public class WebApiLoopbackTest {
  private WebServices services;

  @Before
  public void start() throws Exception {
    services = new WebServices(0);
  }

  @After
  public void stop() {
    services.stop();
  }

  private SignUpPB.SignUpResponse signUp(String login, String password, String email) throws Exception {
    return new SignUpAPI(services.url("/signup")).createAccount(login, password, email, null, null, null, null, null,
        Boolean.TRUE, null, null, "test-device", 0, null, "en");
  }

  @Test
  public void signedUpUserLogsInAndGetsASession() throws Exception {
    signUp("ann", "secret", "ann@example.org");
    LoginAPI login = new LoginAPI(services.url("/login"));

    LoginPB$Session session = login.login("ann", "secret");
    assertEquals(0, session.getResult());
    assertEquals("ann", session.getLoginName());
    assertFalse(session.getSesId().isEmpty());
    assertEquals(0, login.check_session(session.getUserId(), session.getSesId()).getResult());

    login.logout(session);
    assertEquals(1, login.check_session(session.getUserId(), session.getSesId()).getResult());
    assertEquals(1, login.login("ann", "wrong").getResult());
    assertEquals(0, login.loginWithEmail("ann@example.org", "secret").getResult());
  }

  @Test
  public void signUpWithOnlyAnEmailNamesTheAccountAndRefusesTheAddressTwice() throws Exception {
    SignUpPB.SignUpResponse first = signUp(null, null, "bob@example.org");
    assertEquals("bob", first.getLoginName());
    try {
      signUp(null, null, "bob@example.org");
      fail();
    } catch (IllegalArgumentException expected) {
      assertEquals("e-mail address already used", expected.getMessage());
    }
    assertTrue(new EmailCheckAPI(services.url("/emailcheck")).isAlreadyUsed("bob@example.org").getExists());
    assertFalse(new EmailCheckAPI(services.url("/emailcheck")).isAlreadyUsed("eve@example.org").getExists());
  }

  @Test
  public void userInfoShowsPrivateFieldsToTheHolderAndTakesANewEmail() throws Exception {
    String hash = signUp("cy", "pw", "cy@example.org").getPasswordHash();
    UserInfoAPI api = new UserInfoAPI(services.url("/usrinfo"));

    assertEquals("", api.getInfoSummaryForCredentials(new HashedCredentials("cy", hash)).getEmail());
    assertEquals("cy@example.org", api.getInfo("cy", "pw", false).getEmail());
    assertEquals(2, api.getInfo("cy", "bad", true).getResult());
    assertEquals(1, api.getInfo("nobody").getResult());

    api.setEmail("cy", hash, "cy@example.net", false, "test-device");
    assertEquals("cy@example.net", api.getInfo("cy", hash, true).getEmail());
  }

  @Test
  public void grantedFeaturesComeWithTheNextLogin() throws Exception {
    String hash = signUp("dee", "pw", "dee@example.org").getPasswordHash();
    FeaturesAPI features = new FeaturesAPI(services.url("/features"));

    features.grantFeatures("dee", hash, new java.util.LinkedHashSet<String>(java.util.Arrays.asList("tt.europe", "tt.asia")), "test");
    assertEquals(java.util.Arrays.asList("tt.europe", "tt.asia"),
        new LoginAPI(services.url("/login")).login("dee", "pw").getFeaturesList());
    try {
      features.grantFeatures("dee", "not-the-hash", Collections.singleton("tt.swiss"), "test");
      fail();
    } catch (IllegalArgumentException expected) {
    }
  }

  @Test
  public void candyStoreFetchesTheCatalogue() throws Exception {
    services.content().addProduct("board", "Other game", "other.png", "http://localhost/other");
    final CountDownLatch fetched = new CountDownLatch(1);
    CandyStoreAPI api = new CandyStoreAPI(services.url("/candystore"), "en", "tt");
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
}
