/*
 * Carries one finished purchase. The constructor fixes the store's unique id, signature and
 * original JSON, and the order, product, price and game fields are filled in afterwards through
 * setters. Any field not yet set reads as null.
 */
package io.lorrerel.common;

/**
 * A finished purchase, as the purchase listener receives it.
 */
public class LorreRelPurchaseInfo {
    /**
     * Set only by the constructor and readable through a getter, like signature and originalJson.
     */
    private String uniqueId;
    private String signature;
    private String originalJson;
    /**
     * From here down, each field has a setter and stays null until that setter is called.
     */
    private String orderId;
    private String currency;
    private String productName;
    private String price;
    private String productId;
    /**
     * serverId, playerId and etc have the same names as the game fields of
     * LorreRelPurchaseExtraBuilder.
     */
    private String serverId;
    private String playerId;
    private String etc;

    /**
     * signature and originalJson are kept as given; nothing here parses or checks them.
     */
    public LorreRelPurchaseInfo(String uniqueId, String signature, String originalJson) {
        this.uniqueId = uniqueId;
        this.signature = signature;
        this.originalJson = originalJson;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getSignature() {
        return signature;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public String getEtc() {
        return etc;
    }

    public void setEtc(String etc) {
        this.etc = etc;
    }

    /**
     * Leaves out signature and originalJson, so the logged line carries only the order, product,
     * price and game fields.
     */
    @Override
    public String toString() {
        return "LorreRelPurchaseInfo{orderId='" + orderId + "', productId='" + productId + "', productName='"
                + productName + "', price='" + price + "', currency='" + currency + "', uniqueId='" + uniqueId
                + "', serverId='" + serverId + "', playerId='" + playerId + "', etc='" + etc + "'}";
    }
}
