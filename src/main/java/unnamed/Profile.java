package unnamed;

/**
 * A set of portal settings the user can switch to.
 */
public class Profile extends AbstractDaoEntity {
    public Long id;
    @Property
    public String name;
    @Property
    public boolean active;

    @Override
    public Long getId() {
        return id;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
