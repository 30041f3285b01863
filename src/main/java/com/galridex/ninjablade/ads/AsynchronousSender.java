/*
 * Runs one HTTP request on a background thread, using a single client shared by all senders. It
 * then posts the CallbackWrapper to the given Handler, carrying either the response or the
 * exception text, so the listener runs on the handler's thread. The constructor is protected, so
 * instances come from this package or from subclasses.
 */
package com.galridex.ninjablade.ads;

import android.os.Handler;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.HttpParams;

public class AsynchronousSender extends Thread {
    private static DefaultHttpClient httpClient = null;
    private HttpUriRequest request = null;
    private Handler handler = null;
    private CallbackWrapper wrapper = null;

    protected AsynchronousSender(HttpUriRequest request, Handler handler, CallbackWrapper wrapper) {
      this.request = request;
      this.handler = handler;
      this.wrapper = wrapper;
    }
    
    // Lazily creates one shared client backed by a thread-safe connection manager
    public static synchronized DefaultHttpClient getThreadSafeClient() {
    	// Being synchronized, this check means concurrent callers get the same client.
    	if(AsynchronousSender.httpClient != null) {
    		return AsynchronousSender.httpClient;
    	}
        // A throwaway default client supplies params and a scheme registry, then is replaced by
        // one built on a thread-safe connection manager that concurrent threads can share.
        AsynchronousSender.httpClient = new DefaultHttpClient();
    	ClientConnectionManager mgr = AsynchronousSender.httpClient.getConnectionManager();
        HttpParams params = AsynchronousSender.httpClient.getParams();
        AsynchronousSender.httpClient = new DefaultHttpClient(new ThreadSafeClientConnManager(
          params, mgr.getSchemeRegistry()), params);
        return AsynchronousSender.httpClient;
    }
    
    @Override
    public void run() {
      try {
        HttpResponse response = getThreadSafeClient().execute(request);
        this.wrapper.setResponse(response);
        this.handler.post(this.wrapper);
      } catch (Exception e) {
        // Any exception, including a failed execute, is posted as its toString, so the wrapper
        // calls onError.
        this.wrapper.setError(e.toString());
        this.handler.post(this.wrapper);
        e.printStackTrace();
      }
    }
}
