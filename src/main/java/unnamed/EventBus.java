package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The app's event bus: post hands an event to every registered receiver, on the posting thread. */
public final class EventBus {
    /** Receives every event posted while registered. */
    public interface Receiver {
        void onEvent(Object event);
    }

    private static final EventBus INSTANCE = new EventBus();

    /**
     * Copy-on-write lets receivers register or unregister during post; that post still reaches the
     * list as it was when it began.
     */
    private final List<Receiver> receivers = new CopyOnWriteArrayList<>();

    private EventBus() {
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void register(Receiver receiver) {
        // An equal receiver is kept only once, so it never gets one event twice.
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public void unregister(Receiver receiver) {
        receivers.remove(receiver);
    }

    public void post(Object event) {
        for (Receiver receiver : receivers) {
            receiver.onEvent(event);
        }
    }
}
