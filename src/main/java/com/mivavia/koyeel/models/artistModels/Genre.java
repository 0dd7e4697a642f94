package com.mivavia.koyeel.models.artistModels;

/**
 * The "genre" object of an artistModels.RelatedAlbum. No caller reads its members.
 */
public class Genre {
}
