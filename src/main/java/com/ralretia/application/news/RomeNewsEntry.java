/*
 * Keeps one feed entry's title, text and date, as RomeNewsFeed read them, for NewsEntry readers.
 */
package com.ralretia.application.news;

import com.ralretia.tt.application.news.NewsEntry;

import java.util.Date;

/** One entry of a RomeNewsFeed. */
class RomeNewsEntry implements NewsEntry {
    private final String title;
    private final String text;
    private final Date date;

    RomeNewsEntry(String title, String text, Date date) {
        this.title = title;
        this.text = text;
        // The Date is stored as passed, never null here, since RomeNewsFeed skips undated entries.
        this.date = date;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public Date getDate() {
        return date;
    }
}
