/*
 * Checks that the generated protobuf messages of the web API survive serialization. A session goes
 * through bytes and the text format, and a user info with repeated fields goes through bytes.
 * Small candy store, nonce and partner messages also round-trip. Equality after parsing compares
 * every field, and the has* checks show which optional fields were actually set.
 */
package com.ralretia.application.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.TextFormat;
import org.junit.Test;

public class WebApiPBTest {
  @Test
  public void sessionRoundTripsThroughBytesAndText() throws Exception {
    LoginPB$Session session = LoginPB$Session.newBuilder().setResult(0).setSesId("s-42").setUserId(1234)
        .setLoginName("ann").addFeatures("tt.online").addFeatures("tt.europe").setPasswordHash("c0ffee")
        .build();

    // equals compares all fields, including the order of repeated ones.
    LoginPB$Session back = LoginPB$Session.parseFrom(session.toByteArray());
    assertEquals(session, back);
    assertEquals("tt.europe", back.getFeatures(1));
    assertTrue(back.hasResult());
    // Error data was never set, so it is reported as absent.
    assertFalse(back.hasErrorData());

    LoginPB$Session$Builder text = LoginPB$Session.newBuilder();
    // TextFormat.merge parses the protobuf text format that toString prints into the builder.
    TextFormat.merge(session.toString(), text);
    assertEquals(session, text.build());
  }

  @Test
  public void userInfoKeepsFieldsPastTheRepeatedOnes() throws Exception {
    UserInfoPB$UserInfo info = UserInfoPB$UserInfo.newBuilder().setResult(0).setUserId(77).setLoginName("bob")
        .setJoinDateTs(1300000000000L).setEmailValid(true).addFeatures("tt.asia")
        .addBoardgames(UserInfoPB$boardgame.getDefaultInstance())
        .addPartners(UserInfoPB$partner.newBuilder().setPartnerId(3).setPartnerUserId("g-1"))
        .setEmail("bob@example.org").setPasswordHash("beef").build();

    byte[] bytes = info.toByteArray();
    // toByteArray writes exactly getSerializedSize bytes.
    assertEquals(info.getSerializedSize(), bytes.length);
    UserInfoPB$UserInfo back = UserInfoPB$UserInfo.parseFrom(bytes);
    assertEquals(info, back);
    // E-mail and password hash follow the repeated fields and still read back intact.
    assertEquals("bob@example.org", back.getEmail());
    assertEquals("beef", back.getPasswordHash());
    assertEquals("g-1", back.getPartners(0).getPartnerUserId());
    // A default-instance boardgame still counts as one element of the list.
    assertEquals(1, back.getBoardgamesCount());
    assertFalse(back.hasCountry());

    // toBuilder starts from every field of the parsed message: setEmail replaces the address,
    // addFeatures appends to the existing list (count 2), and the password hash is kept.
    UserInfoPB$UserInfo merged = back.toBuilder().setEmail("new@example.org").addFeatures("tt.online").build();
    assertEquals(2, merged.getFeaturesCount());
    assertEquals("new@example.org", merged.getEmail());
    assertEquals("beef", merged.getPasswordHash());
  }

  @Test
  public void nestedWebMessagesRoundTrip() throws Exception {
    CandyStorePB.CandyStore store = CandyStorePB.CandyStore.newBuilder()
        .addProducts(CandyStorePB.Product.newBuilder().setCategory("video").setName("Intro").setLink("http://x/v.ogg"))
        .build();
    assertEquals(store, CandyStorePB.CandyStore.parseFrom(store.toByteArray()));

    NoncePB.NonceResponse nonce = NoncePB.NonceResponse.newBuilder().setId("n1").setValue("v1").build();
    assertEquals("v1", NoncePB.NonceResponse.parseFrom(nonce.toByteArray()).getValue());

    PartnerPB.PartnerResponse partner = PartnerPB.PartnerResponse.newBuilder().setOtherLogin("ann").build();
    PartnerPB.PartnerResponse back = PartnerPB.PartnerResponse.parseFrom(partner.toByteArray());
    assertEquals(1, back.getResult());   // the field's default, as it was not sent
    assertFalse(back.hasResult());
    assertEquals("ann", back.getOtherLogin());
  }
}
