package unnamed;

/**
 * A stored entity: a public Long id field (the row id) and its @Property fields.
 */
public abstract class AbstractDaoEntity {
    public abstract Long getId();
}
