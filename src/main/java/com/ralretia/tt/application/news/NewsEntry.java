/*
 * A news item that gives its title, text and date.
 */
package com.ralretia.tt.application.news;

import java.util.Date;

public interface NewsEntry
{

    public abstract String getTitle();

    public abstract String getText();

    public abstract Date getDate();

}
