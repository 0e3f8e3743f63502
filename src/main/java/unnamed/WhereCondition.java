package unnamed;

/**
 * An equality condition on one column; the value is bound as a parameter.
 */
public final class WhereCondition {
    public final String column;
    public final Object value;

    public WhereCondition(String column, Object value) {
        this.column = column;
        this.value = value;
    }

    String sql() {
        String quoted = '"' + column + '"';
        return value == null ? quoted + " IS NULL" : quoted + " = ?";
    }

    String arg() {
        return value instanceof Boolean ? ((Boolean) value ? "1" : "0") : String.valueOf(value);
    }
}
