// Part of the web services stand-in (standin.webservices): the store catalogue of other games, the
// store's products and the news feed. All start empty; what a caller adds is what they serve.
package standin.webservices;

import com.google.protobuf.Message;
import com.ralretia.application.api.CandyStorePB;
import com.ralretia.store.pb.PBProducts$Product;
import com.ralretia.store.pb.PBProducts$ProductsResponse;
import com.ralretia.store.pb.PBProducts$ProductsResponse$Builder;
import com.rometools.rome.feed.synd.SyndContentImpl;
import com.rometools.rome.feed.synd.SyndEntry;
import com.rometools.rome.feed.synd.SyndEntryImpl;
import com.rometools.rome.feed.synd.SyndFeed;
import com.rometools.rome.feed.synd.SyndFeedImpl;
import com.rometools.rome.io.FeedException;
import com.rometools.rome.io.SyndFeedOutput;
import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ContentServices {
    private final List<CandyStorePB.Product> products = new ArrayList<CandyStorePB.Product>();
    private final List<SyndEntry> news = new ArrayList<SyndEntry>();
    /** product set -> the store products sold in it */
    private final Map<String, List<PBProducts$Product>> storeProducts = new LinkedHashMap<String, List<PBProducts$Product>>();

    public synchronized void addProduct(String category, String name, String image, String link) {
        products.add(CandyStorePB.Product.newBuilder().setCategory(category).setName(name).setImage(image).setLink(link).build());
    }

    public synchronized void addNews(String title, String link, Date date) {
        SyndEntry entry = new SyndEntryImpl();
        entry.setTitle(title);
        entry.setLink(link);
        SyndContentImpl description = new SyndContentImpl();
        description.setType("text/plain");
        description.setValue(title);
        entry.setDescription(description);
        entry.setPublishedDate(date);
        news.add(entry);
    }

    /** The catalogue: every product added, in the order added (one catalogue for all languages). */
    synchronized Message candyStore(Map<String, String> params, HttpExchange exchange) {
        return CandyStorePB.CandyStore.newBuilder().addAllProducts(products).build();
    }

    public synchronized void addStoreProduct(String set, PBProducts$Product product) {
        storeProducts.computeIfAbsent(set, s -> new ArrayList<PBProducts$Product>()).add(product);
    }

    /** /products: the products of the set asked for (of all sets without one), and of the id if one is given. */
    synchronized Message products(Map<String, String> params, HttpExchange exchange) {
        PBProducts$ProductsResponse$Builder r = PBProducts$ProductsResponse.newBuilder();
        String set = params.get("set"), id = params.get("id");
        for (Map.Entry<String, List<PBProducts$Product>> e : storeProducts.entrySet())
            if (set == null || set.equals(e.getKey()))
                for (PBProducts$Product p : e.getValue())
                    if (id == null || id.equals(p.getId()))
                        r.addProducts(p);
        return r.build();
    }

    /** An RSS 2.0 channel of the news added, newest first. */
    synchronized String news() {
        SyndFeed feed = new SyndFeedImpl();
        feed.setFeedType("rss_2.0");
        feed.setTitle("News");
        feed.setLink("http://localhost/");
        feed.setDescription("News of the game");
        List<SyndEntry> entries = new ArrayList<SyndEntry>(news);
        entries.sort((a, b) -> b.getPublishedDate().compareTo(a.getPublishedDate()));
        feed.setEntries(entries);
        try {
            return new SyndFeedOutput().outputString(feed);
        } catch (FeedException e) {
            throw new IllegalStateException(e);
        }
    }
}
