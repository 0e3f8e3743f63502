package unnamed;

/**
 * A column of an entity table, named as the entity's field.
 */
public final class Column {
    public final String name;

    public Column(String name) {
        this.name = name;
    }

    /**
     * The condition that this column equals the value.
     */
    public WhereCondition eq(Object value) {
        return new WhereCondition(name, value);
    }
}
