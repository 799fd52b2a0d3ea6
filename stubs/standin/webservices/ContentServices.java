// Part of the web services stand-in (standin.webservices): the store catalogue of other games and
// the news feed. Both start empty; what a caller adds is what they serve.
package standin.webservices;

import com.google.protobuf.Message;
import com.ralretia.application.api.CandyStorePB;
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
import java.util.List;
import java.util.Map;

public class ContentServices {
    private final List<CandyStorePB.Product> products = new ArrayList<CandyStorePB.Product>();
    private final List<SyndEntry> news = new ArrayList<SyndEntry>();

    public synchronized void addProduct(String category, String name, String image, String link) {
        products.add(CandyStorePB.Product.newBuilder().setCategory(category).setName(name).setImage(image).setLink(link).build());
    }

    public synchronized void addNews(String title, String text, Date date) {
        SyndEntry entry = new SyndEntryImpl();
        entry.setTitle(title);
        SyndContentImpl description = new SyndContentImpl();
        description.setType("text/plain");
        description.setValue(text);
        entry.setDescription(description);
        entry.setPublishedDate(date);
        news.add(entry);
    }

    /** The catalogue: every product added, in the order added (one catalogue for all languages). */
    synchronized Message candyStore(Map<String, String> params, HttpExchange exchange) {
        return CandyStorePB.CandyStore.newBuilder().addAllProducts(products).build();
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
