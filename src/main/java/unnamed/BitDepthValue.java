/*
 * A BitDepth built from a string whose depth is always EIGHT.
 */
package unnamed;

public final class BitDepthValue extends BitDepth {
  public BitDepthValue(String value) throws NumberFormatException {
    super(value);
  }

  @Override
  public Depth getDepth() {
    return Depth.EIGHT;
  }
}
