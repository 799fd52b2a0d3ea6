/*
 * Gates the game's start behind the APK expansion file: GooglePlayDownloadActivity loads the
 * expected file name, size and SHA-1 from string resources, then on each resume checks the storage
 * permission through PermissionManager. With permission, downloadExpansionFile either starts the
 * game, starts the Google Play downloader service, or hashes the file in a background task. The
 * downloader service reports back through the IDownloaderClient callbacks, which drive the
 * progress bar, the status text and the pause button. The start button's label doubles as state:
 * it decides whether a click asks for the permission again or opens the app settings.
 */
package com.ralretia.tt.android;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Messenger;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralretia.android.AndroidPermissionManager;
import com.ralretia.android.PermissionManager;
import com.ralretia.android.googleplay.GooglePlayDownloadService;
import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;
import com.google.android.vending.expansion.downloader.DownloaderServiceMarshaller;
import com.google.android.vending.expansion.downloader.Helpers;
import com.google.android.vending.expansion.downloader.IDownloaderClient;
import com.google.android.vending.expansion.downloader.IDownloaderService;
import com.google.android.vending.expansion.downloader.IStub;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Formatter;
import java.util.Set;

/**
 * Makes sure the APK expansion file is present and valid before the game is
 * started. It asks for the external storage permission, downloads the
 * expansion file through the Google Play downloader service when it is
 * missing, and otherwise starts the game activity (optionally after checking
 * the file's SHA-1).
 */
public class GooglePlayDownloadActivity extends Activity implements IDownloaderClient {
    /**
     * Preference key; when this flag is true, an already delivered expansion file is hashed and
     * checked before the game starts.
     */
    public static final String CRASH_TEST = "CRASH_TEST";
    private ProgressBar mPB;
    private TextView mStatusText;
    private TextView mProgressFraction;
    private TextView mProgressPercent;
    private TextView mPermissionText;
    private View mDashboard;
    private Button mPauseButton;
    private Button mStartButton;

    /**
     * Parallel one-element arrays, index 0 being the main expansion file; every method here reads
     * only index 0.
     */
    private String[] expansionFileNames;
    private long[] expansionFileSizes;
    private String[] expansionFileSHAs;

    private View mPermissionDashboard;

    /**
     * Last state shown in mStatusText; it starts at 0, so the first reported state always updates
     * the text.
     */
    private int mState;

    /**
     * Proxy to the downloader service; it stays null until onServiceConnected, so the pause button
     * does nothing before then.
     */
    private IDownloaderService mRemoteService;

    /**
     * Client stub created once per activity instance; onStart and onStop connect and disconnect
     * it.
     */
    private IStub mDownloaderClientStub;
    /**
     * Whether the pause button currently means resume; setButtonPausedState keeps it and the
     * button label in step.
     */
    private boolean mStatePaused;
    /**
     * Volatile because the UI thread sets it (cancel button, onDestroy) while the background
     * hashing loop reads it.
     */
    private volatile boolean mCancelValidation;

    /**
     * True when the configured main file length is above zero; Long.parseLong throws
     * NumberFormatException if the resource is not a number.
     */
    public static boolean needExpansionPack(Context context) {
        long expansionFileLengths[] = new long[] { Long.parseLong(context.getResources().getString(
                R.string.main_expansion_length)) };
        for (int fileIndex = 0; fileIndex < expansionFileLengths.length; ++fileIndex) {
            if (expansionFileLengths[fileIndex] > 0) return true;
        }
        return false;
    }

    /**
     * Returns the path to fileName only if it is a regular file in one of two obb folders, else
     * null.
     */
    public static String getAPKExpansionFile(Context c, String fileName) {
        if (fileName == null) return null;
        String packageName = c.getPackageName();
        // Nothing is looked up unless external storage is mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File root = Environment.getExternalStorageDirectory();
            File expPath = new File(root.toString() + "/Android/obb/com.ralretia.tt.android");
            Log.d("GooglePlayDownloadActivity::getAPKExpansionFile", "ApplicationName: com.ralretia.tt.android "
                + root.toString() + "/Android/obb/com.ralretia.tt.android");
            // The fixed folder under Android/obb is tried first; the folder named after the
            // running package comes second.
            if (expPath.exists()) {
                String path = expPath + File.separator + fileName;
                if (new File(path).isFile()) {
                    return path;
                }
            }
            File secondaryExpPath = new File(root.toString() + "/Android/obb/" + packageName);
            Log.d("GooglePlayDownloadActivity::getAPKExpansionFile", "PackageName: " + packageName
                + " " + root.toString() + "/Android/obb/" + packageName);
            if (secondaryExpPath.exists()) {
                String path = secondaryExpPath + File.separator + fileName;
                if (new File(path).isFile()) {
                    return path;
                }
            }
        }
        return null;
    }

    /**
     * Request code for the storage permission, passed to every PermissionManager call and matched
     * in onRequestPermissionsResult.
     */
    static protected final int REQUEST_WRITE_SDCARD_CODE = 1002;

    /**
     * Sets up the shared PermissionManager before any permission call; startGameActivity shuts it
     * down again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PermissionManager.init(new AndroidPermissionManager(this));

        // The same three arrays are reloaded in onStart.
        expansionFileSizes = new long[] { Long.parseLong(getResources().getString(
                R.string.main_expansion_length)) };
        expansionFileNames = new String[] { getResources().getString(R.string.main_expansion_name) };
        expansionFileSHAs = new String[] { getResources().getString(R.string.main_expansion_sha1) };
        Log.d("GooglePlayDownloadActivity::onCreate", "Expansion File " + expansionFileNames[0]
            + " " + expansionFileSizes[0]);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is used; an empty result array, as from a cancelled request,
        // leaves the screen unchanged.
        if (requestCode == REQUEST_WRITE_SDCARD_CODE) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    /*
                     * We have finally permission to download the zip file. Let's do it.
                     */
                    mPauseButton.setVisibility(View.VISIBLE);
                    mPermissionDashboard.setVisibility(View.GONE);
                    downloadExpansionFile();
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    /*
                     * We need WRITE_EXTERNAL_STORAGE permission to complete the installation
                     * There are 2 possible answers to getShouldShowRequestPermissionRationale :
                     *  - Never Ask Again is selected => we will start the application settings so that
                     *  user change permissions
                     *  - Never Ask Again is not selected => we will inform the user about what we need
                     */
                    if (PermissionManager.shouldShowRationale(REQUEST_WRITE_SDCARD_CODE)) {
                        if (expansionFilesDelivered()) {
                            mStartButton.setText(R.string.google_button_start_verification);
                            mPermissionText
                                    .setText(R.string.google_permission_write_external_storage_start_verification);
                        } else {
                            mStartButton.setText(R.string.google_button_start_download);
                            mPermissionText
                                    .setText(R.string.google_permission_write_external_storage_start_download);
                        }
                    } else {
                        mPermissionText.setText(R.string.google_permission_write_external_storage_settings);
                        mStartButton.setText(R.string.google_button_settings);
                    }
                    mPermissionDashboard.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Forwards this activity's extras to the game activity and finishes, so Back does not return
     * here.
     */
    private void startGameActivity() {
        PermissionManager.shutdown();
        Intent launcherIntent = new Intent(this, TicketToRide.class);
        if (getIntent() != null && getIntent().getExtras() != null) {
            launcherIntent.putExtras(getIntent().getExtras());
        }
        startActivity(launcherIntent);
        finish();
    }

    /**
     * Runs before onResume, so the views that requestWriteExternalStoragePermission touches are
     * assigned by initializeUI here.
     */
    @Override
    protected void onStart() {
        // On the first start the stub does not exist yet: initializeUI creates and connects it.
        if (null != mDownloaderClientStub) {
            mDownloaderClientStub.connect(this);
        }
        super.onStart();

        // Reloaded on every start so the values match the current resources before initializeUI
        // checks the file.
        expansionFileSizes = new long[] { Long.parseLong(getResources().getString(
                R.string.main_expansion_length)) };
        expansionFileNames = new String[] { getResources().getString(R.string.main_expansion_name) };
        expansionFileSHAs = new String[] { getResources().getString(R.string.main_expansion_sha1) };
        Log.d("GooglePlayDownloadActivity::onResume", "Expansion File " + expansionFileNames[0]
            + " " + expansionFileSizes[0]);
        // Calls setContentView on every start, so all view fields and click listeners are rebuilt
        // each time.
        initializeUI();
    }

    /**
     * Disconnecting pairs with the connect in onStart or initializeUI, so the service stops
     * calling back while the activity is hidden.
     */
    @Override
    protected void onStop() {
        if (null != mDownloaderClientStub) {
            mDownloaderClientStub.disconnect(this);
        }
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground rechecks the permission and, when granted, continues to
        // download or launch.
        requestWriteExternalStoragePermission();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /*
         * When the application settings are displayed, the user
         * can grant the WRITE_EXTERNAL_STORAGE permission. When it
         * happens, we will have to check if the permission has been
         * granted and then resume the action.
         *
         * onActivityResult happens when settings are closed
         * after the call to 'openAppSettings'.
         */
        if (requestCode == 12
                && resultCode == RESULT_OK) {
            requestWriteExternalStoragePermission();
        }
    }

    /**
     * Builds the service proxy, then hands the service this client's messenger so state and
     * progress callbacks reach this activity.
     */
    @Override
    public void onServiceConnected(Messenger m) {
        mRemoteService = DownloaderServiceMarshaller.CreateProxy(m);
        mRemoteService.onClientUpdated(mDownloaderClientStub.getMessenger());
    }

    @Override
    public void onDownloadStateChanged(int newState) {
        Log.d("GooglePlayDownloadActivity", "State - " + newState);
        // Status text changes only when the state number differs from the last one shown.
        setState(newState);
        boolean paused;
        boolean indeterminate;
        switch (newState) {
            case IDownloaderClient.STATE_IDLE:
                // STATE_IDLE means the service is listening, so it's
                // safe to start making calls via mRemoteService.
                paused = false;
                indeterminate = true;
                break;
            case IDownloaderClient.STATE_CONNECTING:
            case IDownloaderClient.STATE_FETCHING_URL:
                paused = false;
                indeterminate = true;
                break;
            case IDownloaderClient.STATE_DOWNLOADING:
                paused = false;
                indeterminate = false;
                break;

            // Failure states mark the button as paused, so a click calls requestContinueDownload.
            case IDownloaderClient.STATE_FAILED_CANCELED:
            case IDownloaderClient.STATE_FAILED:
            case IDownloaderClient.STATE_FAILED_FETCHING_URL:
            case IDownloaderClient.STATE_FAILED_UNLICENSED:
                paused = true;
                indeterminate = false;
                break;
            // Marked paused until the service reports the next state after the resume request.
            case IDownloaderClient.STATE_PAUSED_NEED_CELLULAR_PERMISSION:
            case IDownloaderClient.STATE_PAUSED_WIFI_DISABLED_NEED_CELLULAR_PERMISSION:
                // Allow the download over the cellular network and resume it.
                mRemoteService.setDownloadFlags(IDownloaderService.FLAGS_DOWNLOAD_OVER_CELLULAR);
                mRemoteService.requestContinueDownload();
                paused = true;
                indeterminate = false;
                break;

            case IDownloaderClient.STATE_PAUSED_BY_REQUEST:
                paused = true;
                indeterminate = false;
                break;
            case IDownloaderClient.STATE_PAUSED_ROAMING:
            case IDownloaderClient.STATE_PAUSED_SDCARD_UNAVAILABLE:
                paused = true;
                indeterminate = false;
                break;
            // Completion skips the progress-bar and button updates below and goes straight to
            // hashing the file.
            case IDownloaderClient.STATE_COMPLETED:
                validateZipFile();
                return;
            // Any state not listed is treated as paused and indeterminate, which shows the failure
            // panel below.
            default:
                paused = true;
                indeterminate = true;
        }

        mPB.setIndeterminate(indeterminate);
        setButtonPausedState(paused);
        // Every indeterminate case, the idle, connecting and fetching-URL states included, shows
        // the download-failed text and hides both buttons.
        if (indeterminate) {
            mPermissionText.setText(R.string.google_download_failed_state);
            mPermissionDashboard.setVisibility(View.VISIBLE);
            mStartButton.setVisibility(View.GONE);
            mPauseButton.setVisibility(View.GONE);
            mDashboard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Helpers maps the downloader state number to a string resource id.
     */
    private void setState(int newState) {
        if (mState != newState) {
            mState = newState;
            mStatusText.setText(Helpers.getDownloaderStringResourceIDFromState(newState));
        }
    }

    private void setButtonPausedState(boolean paused) {
        mStatePaused = paused;
        // The label names the action a click performs: paused shows resume, running shows pause.
        int stringResourceID = paused ? R.string.google_button_resume : R.string.google_button_pause;
        mPauseButton.setText(stringResourceID);
    }

    /**
     * Also called by the hashing task, so the same bar and labels show verification progress.
     */
    @Override
    public void onDownloadProgress(DownloadProgressInfo progress) {
        DownloadProgressInfo newProgress = new DownloadProgressInfo(progress.mOverallTotal,
                progress.mOverallProgress, progress.mTimeRemaining, progress.mCurrentSpeed);
        newProgress.mOverallTotal = progress.mOverallTotal;
        // Both values are shifted right by 8 to fit int; a 3,221,225,472-byte file gives a maximum
        // of 12,582,912, below Integer.MAX_VALUE.
        mPB.setMax((int) (newProgress.mOverallTotal >> 8));
        mPB.setProgress((int) (progress.mOverallProgress >> 8));
        // Integer percentage from bytes; for example 52,428,800 of 209,715,200 bytes gives 25%.
        mProgressPercent.setText(Long.toString(newProgress.mOverallProgress * 100
            / newProgress.mOverallTotal)
            + "%");
        mProgressFraction.setText(Helpers.getDownloadProgressString(newProgress.mOverallProgress,
                newProgress.mOverallTotal));
    }

    /**
     * Raising the cancel flag ends a running hash loop, and the task then reports an invalid file.
     */
    @Override
    protected void onDestroy() {
        mCancelValidation = true;
        super.onDestroy();
    }

    /**
     * The file counts as delivered only when it exists with exactly the configured size, so a
     * partial file returns false.
     */
    boolean expansionFilesDelivered() {
        boolean found = false;
        String path = getAPKExpansionFile(getApplicationContext(),
                expansionFileNames[0]);
        if (null != path) {
            File expansionFile = new File(path);
            found = expansionFile.exists()
                && expansionFile.length() == expansionFileSizes[0];
        }
        return found;
    }

    /**
     * Hashes the expansion file off the UI thread and starts the game only when the SHA-1 matches
     * the configured value.
     */
    void validateZipFile() {
        new AsyncTask<Object, DownloadProgressInfo, Boolean>() {
            // Progress is published once per 100 MiB, that is 104,857,600 bytes, hashed.
            private static final long SAMPLE_PROGRESS = 100 * 1024 * 1024;

            @Override
            protected void onPreExecute() {
                mDashboard.setVisibility(View.VISIBLE);
                mStatusText.setText(R.string.google_verifying_download);
                // Reset here so a cancel from an earlier run does not stop this one; the pause
                // button now cancels instead of pausing.
                mCancelValidation = false;
                mPauseButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCancelValidation = true;
                    }
                });
                mPauseButton.setText(R.string.google_button_cancel_verify);
                super.onPreExecute();
            }

            // Reads the file in 64 KiB blocks into the digest until end of file or cancel,
            // returning the digest as lowercase hex.
            private String calcSHA1(final File file) throws IOException, NoSuchAlgorithmException {
                MessageDigest digest = MessageDigest.getInstance("SHA-1");
                InputStream is = new FileInputStream(file);
                try {
                final long totalSize = file.length();
                final byte[] buffer = new byte[64 * 1024];
                int rd = is.read(buffer);
                // Number of bytes still to be read.
                long currentProgress = totalSize - rd;
                // Start of the timing window used for the speed estimate.
                long lastTimeCheck = SystemClock.uptimeMillis();
                long sampleProgress = SAMPLE_PROGRESS;
                while (rd != -1 && !mCancelValidation) {
                    digest.update(buffer, 0, rd);
                    rd = is.read(buffer);
                    currentProgress -= rd;
                    long totalProgress = totalSize - currentProgress;
                    // Once each sampling threshold is crossed, speed is 100 MiB divided by the
                    // milliseconds since the last sample, in bytes per millisecond.
                    if (totalProgress >= sampleProgress) {
                        sampleProgress += SAMPLE_PROGRESS;
                        long timeCheck = SystemClock.uptimeMillis();
                        long timePassed = timeCheck - lastTimeCheck;
                        lastTimeCheck = timeCheck;
                        float currentSpeedSample;
                        if (0 < timePassed) {
                            // Example: 104,857,600 bytes in 2,000 ms gives 52,428.8 bytes/ms; a
                            // zero interval falls back to 1.0.
                            currentSpeedSample = (float) SAMPLE_PROGRESS / (float) timePassed;
                        } else {
                            currentSpeedSample = 1.0f;
                        }
                        // Remaining milliseconds; 314,572,800 bytes left at 52,428.8 bytes/ms
                        // gives 6,000 ms.
                        long timeRemaining = (long) (currentProgress / currentSpeedSample);
                        publishProgress(new DownloadProgressInfo(totalSize, totalProgress,
                                timeRemaining, currentSpeedSample));
                    }
                }
                // A final update with no time remaining after the loop ends.
                publishProgress(new DownloadProgressInfo(totalSize, totalSize - currentProgress, 0,
                        1.0f));
                } finally {
                    // The stream is closed on every path, including a read or digest exception.
                    is.close();
                }
                // Each digest byte becomes two lowercase hex digits, so a SHA-1 yields 40
                // characters that the resource value must equal exactly.
                Formatter formatter = new Formatter();
                for (byte b : digest.digest()) {
                    formatter.format("%02x", b);
                }
                return formatter.toString();
            }

            @Override
            protected Boolean doInBackground(Object... params) {
                String fileName = getAPKExpansionFile(getApplicationContext(),
                        expansionFileNames[0]);
                // No file in either obb folder counts as a failed validation.
                if (null == fileName) {
                    return false;
                }
                final boolean isValid;
                File f = new File(fileName);
                try {
                    String b64 = calcSHA1(f);
                    // A cancelled run is invalid even though a digest of the bytes read so far was
                    // produced.
                    isValid = !mCancelValidation && expansionFileSHAs[0].equals(b64);
                } catch (Exception e) {
                    // Any read or digest error is printed and treated as an invalid file.
                    e.printStackTrace();
                    return false;
                }
                return isValid;
            }

            @Override
            protected void onProgressUpdate(DownloadProgressInfo... values) {
                // Runs on the UI thread, so the shared progress views can be updated directly.
                onDownloadProgress(values[0]);
                super.onProgressUpdate(values);
            }

            @Override
            protected void onPostExecute(Boolean result) {
                // On failure the pause button is rebound once more, now to close the activity.
                if (result) {
                    startGameActivity();
                } else {
                    mDashboard.setVisibility(View.VISIBLE);
                    mStatusText.setText(R.string.google_validation_failed);
                    mPauseButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                    mPauseButton.setText(android.R.string.cancel);
                }
                super.onPostExecute(result);
            }

        }.execute(new Object());
    }

    /**
     * Binds the layout's views, wires the two buttons, and creates the downloader stub once.
     */
    private void initializeUI() {
        setContentView(R.layout.googleplaydownloadactivity);

        mPB = (ProgressBar) findViewById(R.id.progressBar);
        mStatusText = (TextView) findViewById(R.id.statusText);
        mPermissionText = (TextView) findViewById(R.id.permissionText);
        mProgressFraction = (TextView) findViewById(R.id.progressAsFraction);
        mProgressPercent = (TextView) findViewById(R.id.progressAsPercentage);
        mDashboard = findViewById(R.id.downloaderDashboard);
        mPermissionDashboard = findViewById(R.id.permissionDashboard);
        mPauseButton = (Button) findViewById(R.id.pauseButton);
        // Hidden until the permission is known to be granted.
        mPauseButton.setVisibility(View.GONE);
        mStartButton = (Button) findViewById(R.id.startButton);
        // Does nothing until the service proxy exists; otherwise it toggles pause and resume and
        // flips the stored state.
        mPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (mRemoteService != null) {
                    if (mStatePaused)
                        mRemoteService.requestContinueDownload();
                    else
                        mRemoteService.requestPauseDownload();
                    setButtonPausedState(!mStatePaused);
                }
            }
        });
        mStartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The label set elsewhere decides the action: the download or verification labels
                // ask for the permission, any other label opens the app settings.
                if (mStartButton.getText().toString().equals(getString(R.string.google_button_start_download))
                        || mStartButton.getText().toString().equals(getString(R.string.google_button_start_verification))) {
                    PermissionManager.askForPermission(REQUEST_WRITE_SDCARD_CODE);
                } else {
                    PermissionManager.openAppSettings(REQUEST_WRITE_SDCARD_CODE);
                }
            }
        });
        // Connected once the views exist, since the service's callbacks update them.
        if (null == mDownloaderClientStub) {
            mDownloaderClientStub = DownloaderClientMarshaller.CreateStub(this,
                    GooglePlayDownloadService.class);
            mDownloaderClientStub.connect(this);
        }

        // An already delivered file switches the labels to the verification wording.
        if (expansionFilesDelivered()) {
            mStatusText.setText(R.string.google_verifying_download);
            mStartButton.setText(R.string.google_button_start_verification);
            mPermissionText.setText(R.string.google_permission_write_external_storage_start_verification);
        }
    }

    /**
     * Needs the storage permission; chooses between starting the game, starting the download
     * service, and hashing an existing file.
     */
    private void downloadExpansionFile() {
        // A configured size of zero or less means no expansion file is used at all.
        boolean expansionPackEnabled = expansionFileSizes[0] > 0;

        if (expansionPackEnabled) {
            if (!expansionFilesDelivered()) {
                Log.d("GooglePlayDownloadActivity", "Expansion file not found, need to download");
                // Build an intent that relaunches this activity from the
                // download notification.
                try {
                    // The notification intent copies this launch's action and categories, and its
                    // flags bring this activity to the front.
                    Intent launchIntent = getIntent();
                    Intent intentToLaunchThisActivityFromNotification = new Intent(
                            GooglePlayDownloadActivity.this, this.getClass());
                    intentToLaunchThisActivityFromNotification
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intentToLaunchThisActivityFromNotification.setAction(launchIntent.getAction());
                    Set<String> cats = launchIntent.getCategories();
                    if (cats != null) {
                        for (String cat : cats) {
                            intentToLaunchThisActivityFromNotification.addCategory(cat);
                        }
                    }

                    // A nonzero result from the download service check shows the panel with the
                    // download-failed text and hides both buttons; zero changes nothing here.
                    if (0 != DownloaderClientMarshaller.startDownloadServiceIfRequired(this,
                            PendingIntent.getActivity(GooglePlayDownloadActivity.this, 0,
                                    intentToLaunchThisActivityFromNotification,
                                    PendingIntent.FLAG_UPDATE_CURRENT),
                            GooglePlayDownloadService.class)) {
                        mPermissionText.setText(R.string.google_download_failed_state);
                        mPermissionDashboard.setVisibility(View.VISIBLE);
                        mStartButton.setVisibility(View.GONE);
                        mPauseButton.setVisibility(View.GONE);
                        mDashboard.setVisibility(View.VISIBLE);
                        return;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // A missing package name is only printed; the screen stays as it was.
                    e.printStackTrace();
                }
            } else {
                Log.d("GooglePlayDownloadActivity", "Expansion file found");
                SharedPreferences sharedPreferences = TicketToRide.getPreferences(getApplicationContext());
                // The SHA-1 check runs only when the crash-test preference is set; otherwise a
                // file of the right size starts the game directly.
                if (sharedPreferences != null && sharedPreferences.getBoolean(CRASH_TEST, false)) {
                    validateZipFile();
                } else {
                    startGameActivity();
                }
            }
        }
        else {
            // No expansion file configured, so the game starts at once.
            Log.d("GooglePlayDownloadActivity", "Not built with expansion packaging");
            startGameActivity();
        }
    }

    /**
     * Called on every resume and after returning from the settings screen; it needs the view
     * fields from initializeUI.
     */
    public void requestWriteExternalStoragePermission() {
        // With permission granted, the pause button and download flow take over from the
        // permission panel.
        if (PermissionManager.hasPermission(REQUEST_WRITE_SDCARD_CODE)) {
            mPauseButton.setVisibility(View.VISIBLE);
            mPermissionDashboard.setVisibility(View.GONE);
            downloadExpansionFile();
        } else {
            mPauseButton.setVisibility(View.GONE);
            // When a rationale is due, the panel explains the need and waits for the start button;
            // otherwise the system dialog is shown and its answer arrives in
            // onRequestPermissionsResult.
            if (PermissionManager.shouldShowRationale(REQUEST_WRITE_SDCARD_CODE)) {
                // Display UI and wait for user interaction
                mPermissionDashboard.setVisibility(View.VISIBLE);
                if (expansionFilesDelivered()) {
                    mStartButton.setText(R.string.google_button_start_verification);
                    mPermissionText
                            .setText(R.string.google_permission_write_external_storage_start_verification);
                } else {
                    mStartButton.setText(R.string.google_button_start_download);
                    mPermissionText
                            .setText(R.string.google_permission_write_external_storage_start_download);
                }
            } else {
                // Directly ask for permission.
                PermissionManager.askForPermission(REQUEST_WRITE_SDCARD_CODE);
            }
        }
    }
}
