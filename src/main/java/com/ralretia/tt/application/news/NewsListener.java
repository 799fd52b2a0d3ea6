/*
 * Callback a NewsFetcher calls on each of its listeners when its feed has been loaded.
 */
package com.ralretia.tt.application.news;

public interface NewsListener
{
   public void onFeedUpdated(NewsFetcher fetcher);
}
