package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.telvovia.stbemu.core.db.impl.models.DBRcKeyDao;
import com.telvovia.stbemu.core.db.impl.models.DBRemoteControlDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DaoRepositoryTest {
    private final KeymapRepositoryImpl repository = (KeymapRepositoryImpl) Injector.component.getKeymapRepository();

    @Test
    public void insertLoadQueryUniqueDeleteRoundTrip() {
        RemoteControl rc = new RemoteControl();
        rc.name = "Remote \"A\"";
        long id = repository.insert(rc);
        assertEquals(Long.valueOf(id), rc.id);
        assertSame(rc, repository.queryUnique(RemoteControl.class, DBRemoteControlDao.Properties.Name.a("Remote \"A\"")));
        assertNull(repository.queryUnique(RemoteControl.class, DBRemoteControlDao.Properties.Name.a("x' OR '1'='1")));
        assertNull(repository.queryUnique(RemoteControl.class, DBRemoteControlDao.Properties.Descriptor.a("d")));
        assertSame(rc, repository.queryUnique(RemoteControl.class, DBRemoteControlDao.Properties.Descriptor.a(null)));

        KeyEntry entry = new KeyEntry(null, 29, "menu", true, false, rc.id);
        repository.insert(entry);
        repository.refresh();
        KeyEntry stored = repository.queryUnique(KeyEntry.class, DBRcKeyDao.Properties.RemoteControlId.a(rc.id),
                DBRcKeyDao.Properties.Is_long_press.a(true), DBRcKeyDao.Properties.Action.a("menu"));
        assertNotSame(entry, stored);
        assertEquals(29, stored.key);
        assertTrue(stored.is_long_press);
        assertEquals(rc.id, stored.remoteControlId);
        assertNull(repository.queryUnique(KeyEntry.class, DBRcKeyDao.Properties.Is_long_press.a(false)));

        stored.action = "back";
        repository.update(stored);
        repository.refresh();
        assertEquals("back", repository.load(KeyEntry.class, stored.id).action);
        repository.delete(KeyEntry.class, stored.id);
        assertNull(repository.load(KeyEntry.class, stored.id));
        assertEquals(1, repository.loadAll(RemoteControl.class).size());
    }

    @Test
    public void queryUniqueRefusesSeveralRows() {
        repository.insert(new KeyEntry(null, 1, "stop", false, false, 7L));
        repository.insert(new KeyEntry(null, 2, "stop", false, true, 7L));
        assertThrows(IllegalStateException.class,
                () -> repository.queryUnique(KeyEntry.class, DBRcKeyDao.Properties.Action.a("stop")));
    }
}
