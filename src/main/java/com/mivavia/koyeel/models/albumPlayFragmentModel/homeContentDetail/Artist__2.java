package com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail;

/**
 * The "artist" object of a RelatedAlbum. No caller reads its members.
 */
public class Artist__2 {
}
