/*
 * Checks the store's protobuf messages: each is built, turned into bytes, parsed back and compared
 * with the original. The tests also check that required fields are enforced and that unset fields
 * read as their defaults. They show that the order and product messages use the enums declared in
 * PBStore.
 */
package com.ralretia.store.pb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import java.io.ByteArrayOutputStream;
import org.junit.Test;

public class StorePBTest {
  @Test
  public void orderRequestNeedsItsRegionAndUsesTheStoreEnums() throws Exception {
    try {
      // Building without a region throws UninitializedMessageException.
      PBOrder$OrderRequest.newBuilder().setSesId("s").build();
      fail("region is required");
    } catch (UninitializedMessageException expected) {
    }
    PBOrder$OrderRequest order = PBOrder$OrderRequest.newBuilder().setRegion(PBStore$Region.EURO)
        .setLanguage(PBStore$Language.FR).addSkus("TT-EU").build();
    PBOrder$OrderRequest back = PBOrder$OrderRequest.parseFrom(order.toByteArray());
    assertEquals(order, back);
    assertEquals(PBStore$Language.FR, back.getLanguage());
    // Shipping was never set, so the getter returns its default, OTHR.
    assertEquals(PBOrder$Shipping.OTHR, back.getShipping());
    // The field's enum descriptor is the very PBStore$Region descriptor, not a copy defined in
    // PBOrder.
    assertSame(PBStore$Region.getDescriptor(),
        PBOrder$OrderRequest.getDescriptor().findFieldByName("region").getEnumType());
  }

  @Test
  public void orderResponseCarriesItsNestedLines() throws Exception {
    // OrderLine is a nested type reached through PBOrder; the lines are carried inside the
    // response.
    PBOrder$OrderResponse response = PBOrder$OrderResponse.newBuilder()
        .setResult(PBOrder$OrderResponse$ResultCode.ORDER_OK).setCurrency(PBStore$Currency.EUR)
        .addLines(PBOrder.OrderLine.newBuilder().setProductID("TT-EU").setQty(2).setUprice(9.5))
        .build();
    PBOrder$OrderResponse back = PBOrder$OrderResponse.parseFrom(response.toByteArray());
    assertEquals(response, back);
    // A delta of 0 works here because 9.5 is exactly representable as a double.
    assertEquals(9.5, back.getLines(0).getUprice(), 0);
  }

  @Test
  public void loginResponseWithAnUnknownResultCodeIsIncomplete() throws Exception {
    PBLogin$LoginResponse flood = PBLogin$LoginResponse.newBuilder().setResult(PBLogin$ResultCode.LOGIN_FLOOD)
        .setErrorData("wait").build();
    assertEquals(PBLogin$ResultCode.LOGIN_FLOOD, PBLogin$LoginResponse.parseFrom(flood.toByteArray()).getResult());

    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // Writes field 1 (result) with a value no enum constant has.
    out.writeEnum(1, 9);   // no ResultCode has number 9
    out.flush();
    PBLogin$LoginResponse$Builder builder = PBLogin$LoginResponse.newBuilder().mergeFrom(bytes.toByteArray());
    // Proto2 parsing keeps an unknown enum value out of the field, so result stays unset and the
    // raw varint goes to the unknown fields.
    assertFalse(builder.hasResult());
    assertEquals(1, builder.getUnknownFields().getField(1).getVarintList().size());
    try {
      // With result unset, the required-field check fails the parse.
      PBLogin$LoginResponse.parseFrom(bytes.toByteArray());
      fail("result is required");
    } catch (InvalidProtocolBufferException expected) {
    }
  }

  @Test
  public void productsListTheirStores() throws Exception {
    PBProducts$ProductsResponse response = PBProducts$ProductsResponse.newBuilder()
        .addProducts(PBProducts$Product.newBuilder().setId("asia-digital")
            .addStores(PBProducts$Store.newBuilder().setRegion(PBStore$Region.US).setPrice(4.99)))
        .build();
    PBProducts$ProductsResponse back = PBProducts$ProductsResponse.parseFrom(response.toByteArray());
    assertEquals(response, back);
    // Currency was never set on the store, so the getter returns its default, USD.
    assertEquals(PBStore$Currency.USD, back.getProducts(0).getStores(0).getCurrency());
  }
}
