/*
 * Plays a video by its ID in a separate activity instead of an embedded view. _createView returns
 * null, so the inherited add, visibility and transform blocks find no view and do nothing.
 */
package com.ralretia.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.ralretia.dowfoundation.SystemUtils;
import com.ralretia.tt.android.R;
import com.google.android.youtube.player.YouTubeStandalonePlayer;

import org.cocos2dx.lib.Cocos2dxActivity;

import java.util.List;

public class YoutubeViewController extends NativeViewController
{
    public static NativeViewController newInstance(long iOwner)
    {
        return new YoutubeViewController(iOwner);
    }

    protected YoutubeViewController(long iOwner)
    {
        super(iOwner);
    }

    @Override
    public View _createView(Context iContext)
    {
        return null;
    }

    protected static String apiKey()
    {
        Context aContext = SystemUtils.getContext();
        return aContext.getResources().getString(R.string.youtube_key);
    }

    /**
     * Goes through the controller's queue first, so a locked handler also holds back playback
     * requests.
     */
    public void playMovie(String iMovieID)
    {
        Runnable aBlock = new Runnable()
        {
            private String fMovieID;
            Runnable init(String iMovieID) { fMovieID = iMovieID; return this; }

            @Override
            public void run()
            {
                playMovieInSeparateActivity(fMovieID);
            }
        }.init(iMovieID);

        asyncExecute(aBlock);
    }

    /**
     * Hands the work on again through SystemUtils.asyncExecute. The work builds the standalone
     * player intent with the key from the string resources. If no installed activity resolves that
     * intent, it falls back to a view intent for the video's web embed page with the rel=0 query.
     */
    public static void playMovieInSeparateActivity(final String iMovieId)
    {
       SystemUtils.asyncExecute(new Runnable()
        {
            @Override
            public void run()
            {
                Activity context = (Activity)Cocos2dxActivity.getContext();
                Intent anIntent = YouTubeStandalonePlayer.createVideoIntent(context, apiKey(), iMovieId);
                List<ResolveInfo> anActivitiesList = context.getPackageManager().queryIntentActivities(anIntent, PackageManager.MATCH_DEFAULT_ONLY);
                if(anActivitiesList.size() == 0)
                {
                    anIntent = new Intent(Intent.ACTION_VIEW);
                    anIntent.setData(Uri.parse("http://www.youtube.com/embed/" + iMovieId + "?rel=0"));
                }
                context.startActivity(anIntent);
            }
        });
    }
}
