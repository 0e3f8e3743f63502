package unnamed;

/**
 * A bit depth given as a decimal string.
 */
public abstract class BitDepth {
    public BitDepth(String value) throws NumberFormatException {
        Integer.parseInt(value);
    }

    public abstract Depth getDepth();
}
