/*
 * Tests the Rome-based news feed. A string that is not a URL makes createFeed throw
 * NewsFeedException. RomeNewsFeed turns Rome entries into NewsEntry values, taking the content and
 * update date when an entry has no description or published date.
 */
package com.ralretia.application.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ralretia.tt.application.news.NewsEntry;
import com.ralretia.tt.application.news.NewsFeedException;
import com.rometools.rome.feed.synd.SyndContentImpl;
import com.rometools.rome.feed.synd.SyndEntry;
import com.rometools.rome.feed.synd.SyndEntryImpl;
import com.rometools.rome.feed.synd.SyndFeedImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

import org.junit.Test;


public class AndroidRomeNewsFeedFactoryTest {
  @Test(expected = NewsFeedException.class)
  public void aBadAddressIsANewsFeedException() throws Exception {
    new AndroidRomeNewsFeedFactory().createFeed("not a url");
  }

  @Test
  public void entriesTakeContentAndUpdateDateWhenDescriptionAndPublishedDateLack() {
    SyndEntry atom = new SyndEntryImpl();
    atom.setTitle("atom");
    SyndContentImpl content = new SyndContentImpl();
    content.setValue("body");
    atom.setContents(Collections.singletonList(content));
    atom.setUpdatedDate(new Date(5));
    // An entry with only a title has neither text nor date.
    SyndEntry undated = new SyndEntryImpl();
    undated.setTitle("undated");
    SyndFeedImpl feed = new SyndFeedImpl();
    feed.setEntries(Arrays.asList(atom, undated));

    Iterator<NewsEntry> it = new RomeNewsFeed(feed).iterator();
    NewsEntry e = it.next();
    assertEquals("body", e.getText());
    // Date(5) is 5 ms after the epoch, so a time of 5 shows the update date was used.
    assertEquals(5, e.getDate().getTime());
    // The title-only entry is not yielded, so the iterator ends after one entry.
    assertFalse(it.hasNext());
  }
}
