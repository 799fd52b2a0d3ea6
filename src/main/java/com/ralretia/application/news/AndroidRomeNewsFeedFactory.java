/*
 * Downloads a feed from a URL, parses it with the Rome library, and wraps the resulting SyndFeed
 * in a RomeNewsFeed.
 */
package com.ralretia.application.news;

import com.ralretia.tt.application.news.NewsFeed;
import com.ralretia.tt.application.news.NewsFeedException;
import com.ralretia.tt.application.news.NewsFeedFactory;
import com.rometools.rome.feed.synd.SyndFeed;
import com.rometools.rome.io.SyndFeedInput;
import com.rometools.rome.io.XmlReader;

import java.net.URL;

public class AndroidRomeNewsFeedFactory implements NewsFeedFactory
{
    @Override
    public final NewsFeed createFeed(String feedUrl) throws NewsFeedException
    {
        NewsFeed result = null;

        try
        {
            // Use this class's loader as the thread's context loader
            final ClassLoader cl = getClass().getClassLoader();
            // The change is not reverted, so the calling thread keeps this loader after the method
            // returns.
            Thread.currentThread().setContextClassLoader(cl);

            final URL xmlURL = new URL(feedUrl);

            // Build the feed //
            final SyndFeedInput in = new SyndFeedInput();

            // The try-with-resources block closes the reader whether or not parsing succeeds.
            try (XmlReader reader = new XmlReader(xmlURL))
            {
                SyndFeed feed = in.build(reader);

                result = new RomeNewsFeed(feed);
            }
        }
        catch(Exception e)
        {
            // A bad URL, a network error or a parse error all surface as NewsFeedException. A
            // normal return therefore always carries a feed.
            throw new NewsFeedException(e);
        }

        return result;
    }
}
