/*
 * Declares start and stop callbacks, each taking the affected Session.
 */
package unnamed;

public interface Callback2 {
    void onStart2(final Session session);

    void onStop2(final Session session);
}
