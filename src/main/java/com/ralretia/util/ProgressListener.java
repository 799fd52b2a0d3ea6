package com.ralretia.util;

/**
 * Told how far a long job has got.
 */
public interface ProgressListener
{
    /** done of total steps are finished. */
    void onProgress(int done, int total);
}
