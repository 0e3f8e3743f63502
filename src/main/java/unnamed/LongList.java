/*
 * Growable list of primitive longs: add appends and doubles the array, which starts with 32 slots,
 * whenever it is full, and get reads by index after a bounds check against size.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
  public long[] values;
  public int size;

  public LongList() {
    values = new long[32];
  }

  public void add(long value) {
    if (size == values.length) {
      values = Arrays.copyOf(values, size * 2);
    }
    values[size++] = value;
  }

  public long get(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(Strings.builderWith("Invalid index ", index, ", size is ")
          .append(size)
          .toString());
    }
    return values[index];
  }
}
