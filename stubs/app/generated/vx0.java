// Stand-in for an ad SDK marker interface that util.MiscUtils implements; no member is called.
package app.generated;

public interface vx0 {
}
