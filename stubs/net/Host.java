// Stand-in for HttpClient's HttpHost as http.routing.DefaultRoute builds it (port first): it
// holds the real HttpHost.
package net;

import cz.msebera.android.httpclient.HttpHost;

public final class Host {
   public final HttpHost httpHost;

   public Host(int port, String hostname, String scheme) {
      httpHost = new HttpHost(hostname, port, scheme);
   }
}
