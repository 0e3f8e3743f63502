/*
 * Wraps a possibly null reference, treating null as absent. All empty results share the single
 * EMPTY instance, so map and filter never allocate for an absent value, and stream() bridges to
 * the annimon Stream library.
 */
package unnamed;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import java.util.NoSuchElementException;

/**
 * A value that may be absent.
 */
public final class Optional<T> {
    @SuppressWarnings("rawtypes")
    public static final Optional EMPTY = new Optional<>(null);

    public final T value;

    private Optional(T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> ofNullable(T value) {
        return value == null ? EMPTY : new Optional<>(value);
    }

    public boolean isPresent() {
        return value != null;
    }

    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }

    public <R> Optional<R> map(Function<? super T, ? extends R> mapper) {
        // A mapper that returns null also yields EMPTY, e.g. mapping "a" to null gives
        // Optional.empty instead of a present null.
        return value == null ? EMPTY : ofNullable(mapper.apply(value));
    }

    public Optional<T> filter(Predicate<? super T> predicate) {
        // An empty Optional is returned unchanged without calling the predicate; a present value
        // that fails the test becomes EMPTY.
        return value == null || predicate.test(value) ? this : EMPTY;
    }

    public void ifPresent(Consumer<? super T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }

    public Stream<T> stream() {
        return value == null ? Stream.<T>empty() : Stream.of(value);
    }

    @Override
    public String toString() {
        return value == null ? "Optional.empty" : "Optional[" + value + "]";
    }
}
