/*
 * Exercises an ImmutableList built from five strings: List equality and hashing against JDK lists,
 * iteration in both directions, subList views that share the backing array and keep their own
 * index range, and refusal of changes and bad indexes. JUnit makes a new test instance per method,
 * so each test gets a fresh list. The last test covers LongList growth and the message of its
 * bounds error.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.ListIterator;
import org.junit.Test;

public class ImmutableListTest {
    private final ImmutableList<String> list = ImmutableList.fromArray(new Object[] {"a", "b", "c", "d", "e"});

    /**
     * Passes only when the call throws exactly the expected class, since a subclass fails the
     * equality check; the AssertionError from fail is an Error, not a RuntimeException, so it
     * escapes the catch.
     */
    private static void assertRefused(Runnable call, Class<? extends RuntimeException> expected) {
        try {
            call.run();
            fail("no " + expected.getSimpleName());
        } catch (RuntimeException e) {
            assertEquals(expected, e.getClass());
        }
    }

    @Test
    public void readsEqualsAndHashesLikeAList() {
        assertEquals("c", list.get(2));
        assertEquals(3, list.indexOf("d"));
        assertTrue(list.contains("e"));
        // A null probe answers false instead of throwing.
        assertFalse(list.contains(null));
        assertEquals(Arrays.asList("a", "b", "c", "d", "e"), list);
        // Equality is checked in both directions, including against a LinkedList that is not
        // random-access.
        assertEquals(list, new LinkedList<>(Arrays.asList("a", "b", "c", "d", "e")));
        assertSame(RegularImmutableList.EMPTY, ImmutableList.fromArray(new Object[0]));
    }

    @Test
    public void iteratesBothWays() {
        StringBuilder seen = new StringBuilder();
        for (Object s : list) {
            seen.append(s);
        }
        // Starting at index 5 puts the cursor after the last element, so previous() walks e back
        // to a.
        ListIterator<String> it = list.listIterator(5);
        while (it.hasPrevious()) {
            seen.append(it.previous());
        }
        assertEquals("abcdeedcba", seen.toString());
    }

    @Test
    public void subListIsAViewOfTheBackingArray() {
        ImmutableList<String> view = list.subList(1, 4);
        assertEquals(Arrays.asList("b", "c", "d"), view);
        assertEquals(Arrays.asList("b", "c", "d").hashCode(), view.hashCode());
        // The view reports positions in the backing array: subList(1, 4) covers backing indexes 1
        // to 3, with endIndex exclusive.
        assertEquals(1, view.startIndex());
        assertEquals(4, view.endIndex());
        assertSame(list.backingArray(), view.backingArray());
        // A subList of a view is relative to the view, so indexes 1 to 3 of b, c, d give c and d.
        assertEquals(Arrays.asList("c", "d"), view.subList(1, 3));
        // A full-range subList returns the same instance.
        assertSame(list, list.subList(0, 5));

        Object[] dst = new Object[7];
        // The three view elements land at destination indexes 2 to 4, and the return value is the
        // next free offset, 2 + 3 = 5.
        assertEquals(5, view.copyIntoArray(dst, 2));
        assertEquals(Arrays.asList(null, null, "b", "c", "d", null, null), Arrays.asList(dst));
    }

    @Test
    public void refusesChangesAndBadIndexes() {
        ImmutableList<String> view = list.subList(1, 4);
        assertRefused(() -> list.add("f"), UnsupportedOperationException.class);
        assertRefused(list::clear, UnsupportedOperationException.class);
        assertRefused(() -> list.iterator().remove(), UnsupportedOperationException.class);
        // The view has size 3, so index 3 is refused even though the backing array has an element
        // there.
        assertRefused(() -> view.get(3), IndexOutOfBoundsException.class);
        assertRefused(() -> list.listIterator(6), IndexOutOfBoundsException.class);
        assertRefused(() -> list.subList(3, 2), IndexOutOfBoundsException.class);
        assertRefused(() -> view.subList(0, 4), IndexOutOfBoundsException.class);
    }

    @Test
    public void longListGrowsAndChecksBounds() {
        LongList longs = new LongList();
        for (int i = 0; i < 40; i++) {
            longs.add(i * 10L);
        }
        // After 40 additions the backing array has grown to 64 slots.
        assertEquals(64, longs.values.length);
        assertEquals(390L, longs.get(39));
        for (int index : new int[] {40, -1}) {
            try {
                longs.get(index);
                fail();
            } catch (IndexOutOfBoundsException e) {
                assertEquals("Invalid index " + index + ", size is 40", e.getMessage());
            }
        }
    }
}
