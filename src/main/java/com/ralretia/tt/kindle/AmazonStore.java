/*
 * Connects the game's store interface to two in-app purchasing APIs: the PurchasingManager
 * observer API for digital items and the PurchasingService listener API for physical products. The
 * constructor builds the SKU lookup tables, then starts both APIs. Their asynchronous callbacks
 * fill a shared product-name-to-AppStoreItem table and replay past receipts, and each entitled or
 * non-canceled receipt grants an access right through StoreHelper. Purchases enter through
 * buyProduct(Object) as a URL or a dotted product string and resolve to an AppStoreItem, whose
 * index picks which API places the order. currentUser, isReady and isIAPPysicalSupported are set
 * by the callbacks and read by the public getters.
 */
package com.ralretia.tt.kindle;

import android.content.Context;

import com.amazon.device.iap.physical.Price;
import com.amazon.device.iap.physical.Product;
import com.amazon.device.iap.physical.PurchaseRequest;
import com.amazon.device.iap.physical.PurchasingEventListener;
import com.amazon.device.iap.physical.PurchasingService;
import com.amazon.device.iap.physical.ReceiptsRequest;
import com.amazon.device.iap.physical.ReceiptsResponse;
import com.amazon.device.iap.physical.SearchByIdRequest;
import com.amazon.device.iap.physical.SearchByIdResponse;
import com.amazon.device.iap.physical.SearchRequest;
import com.amazon.device.iap.physical.SearchResponse;
import com.amazon.device.iap.physical.StoreStatus;
import com.amazon.device.iap.physical.UserDataResponse;
import com.amazon.device.iap.physical.UserDataResponse.Status;
import com.amazon.inapp.purchasing.BasePurchasingObserver;
import com.amazon.inapp.purchasing.GetUserIdResponse;
import com.amazon.inapp.purchasing.GetUserIdResponse.GetUserIdRequestStatus;
import com.amazon.inapp.purchasing.Item;
import com.amazon.inapp.purchasing.ItemDataResponse;
import com.amazon.inapp.purchasing.Offset;
import com.amazon.inapp.purchasing.PurchaseResponse;
import com.amazon.inapp.purchasing.PurchaseUpdatesResponse;
import com.amazon.inapp.purchasing.PurchasingManager;
import com.amazon.inapp.purchasing.Receipt;
import com.ralretia.game.pb.PBGame;
import com.ralretia.game.pb.PBGame$AccessRights$Right;
import com.ralretia.tt.TTAccessRights;
import com.ralretia.tt.android.AndroidViewManager;
import com.ralretia.tt.android.StoreHelper;
import com.ralretia.tt.application.AppStoreInterface;
import com.ralretia.tt.application.AppStoreInterface.AppStoreUpdateCallbackInterface;
import com.ralretia.tt.application.AppStoreItem;
import com.ralretia.tt.application.PlatformUserInterface;
import com.ralretia.tt.application.StatsTracker;
import com.ralretia.tt.application.views.TTViewConfig;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.SneakyThrows;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One instance serves as the observer for both SDKs, so callbacks from either API write to the
 * same maps, user id and flags.
 */
public class AmazonStore extends BasePurchasingObserver implements PurchasingEventListener, AppStoreInterface, PlatformUserInterface {
	
	private static Logger log = LoggerFactory.getLogger(BasePurchasingObserver.class);
	
	private String AppKey = "YOUR_AMAZON_APP_KEY";
	
	// App Store products
		
	public final String SKU_USA_Physical      = "0975277324"; 

	/**
	 * Each region has a digital SKU and a physical SKU mapped to the same access right, so buying
	 * either one unlocks the same content.
	 */
	public final String SKU_Europe_Digital    = "108230";
	public final String SKU_Europe_Physical   = "B000809OAO";	
	
	public final String SKU_Switzerland_Digital  = "108231";
	public final String SKU_Switzerland_Physical = "B005OQ2ZY4";
	
	public final String SKU_1910_Digital         = "108232";
	public final String SKU_1910_Physical        = "B000K8FYAS";
	
	public final String SKU_ASIA_Digital         = "108233";	
	public final String SKU_ASIA_Physical        = "B005OQ2ZXK";
	

	/**
	 * This SKU and the USA physical SKU get a product name but no access-right entry, so
	 * unlockItemWithSku passes a null right to storeHelper.grantRight for them.
	 */
	public final String SKU_ExtraToken_Physical        = "B00CAMIX32";	
	
	/**
	 * Set only by a successful digital item-data response; the physical search-by-id response
	 * never changes it.
	 */
	private boolean isReady = false;
	/**
	 * Set from the store status in onInitialize, then ANDed with the user-data result, so after
	 * initialization it can only go from true to false.
	 */
	private boolean isIAPPysicalSupported = false;
		
	
    /**
     * Product name to AppStoreItem, filled by onItemDataResponse and onSearchByIdResponse; a later
     * response for the same name replaces the earlier item.
     */
    private Map productNameToStoreItemDictionary = null;
    private Map skuToProductNameDictionary= null;
    private Map skuToAccessRightDictionary= null;
	
	private StoreHelper storeHelper;
    private AndroidViewManager viewManager;
    private TTViewConfig viewConfig;
    
    /**
     * Notified after every grant in unlockItemWithSku; stays null until setUpdateCallback is
     * called, in which case grants happen silently.
     */
    private AppStoreUpdateCallbackInterface callback;
    
    /**
     * Null until a successful user-id response or a purchase response sets it, so grants made
     * before then are recorded against a null user.
     */
    private String currentUser;
	
	/**
	 * initStoreData runs before either API is started so the lookup maps already exist when the
	 * first callback arrives.
	 */
	public AmazonStore(Context context, TTViewConfig viewconfig, AndroidViewManager viewmanager) {
		super(context);
		
		this.viewConfig = viewconfig;
		this.viewManager = viewmanager;
		this.storeHelper = new StoreHelper(viewconfig, viewmanager);
		
		// Init store products
		initStoreData();
		
		// Register Observer for Digital products
		PurchasingManager.registerObserver(this);
		
		// Initialize for Physical products
		PurchasingService.initialize(context, this);
	}
	
	
	/**
	 * Product names follow the "<store>-<item>" form that buyProduct(Object) rebuilds from a
	 * dotted purchase string.
	 */
	private void initStoreData(){
		
		productNameToStoreItemDictionary = new HashMap();
		skuToProductNameDictionary = new HashMap();
		skuToAccessRightDictionary = new HashMap();
				
		skuToProductNameDictionary.put(SKU_USA_Physical, "usa-physical");
				
		skuToProductNameDictionary.put(SKU_Europe_Digital, "europe-digital");
		skuToAccessRightDictionary.put(SKU_Europe_Digital, TTAccessRights.euroKindleRight);
				
		skuToProductNameDictionary.put(SKU_Europe_Physical, "europe-physical");		
		skuToAccessRightDictionary.put(SKU_Europe_Physical, TTAccessRights.euroKindleRight);
				
		skuToProductNameDictionary.put(SKU_Switzerland_Digital, "swiss-digital");
		skuToAccessRightDictionary.put(SKU_Switzerland_Digital, TTAccessRights.swissKindleRight);
				
		skuToProductNameDictionary.put(SKU_Switzerland_Physical, "swiss-physical");
		skuToAccessRightDictionary.put(SKU_Switzerland_Physical, TTAccessRights.swissKindleRight);

		skuToProductNameDictionary.put(SKU_1910_Digital, "1910-digital");
		skuToAccessRightDictionary.put(SKU_1910_Digital, TTAccessRights.u1KindleRight);
		
		skuToProductNameDictionary.put(SKU_1910_Physical, "1910-physical");
		skuToAccessRightDictionary.put(SKU_1910_Physical, TTAccessRights.u1KindleRight);
		
		skuToProductNameDictionary.put(SKU_ASIA_Digital, "asia-digital");
		skuToAccessRightDictionary.put(SKU_ASIA_Digital, TTAccessRights.asiaKindleRight);
		
		skuToProductNameDictionary.put(SKU_ASIA_Physical, "asia-physical");
		skuToAccessRightDictionary.put(SKU_ASIA_Physical, TTAccessRights.asiaKindleRight);

		skuToProductNameDictionary.put(SKU_ExtraToken_Physical, "marker-physical");
		
	}
		
	
	@Override
	public void onSdkAvailable(boolean isSandboxMode) {
		
		// Starts two independent requests: the user id answer arrives in onGetUserIdResponse, the
		// prices in onItemDataResponse.
		log.debug("AmazonStore D - onSdkAvailable - [Sandbox {}]", isSandboxMode);
				
	    // Triggers Price Retrieval for Digital products
		retrieveCurrentUserDigital();
	    retrieveAppStoreDigitalProducts();
				
	}
	
	
	private void retrieveCurrentUserDigital() {
		PurchasingManager.initiateGetUserIdRequest();
	}
	
	
	/**
	 * Only the four digital SKUs are requested here; physical SKUs go through
	 * retrieveAppStorePhysicalProducts.
	 */
	private void retrieveAppStoreDigitalProducts() {
		
		Set productSkus = new HashSet();
				
		productSkus.add(SKU_Europe_Digital);
		productSkus.add(SKU_Switzerland_Digital);
		productSkus.add(SKU_1910_Digital);
		productSkus.add(SKU_ASIA_Digital);
		
	    // Request price and metadata of the digital products
		PurchasingManager.initiateItemDataRequest(productSkus);
	}

	@Override
	public void onGetUserIdResponse(GetUserIdResponse response) {
		// On failure currentUser is left as it was and no purchase history is replayed.
		if (response.getUserIdRequestStatus() == GetUserIdRequestStatus.SUCCESSFUL) {
			currentUser = response.getUserId();
			log.debug("AmazonStore D - onGetUserIdResponse - [User {}]", currentUser);
			
			// Access rights are ensured for the user first, then the full purchase history is
			// requested from the beginning; onPurchaseUpdatesResponse grants every entitled
			// receipt it returns.
			storeHelper.ensureAccessRights(currentUser);
			PurchasingManager.initiatePurchaseUpdatesRequest(com.amazon.inapp.purchasing.Offset.BEGINNING);
		} else {
			log.error("AmazonStore D - onGetUserIdResponse: Unaible to get user ID");
		}
	}

	
	@Override
	public void onItemDataResponse(ItemDataResponse response) {
		
		// The unavailable-SKU case only logs, then falls into SUCCESSFUL so the available items
		// are still stored.
		switch (response.getItemDataRequestStatus()) {
			case SUCCESSFUL_WITH_UNAVAILABLE_SKUS:
				for (String sku : response.getUnavailableSkus()) {
					log.debug("AmazonStore D - Unavailable SKU: {}",  sku);
				}
				// fall through
			case SUCCESSFUL:
				isReady = true;
				
				final Map availableItems = response.getItemData();
		            for (String key : (Set<String>) availableItems.keySet()) {
		                Item item = (Item) availableItems.get(key);
		                log.debug("AmazonStore D - onItemDataResponse: Item: {} Price: {}", item.getTitle(), item.getPrice());
		                
						String sku = item.getSku();
						
						// Index 1 later routes buyProduct(AppStoreItem) to PurchasingManager.
						AppStoreItem storeItem = new AppStoreItem(1); // 1 for digital/app items
						storeItem.setProductName(item.getTitle());
						// The price field carries the SKU, because buyProduct(AppStoreItem) passes
						// getPrice() as the SKU; the price string goes into the description field.
						storeItem.setPrice(sku);
						storeItem.setLocalizedName(item.getDescription());
						storeItem.setDescription(item.getPrice());
						
						PBGame$AccessRights$Right ar = (PBGame$AccessRights$Right) skuToAccessRightDictionary.get(sku);
						if (ar != null) {
							storeItem.setAccessRight(ar);
						}

						// A SKU absent from the map yields a null name, and HashMap then stores
						// the item under the null key.
						String productName = (String) skuToProductNameDictionary.get(sku);
										
						productNameToStoreItemDictionary.put(productName, storeItem);
					}
		        
				break;
			case FAILED:
				log.error("AmazonStore D - onItemDataResponse: Failed");
				break;
			default:
				break;
		}
	}
	
	
	@Override
	public void onPurchaseResponse(PurchaseResponse response) {
		log.debug("AmazonStore D - onPurchaseResponse");
		
		// The user id is updated before the grant below so unlockItemWithSku records the right for
		// the user who bought it.
		if(!response.getUserId().equals(this.currentUser)){
			this.currentUser = response.getUserId();
			log.debug("AmazonStore D - User changed to {} ", this.currentUser);
		}
				
		switch (response.getPurchaseRequestStatus()) {
		case SUCCESSFUL:
			Receipt receipt = response.getReceipt();
			// Only ENTITLED receipts unlock anything; other item types succeed without a grant or
			// callback.
			if(receipt.getItemType() == Item.ItemType.ENTITLED) {
				this.unlockItemWithSku(receipt.getSku());
				log.debug("AmazonStore D - Purchased Item {} with request {}", receipt.getSku(), response.getRequestId());
			}
			break;
		case ALREADY_ENTITLED:
			log.debug("AmazonStore D - Item already purchased for request {}", response.getRequestId());
			break;
		case FAILED:
			log.error("AmazonStore D - Failed purchase for request {}", response.getRequestId());
			break;
		case INVALID_SKU:
			log.error("AmazonStore D - Invalid Sku for request {}", response.getRequestId());
			break;
		}
	}

	
	@Override
	public void onPurchaseUpdatesResponse(PurchaseUpdatesResponse response) {
		log.debug("AmazonStore D - onPurchaseUpdatesResponse");
		
		// Revoked SKUs are only logged; access rights already granted are not removed.
		for (String revokedSKU : response.getRevokedSkus()) {
			log.debug("AmazonStore D - Revoked Sku {}", revokedSKU);
		}
		
		switch(response.getPurchaseUpdatesRequestStatus()) {
		case SUCCESSFUL:
			// loop for digital items
			for (Receipt r : response.getReceipts()) {
				// Every entitled receipt is granted again on each replay, so grantRight is called
				// again for rights already held.
				if(r.getItemType() == Item.ItemType.ENTITLED) {
					log.debug("AmazonStore D - Purchase Update Sku {}", r.getSku());
					this.unlockItemWithSku(r.getSku());
				}
			}
			final Offset offset = response.getOffset();
			// Results arrive in pages; each follow-up request with the returned offset leads back
			// into this method until isMore is false.
			if(response.isMore()) {
			    PurchasingManager.initiatePurchaseUpdatesRequest(offset);
			}
			break;
		case FAILED:
			log.error("AmazonStore D - Purchase Updates Failed");
			break;
		}
		
	}

	
	/**
	 * Looks up the access right by SKU, grants it to the current platform user, then notifies the
	 * callback; both digital and physical receipts end here.
	 */
	private void unlockItemWithSku(String sku){
		
		log.debug("AmazonStore - Bought Item {}", sku);
		
		PBGame$AccessRights$Right ar = (PBGame$AccessRights$Right) skuToAccessRightDictionary.get(sku);
		storeHelper.grantRight(ar, this.getPlatformUserId());		
		if (this.callback!=null) this.callback.onStoreUpdated();
	}

		
	@Override
	public AppStoreItem getAppStoreItemForProductName(String productName) {
		return (AppStoreItem)productNameToStoreItemDictionary.get(productName);	
	}

	@Override
	@SneakyThrows
	public void buyProduct(Object purchaseItem) {
		
		// Accepts a URL or a dotted product string; a null or any other type does nothing.
		if (purchaseItem == null) return;
		
		if (purchaseItem instanceof URL)  {
			
			try {
				// The exception thrown here is not an IOException, so it escapes the catch below
				// and leaves the method, which @SneakyThrows allows without a throws clause.
				if (!StoreHelper.isNetworkAvailable(this.viewManager.getActivity())) {
					throw new Exception("No connection");
				}
				
				URL url = (URL) purchaseItem;
				String urlString = url.toString();
				
				boolean openInBrowser = true;
				
				// A link with the short-link prefix is bought in-app when physical purchases are
				// supported; any other URL, or no support, opens the page instead.
				if(isIAPPysicalSupported && urlString.contains("http://amzn.com/")){
					
					String sku = urlString.substring(urlString.lastIndexOf("/")+1);
					
					AppStoreItem storeItem = new AppStoreItem(0); // 0 for physical items
					storeItem.setPrice(sku);
					openInBrowser = false;
					// The static type AppStoreItem selects the private overload, not this method,
					// so there is no recursion loop.
					buyProduct(storeItem);
					
				} 
				
				if(openInBrowser){
					log.debug("AmazonStore - Buy {}", purchaseItem);
					viewManager.setPageUrl(url);
				}
				

			} catch (IOException e) {
				log.error("AmazonStore - Exception caught", e);
			}
		} else if ( purchaseItem instanceof String) {
		
			log.debug("AmazonStore - Buy {}", purchaseItem);
			
			String sku = (String)purchaseItem;			
			// The last two dot-separated parts are swapped into the key, e.g. "a.digital.europe"
			// gives store "digital", item "europe" and key "europe-digital"; a string without a
			// dot has one component and index -1 throws.
			String components[] = StringUtils.split(sku,'.');
			String store = components[components.length -2];
			String item = components[components.length -1];
			String key = item + "-" + store;
			
			AppStoreItem storeItem = getAppStoreItemForProductName(key);
			
	        StatsTracker.trackEvent("Amazon Store", "Purchase", key , 0) ;

	       
	        // Without a loaded item, for example before the price responses arrive, the full
	        // original string is handed to the purchase page instead.
	        if (storeItem != null) {
	        	buyProduct(storeItem);
	        } else {
	        	storeHelper.openPurchasePage(sku);
	        }
			
		}
		
	}
	
	/**
	 * The index field 0 for physical items, index field 1 for digital/app items
	 */
	private void buyProduct(AppStoreItem appStoreItem) {
		
		// Index 1 goes to the digital API, index 0 to the physical API only when supported; any
		// other index, or unsupported physical, does nothing.
		if (appStoreItem != null) {
			log.debug("AmazonStore - Buy {}", appStoreItem.getPrice());
			
			if (appStoreItem.getIndex() == 1) {
				PurchasingManager.initiatePurchaseRequest(appStoreItem.getPrice());
			} else if (appStoreItem.getIndex() == 0) {
				
				if (isIAPPysicalSupported){
					
			        /**
			         * Instantiate a purchase request by using the IAP SDK's PurchasingService.Purchase() API .
			         */
			        final PurchaseRequest request = new PurchaseRequest(appStoreItem.getPrice(), true);
			        PurchasingService.purchase(request);
				}
			}	
		}
		
	}
	
	/**
	 * Requesting the user id again leads to ensureAccessRights and a full replay of purchase
	 * updates on each resume.
	 */
	@Override
	public void resume() {
		PurchasingManager.initiateGetUserIdRequest();
	}
	
	@Override
	public void dispose(){
		
	}
	
	
	@Override
	public boolean isReady() {
		return this.isReady;
	}
	
	@Override
	public boolean canBuyPhysicalProducts() {
		return this.isIAPPysicalSupported;
	}
	 
	
	@Override
	public String getPlatformUserId(){
		return this.currentUser;
	}
	
	
	@Override
	public boolean platformUserIdIsAnEmail() {
		return false;
	}
	
	
	@Override
	public void setUpdateCallback(AppStoreUpdateCallbackInterface callback){
		this.callback = callback;
	} 
	
	
	@Override
	public boolean needToResolvePlatformUserId() {
		return false;
	}
	
	
	@Override
	public List potentialPlatformUserId() {
		return null;
	}
	
	
	@Override
	public void setResolvedPlatformUserId(String inPlatformUserId) {
		
	}
	
	
	// Physical Product IAP
	
	///////////////////////////////////
	////////// onInitialize //////////
	/////////////////////////////////
	
	@Override
	public void onInitialize(StoreStatus status) {
		
		// The flag is stored before the product search below, since
		// retrieveAppStorePhysicalProducts checks it and skips the search when false.
		isIAPPysicalSupported = status.canPurchasePhysical();
		
		// retrieve app user data
		PurchasingService.getUserData();  //returns onUserDataResponse
								
		retrieveAppStorePhysicalProducts();
		
		log.debug("AmazonStore P - onInitialize - [IAPPhysicalSupported {}]", isIAPPysicalSupported);
	}
	
	
	private void retrieveCurrentUserPhysical() {
		PurchasingService.getUserData();
	}

	
	/**
	 * Requests all six physical SKUs, including the USA and extra-token ones that have no digital
	 * counterpart.
	 */
	private void retrieveAppStorePhysicalProducts() {
		
		if(isIAPPysicalSupported){
			final SearchByIdRequest request = new SearchByIdRequest();
			request.addProductId(SKU_USA_Physical);
	
			request.addProductId(SKU_Europe_Physical);
			request.addProductId(SKU_Switzerland_Physical);
			request.addProductId(SKU_1910_Physical);
			request.addProductId(SKU_ASIA_Physical);
			
			request.addProductId(SKU_ExtraToken_Physical);
			
			//search for the product
			PurchasingService.searchById(request);
		}
	}
	
	
	// this method is not used
	private void searchOnAmazon(String sku) {		
		if(isIAPPysicalSupported){
			final SearchRequest request = new SearchRequest("All", sku);
			PurchasingService.search(request);
		}
	}
	
	
	@Override
	public void onUserDataResponse(UserDataResponse response) {
		
		if (response.getStatus() == Status.SUCCESSFUL) {
			
			// Support needs both the store status and the user data to allow physical purchases.
			this.isIAPPysicalSupported &= response.canPurchasePhysical();
			String amazonUser = response.getUserData().getUserId();
			
			// check for existing receipts
			final ReceiptsRequest receiptsRequest = new ReceiptsRequest(com.amazon.device.iap.physical.Offset.BEGINNING);
			PurchasingService.getReceipts(receiptsRequest); // returns onReceiptsResponse
			
			// A mismatch is only logged and currentUser is not changed; it also logs when no
			// digital user id has arrived yet, as currentUser is still null then.
			if(!amazonUser.equals(this.currentUser)){
				log.error("AmazonStore P - onUserDataResponse: missmatch users {} - {}" , this.currentUser , amazonUser);
			}
		}
	}
	
	
	@Override
	public void onSearchByIdResponse(SearchByIdResponse response) {
		
		switch (response.getStatus())
		{
			case SUCCESSFUL:
			{
				List products = response.getProducts();

				for (Product p : (List<Product>)products) {
					String sku = p.getProductId();
					String productName = p.getTitle();
					Price price = p.getPrice();
					
					log.debug("AmazonStore P - onSearchByIdResponse: Item: {} Sku: {}", productName, sku);
					
					// Index 0 later routes buyProduct(AppStoreItem) to PurchasingService.
					AppStoreItem storeItem = new AppStoreItem(0); // 0 for physical items
						
					storeItem.setProductName(productName);
					// As with digital items, the price field holds the SKU and the formatted price
					// goes into the description.
					storeItem.setPrice(sku);
					storeItem.setLocalizedName(p.getDescription());
					
					// With no price the description is left unset.
					if(price!=null){
						String priceString = price.getFormattedString();
						storeItem.setDescription(priceString);
					}					
					
					
					PBGame$AccessRights$Right ar = (PBGame$AccessRights$Right) skuToAccessRightDictionary.get(sku);
					if (ar != null) {
						storeItem.setAccessRight(ar);
					}
					
					String key = (String) skuToProductNameDictionary.get(sku);					
					productNameToStoreItemDictionary.put(key, storeItem);
								
				}
				break;
			}
			case FAILED:
			default:
			{
				log.error("AmazonStore P - onSearchByIdResponse: Failed");
				break;
			}
		}
	}
	
	
	@Override
	public void onSearchResponse(SearchResponse response) {
		log.debug("AmazonStore P - onSearchResponse");
	}
	
	@Override
	public void onPurchaseResponse(com.amazon.device.iap.physical.PurchaseResponse response) {
		
		log.debug("AmazonStore P - onPurchaseResponse");
		
		switch (response.getStatus())
		{
			case SUCCESSFUL:
			{
				final List _receipts = response.getReceipts();
				
				// Every non-canceled receipt in the response is unlocked; canceled ones are only
				// tracked as a stats event and logged.
				for (com.amazon.device.iap.physical.Receipt _r : (List<com.amazon.device.iap.physical.Receipt>)_receipts) {
					String sku = _r.getProductId();
					if (!_r.isCanceled()) {
					  	log.debug("AmazonStore P - Purchased product with sku {}", sku);
					  	unlockItemWithSku(sku);  
					} else {
						StatsTracker.trackEvent("Amazon Store Physical", "Purchase Canceled", sku , 0) ;
						log.debug("AmazonStore P - Canceled purchase for request {}", response.getRequestId().toString());
					}
					
				}
				break;
			}
			case FAILED:
			{
				log.debug("AmazonStore P - Failed purchase for request {}", response.getRequestId().toString());
				break;
			}
			case INVALID_ID:
			{
				log.debug("AmazonStore P - Invalid Sku for request {}", response.getRequestId().toString());
				break;
			}	
			// A purchase that is not supported grants nothing.
			case NOT_SUPPORTED:
			{
				// Do NOT unlock the product entitlement
				log.debug("AmazonStore P - Purchase not supported");
				break;
			}
			default:
				break;
		}	
	}



	@Override
	public void onReceiptsResponse(ReceiptsResponse response) {
		
		log.debug("AmazonStore P - onReceiptsResponse");
		
		// Unlike the digital updates handler, no follow-up request is made here, so only the
		// receipts from this single response are processed.
		switch (response.getStatus())
		{
			case SUCCESSFUL:
			{
				// process the receipts
                final List _receipts = response.getReceipts();
                
                for (com.amazon.device.iap.physical.Receipt _r : (List<com.amazon.device.iap.physical.Receipt>)_receipts) {
					
                	String sku = _r.getProductId();
					if (!_r.isCanceled()) {
					  	log.debug("AmazonStore P - Purchases updates with sku {}", sku);
					  	unlockItemWithSku(sku);  
					} else {
						StatsTracker.trackEvent("Amazon Store Physical", "Purchase Canceled", sku , 0) ;
						log.debug("AmazonStore P - Canceled purchase for request {}", response.getRequestId().toString());
					}
					
				}   
	            break;
			}
			
			case FAILED:
			{
				log.debug("AmazonStore P - Failed {}", response.getRequestId().toString());
				break;
			}
			case NO_MORE_DATA:
			{
				log.debug("AmazonStore P - No More Data");
				break;
			}
			// As the last case it needs no break; control leaves the switch after the log.
			case NOT_SUPPORTED:
			{
				// Do NOT unlock the product entitlement
				log.debug("AmazonStore P - Purchase not supported");
			}
		}
	}
}
