// Stand-in for the ad SDK's URL pinger interface.
package app.generated;

public interface ke0 {
    void a(String url);
}
