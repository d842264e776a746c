package io.anyline2;

/**
 * A listener for one kind of event, with the event's content.
 */
public interface Event<T> {
    void eventReceived(T item);
}
