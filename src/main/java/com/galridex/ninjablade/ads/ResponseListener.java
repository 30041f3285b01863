/*
 * A callback pair for an HTTP request: either a response or an error text.
 */
package com.galridex.ninjablade.ads;

import org.apache.http.HttpResponse;

public interface ResponseListener {
	public void onResponseReceived(HttpResponse response);
	public void onError(String error);
}
