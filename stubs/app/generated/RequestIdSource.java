// Stand-in for the ads SDK's request id source.
package app.generated;

public class RequestIdSource {
}
