/*
 * Checks how a Cart of store products works out its total and how the purchase request body is
 * built from a cart. A helper makes products with a single store entry. One test checks a two-item
 * total and the JSON request data. The other checks that getTotal throws IllegalStateException for
 * three bad carts.
 */
package com.ralretia.application.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ralretia.store.Cart;
import com.ralretia.store.pb.PBProducts$Product;
import com.ralretia.store.pb.PBProducts$Store;
import com.ralretia.store.pb.PBStore$Currency;
import com.ralretia.store.pb.PBStore$Region;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class PurchaseRequestTest {
  /**
   * Builds a product whose only store entry sets the region, currency and price, so a cart in any
   * other region finds no price for it.
   */
  private static PBProducts$Product product(String id, PBStore$Region region, PBStore$Currency currency, double price) {
    return PBProducts$Product.newBuilder().setId(id)
        .addStores(PBProducts$Store.newBuilder().setRegion(region).setCurrency(currency).setPrice(price)).build();
  }

  @Test
  public void purchaseDataListsEachCartProductInTheRegionsCurrency() throws Exception {
    PBProducts$Product europe = product("europe-digital", PBStore$Region.EURO, PBStore$Currency.EUR, 3.5);
    Cart cart = new Cart(PBStore$Region.EURO, Arrays.asList(europe, europe));
    // Two copies of the 3.5 EUR product give 7.0; a delta of 0 demands exact equality, which holds
    // because 3.5 and 7.0 are exact doubles.
    assertEquals(7.0, cart.getTotal().getPrice(), 0);

    String json = new DowConnectAPI("http://127.0.0.1:1/", 3, "k", "u", "agent").buildInitializePurchaseRequestData("fr", cart, "pd");
    // Each cart item is listed on its own with quantity 1, so the duplicate is not merged into
    // quantity 2; replace strips the space that only splits the literal, since the JSON has none.
    assertEquals("{\"language\":\"fr\",\"currency\":\"EUR\",\"products\":[{\"sku\":\"europe-digital\",\"quantity\":1}, "
        .replace(", ", ",") + "{\"sku\":\"europe-digital\",\"quantity\":1}],\"partner_data\":\"pd\"}", json);
  }

  @Test
  public void cartTotalNeedsOneCurrencyInTheRegion() {
    PBProducts$Product usd = product("a", PBStore$Region.US, PBStore$Currency.USD, 1);
    PBProducts$Product eur = product("b", PBStore$Region.US, PBStore$Currency.EUR, 1);
    // The carts are: USD and EUR mixed in the US region, a UK cart whose product is only priced in
    // the US, and an empty US cart with no currency at all.
    for (Cart cart : Arrays.asList(new Cart(PBStore$Region.US, Arrays.asList(usd, eur)),
        new Cart(PBStore$Region.UK, Collections.singletonList(usd)), new Cart(PBStore$Region.US, Collections.<PBProducts$Product>emptyList()))) {
      try {
        cart.getTotal();
        // This is reached only if getTotal returned; any exception other than
        // IllegalStateException propagates and fails the test.
        fail();
      } catch (IllegalStateException expected) {
      }
    }
  }
}
