/*
 * Empty feed: forArray with no arguments yields no entries; NewsFetcher installs it when loading
 * fails.
 */
package com.ralretia.tt.application.news;

import com.google.common.collect.Iterators;

import java.util.Iterator;

public class DummyNewsFeed implements NewsFeed
{

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<NewsEntry> iterator()
    {
        return Iterators.forArray();
    }
}
