package unnamed;

/**
 * A bit depth given as a decimal string.
 */
public abstract class BitDepth {
    public final int value;

    public BitDepth(String value) throws NumberFormatException {
        this.value = Integer.parseInt(value);
    }

    public abstract Depth getDepth();
}
