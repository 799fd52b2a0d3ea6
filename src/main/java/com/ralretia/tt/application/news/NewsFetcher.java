/*
 * Loads a news feed in the background and lets listeners read it once it is ready. loadFeed hands
 * createFeed(url) to the shared TaskRunner under the task name "news". On success the result
 * becomes the feed and every registered listener is told. On failure the error is logged and an
 * empty DummyNewsFeed is installed, and no listener is told. The query methods read that shared
 * feed field and throw NullPointerException through checkNotNull until one of those callbacks has
 * run, and a listener added after that point is told at once.
 */
package com.ralretia.tt.application.news;

import com.ralretia.util.Task;
import com.ralretia.util.TaskCallback;
import com.ralretia.util.TaskRunner;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterators;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NewsFetcher
{

    static final Logger LOG = LoggerFactory.getLogger(NewsFetcher.class);
    
    NewsFeed feed;
    final NewsFeedFactory feedFactory;
    final String url;

    private Set<NewsListener> listeners  = new HashSet<NewsListener>();

    public NewsFetcher(String url, NewsFeedFactory feedFactory) {
       
        this.feedFactory = feedFactory;
        this.url = url;
    }

    public final void loadFeed()
    {
        TaskRunner.getInstance().execute("news", new Task() {

            @Override
            public Object run(String taskName) throws NewsFeedException {
                return feedFactory.createFeed(url);
            }
        }, new TaskCallback() {

            @Override
            public void handleResult(String taskName, Object result)
            {
                feed = (NewsFeed) result;
                notifyListeners();
            }

            @Override
            public void handleException(String taskName, Throwable t)
            {
                LOG.error("Error", t);
               
                feed = new DummyNewsFeed();
            }
        });
    }

    /**
     * Keeps the entries dated strictly after time, in feed order: with time 1000, an entry at 1000
     * ms is dropped and one at 1001 ms is kept.
     */
    public final List<NewsEntry> getEntriesSince(long time)
    {
        Preconditions.checkNotNull(feed);
        List<NewsEntry> result = new ArrayList<NewsEntry>();
        for (NewsEntry entry : feed)
        {
            if (entry.getDate().getTime() > time)
            {
                result.add(entry);
            }
        }
        return result;
    }

    /**
     * Returns the last entry in iteration order, which is never compared by date, or null when the
     * feed is empty.
     */
    public final NewsEntry getLatestEntry()
    {
        Preconditions.checkNotNull(feed);
        NewsEntry entry = null;
        try
        {
            entry = Iterators.getLast(feed.iterator());
        }
        catch (NoSuchElementException e)
        {
            // empty feed: no entry
        }
        return entry;
    }

    public final void addListener(NewsListener listener)
    {
        listeners.add(listener);
        if (feed != null)
        {
            notifyListeners();
        }
    }

    public final void removeListener(NewsListener listener)
    {
        listeners.remove(listener);
    }

    final void notifyListeners()
    {
        for (NewsListener listener : listeners)
        {
            try
            {
                listener.onFeedUpdated(this);
            }
            catch (Exception e)
            {
                // user code...
            }
        }
    }

}
