package unnamed;

import java.util.List;

/**
 * The app's database of entities.
 */
public interface KeymapRepository {
    /** The entity with this id, or null. */
    <T> T load(Class<T> type, Long id);

    /** Stores a new row and writes its id into the entity. */
    long insert(Object entity);

    void update(Object entity);

    void delete(Class<?> type, Long id);

    <T> List<T> loadAll(Class<T> type);

    /** Forgets the entities held in memory, so the next reads come from the database. */
    void refresh();
}
