package unnamed;

/**
 * An input device whose keys are mapped, known by its name.
 */
public class RemoteControl extends AbstractDaoEntity {
    public Long id;
    @Property
    public String name;
    @Property
    public String descriptor;

    @Override
    public Long getId() {
        return id;
    }
}
