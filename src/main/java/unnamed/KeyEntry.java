/*
 * A persisted entity: DaoRepository stores its five @Property fields as columns of table KeyEntry
 * and fills id from the row id. The no-argument constructor is the one that reflective loading
 * calls.
 */
package unnamed;

/**
 * A key of a remote control mapped to an action.
 */
public class KeyEntry extends AbstractDaoEntity {
    public Long id;
    @Property
    public int key;
    @Property
    public String action;
    @Property
    public boolean is_long_press;
    @Property
    public boolean is_default;
    @Property
    public Long remoteControlId;

    public KeyEntry() {
    }

    public KeyEntry(Long id, int key, String action, boolean is_long_press, boolean is_default, Long remoteControlId) {
        this.id = id;
        this.key = key;
        this.action = action;
        this.is_long_press = is_long_press;
        this.is_default = is_default;
        this.remoteControlId = remoteControlId;
    }

    @Override
    public Long getId() {
        return id;
    }
}
