/*
 * Checks the play-log store against the Robolectric application's database: one insert, a read
 * that must return that single row with all six fields in place, then a delete after which the
 * read must come back empty.
 */
package com.mivavia.koyeel.services.userlogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.mivavia.koyeel.services.userlogs.database.model.UserLogHistoryModel;
import com.mivavia.koyeel.services.userlogs.database.sqlqueries.UserLogHistorySQL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The play log the app keeps for the log upload: a row written is read back whole, and clearing empties the store. */
@RunWith(RobolectricTestRunner.class)
public class UserLogHistorySQLTest {

    @Test
    public void aLogIsReadBackAndClearingEmptiesTheStore() {
        UserLogHistorySQL logs = new UserLogHistorySQL(RuntimeEnvironment.getApplication());
        // The arguments go in the order the getters below check them (track id, name, category,
        // referrer, page url, time), so a swapped column in the store shows as a mismatch; the
        // insert's result only has to be positive.
        assertTrue(logs.insertUserHistoryLog("17", "Song", "Album", "Home", "https://media/17.mp3", "2026-12-15 10:00:00") > 0);

        List<UserLogHistoryModel> read = logs.getUserHistoryLog();
        assertEquals(1, read.size());
        UserLogHistoryModel log = read.get(0);
        assertEquals("17", log.getTrack_id());
        assertEquals("Song", log.getTrack_name());
        assertEquals("Album", log.getTrack_category());
        assertEquals("Home", log.getReferrer_url());
        assertEquals("https://media/17.mp3", log.getPage_url());
        assertEquals("2026-12-15 10:00:00", log.getTrack_time());

        logs.deleteUserHistoryLog();
        assertTrue(logs.getUserHistoryLog().isEmpty());
    }
}
