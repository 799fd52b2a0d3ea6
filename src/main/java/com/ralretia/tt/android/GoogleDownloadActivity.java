/*
 * Launch activity that makes sure the expansion zip is in place before it starts TTActivity.
 * onCreate compares the expected name and size, read from string resources, against the file on
 * disk. A missing or wrong-sized file starts GooglePlayDownloadService through the downloader
 * library, and the service reports state and progress back through the IDownloaderClient callbacks
 * once onStart connects the stub. A local task can also read every zip entry, check its CRC32,
 * show progress through the same onDownloadProgress, and start the game on success. The shared
 * destroyed flag stops that task on cancel or destroy. initViews must run before any callback or
 * task that touches the views.
 */
package com.ralretia.tt.android;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Messenger;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.vending.expansion.zipfile.ZipResourceFile;
import com.google.android.vending.expansion.zipfile.ZipResourceFile.ZipEntryRO;
import com.ralretia.tt.application.TTAppPreferences;
import com.ralretia.android.googleplay.GooglePlayDownloadService;
import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;
import com.google.android.vending.expansion.downloader.DownloaderServiceMarshaller;
import com.google.android.vending.expansion.downloader.Helpers;
import com.google.android.vending.expansion.downloader.IDownloaderClient;
import com.google.android.vending.expansion.downloader.IDownloaderService;
import com.google.android.vending.expansion.downloader.IStub;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.util.zip.CRC32;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Expansion file download activity. Checks that the expansion file is present
 * and complete, downloads it when needed, and then starts the game.
 */
public class GoogleDownloadActivity extends Activity implements IDownloaderClient {
    // Tag for our log messages
    private static final Logger log = LoggerFactory.getLogger(GoogleDownloadActivity.class);
    
    // UI elements
    private ProgressBar progressBar;
    TextView statusText;
    private TextView sizeText;
    private TextView percentText;
    View progressPanel;
    Button actionButton;

    // Used to send commands to the downloader service
    IDownloaderService downloader;
    
    // The stub we use to communicate with the connection service
    private IStub downloaderClientStub;
    
    // What we use to store the current download state
    private int state;

    // Is the download paused
    boolean paused;
    
    // Have we been destroyed or was the check cancelled
    boolean destroyed;
    
    // Expected size and name of the expansion file
    private long expansionFileSize;
    String expansionFileName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // A size of 0 or less marks a build packaged without an expansion file. A non-numeric
        // resource makes parseLong throw here.
        expansionFileSize = Long.parseLong(getResources().getString(R.string.data_expansion_file_size));
        expansionFileName = getResources().getString(R.string.data_expansion_file_name);
        
        log.debug("GoogleDownloadActivity - Expansion File {} {}", expansionFileName, expansionFileSize);
        
        boolean packagedWithExpansion = expansionFileSize > 0;
        if (!packagedWithExpansion) {
        	// No expansion file
        	log.debug("Not built with expansion packaging");
        	startTTActivity();
        } else {      
            // Check whether the expansion file is present and complete
        	boolean expansionFileFound = true;
        	// A null path counts as missing, and so does a file whose length differs from the
        	// expected size, such as a partly written download.
        	String expansionFile = TTActivity.getAPKExpansionFile(getApplicationContext(), expansionFileName);
        	if (expansionFile != null) {
	        	File file = new File(expansionFile);
	            if(!file.exists() || file.length() != expansionFileSize) {
	            	expansionFileFound = false;
	            }
        	} else {
            	expansionFileFound = false;
            }
            
            if (!expansionFileFound) {
            	
            	log.debug("Expansion file not found, need to download");
            	
		        /**
		         * Ask the downloader whether a download is needed, and show
		         * the progress UI if it is.
		         */
		        try {
		            // Relaunch this activity with the original intent's action and categories
		            Intent notifierIntent = getIntent();
		            // The pending intent relaunches this activity in a new task and clears any
		            // activities above it, keeping the action and categories of the intent that
		            // started it.
		            Intent launchIntent = new Intent(this, getClass());
		            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		            launchIntent.setAction(notifierIntent.getAction());
		            // The launching intent may carry no categories, in which case getCategories
		            // returns null.
		            if (notifierIntent.getCategories() != null) {
		                for (String category : notifierIntent.getCategories()) {
		                    launchIntent.addCategory(category);
		                }
		            }
		            // FLAG_UPDATE_CURRENT keeps an existing matching pending intent but replaces
		            // its extras with this intent's.
		            PendingIntent pendingIntent = PendingIntent.getActivity(
		                    GoogleDownloadActivity.this, 0, launchIntent,
		                    PendingIntent.FLAG_UPDATE_CURRENT);
		        
		            // The views and the service stub are built for either result.
		            int startResult = DownloaderClientMarshaller.startDownloadServiceIfRequired(this, pendingIntent,
		                        GooglePlayDownloadService.class);
		            
		            /**
		             * If download has started, initialize this activity to show download progress
		             */
		            if (startResult != 0) {
		                initViews();
		            } else {
		                // A start result of 0 also runs the local check task right away. Any other
		                // result leaves the progress display to the service callbacks.
		                initViews();
		                startDownloadTask();
		            }
		            
		        } catch (PackageManager.NameNotFoundException e) {
		            e.printStackTrace();
		        }
            } else {
            	
            	log.debug("Expansion file found");     
            	    	
            	TTAppPreferences preferences = TTAppPreferences.getInstance();
            	// When the file has the right size, the full CRC check runs only if preferences
            	// exist and enable it. Otherwise the size match is enough to start the game.
            	if (preferences != null && preferences.isExpansionCheckEnabled()) {            		
            		initViews();
            		startDownloadTask();
            	} else {
            		// Otherwise start the game right away.
            		startTTActivity();
            	}
            }
        }
    }


	/**
	 * finish() removes this activity, so leaving the game does not come back to the download
	 * screen.
	 */
	final void startTTActivity() {
		Intent intent = new Intent(this, TTActivity.class);
        startActivity(intent);
        finish();
	}
    /**
     * Connect the stub to our service on start.
     */
    @Override
    protected void onStart() {
        // The stub exists only after initViews. When the game was started directly, there is
        // nothing to connect or disconnect.
        if (null != downloaderClientStub) {
            downloaderClientStub.connect(this);
        }
        super.onStart();
    }

    /**
     * Disconnect the stub from our service on stop
     */
    @Override
    protected void onStop() {
        if (null != downloaderClientStub) {
            downloaderClientStub.disconnect(this);
        }
        super.onStop();
    }
    
    /**
     * Called once the service is connected: create the proxy used to send
     * commands to the downloader.
     */
    @Override
    public void onServiceConnected(Messenger messenger) {
        downloader = DownloaderServiceMarshaller.CreateProxy(messenger);
        // Hands the stub's messenger to the service so the service's updates reach this client.
        downloader.onClientUpdated(downloaderClientStub.getMessenger());
    }
    
    /**
     * Update the UI for a new download state.
     */
    @Override
    public void onDownloadStateChanged(int newState) {
        log.debug("State - {}", newState);
        boolean showDashboard = true;
        // This local hides the paused field. updatePauseButton copies it into the field at the
        // end.
        boolean paused;
        boolean indeterminate;
        // The status text changes only on a new state, but the panel, spinner and button are
        // recomputed on every call.
        if (state != newState) {
            state = newState;
            statusText.setText(Helpers.getDownloaderStringResourceIDFromState(state));
        }
        // Each case sets the pause flag, the indeterminate bar and whether the progress panel
        // shows. State 5 returns early, so none of the UI below is touched.
        switch (newState) {
            case 12:
            case 14:
                paused = true;
                indeterminate = false;
                break;
            case 2:
            case 3:
                paused = false;
                indeterminate = true;
                break;
            case 4:
                paused = false;
                indeterminate = false;
                break;
            case 7:
                paused = true;
                indeterminate = false;
                break;
            case 8:
            case 9:
                // For states 8 and 9, cellular download is allowed and the service is asked to
                // continue without asking the user, and the panel is hidden.
                paused = true;
                // Update the download flags and resume the download
                downloader.setDownloadFlags(IDownloaderService.FLAGS_DOWNLOAD_OVER_CELLULAR);
                downloader.requestContinueDownload();
                indeterminate = false;
                showDashboard = false;
                break;
            case 18:
            case 19:
                paused = true;
                indeterminate = false;
                showDashboard = false;
                break;
            case 15:
            case 16:
                paused = true;
                showDashboard = false;
                indeterminate = false;
                break;
            case 5:
                // Hands over to the local CRC check task, whose onPreExecute resets the panel,
                // status text and button.
                startDownloadTask();
                return;
            case 1:
                indeterminate = true;
                paused = false;
                break;
            default:
                indeterminate = true;
                paused = true;
                showDashboard = true;
        }
        
        int newDashboardVisibility;
        if (!showDashboard) {
        	newDashboardVisibility = View.GONE;
        } else {
        	newDashboardVisibility = View.VISIBLE;
        }
        
        if (progressPanel.getVisibility() != newDashboardVisibility) {
        	progressPanel.setVisibility(newDashboardVisibility);
        }
        progressBar.setIndeterminate(indeterminate);
        updatePauseButton(paused);
    }
    
    /**
     * Sets the state of the Pause button dependent on the paused state.
     * 
     * @param paused true if the current download is paused.
     */
    private void updatePauseButton(boolean paused) {
        // The field drives the action button: while it is true, the next click asks the service to
        // continue.
        this.paused = paused;
        int stringResourceID = paused ? R.string.text_button_resume :
            R.string.text_button_pause;
        int stringId = stringResourceID;
        actionButton.setText(stringId);
    }

    /**
     * Show the download progress.
     */
    @Override
    public void onDownloadProgress(DownloadProgressInfo progress) {
    	
        // Both values are shifted right by 8 (divided by 256) so that large byte counts fit the
        // bar's int range; for example, 1,000,000,000 bytes becomes 3,906,250. The percentage uses
        // the full values, so 250 of 1000 gives 25%.
        progressBar.setMax((int) (progress.mOverallTotal >> 8));
        progressBar.setProgress((int) (progress.mOverallProgress >> 8));
        percentText.setText(Long.toString(progress.mOverallProgress * 100 / progress.mOverallTotal) + "%");
        sizeText.setText(Helpers.getDownloadProgressString(progress.mOverallProgress, progress.mOverallTotal));
    }

    /**
     * Flag the activity as destroyed so that a running check stops.
     */
    @Override
    protected void onDestroy() {
    	// The check task polls this flag after each block it reads, and the task's cancel button
    	// sets it too.
    	destroyed = true;
        super.onDestroy();
    }
    
    /**
     * downloadFiles runs off the UI thread. The pre-execute, progress and post-execute steps run
     * on the UI thread and use the views from initViews.
     */
    private void startDownloadTask() {
    	new AsyncTask() {
			@Override
			protected Object doInBackground(Object[] args) {
				return downloadFiles();
			}

			@Override
			protected void onProgressUpdate(Object[] values) {
				// publishProgress is always called with one DownloadProgressInfo, so only the
				// first element is read.
				DownloadProgressInfo[] array = (DownloadProgressInfo[]) values;
				GoogleDownloadActivity.this.onDownloadProgress(array[0]);
				super.onProgressUpdate(array);
			}

			@Override
			protected void onPostExecute(Object result) {
				// downloadFiles always returns a Boolean. False comes from a missing file, a read
				// error, a CRC mismatch or a cancel, and all of them lead to the same error text
				// and a cancel button that finishes the activity.
				boolean success = (Boolean) result;
				if (success) {
					startTTActivity();
				} else {
					
		        	progressPanel.setVisibility(View.VISIBLE);
		        	statusText.setText(R.string.text_unzip_error);
		        	
		        	actionButton.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// Abort starting application, and just finish().
							finish();
						}
					});
		        	actionButton.setText(android.R.string.cancel);					
				}
				super.onPostExecute(success);
			}

			@Override
			protected void onPreExecute() {
				
				progressPanel.setVisibility(View.VISIBLE);
				statusText.setText(R.string.text_uncompressing);				
				
				// Replaces the pause/resume handler from initViews while the check runs.
				actionButton.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// The loop then returns false, which onPostExecute handles the same as a
						// failed check.
						destroyed = true;
					}
				});
				actionButton.setText(R.string.button_cancel_download);
				
				super.onPreExecute();
			}

			private Boolean downloadFiles() {
		
				// Check if zip package is available
				String expansionFile = TTActivity.getAPKExpansionFile(getApplicationContext(), expansionFileName);
				boolean success;
				// Without an expansion path, the check fails at once.
				if (expansionFile == null) {
					success=false;
				} else {            
					// 256 KB buffer. Each block read updates the CRC, the progress and the cancel
					// check.
					byte[] buffer = new byte[1024 * 256];
		            
		            try {
		            	ZipResourceFile zf = new ZipResourceFile(expansionFile);
		                ZipEntryRO[] zipEntries = zf.getAllEntries();
		                
		                // Compute total size of zip
		                long remainingSize = 0;
		                long totalSize = 0;
		                for (ZipEntryRO entry : zipEntries) {
		                	// Total progress is counted in each entry's compressed length.
		                	totalSize += entry.mCompressedLength;
		                }
		                remainingSize = totalSize;
		                                
		                // Read each entry and check its CRC
		                float averageBytesPerMillisecond = 0.0f;
		                for (ZipEntryRO entry : zipEntries) {
		                    // Entries whose stored CRC is -1 are skipped: they are neither read
		                    // nor subtracted from the remaining size.
		                    if(-1 != entry.mCRC32) {
		                        long fileLength = entry.mUncompressedLength;
		                        CRC32 entryCRC = new CRC32();
		                        DataInputStream dis = null;
		                        try {
		                            dis = new DataInputStream(zf.getInputStream(entry.mFileName));
		                            long startTime = SystemClock.uptimeMillis();
		                            while (fileLength > 0) {
		                                // Reads at most one buffer at a time, so a 600 KB entry is
		                                // read as 256, 256 and 88 KB.
		                                int bufferLength = (int) (fileLength > buffer.length ? buffer.length : fileLength);
		                                dis.readFully(buffer, 0, bufferLength);
		                                entryCRC.update(buffer, 0, bufferLength);
		                                fileLength -= bufferLength;
		                                //repeat after each read block
		                                long endTime = SystemClock.uptimeMillis();
		                                long deltaTime = endTime - startTime;
		                                // A block that took 0 ms gives no rate, so it publishes no
		                                // progress.
		                                if (deltaTime > 0) {
		                                   float averageBytesPerMillisecondForBufferRead = (float) bufferLength / deltaTime;
		                                   if (0.0f != averageBytesPerMillisecond) {
		                                	   //moving average
		                                       averageBytesPerMillisecond = averageBytesPerMillisecondForBufferRead * 0.005f + averageBytesPerMillisecond * 0.995f;
		                                   } else {
		                                       averageBytesPerMillisecond = averageBytesPerMillisecondForBufferRead;
		                                   }

		                                   remainingSize -= bufferLength;
		                                   // Bytes divided by bytes per millisecond gives
		                                   // milliseconds, and that figure goes into the
		                                   // time-remaining field.
		                                   long changeInTimeSeconds = (long) (remainingSize / averageBytesPerMillisecond);
		                                   DownloadProgressInfo info = new DownloadProgressInfo(totalSize, totalSize - remainingSize, changeInTimeSeconds, averageBytesPerMillisecond);
		                                   publishProgress(new DownloadProgressInfo[]{info});
		                                }
		                                
		                                // Checked after every block, so a cancel or onDestroy
		                                // stops the loop within one buffer read. The finally block
		                                // still closes the stream.
		                                if (true == destroyed) {
		                                	return false;
		                                }
		                                // Each block's timing starts where the previous one ended,
		                                // so every rate sample covers one block.
		                                startTime = endTime;
		                            }
		                        } finally {
		                            if (dis != null) {
		                                dis.close();
		                            }
		                        }
		                        
		                        // Check CRC
		                        if (entryCRC.getValue() != entry.mCRC32) {
		                        	// The first entry whose computed CRC differs from its stored
		                        	// CRC fails the whole check.
		                        	return false;
		                        }
		                    }
		                }
		                success = true;;
		                
		            } catch (IOException e) {
		            	// Any read error fails the check, including an entry shorter than its
		            	// stated length, which makes readFully throw.
		            	e.printStackTrace();
		          		success = false;
		            }
				}

				return success;
			}    	
		}.execute(new Object());
    }
    
    private void initViews() {
        // initViews is called from onCreate, so the stub already exists when the following onStart
        // connects it.
        downloaderClientStub = DownloaderClientMarshaller.CreateStub(this, GooglePlayDownloadService.class);
        setContentView(R.layout.main);

        progressBar = (ProgressBar)findViewById(R.id.progressBar);
        statusText = (TextView)findViewById(R.id.statusText);
        sizeText = (TextView)findViewById(R.id.progressAsFraction);
        percentText = (TextView)findViewById(R.id.progressAsPercentage);
        progressPanel = findViewById(R.id.dashboard);
        actionButton = (Button) findViewById(R.id.button_action);
        actionButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
                // downloader is set only once onServiceConnected has run. The button flips the
                // shown state at once instead of waiting for the next state callback.
                if (paused) {
                    downloader.requestContinueDownload();
                } else {
                    downloader.requestPauseDownload();
                }
                updatePauseButton(!paused);
				
			}
		});
    }
}
