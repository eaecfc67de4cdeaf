/*
 * Checks that CacheManager keeps entries written with true under the current UserManager account,
 * while false entries are shared by every account on the device. The first test switches between
 * two users to show that account entries don't cross over, that removeAll(true) clears only the
 * current account's, and that device entries survive both. The second test shows that a user saved
 * with setUser(…, true) is read back once the in-memory copy is cleared, and is gone after logout.
 */
package com.weltato.data.cache;

import com.weltato.data.UserManager;
import com.weltato.data.entity.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class CacheManagerTest {

    @After
    public void logout() {
        UserManager.logoutUser();
    }

    /**
     * Builds a user whose token and name follow from the id, so account 1 and account 2 differ.
     */
    private static User user(long id) {
        User user = new User();
        user.setAccountId(id);
        user.setToken("token" + id);
        user.setUserName("老师" + id);
        return user;
    }

    @Test
    public void accountEntriesStayWithTheirAccountAndDeviceEntriesWithAll() {
        CacheManager cache = CacheManager.getInstance();
        UserManager.setUser(user(1), false);
        cache.put(true, "draft", "one");
        // A second put under the same key overwrites the first; account 1 later reads back "one
        // again".
        cache.put(true, "draft", "one again");
        cache.put(false, "lastAccount", "1");

        UserManager.setUser(user(2), false);
        // Account 2 doesn't see account 1's draft.
        assertNull(cache.get(true, "draft", null));
        cache.put(true, "draft", "two");
        assertEquals("1", cache.get(false, "lastAccount", null));

        // removeAll(true) clears only account 2's entries: account 1's draft and the device entry
        // remain, as the next assertions show.
        cache.removeAll(true);
        assertEquals("none", cache.get(true, "draft", "none"));
        UserManager.setUser(user(1), false);
        assertEquals("one again", cache.get(true, "draft", null));
        assertEquals("1", cache.get(false, "lastAccount", null));
    }

    @Test
    public void savedUserIsReadBackWhenTheInMemoryOneIsGone() throws Exception {
        UserManager.setUser(user(5), true);
        // Clearing the static user field by reflection leaves only the saved copy, so getUser must
        // read it back from storage.
        java.lang.reflect.Field field = UserManager.class.getDeclaredField("user");
        field.setAccessible(true);
        field.set(null, null);
        assertEquals("老师5", UserManager.getUser().getUserName());
        assertEquals(true, UserManager.isLogin());

        // Logging out removes the saved copy as well, so getUser returns null.
        UserManager.logoutUser();
        assertNull(UserManager.getUser());
    }
}
