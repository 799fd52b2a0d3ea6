package org.cocos2dx.lib;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.ralretia.dowfoundation.SystemUtils;

import java.io.File;

// ============================================================================
//
//      Cocos2dxSharingServices class
//
//      Contains implementation for sharing experience
//
// ============================================================================
public class Cocos2dxSharingServices
{
    /**
	 *
	 * @param textToShare: text content to share, can be an URL
	 * @param subject optional, can be empty,
     * @param image: path for an image to share, can be empty
	 */
    public static void share(String textToShare, String subject, String image)
    {
        Log.d("Cocos2dxSharingServices", "Sharing " + textToShare + " " + subject + " " + image);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        String shareText = textToShare;
        // subject must not be null. It is appended after the text with one space, so "look" and
        // "here" become "look here". An empty text with subject "s" gives " s".
        if (subject.length()>0)
        {
            shareText += " " + subject;
        }
        if (shareText.length() > 0)
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        if (image.length() > 0)
        {
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(image)));
            // With an attachment the type is a wildcard, so the chooser is not limited to
            // plain-text targets.
            shareIntent.setType("*/*");
        }
        else
        {
            shareIntent.setType("text/plain");
        }
        try
        {
            // Any failure to start the chooser is only printed; the caller is never told.
            SystemUtils.startIntent(Intent.createChooser(shareIntent, "Share"));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    public static boolean canShare()
    {
        return true;
    }
}
