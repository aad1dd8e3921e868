// Stand-in for the ads SDK's request queue binding: a new empty queue.
package shared;

import app.generated.Factory;

import java.util.ArrayDeque;

public final class RequestQueueSource implements Factory {
    public static final RequestQueueSource INSTANCE = new RequestQueueSource();

    @Override
    public Object get() {
        return new ArrayDeque<>();
    }
}
