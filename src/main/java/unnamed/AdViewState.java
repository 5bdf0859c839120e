/*
 * Plain mutable holder for one ad view's request inputs, collaborators, timer handlers, delayed
 * actions and showing and loaded flags, kept as public fields with no behavior of its own.
 */
package unnamed;

import android.os.Handler;

public final class AdViewState {
    public static final int NONE = 0;

    public RequestParams request;
    public SourceProvider provider;
    public StateListener listener;
    public LoaderTask adLoader;
    public ViewController view;
    public Handler timerHandler;
    public DelayedAction firstTimer;
    public DelayedAction secondTimer;
    public DelayedAction thirdTimer;
    public Handler mainHandler;
    public boolean isShowing;
    public boolean isLoaded;
}
