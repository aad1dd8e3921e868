// Stand-in for the ads SDK's load state.
package app.generated;

public class LoadState {
}
