package unnamed;

/**
 * A player state change (the player's internal state code).
 */
public class StateEvent {
    public final int type;
    public boolean handled;

    public StateEvent(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "StateEvent(" + type + (handled ? ", handled)" : ")");
    }
}
