// Stand-in for the ads SDK's clock; the app component only passes it on.
package time;

public class Clock {
}
