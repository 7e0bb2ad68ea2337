package collection;

/**
 * A growable stack of objects: items holds the entries and size how many are in use; the top is
 * items[size - 1]. The analytics batch sender keeps its pending end points in one.
 */
public final class ObjectStack {
    // The field names are the ones the batch sender reads: toStringHelper is the size,
    // fieldNamesAndValues the items.
    public int toStringHelper;
    public Object[] fieldNamesAndValues;

    public ObjectStack(int size, int capacity) {
        this.toStringHelper = size;
        this.fieldNamesAndValues = new Object[capacity];
    }
}
