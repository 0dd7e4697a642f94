package com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail;

/**
 * The "genre" object of a RelatedAlbum. No caller reads its members.
 */
public class Genre__2 {
}
