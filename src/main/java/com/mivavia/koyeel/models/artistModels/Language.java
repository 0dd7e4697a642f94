package com.mivavia.koyeel.models.artistModels;

/**
 * The "language" object of an artistModels.RelatedAlbum. No caller reads its members.
 */
public class Language {
}
