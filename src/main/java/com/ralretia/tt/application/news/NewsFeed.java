/*
 * An iterable run of news entries, as built by a NewsFeedFactory.
 */
package com.ralretia.tt.application.news;

import java.util.Iterator;

public interface NewsFeed extends Iterable<NewsEntry>
{

    public abstract Iterator<NewsEntry> iterator();
}
