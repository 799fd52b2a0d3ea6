/*
 * Checked exception that wraps the cause of a failed feed creation.
 */
package com.ralretia.tt.application.news;

public class NewsFeedException extends Exception
{
    public NewsFeedException(Throwable throwable)
    {
        super(throwable);
    }
}
