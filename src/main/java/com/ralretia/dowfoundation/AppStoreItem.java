/*
 * One purchasable product mirrored between Java and native code, with owner as the native handle
 * passed back on every native call. The constructor registers the item with its store, which
 * assigns its SKU. The store later fills in title, description, price and status and pushes them
 * to native code with updateNativeInfo and updateNativeStatus. purchase either repeats an existing
 * purchased status or hands the item to the store, whose outcome comes back through
 * reportSuccessfulPurchase or reportFailedPurchase.
 */
package com.ralretia.dowfoundation;

public class AppStoreItem {
	private long owner;
	private AppStoreInterface store;

	private String identifier;
	private String title;
	private String description;
	private String localizedPrice;
	private String sku;	
	private Boolean clearedForSale = false;

	/**
	 * Defaults sent to native code by updateNativeInfo until setPriceAmount and setCurrencyCode
	 * are called.
	 */
	private double mPriceAmount = -1.0;
	private String mCurrencyCode = "not_available";
	
	public static enum EStatus
	{
		/**
		 * Native code receives these ints; the constructor maps initialStatus by position, which
		 * matches because the values are 0, 1 and 2 in order.
		 */
		eNotPurchased(0), ePurchased(1), ePurchasing(2);

		private final int value;
		private EStatus(int value) { this.value = value; }
		public int value() { return value; }
	};

	private EStatus status = EStatus.eNotPurchased;

	public static AppStoreItem newInstance(long owner, String identifier, int initialStatus, AppStoreInterface appStore) {
		return new AppStoreItem(owner, identifier, initialStatus, appStore);
	}
	
	public AppStoreItem(long owner, String identifier, int initialStatus, AppStoreInterface appStore) {
		this.owner = owner;
		this.identifier = identifier;
		// initialStatus must be 0 to 2; any other value throws ArrayIndexOutOfBoundsException.
		this.status = EStatus.values()[initialStatus];
		this.store = appStore;
		// Registration reads the identifier to compute the SKU, so it has to come after the fields
		// are set.
		appStore.registerAppStoreItem(this);
	}

	public void purchase() {
		// An item that is already purchased skips the store and re-sends its status, so native
		// code still gets an answer.
		if( this.status == EStatus.ePurchased ) {
			this.setStatus(EStatus.ePurchased);
			this.updateNativeStatus();
		} else {
			store.buyProduct(this);
		}
	}

    // native callbacks
	public native void updateNativeInfo(long owner, String title, String description, String price, boolean visibility, float priceAmount, String currencyCode);
   	public native void updateNativeStatus(long owner, int status);
   	public native void reportFailedPurchase(long owner);
   	public native void reportSuccessfulPurchase(long owner);
   	
   	// Accessors
	public String getIdentifier() {
		return identifier;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public void setSku(String sku) {
		this.sku = sku;
	}

	public String getSku() {
		return sku;
	}

	public void setLocalizedPrice(String localizedPrice) {
		this.localizedPrice = localizedPrice;
	}

	public String getLocalizedPrice() {
		return localizedPrice;
	}

	public void setClearedForSale(Boolean clearedForSale) {
		this.clearedForSale = clearedForSale;
	}

	public Boolean getClearedForSale() {
		return clearedForSale;
	}
	
	public void setPriceAmount(double mPriceAmount) {
		this.mPriceAmount = mPriceAmount;
	}
	public double getPriceAmount() {
		return mPriceAmount;
	}
	
	public void setCurrencyCode(String mCurrencyCode) {
		this.mCurrencyCode = mCurrencyCode;
	}
	public String getCurrencyCode() {
		return mCurrencyCode;
	}	
		
	public void setStatus(EStatus status) {
		this.status = status;
	}

	public EStatus getStatus() {
		return status;
	}

	public void updateNativeInfo()
	{
		// The price amount is narrowed to float for the native call.
		updateNativeInfo(owner, title, description, localizedPrice, clearedForSale, (float) mPriceAmount, mCurrencyCode);
	}
	
	public void updateNativeStatus()
	{
		updateNativeStatus(owner, status.value());
	}

	public void reportSuccessfulPurchase()
	{
		this.reportSuccessfulPurchase(owner);
	}
	
	public void reportFailedPurchase()
	{
		this.reportFailedPurchase(owner);
	}
}
