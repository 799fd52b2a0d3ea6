/*
 * Builds a news feed from a URL string, or throws NewsFeedException.
 */
package com.ralretia.tt.application.news;

public interface NewsFeedFactory
{
    public NewsFeed createFeed(String url) throws NewsFeedException;
}
