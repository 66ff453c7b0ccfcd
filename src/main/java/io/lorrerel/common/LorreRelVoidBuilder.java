/*
 * Holds the four texts of a voided-purchase screen: a header title, an HTML description, a list
 * header and a footer. Each field starts from a localized string resource and can be replaced
 * either from a JSON string or through chained setters that return the builder.
 */
package io.lorrerel.common;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LorreRelVoidBuilder {

    /**
     * Field initializers go through LorreRel.getInstance(), so the SDK must be initialized before
     * any builder is created.
     */
    String headerTitle = LorreRelUtils.getStringByRes(R.string.voided_purchase_title);
    String descHTML = LorreRelUtils.getStringByRes(R.string.voided_purchase_desc);
    String listHeaderTitle = LorreRelUtils.getStringByRes(R.string.voided_purchase_list_title);
    String footerTitle = LorreRelUtils.getStringByRes(R.string.voided_purchase_footer_cs);

    public LorreRelVoidBuilder() {
    }

    public LorreRelVoidBuilder(String txt) throws JSONException, NumberFormatException {
        // Field initializers run before this body, so the resource defaults load first; malformed
        // JSON throws JSONException out of the constructor.
        JSONObject txtObj = new JSONObject(txt);
        // optString returns "" for a missing key, so missing or empty keys keep the resource
        // default; for example {"headerTitle":"Refund"} replaces only the header title.
        if(!TextUtils.isEmpty(txtObj.optString("headerTitle"))){
            this.headerTitle = txtObj.optString("headerTitle");
        }
        if(!TextUtils.isEmpty(txtObj.optString("descHTML"))){
            this.descHTML = txtObj.optString("descHTML");
        }
        if(!TextUtils.isEmpty(txtObj.optString("listHeaderTitle"))){
            this.listHeaderTitle = txtObj.optString("listHeaderTitle");
        }
        if(!TextUtils.isEmpty(txtObj.optString("footerTitle"))){
            this.footerTitle = txtObj.optString("footerTitle");
        }
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public LorreRelVoidBuilder setHeaderTitle(String headerTitle) {
        // Unlike the JSON constructor, setters store any value, including null or "", and return
        // this so calls can be chained.
        this.headerTitle = headerTitle;
        return this;
    }

    public String getDescHTML() {
        return descHTML;
    }

    public LorreRelVoidBuilder setDescHTML(String descHTML) {
        this.descHTML = descHTML;
        return this;
    }

    public String getListHeaderTitle() {
        return listHeaderTitle;
    }

    public LorreRelVoidBuilder setListHeaderTitle(String listHeaderTitle) {
        this.listHeaderTitle = listHeaderTitle;
        return this;
    }

    public String getFooterTitle() {
        return footerTitle;
    }

    public LorreRelVoidBuilder setFooterTitle(String footerTitle) {
        this.footerTitle = footerTitle;
        return this;
    }

    @Override
    public String toString() {
        // Lists all four fields, for logging.
        return "LorreRelVoidBuilder{" +
                "headerTitle='" + headerTitle + '\'' +
                ", descHTML='" + descHTML + '\'' +
                ", listHeaderTitle='" + listHeaderTitle + '\'' +
                ", footerTitle='" + footerTitle + '\'' +
                '}';
    }

}
