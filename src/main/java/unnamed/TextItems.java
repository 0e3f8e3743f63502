package unnamed;

public final class TextItems {
    private TextItems() {
    }

    /**
     * An item holding a value and a second, optional object.
     */
    public static class TextItem<T> {
        public final T value;
        public final Object second;

        public TextItem(T value, Object second) {
            this.value = value;
            this.second = second;
        }
    }
}
