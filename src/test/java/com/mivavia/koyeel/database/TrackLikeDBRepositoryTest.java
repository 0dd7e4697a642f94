package com.mivavia.koyeel.database;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The like store as the album and artist screens use it: a like reads back as liked, per type, and deleting clears it. */
@RunWith(RobolectricTestRunner.class)
public class TrackLikeDBRepositoryTest {

    @Test
    public void aLikeReadsBackAsLikedForItsTypeAndDeletingClearsIt() {
        TrackLikeDBRepository likes = new TrackLikeDBRepository(RuntimeEnvironment.getApplication());
        assertEquals(0, likes.getLikeStatus("42", "artist"));

        likes.insertLike("42", "1", "artist");
        assertEquals(1, likes.getLikeStatus("42", "artist"));
        assertEquals(0, likes.getLikeStatus("42", "album"));

        likes.deleteLike("42", "artist");
        assertEquals(0, likes.getLikeStatus("42", "artist"));
    }
}
