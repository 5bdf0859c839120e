/*
 * Implements the ad state listener by wrapping each call and its argument in an action object and
 * dispatching it to the listener set given to the constructor.
 */
package unnamed;

import java.util.Set;

public final class PropertyDispatcher extends ListenerDispatcher implements AdStateListener {
    public PropertyDispatcher(Set set) {
        super(set);
    }

    @Override
    public final void reset() {
        dispatch(new ResetAction(6));
    }

    @Override
    public final void setCaption(AdInfo info) {
        dispatch(new CaptionAction(3, info));
    }

    @Override
    public final void setDescription(AdInfo info) {
        dispatch(new DescriptionAction(6, info));
    }

    @Override
    public final void setLabel(AdInfo info) {
        dispatch(new LabelAction(1, info));
    }

    /**
     * Both flag setters share FlagAction and are told apart by its first argument: 4 here, 3
     * below.
     */
    @Override
    public final void setSubtitlesEnabled(boolean enabled) {
        dispatch(new FlagAction(4, enabled));
    }

    @Override
    public final void setVisible(boolean visible) {
        dispatch(new FlagAction(3, visible));
    }
}
