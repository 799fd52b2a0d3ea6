/*
 * Writes protobuf messages with PB2JSON and reads them back with JSON2PB. The tests check round
 * trips, indented layout, and the reader's tolerances: quoted numbers, numeric booleans, null
 * values, enums by name or number, and unknown keys. Malformed or mistyped input must raise
 * JsonException.
 */
package com.ralretia.util.pbjson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.Message;
import com.ralretia.application.api.LoginPB$Session;
import com.ralretia.application.api.UserInfoPB$UserInfo;
import com.ralretia.application.api.UserInfoPB$partner;
import com.ralretia.store.pb.PBProducts$Store;
import com.ralretia.store.pb.PBStore$Currency;
import com.ralretia.store.pb.PBStore$Region;

import java.io.StringWriter;

import org.junit.Test;

public class JsonMappingTest {
  private static String json(Message m, boolean indent) throws Exception {
    StringWriter out = new StringWriter();
    PB2JSON.protobufToJson(m, out, indent);
    return out.toString();
  }

  /**
   * The builder comes from the prototype's own type, so the unchecked cast gives back that same
   * message type.
   */
  private static <M extends Message> M read(String json, M prototype) throws JsonException {
    Message.Builder b = prototype.newBuilderForType();
    JSON2PB.jsonToProtobuf(json, b);
    @SuppressWarnings("unchecked") M m = (M) b.build();
    return m;
  }

  @Test
  public void messageWithNestedRepeatedFieldsRoundTrips() throws Exception {
    // The login name carries a quote, a newline and a non-ASCII é to exercise escaping, and the
    // join date of 2^40 is past the int range.
    UserInfoPB$UserInfo info = UserInfoPB$UserInfo.newBuilder().setResult(0).setUserId(7).setLoginName("a \"q\"\n\u00e9")
        .setEmailValid(true).setJoinDateTs(1L << 40).addFeatures("x").addFeatures("y")
        .addPartners(UserInfoPB$partner.newBuilder().setPartnerId(15).setPartnerUserId("p1")).build();
    // Both the compact and the indented output must read back to an equal message.
    assertEquals(info, read(json(info, false), UserInfoPB$UserInfo.getDefaultInstance()));
    assertEquals(info, read(json(info, true), UserInfoPB$UserInfo.getDefaultInstance()));
    // Compact output uses the proto field names with no spaces, escapes the quote and the newline,
    // and writes é as it is.
    assertTrue(json(info, false).startsWith("{\"result\":0,\"user_id\":7,\"login_name\":\"a \\\"q\\\"\\n\u00e9\""));
  }

  @Test
  public void indentPutsOneFieldOnALine() throws Exception {
    assertEquals("{\n  \"result\": 5,\n  \"features\": [\"a\", \"b\"]\n}",
        json(LoginPB$Session.newBuilder().setResult(5).addFeatures("a").addFeatures("b").build(), true));
    // A message with no fields set writes as {} even when indented.
    assertEquals("{}", json(LoginPB$Session.getDefaultInstance(), true));
  }

  @Test
  public void quotedNumbersAndNumericBooleansAreRead() throws Exception {
    // null is accepted as a value, and the number 75001 is read into the string field zipcode.
    UserInfoPB$UserInfo info = read("{\"result\":\"2\",\"email_valid\":1,\"error\":null,\"zipcode\":75001}",
        UserInfoPB$UserInfo.getDefaultInstance());
    assertEquals(2, info.getResult());
    assertTrue(info.getEmailValid());
    assertEquals("75001", info.getZipcode());
  }

  @Test
  public void enumsAreReadByNameOrNumber() throws Exception {
    PBProducts$Store s = read("{\"region\":\"UK\",\"currency\":1,\"price\":4.99}", PBProducts$Store.getDefaultInstance());
    assertEquals(PBStore$Region.UK, s.getRegion());
    assertEquals(PBStore$Currency.EUR, s.getCurrency());
    assertEquals(4.99, s.getPrice(), 0);
    // Written back, the enums appear by name, so the currency read as 1 comes out as "EUR".
    assertEquals("{\"region\":\"UK\",\"currency\":\"EUR\",\"price\":4.99}", json(s, false));
  }

  @Test
  public void unknownKeysAndEscapesAreHandled() throws Exception {
    LoginPB$Session s = read(" {\"extra\":{\"a\":[1,true,null]},\"ses_id\":\"\\u0041\\/b\\tc\"} ",
        LoginPB$Session.getDefaultInstance());
    assertEquals("A/b\tc", s.getSesId());
  }

  @Test
  public void wrongAnswersRaiseJsonException() {
    // In order: an array instead of an object, an unclosed object, a word for a number, a value
    // beyond the 32-bit int range, a string for a repeated field, an unknown enum name, an object
    // for a string, trailing text, single quotes, and an unknown escape.
    String[] bad = { "[1]", "{\"result\":1", "{\"result\":\"many\"}", "{\"result\":3000000000}", "{\"features\":\"a\"}",
        "{\"region\":\"MARS\"}", "{\"ses_id\":{}}", "{\"a\":1} x", "{'a':1}", "{\"a\":\"\\q\"}" };
    for (String json : bad) {
      try {
        // The region cases need a type that has a region field; every other case reads into
        // Session.
        Message prototype = json.contains("region") ? PBProducts$Store.getDefaultInstance() : LoginPB$Session.getDefaultInstance();
        read(json, prototype);
        fail(json);
      } catch (JsonException expected) {
      }
    }
  }
}
