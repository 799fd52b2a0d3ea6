package com.ralretia.dowfoundation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.vending.billing.IabHelper;
import com.android.vending.billing.SkuDetails;
import com.ralretia.dowfoundation.AppStoreItem.EStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The shell's stores against the billing stand-ins, which never take a payment: items are listed
 * but stay unpaid when bought.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = { "com.ralretia.dowfoundation" })
public class StoresTest {

	@Test
	public void googlePlayStoreListsAnItemThatStaysUnpaidWhenBought() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SystemUtils.setContext(activity);
		// The title and price asserted below come from this listing once retrieveInfo has run.
		IabHelper.addListing(new SkuDetails("com.ralretia.tt.android.europe", "Europe", "The Europe map", "2.99", 2.99, "EUR"));
		GooglePlayStore store = GooglePlayStore.createGooglePlayStore(activity, activity, false, "key");
		try {
			AppStoreItem item = new AppStoreItem(7, "Europe", EStatus.eNotPurchased.value(), store);
			assertEquals("com.ralretia.tt.android.europe", item.getSku());

			store.retrieveInfo();
			assertTrue(store.isReady());
			assertEquals("Europe", item.getTitle());
			assertEquals(2.99, item.getPriceAmount(), 1e-9);
			assertTrue(item.getClearedForSale());

			item.purchase();
			assertEquals(EStatus.eNotPurchased, item.getStatus());
		} finally {
			// Sits in finally so the store is released even when an assertion above fails.
			store.dispose();
		}
	}

	@Test
	public void amazonStoreSignsTheUserInButABuyStaysUnpaid() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AmazonUser.createAmazonUser(activity);
		AmazonStore store = AmazonStore.createAmazonStore(activity);
		// Pairs the name "Asia" with the SKU "asia.map"; the item built next with that name
		// reports it as its SKU.
		store.setStoreData("Asia", "asia.map");
		AppStoreItem item = new AppStoreItem(3, "Asia", EStatus.eNotPurchased.value(), store);
		assertEquals("asia.map", item.getSku());

		AmazonStore.retrieveCurrentUserDigital();
		store.retrieveInfo();
		// Runs what was queued on the main looper, so results delivered there are in place before
		// the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(AmazonUser.getAmazonUser().authenticated());
		assertTrue(store.isReady());

		item.purchase();
		// Drains the looper again so any purchase result queued there is handled before the status
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(EStatus.eNotPurchased, item.getStatus());
	}
}
