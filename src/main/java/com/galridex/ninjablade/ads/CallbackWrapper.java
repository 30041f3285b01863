/*
 * Carries one HTTP result to a ResponseListener when run; the sender thread sets the result and a
 * Handler runs it.
 */
package com.galridex.ninjablade.ads;

import org.apache.http.HttpResponse;

public class CallbackWrapper implements Runnable {

    private HttpResponse response = null;
    private String error = null;
    private ResponseListener callbackActivity = null;

    public CallbackWrapper(ResponseListener callbackActivity) {
      this.callbackActivity = callbackActivity;
    }

    @Override
    public void run() {
      // An error takes priority over a response; if neither was set, onResponseReceived receives
      // null.
      if(this.error != null) {
        this.callbackActivity.onError(this.error);
      } else {
        this.callbackActivity.onResponseReceived(this.response);
      }
    }

    public void setResponse(HttpResponse response) {
      this.response = response;
    }

    public void setError(String err) {
      this.error = err;
    }
  }
