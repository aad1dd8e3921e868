// Stand-in for the ad SDK's URL pinger interface.
package app.generated;

public interface UrlPinger {
    void ping(String url);
}
