/*
 * Text item whose value is a plain String, with null passed as the second constructor argument.
 */
package unnamed;

public class StringTextItem extends TextItems.TextItem<String> {

    public StringTextItem(String text) {
        super(text, null);
    }
}
