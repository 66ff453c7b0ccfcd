/*
 * The product list is itself an ArrayList, so callers add, read and iterate items directly. Each
 * item's fields are fixed once it is built, and a short constructor fills in the fields that one
 * store does not supply.
 */
package io.lorrerel.common;

import java.util.ArrayList;

/**
 * The store's products as the game shows them.
 */
public class LorreRelPurchaseDetailList extends ArrayList<LorreRelPurchaseDetailList.NChargeItem> {

    /**
     * One product, unchanged once built; every field has a getter and none has a setter.
     */
    public static class NChargeItem {
        private String productId;
        private String type;
        /**
         * The price as display text, kept exactly as given and separate from the numeric amount
         * below.
         */
        private String price;
        /**
         * The numeric price; the four-argument constructor leaves it at 0.
         */
        private long priceAmountMicros;
        private String currency;
        private String title;
        private String description;

        public NChargeItem(String productId, String type, String price, long priceAmountMicros, String currency,
                           String title, String description) {
            this.productId = productId;
            this.type = type;
            this.price = price;
            this.priceAmountMicros = priceAmountMicros;
            this.currency = currency;
            this.title = title;
            this.description = description;
        }

        /**
         * ONE store gives no currency or description; its prices are in KRW.
         */
        public NChargeItem(String productId, String type, String price, String title) {
            // Fills the rest with fixed values: ("p1", "t", "1,000", "Gem") gives
            // priceAmountMicros 0, currency KRW and an empty description.
            this(productId, type, price, 0, "KRW", title, "");
        }

        public String getProductId() {
            return productId;
        }

        public String getType() {
            return type;
        }

        public String getPrice() {
            return price;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getCurrency() {
            return currency;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        @Override
        public String toString() {
            return "NChargeItem{productId='" + productId + "', type='" + type + "', price='" + price
                    + "', priceAmountMicros=" + priceAmountMicros + ", currency='" + currency
                    + "', title='" + title + "', description='" + description + "'}";
        }
    }
}
