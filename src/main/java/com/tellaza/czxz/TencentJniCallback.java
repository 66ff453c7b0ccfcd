/*
 * Declares static methods that are implemented in native code through JNI. Java code calls them to
 * report pay, login, share, SDK and phone binding results, the customer service, forum, user
 * center and entering a game scene, and product prices, and one asks the native side for an array
 * of product ids.
 */
package com.tellaza.czxz;

public class TencentJniCallback {

    /**
     * @param orderid 充值订单号
     */
    public static native void nativePayResultCallback(int result, String msg, double payLimit,String orderid);
    public static native void nativeLoginResultCallback(int result, String msg, String code);
    public static native void nativeSharedResult(int result);
    public static native void nativeHasCustomerService(int result);
    public static native void nativeHasForum(int result);//是否有论坛
    public static native void nativeHasUserCenter(int result);//是否有个人中心
    public static native void nativeEnterGameScene();
    public static native void nativeSDKResultCallback(int result, String token);
    public static native void nativeCheckProductPrice(float[] prices, String[] productIds,String[]productNames,String[]productDescs,String[]prefixes,String[] currencyTypes);
    public static native void nativeBindPhoneResult(int result);
    public static native Object[] nativeGetProductIdArray();

}
