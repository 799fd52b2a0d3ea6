/*
 * Runs a URL request on a background thread and streams the result to native code through the
 * owner handle: onDataRead for each chunk, then onDownloadDone with the HTTP status, or onError.
 * Callers set the method, body and headers before start. start configures the connection on the
 * calling thread, and the worker then sends the body, follows 301 and 302 redirects by calling
 * start again and reads the response. cancel stops reading and suppresses onDownloadDone;
 * terminate also clears the owner and waits for the worker.
 */
package com.ralretia.dowfoundation;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

public class Download {
	private long fOwner;
	/**
	 * -1, or any unknown value, falls through to GET.
	 */
	private int fMethod = -1;
	private byte [] fBody;
	private Map<String,String> fHeaders;
	private URLConnection fConnection;
	/**
	 * Guarded by this object's monitor and read through isCancelled.
	 */
	private boolean fIsCancelled = false;
	private Thread fThread;

	static final int GET_METHOD = 0;
	static final int POST_METHOD = 1;
	static final int PUT_METHOD = 2;
	static final int DELETE_METHOD = 3;
	
	public static Download newInstance(long owner) {
		return new Download(owner);
	}

    // native callbacks
    public native void onError(long owner, String error);
   	public native void onDataRead(long owner, byte[] buffer, int dataLength);
   	public native void onDownloadDone(long owner, int responseCode);
	   
	private Download(long owner) {
		fOwner = owner;
		fHeaders = new HashMap<String, String>();
	}

	public void setHTTPParameters(int method, byte[] body) {
		fMethod = method;
		fBody = body;
	}
	
	public void addHeader(String key, String value) {
		fHeaders.put(key, value);
	}
	
	public void start(String url) {
		// When a redirect calls start from the worker itself, the cancel flag is kept; a new start
		// from any other thread clears it.
		if (Thread.currentThread() != fThread) {
			synchronized(this) {
				fIsCancelled = false;
			}
		}
		try {
			fConnection = new URL(url).openConnection();
			fConnection.setDoInput(true);
			
			if (fConnection instanceof HttpURLConnection) {
				HttpURLConnection httpConn = (HttpURLConnection)fConnection;
						
				String method = "GET";
				switch(fMethod) {
				case POST_METHOD:
					method = "POST";
					break;
					
				case PUT_METHOD:
					method = "PUT";
					break;
					
				case DELETE_METHOD:
					method = "DELETE";
					break;
					
				case GET_METHOD:
				default:
				}
						
				httpConn.setRequestMethod(method);
				// The same headers are applied to every connection, including the ones opened for
				// redirects.
				for (String key : fHeaders.keySet()) {
					String value = fHeaders.get(key);
					httpConn.setRequestProperty(key, value);
				}
			}
		} catch (MalformedURLException e) {
			onError(fOwner, e.toString());
			return;
		} catch (IOException e) {
			onError(fOwner, e.toString());
			return;
		}

		// Now start download
		fThread = new Thread(new Runnable() {
			public void run()
			{
				downloadInBackground();
			}
		});
		
	    fThread.start();
    }
	
	synchronized private boolean isCancelled() {
		return fIsCancelled;
	}
	
	private void downloadInBackground() {
		OutputStream outputStream = null;
		InputStream in = null;
		
		// null for URLs that do not open an HttpURLConnection.
		HttpURLConnection connection =  (fConnection instanceof HttpURLConnection) ? (HttpURLConnection) fConnection : null;

		try {
			// The body is written before the response code is requested, because asking for the
			// code sends the request.
			if (fBody != null) {
				connection.setDoOutput(true);
				
				outputStream = connection.getOutputStream();
				outputStream.write(fBody);
				outputStream.close();
				outputStream = null;
			}

			if (fConnection instanceof HttpURLConnection) {
	            HttpURLConnection httpConn = (HttpURLConnection)fConnection;
	            int responseCode = httpConn.getResponseCode();

	            switch (responseCode) {
	                case HttpURLConnection.HTTP_MOVED_PERM:
	                case HttpURLConnection.HTTP_MOVED_TEMP:
	                	String location = httpConn.getHeaderField( "Location" );
	                    URL url = httpConn.getURL();
	                    URL redirectUrl = new URL( url, location );
	                    // The redirect opens a new connection on a new worker, and this worker
	                    // returns; finally still disconnects the old connection, and a stored body
	                    // is sent again.
	                    start ( redirectUrl.toExternalForm() );
	                    return;
	                    
	                default:
	            }
			}
			
			fConnection.connect();

			boolean isError = false;
			if (connection != null) {
				int responseCode = connection.getResponseCode();
				// Only 4xx codes read the error stream; a 404 body is delivered through
				// onDataRead, while a 500 goes through getInputStream, which throws and ends in
				// onError.
				isError = responseCode >= 400 && responseCode < 500;
			}
			
			if (isError)
				in = connection.getErrorStream();
			else
				in = fConnection.getInputStream();
			// The 32768-byte buffer is reused for every chunk, so only the first dataLength bytes
			// of each callback are valid.
			byte[] buffer = new byte[1024 * 32];
			int dataLength = 0;

			// Cancellation is checked between reads, so a read already in progress still delivers
			// its chunk.
			while (in != null && !isCancelled() && (dataLength = in.read(buffer)) != -1) {
				onDataRead(fOwner, buffer, dataLength);
			}

			// A cancelled download gets no onDownloadDone.
			if (!isCancelled()) {
				onDownloadDone(fOwner,connection.getResponseCode());
			}
		} catch (IOException e) {
			onError(fOwner, e.toString());
		}
		finally {
			try {
				if (in != null)
					in.close();
				if (outputStream != null) {
					outputStream.close();
				}
				// Errors while closing are ignored.
				if (connection != null)
					connection.disconnect();
			} catch (IOException e) {
			}
		}
	}
	
	public void cancel() {
		synchronized(this) {
			fIsCancelled = true;
		}
	}
	
	public void terminate() {
		synchronized(this) {
			fIsCancelled = true;
			// Zeroing the owner makes any callbacks still pending pass 0 instead of the old
			// handle.
			fOwner = 0;
		}
		
		try {
			if (fThread != null) {
				// Waits until the worker that is current at this point finishes.
				fThread.join();
				fThread = null;
			}
		} catch (InterruptedException e) {
		}
	}
}
