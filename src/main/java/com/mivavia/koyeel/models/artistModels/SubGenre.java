package com.mivavia.koyeel.models.artistModels;

/**
 * The "sub_genre" object of an artistModels.RelatedAlbum. No caller reads its members.
 */
public class SubGenre {
}
