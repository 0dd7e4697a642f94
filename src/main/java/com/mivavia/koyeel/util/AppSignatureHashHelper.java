/*
 * Computes the SMS-retriever app hashes. The helper extends ContextWrapper, so getPackageName and
 * getPackageManager act on the context it wraps. getAppSignatures reads the package's signing
 * certificates and passes each one through hash, in the order the package manager returns them.
 * The result is never null: it is empty when the package lookup fails, when there are no
 * signatures, or when SHA-256 is unavailable.
 */
package com.mivavia.koyeel.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The 11-character hashes of this app's signing certificates that SMS retriever messages must
 * end with: SHA-256 of "<package name> <signature>", first 9 bytes, Base64 without padding.
 */
public class AppSignatureHashHelper extends ContextWrapper {

    private static final String TAG = AppSignatureHashHelper.class.getSimpleName();
    private static final String HASH_TYPE = "SHA-256";
    /**
     * 9 bytes are 72 bits, which Base64 turns into exactly 12 characters with no padding; the
     * substring below keeps the first 11.
     */
    private static final int NUM_HASHED_BYTES = 9;
    private static final int NUM_BASE64_CHAR = 11;

    public AppSignatureHashHelper(Context context) {
        super(context);
    }

    public ArrayList<String> getAppSignatures() {
        ArrayList<String> appSignatureHashes = new ArrayList<>();
        try {
            String packageName = getPackageName();
            Signature[] signatures = getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            // signatures can be null, so the loop is guarded and the list stays empty.
            if (signatures != null) {
                for (Signature signature : signatures) {
                    // toCharsString gives the certificate bytes as hexadecimal text, and that text
                    // is what gets hashed.
                    String hash = hash(packageName, signature.toCharsString());
                    // hash returns null only when SHA-256 is missing; that signer is then skipped
                    // instead of adding a null entry.
                    if (hash != null) {
                        appSignatureHashes.add(hash);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Package not found", e);
        }
        return appSignatureHashes;
    }

    private static String hash(String packageName, String signature) {
        // The package name and signature are joined by one space; the hashed text must match this
        // form exactly or the 11 characters change.
        String appInfo = packageName + " " + signature;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(HASH_TYPE);
            messageDigest.update(appInfo.getBytes(StandardCharsets.UTF_8));
            // SHA-256 yields 32 bytes; only bytes 0 to 8 are kept.
            byte[] hashSignature = Arrays.copyOfRange(messageDigest.digest(), 0, NUM_HASHED_BYTES);
            // NO_WRAP keeps a line break out of the text and NO_PADDING drops '=', so the string
            // is 12 plain characters.
            String base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING | Base64.NO_WRAP);
            return base64Hash.substring(0, NUM_BASE64_CHAR);
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "No " + HASH_TYPE, e);
        }
        return null;
    }
}
