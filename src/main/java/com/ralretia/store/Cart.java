package com.ralretia.store;

import com.ralretia.store.pb.PBProducts$Product;
import com.ralretia.store.pb.PBProducts$Store;
import com.ralretia.store.pb.PBStore$Currency;
import com.ralretia.store.pb.PBStore$Region;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Products bought together in one region's store. A product may be in the cart more than once.
 */
public class Cart {
    private final PBStore$Region region;
    private final List<PBProducts$Product> products;

    public Cart(PBStore$Region region, Collection<PBProducts$Product> products) {
        this.region = region;
        this.products = Collections.unmodifiableList(new ArrayList<PBProducts$Product>(products));
    }

    public List<PBProducts$Product> getProducts() {
        return products;
    }

    /**
     * The sum of the products' prices in the cart's region, in that store's currency. The cart
     * must not be empty, and every product must be sold in the region, in one currency.
     */
    public PBProducts$Store getTotal() {
        if (products.isEmpty())
            throw new IllegalStateException("empty cart");
        PBStore$Currency currency = null;
        double total = 0;
        for (PBProducts$Product p : products) {
            PBProducts$Store price = null;
            for (PBProducts$Store s : p.getStoresList())
                if (s.getRegion() == region)
                    price = s;
            if (price == null)
                throw new IllegalStateException(p.getId() + " is not sold in region " + region);
            if (currency != null && price.getCurrency() != currency)
                throw new IllegalStateException(p.getId() + " is priced in " + price.getCurrency() + ", not " + currency);
            currency = price.getCurrency();
            total += price.getPrice();
        }
        return PBProducts$Store.newBuilder().setRegion(region).setCurrency(currency).setPrice(total).build();
    }
}
