package com.ralretia.application.news;

import com.ralretia.tt.application.news.NewsEntry;
import com.ralretia.tt.application.news.NewsFeed;
import com.rometools.rome.feed.synd.SyndContent;
import com.rometools.rome.feed.synd.SyndEntry;
import com.rometools.rome.feed.synd.SyndFeed;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * The news of a feed read by ROME, oldest first (NewsFetcher takes the last entry as the latest).
 * Entries without any date are left out, since the news list orders and filters by date.
 */
public class RomeNewsFeed implements NewsFeed {
    private final List<NewsEntry> entries = new ArrayList<NewsEntry>();

    public RomeNewsFeed(SyndFeed feed) {
        for (SyndEntry e : feed.getEntries()) {
            Date date = e.getPublishedDate() != null ? e.getPublishedDate() : e.getUpdatedDate();
            if (date != null)
                entries.add(new RomeNewsEntry(e.getTitle(), text(e), date));
        }
        entries.sort((a, b) -> a.getDate().compareTo(b.getDate()));
    }

    /**
     * The entry's link, which the news state opens; without one, its description (RSS), else its
     * first content (Atom), else an empty text.
     */
    private static String text(SyndEntry e) {
        if (e.getLink() != null)
            return e.getLink();
        SyndContent content = e.getDescription();
        if (content == null && !e.getContents().isEmpty())
            content = e.getContents().get(0);
        return content != null && content.getValue() != null ? content.getValue() : "";
    }

    @Override
    public Iterator<NewsEntry> iterator() {
        return entries.iterator();
    }
}
