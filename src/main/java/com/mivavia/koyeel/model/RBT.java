package com.mivavia.koyeel.model;

/**
 * Held by Model only; nothing reads a member of it. Has no fields, so Gson yields an empty
 * instance and ignores every key.
 */
public class RBT {
}
