/*
 * Static helpers used across the SDK: null checks, Base64 encoding and decoding (which
 * getGraphQLId builds on), network, package, class and permission probes, locale and resource
 * string lookups, hashing to hex or Base64, a main-thread assertion, random strings, and building
 * a web view query string. Many helpers catch their own exceptions and return a fallback such as
 * an empty string, -1 or false instead of throwing. getStringByRes(int) and getWebviewParams read
 * the LorreRel singleton, so it must already hold an application context. RANDOM is a public
 * mutable static that getRandomString draws from.
 */
package io.lorrerel.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Random;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class LorreRelUtils {
    /**
     * Alphabet of 62 characters (digits, then upper and lower case letters) that getRandomString
     * indexes uniformly.
     */
    public static final String DATA = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    public static Random RANDOM = new Random();

    @Nonnull
    public static <T> T checkNotNull(T reference, @Nullable Object errorMessage) {
        if (reference == null) {
            // String.valueOf turns a null message into the text "null" rather than failing a
            // second time.
            throw new NullPointerException(String.valueOf(errorMessage));
        } else {
            return reference;
        }
    }

    @Nonnull
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        } else {
            return reference;
        }
    }

    /**
     * encode된 값을 GraphQL Id db에서 사용하는 일반 id로 변경
     *
     * @param ID encode값
     * @return db id
     */
    public static String getGraphQLId(String ID) {
        String rst = decode(ID);
        try {
            // Takes the part after the first colon: a decoded "User:42" gives "42", and "a:b:c"
            // gives "b"; with no colon, index 1 is out of range, the catch logs, and the whole
            // decoded text is returned, which is "" when decode failed.
            return rst.split(":")[1];
        } catch (Exception err) {
            err.printStackTrace();
            LorreRelLog.e("id is wrong!");
        }
        return rst;
    }

    /**
     * byte[] 값을 encode가 있는 String으로 변경
     *
     * @param data
     * @param type
     * @return
     */
    public static String encode(byte[] data, int type) {
        String result = "";
        try {
            // Any failure leaves result as the empty string, so callers cannot tell an error from
            // empty input.
            result = Base64.encodeToString(data, type);
        } catch (Exception err) {
            err.printStackTrace();
        }
        return result;
    }

    /**
     * input값을 Base64에 맞춰 인코딩 후 나온 String을 리턴
     *
     * @param input
     * @return
     */
    public static String encode(String input) {
        try {
            // Base64.DEFAULT wraps long output into lines and ends it with a newline.
            return Base64.encodeToString(input.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (Exception err) {
            err.printStackTrace();
        }
        return "";
    }

    /**
     * Base64 로 되어있는 내용을 사람이 읽을 수 있는 String으로 변경
     *
     * @param input
     * @return
     */
    public static String decode(String input) {
        try {
            // Malformed Base64 raises IllegalArgumentException, which is caught here, so the
            // caller gets "" instead.
            return new String(Base64.decode(input, Base64.DEFAULT), "UTF-8");
        } catch (Exception err) {
            err.printStackTrace();
        }
        return "";
    }

    /**
     * 네트워크 Connectivity 체크
     *
     * @param context
     * @return
     */
    public static boolean isConnectivity(Context context) {
        // 네트워크 연결 상태를 확인 한다.
        ConnectivityManager connec = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connec.getActiveNetworkInfo();

        // getActiveNetworkInfo is null when there is no active network; a connection still being
        // set up also counts as connected.
        if (info != null && info.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * 언어 코드 가져오기
     *
     * @param curLanguage
     * @return
     */
    public static String getLanguageCode(String curLanguage) {
        LorreRelLog.v("getLanguageCode - " + curLanguage);
        String language = Locale.ENGLISH.getLanguage();
        // Splits on hyphens: "zh-CN" gives "zh-Hans", "zh-TW" gives "zh-Hant", "en-US" stays
        // "en-US", "iw" becomes "he", and three or more parts fall back to "en". An empty input
        // splits into one empty part and returns "".
        String param[] = curLanguage.split("-");
        if (param != null) {
            if (param.length == 2) {
                if (param[0].equalsIgnoreCase("zh")) {
                    if (param[1].equalsIgnoreCase("CN")) {
                        language = param[0] + "-Hans";
                    } else {
                        language = param[0] + "-Hant";
                    }
                } else {
                    language = param[0] + "-" + param[1];
                }
            } else if (param.length == 1) {
                language = param[0];
                // Maps the legacy Java language code for Hebrew to its current code.
                if(language.equalsIgnoreCase("iw"))
                    language = "he";
            } else {
                LorreRelLog.d("set to default");
            }
        } else {
            LorreRelLog.d("set to default");
        }
        LorreRelLog.d("result language code = " + language);
        return language;
    }

    /**
     * class 존재 여부 확인
     *
     * @param className
     * @return
     */
    public static boolean hasClass(String className) {
        try {
            // The one-argument forName also initializes the class when it is found, running its
            // static initializers.
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * 기기에 패키지가 설치되었는지 여부를 판단
     *
     * @param packagename
     * @param pm
     * @return
     */
    public static boolean isPackageInstalled(String packagename, PackageManager pm) {
        try {
            // Flags 0 ask only for basic package info; only NameNotFoundException means absent,
            // and other exceptions propagate to the caller.
            pm.getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * R에서 String 을 가져옴
     *
     * @param resId
     * @return
     */
    public static String getStringByRes(int resId) {
        return getStringByRes(LorreRel.getInstance().getApplicationContext(), resId);
    }

    /**
     * R에서 String 을 가져옴
     *
     * @param context
     * @param resId
     * @return
     */
    public static String getStringByRes(Context context, int resId) {
        String result = "";
        // A null context yields ""; an unknown resId makes getString throw
        // Resources.NotFoundException, which is not caught here.
        if (context != null) {
            result = LorreRelLocale.getResource(context).getResources().getString(resId);
        }
        LorreRelLog.d("result - " + result);

        return result;
    }

    /**
     * 리소스 가져오기
     *
     * @param ctx
     * @param name
     * @param defType
     * @param defPackage
     * @return
     */
    public static int getResourceId(Context ctx, String name, String defType, String defPackage) {
        try {
            // getIdentifier returns 0 when nothing matches; -1 marks only an exception, such as a
            // null ctx.
            return ctx.getResources().getIdentifier(name, defType, defPackage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 어플리케이션 시그니처의 Base64 인코딩 값을 가져오기
     *
     * @param context
     * @return 시그니처 Base64 인코딩 String
     */
    public static String getApplicationSignature(Context context) {

        if (context == null) return "";

        // Look up the signature
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return "";
            }

            String packageName = context.getPackageName();
            int flags = PackageManager.GET_SIGNATURES;
            PackageInfo packageInfo = null;

            try {
                packageInfo = packageManager.getPackageInfo(packageName, flags);
            } catch (PackageManager.NameNotFoundException e) {
                return "";
            }

            // An app without signatures yields "" instead of an index error on signatures[0].
            if (packageInfo == null || packageInfo.signatures == null || packageInfo.signatures.length == 0) {
                return "";
            }

            // SHA-1 hash of the first signature
            MessageDigest md;
            try {
                md = MessageDigest.getInstance("SHA-1");
            } catch (NoSuchAlgorithmException e) {
                return "";
            }
            // Only the first signer is hashed; the 20-byte SHA-1 digest becomes Base64 text that
            // ends in a newline because of the DEFAULT flag.
            md.update(packageInfo.signatures[0].toByteArray());
            return Base64.encodeToString(md.digest(), Base64.DEFAULT);

        } catch (Exception e) {
            // 실패 시 빈 문자열 반환
        }

        return "";
    }


    /**
     * 메인스레드 확인
     */
    public static void runningOnUiThread() {
        // myLooper is null on a thread without a looper, so equals is false there and the
        // exception is thrown as well.
        if (!Looper.getMainLooper().equals(Looper.myLooper()))
            throw new IllegalThreadStateException("This method should be called from the UI thread");
    }

    /**
     * 권한 여부 확인
     *
     * @param context
     * @param permission
     * @return
     */
    public static boolean hasPermission(Context context, String permission) {
        // Passes when either the calling process or this app holds the permission.
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static String getWebviewParams(String projectId, String store) {
        StringBuilder sb = new StringBuilder();
        // Builds "?projectid=P&store=S[&memberid=M]&device=android&sdkversion=V&language=L", with
        // values appended exactly as given.
        sb.append("?projectid=");
        sb.append(projectId);
        sb.append("&store=");
        sb.append(store);
        // memberid is added only when the singleton has a non-empty member id.
        if(!TextUtils.isEmpty(LorreRel.getInstance().getMemberId())){
            sb.append("&memberid=");
            sb.append(LorreRel.getInstance().getMemberId());
        }
        sb.append("&device=");
        sb.append("android");
        try{
            // The key is appended before the lookup, so a missing version resource leaves
            // "&sdkversion=" with an empty value.
            sb.append("&sdkversion=");
            sb.append(LorreRel.getInstance().getApplicationContext().getResources().getString(R.string.lorrerel_common_version));
        }catch(Resources.NotFoundException nfe){
            LorreRelLog.e("lorrerel_common_version is empty", nfe);
        }
        sb.append("&language=");
        sb.append(LorreRelLocale.getServerLanguage(LorreRel.getInstance().getApplicationContext()));

        return sb.toString();
    }

    public static String getMD5(String val) {
        String result = "";

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(val.getBytes());
            byte[] messageDigest = md.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                // Adding 0x100 forces three hex digits, and substring(1) drops the leading 1, so
                // each byte yields exactly two digits: 0x0a gives 266, then "10a", then "0a". The
                // result is always 32 characters.
                hexString.append(Integer.toString((messageDigest[i] & 0xff) + 0x100, 16).substring(1));
            }
            result = hexString.toString();
        } catch (NoSuchAlgorithmException err) {
            err.printStackTrace();
        }
        return result;
    }

    public static String getSHA256(String val, String name) {
        // An empty or null val skips hashing and returns name unchanged.
        if(TextUtils.isEmpty(val)){
            return name;
        }
        String result = "";

        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(val.getBytes());
            byte[] messageDigest = md.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                // Same two-digit hex padding as getMD5, giving 64 characters for the 32-byte
                // digest.
                hexString.append(Integer.toString((messageDigest[i] & 0xff) + 0x100, 16).substring(1));
            }
            result = hexString.toString();
        } catch (NoSuchAlgorithmException err) {
            err.printStackTrace();
        }
        // result stays empty only when SHA-256 is unavailable; name is then returned as the
        // fallback.
        if(TextUtils.isEmpty(result)){
            LorreRelLog.e("sha was wrong. return fallback.");
            result = name;
        }
        return result;
    }

    public static String getRandomString(int len) {
        // A length of 0 means 16 characters; a negative length makes the StringBuilder constructor
        // throw NegativeArraySizeException.
        if(len == 0) {
            len = 16;
        }
        StringBuilder strBuf = new StringBuilder(len);
        for(int i = 0; i < len; i++) {
            strBuf.append(DATA.charAt(RANDOM.nextInt(DATA.length())));
        }
        return strBuf.toString();
    }
}
