// Stand-in for the ads SDK's request queue binding: a new empty queue.
package shared;

import app.generated.Factory;

import java.util.ArrayDeque;

public final class RequestQueueSource {
    public static final Factory INSTANCE = ArrayDeque::new;
}
