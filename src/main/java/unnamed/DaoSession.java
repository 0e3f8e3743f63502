package unnamed;

/**
 * The session an entity was loaded in.
 */
public class DaoSession {
}
