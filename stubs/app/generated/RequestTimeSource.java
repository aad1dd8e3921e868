// Stand-in for the ads SDK's request time source.
package app.generated;

public class RequestTimeSource {
}
