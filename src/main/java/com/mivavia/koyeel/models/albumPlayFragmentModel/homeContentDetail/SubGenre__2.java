package com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail;

/**
 * The "sub_genre" object of a RelatedAlbum. No caller reads its members.
 */
public class SubGenre__2 {
}
