package io.lorrerel.billing.onestore;

import android.text.TextUtils;
import android.util.Base64;

import io.lorrerel.common.LorreRelLog;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks ONE store purchases against the app's public key: SHA512withRSA over the purchase data
 * with a Base64 X.509 key.
 */
public class Security {

    /**
     * This key is static and shared by every caller. Until setPublicKey is called, every purchase
     * fails the check.
     */
    private static String publicKey;

    public static void setPublicKey(String base64PublicKey) {
        publicKey = base64PublicKey;
    }

    /**
     * False without a key or a signature, and on any error.
     */
    public static boolean verifyPurchase(String signedData, String signature) {
        // Unlike the Google check, empty signed data is also refused.
        if (TextUtils.isEmpty(publicKey) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            return false;
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            // The digest here is SHA-512, not the SHA-1 used for Google purchases.
            Signature verifier = Signature.getInstance("SHA512withRSA");
            verifier.initVerify(key);
            verifier.update(signedData.getBytes("UTF-8"));
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            LorreRelLog.e("signature check failed", e);
            return false;
        }
    }
}
