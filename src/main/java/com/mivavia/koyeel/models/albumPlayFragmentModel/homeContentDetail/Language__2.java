package com.mivavia.koyeel.models.albumPlayFragmentModel.homeContentDetail;

/**
 * The "language" object of a RelatedAlbum. No caller reads its members.
 */
public class Language__2 {
}
